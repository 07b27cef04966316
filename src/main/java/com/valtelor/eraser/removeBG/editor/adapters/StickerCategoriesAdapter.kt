/*
 * Lists short strings in one of two modes fixed at construction by itemType. In sticker mode the
 * entries are category labels, and the selected one gets a different background. In font mode the
 * entries are plain font-name labels. Only in sticker mode does a tap change selectedItem, redraw
 * the affected rows and report the category through the optional callback.
 */
package com.valtelor.eraser.removeBG.editor.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.databinding.ItemStickerCategoriesBinding
import com.valtelor.eraser.removeBG.editor.interfaces.StickerCategoriesCallback
import com.valtelor.eraser.removeBG.editor.utils.hide
import com.valtelor.eraser.removeBG.editor.utils.show
import java.util.Locale

class StickerCategoriesAdapter(
    private val list: ArrayList<String>,
    private val itemType: String,
    private val stickerCategoryCallback: StickerCategoriesCallback? = null
) : RecyclerView.Adapter<StickerCategoriesAdapter.StickerCategoriesViewHolder>() {

    inner class StickerCategoriesViewHolder(val binding: ItemStickerCategoriesBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Index of the highlighted category; it starts at 0, so the first row is selected before any
     * tap.
     */
    private var selectedItem = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerCategoriesViewHolder {
        return StickerCategoriesViewHolder(
            ItemStickerCategoriesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: StickerCategoriesViewHolder, position: Int) {
        bindData(holder, position)
    }

    private fun bindData(holder: StickerCategoriesViewHolder, position: Int) {
        val item = list[position]
        holder.binding.apply {
            // With any itemType other than these two exact strings, neither branch runs and the
            // row's labels are left as inflated.
            if (itemType == "STICKER") {
                tvFontName.hide()
                tvCategoryName.show()
                tvCategoryName.setBackgroundResource(
                    if (position == selectedItem) {
                        R.drawable.all_corners_round_btn_orange_bg
                    } else {
                        R.drawable.all_corners_round_outline_blue
                    }
                )
                // Capitalizing only the first character of the list item
                tvCategoryName.text = item.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }

                // The listener keeps the position from bind time. Tapping row 3 while row 0 is
                // selected sets selectedItem to 3 and refreshes rows 0 and 3. Row 0 then rebinds
                // with the outline background and row 3 with the orange one.
                holder.itemView.setOnClickListener {
                    val previousItem = selectedItem
                    selectedItem = position
                    notifyItemChanged(previousItem)
                    notifyItemChanged(selectedItem)
                    stickerCategoryCallback?.onStickerCategoryClicked(item)
                }
            } else if (itemType == "Fonts") {
                tvFontName.show()
                tvCategoryName.hide()
                // When user displays a list of fonts, the font name itself is used as label
                tvFontName.text = item
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
