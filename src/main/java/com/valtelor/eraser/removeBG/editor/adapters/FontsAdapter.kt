/*
 * Lists font file paths as rows, each previewing its font in its own typeface, and highlights one
 * selected row. The selection starts at the index of currentFontPath in the list. A click moves
 * the highlight by rebinding both the old and the new row, then reports the tapped path through
 * FontClickInterface.
 */
package com.valtelor.eraser.removeBG.editor.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.databinding.ItemFontsBinding
import com.valtelor.eraser.removeBG.editor.interfaces.FontClickInterface

class FontsAdapter(
    private val context: Context,
    private val list: ArrayList<String>,
    private val currentFontPath: String,
    private val itemClick: FontClickInterface
) : RecyclerView.Adapter<FontsAdapter.StickerCategoriesViewHolder>() {

    /**
     * An index into list, or -1 when no row is selected.
     */
    private var selectedItemPosition = -1

    init {
        // indexOf returns -1 when currentFontPath is absent, so no row starts highlighted.
        selectedItemPosition = list.indexOf(currentFontPath)
    }

    inner class StickerCategoriesViewHolder(val binding: ItemFontsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerCategoriesViewHolder {
        return StickerCategoriesViewHolder(ItemFontsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: StickerCategoriesViewHolder, position: Int) {
        bindData(holder, position)
    }

    private fun bindData(holder: StickerCategoriesViewHolder, position: Int) {
        val fontPath = list[position]
        // Example: "/fonts/Roboto-Bold.ttf" gives file "Roboto-Bold.ttf" and then fileName
        // "Roboto-Bold". A name without a dot stays whole, because substringBeforeLast returns the
        // entire string when the delimiter is missing.
        val file = fontPath.split('/').last()
        val fileName = file.substringBeforeLast(".")

        holder.binding.apply {
            tvFontName.text = fileName

            try {
                // createFromFile throws for a file it cannot load; the row then keeps its current
                // typeface but still shows the name.
                val myTypeface = Typeface.createFromFile(fontPath)
                tvFontName.typeface= myTypeface
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Both branches set the tint, so a recycled holder never carries over a stale
            // highlight.
            if (selectedItemPosition == position) {
                tvFontName.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.colorButtons))
            } else {
                tvFontName.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.color_blue_gray))
            }

            holder.itemView.setOnClickListener {
                val previousPosition = selectedItemPosition
                selectedItemPosition = position
                // Rebinding the previous position turns it gray, and rebinding the new one applies
                // the highlight color.
                notifyItemChanged(previousPosition)
                notifyItemChanged(selectedItemPosition)

                // The path is reported after the highlight update has been scheduled.
                itemClick.onFontClick(fontPath)
            }
        }
    }

    override fun getItemCount() = list.size
}
