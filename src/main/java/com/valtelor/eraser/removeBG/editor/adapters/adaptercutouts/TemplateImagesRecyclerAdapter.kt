/*
 * Shows a category's templates as cells whose thumbnails are loaded from a remote URL built from
 * the category key, thumbFolder and a 1-based index. Each cell overlays the user's cutout image
 * where that template places it. On bind the thumbnail loads with a spinner placeholder, and
 * cutoutPlacement runs only when the cell's tag shows a new position. cutoutPlacement sets the
 * frame to the category's height-to-width ratio, waits for a layout pass to learn the real width,
 * then scales the stored asset size and offsets by it. Overlay views carry the cutout tag so a
 * reused cell can clear them.
 */
package com.valtelor.eraser.removeBG.editor.adapters.adaptercutouts

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.valtelor.eraser.removeBG.editor.databinding.ItemTemplatesForTestingBinding
import com.valtelor.eraser.removeBG.editor.interfaces.TemplateImageItemClick
import com.valtelor.eraser.removeBG.editor.models.jsontemplatemodel.Category
import com.bumptech.glide.Glide

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import kotlin.math.roundToInt

class TemplateImagesRecyclerAdapter(
    private val context: Context,
    private val thumbFolder: String,
    private val cutoutImagePath: String? = null,
    private val itemClick: TemplateImageItemClick,
    private val catItem: Category

) :
    RecyclerView.Adapter<TemplateImagesRecyclerAdapter.TemplateImagesRecyclerViewHolder>() {

    private val scope = CoroutineScope(Dispatchers.IO)

    private val cutoutTag = "cutout"

    /**
     * Walks from the last child to the first so that removing a child does not shift the indices
     * still to be checked.
     */
    private fun removeCutouts(ratioLayout: RelativeLayout) {
        for (i in ratioLayout.childCount - 1 downTo 0) {
            if (ratioLayout.getChildAt(i).tag == cutoutTag) ratioLayout.removeViewAt(i)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            TemplateImagesRecyclerViewHolder {
        return TemplateImagesRecyclerViewHolder(
            ItemTemplatesForTestingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    /**
     * A fresh, already started spinner is assigned on each bind, and Glide shows it until the
     * thumbnail arrives.
     */
    private var circularProgressDrawable: CircularProgressDrawable? = null




    override fun onBindViewHolder(holder: TemplateImagesRecyclerViewHolder, position: Int) {
        bindData(holder, position)
    }

    private fun bindData(holder: TemplateImagesRecyclerViewHolder, position: Int) {
        val binding = holder.binding

        circularProgressDrawable = CircularProgressDrawable(context).apply {
            strokeWidth = 3f
            centerRadius = 10f
            start()
        }

        val key=catItem.key
            // Position 0 of key k and folder f loads .../categoriesData/k/f/1.png.
            val thumbPath: String =
                "https://assets.example/androidapp/categoriesData/$key/" + thumbFolder + "/" + "${position + 1}.png"


            Glide.with(context)
                .load(/* model = */ thumbPath)
                .placeholder(circularProgressDrawable)
                .into(binding.templateImage)


        // Cutouts are placed only once per position bound to this view
        if (binding.ratioLayout.tag != position) {
            // The tag records which position the overlay belongs to. A rebind for the same
            // position keeps the existing cutout instead of adding a second one.
            binding.ratioLayout.tag = position
            // A recycled cell may still hold its previous position's cutout, so that is cleared
            // first.
            removeCutouts(binding.ratioLayout)
            cutoutPlacement(
                binding.ratioLayout,
                binding.containerLayoutMain,
                position,
                context,
                cutoutImagePath,
                catItem
            )
        }

        holder.itemView.setOnClickListener {
        }
    }


    override fun getItemCount(): Int {
        // The count field of the category sets the item count, not the size of cutouts.
        return catItem.count.toInt()
    }


    private fun cutoutPlacement(
        ratioLayout: RelativeLayout,
        mainContainer: ConstraintLayout,
        position: Int,
        context: Context,
        cutoutImagePath: String?,
        catItem: Category
    ) {

        var screenFactorValues = 0.0
        var defaultScreenWidth = 720

        try {

            val containerHeightJson = catItem.heiht.toInt()
            val containerWidthJson = catItem.width.toInt().toDouble()
            // An Int divided by a Double gives a fractional ratio: height 1280 and width 720 give
            // about 1.778.
            val heightToWidthRatio = containerHeightJson / containerWidthJson

            defaultScreenWidth = (defaultScreenWidth * heightToWidthRatio).roundToInt()

            // ConstraintLayout reads this as width:height, so in the example above the frame's
            // height becomes 1.778 times its width.
            val ratioString = "1:$heightToWidthRatio"
            val constraintSet = ConstraintSet()
            constraintSet.clone(mainContainer)
            constraintSet.setDimensionRatio(ratioLayout.id, ratioString)
            constraintSet.applyTo(mainContainer)

            // Position the cutout once the layout has its real width
            val vto: ViewTreeObserver = ratioLayout.viewTreeObserver
            if (vto.isAlive) {
                vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {

                        try {
                            val obs: ViewTreeObserver = ratioLayout.viewTreeObserver

                            // The listener is removed first so that placement runs once, although
                            // layout passes repeat.
                            obs?.removeOnGlobalLayoutListener(this)

                            // The cell may have been rebound to another position before this pass;
                            // in that case the newer bind's listener places that position's
                            // cutout.
                            if (ratioLayout.tag != position) return

                            defaultScreenWidth = ratioLayout.getWidth()

                            // This is pixels per template unit: a 360 px frame for a template 720
                            // wide gives 0.5.
                            screenFactorValues = defaultScreenWidth / containerWidthJson

                            val cutoutImage: ImageView = ImageView(context)
                            cutoutImage.tag = cutoutTag

                            // The cutout entry uses the thumbnail's position. An index outside
                            // cutouts throws into the catch below, so no overlay is added.
                            val objWidth: Double = catItem.cutouts[position].asset_width.toDouble()
                            val objHeight: Double = catItem.cutouts[position].asset_height.toDouble()
                            // With a factor of 0.5, an asset of 400 by 300 becomes 200 by 150 px,
                            // and asset_x 100 becomes 50 px from the left edge.
                            val layoutParams = ViewGroup.LayoutParams(
                                (objWidth * screenFactorValues).toInt(),
                                (objHeight * screenFactorValues).toInt()
                            )
                            cutoutImage.layoutParams = layoutParams

                            val assetX: Float = catItem.cutouts[position].asset_x.toFloat()
                            cutoutImage.x = (assetX * screenFactorValues).toFloat()
                            val assetY: Float = catItem.cutouts[position].asset_y.toFloat()
                            cutoutImage.y = (assetY * screenFactorValues).toFloat()

                            ratioLayout.addView(cutoutImage)
                            cutoutImagePath?.let {
                                // Without a path the view is still added and placed, but it shows
                                // nothing.
                                Glide.with(context).load(it).into(cutoutImage)
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                })
            }

        } catch (e: java.lang.Exception) {
            // A failure while reading dimensions or applying the ratio is only logged, and the
            // cell keeps its thumbnail without a cutout.
            e.printStackTrace()
        }


    }


    inner class TemplateImagesRecyclerViewHolder(val binding: ItemTemplatesForTestingBinding) :
        RecyclerView.ViewHolder(binding.root) {}


}
