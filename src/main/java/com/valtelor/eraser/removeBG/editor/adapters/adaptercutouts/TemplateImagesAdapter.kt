/*
 * Shows a fixed number of numbered template thumbnails for one category. For users without a saved
 * subscription or purchase, the first three are marked free and the rest get a crown. On each bind
 * the adapter reads the subscription state, sets both badges, and loads the thumbnail by its
 * 1-based index. On a click it hides the crown, snapshots the item's view into a bitmap, restores
 * the crown and reports the category, item id, free flag and snapshot to itemClick.
 */
package com.valtelor.eraser.removeBG.editor.adapters.adaptercutouts

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.valtelor.eraser.removeBG.editor.databinding.ItemTempThumbImageDetailsBinding
import com.valtelor.eraser.removeBG.editor.payments.inAppNonPremium.GoogleBilling
import com.valtelor.eraser.removeBG.editor.utils.avoidDoubleClicks
import com.valtelor.eraser.removeBG.editor.utils.hide
import com.valtelor.eraser.removeBG.editor.utils.loadThumbnail
import com.valtelor.eraser.removeBG.editor.utils.show

class TemplateImagesAdapter(
    private val thumbsPath: String?,
    private val itemClick: TemplateItemClick,
    private val categoryFolder: String?,
    private val categoryName: String?,
    private val itemCount: Int,
    private val recyclerView: RecyclerView
) :
    RecyclerView.Adapter<TemplateImagesAdapter.TemplateImagesViewHolder>() {

    // The first three templates are free for non-subscribers
    private val freeTemplateIndices = listOf(0, 1, 2)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateImagesViewHolder {
        return TemplateImagesViewHolder(
            ItemTempThumbImageDetailsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: TemplateImagesViewHolder, position: Int) {
        bindData(holder, position)
    }

    private fun bindData(holder: TemplateImagesViewHolder, position: Int) {
        val binding = holder.binding

        // This is read on every bind and captured by the click listener, so a change in status
        // shows only after the item is bound again.
        val isSubscribed = GoogleBilling.isSubscribedOrPurchasedSaved()

        // The free tag and the crown never show together. For an unsubscribed user, position 1
        // shows only the tag and position 5 only the crown; a subscriber sees neither.
        binding.freeTag.visibility =
            if (position in freeTemplateIndices && !isSubscribed) View.VISIBLE else View.GONE
        binding.crownIcon.visibility =
            if (position in freeTemplateIndices || isSubscribed) View.GONE else View.VISIBLE

        // Positions are 0-based but thumbnail files are 1-based, so position 0 loads thumbsPath
        // followed by 1.png.
        val thumbPath = thumbsPath + "${position + 1}.png"

        binding.templateImage.loadThumbnail(thumbPath)

        holder.itemView.setOnClickListener {
            // Hide the crown so it is not part of the captured snapshot
            binding.crownIcon.hide()

            // This is null when no view holder is bound at this adapter position.
            val bitmap = captureRecyclerViewItemView(position)
            // The crown comes back only for locked items, which is the same rule used during bind.
            if (!isSubscribed && binding.freeTag.visibility != View.VISIBLE) {
                binding.crownIcon.show()
            }

            it?.avoidDoubleClicks()
            // The id joins the folder and the 1-based number: folder cats at position 2 gives
            // cats_3. The position argument is 1-based too.
            itemClick.onTemplateItemClick(
                categoryFolder,
                categoryName,
                "${categoryFolder}_${position + 1}",
                position + 1,
                binding.freeTag.visibility == View.VISIBLE,
                bitmap
            )
        }
    }

    private fun captureRecyclerViewItemView(position: Int): Bitmap? {
        // Draws the item's current view into a new ARGB_8888 bitmap of the view's own size, taken
        // while the crown is hidden.
        return recyclerView.findViewHolderForAdapterPosition(position)
            ?.itemView?.run {
                val screenshot = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                draw(Canvas(screenshot))
                screenshot
            }
    }

    inner class TemplateImagesViewHolder(val binding: ItemTempThumbImageDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun getItemCount(): Int {
        return itemCount
    }


    interface TemplateItemClick {
        fun onTemplateItemClick(
            categoryFolder: String?,
            categoryName: String?,
            categoryItem: String,
            position: Int,
            isTemplateFree: Boolean,
            bitmap: Bitmap?,
        )
    }
}
