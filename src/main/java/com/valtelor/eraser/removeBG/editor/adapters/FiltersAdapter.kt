/*
 * A RecyclerView adapter that shows a fixed set of filter tiles with no backing list, where each
 * row is identified only by its position. That position is used three ways: it builds the
 * thumbnail address that Glide loads, it forms the visible label, and it is passed unchanged to
 * FilterClickInterface when the row is tapped.
 */
package com.valtelor.eraser.removeBG.editor.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.databinding.ItemFilterBinding
import com.bumptech.glide.Glide

class FiltersAdapter(
    private val itemClick: FilterClickInterface
) : RecyclerView.Adapter<FiltersAdapter.FiltersViewHolder>() {

    interface FilterClickInterface {
        fun onItemClick(position: Int)
    }

    inner class FiltersViewHolder(val binding: ItemFilterBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FiltersViewHolder {
        return FiltersViewHolder(ItemFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: FiltersViewHolder, position: Int) {
        bindData(holder, position)
    }

    private fun bindData(holder: FiltersViewHolder, position: Int) {
        holder.binding.apply {
            Glide.with(holder.itemView.context)
                .load("https://filters-cdn.example/Filters/thumbnails/${position}.webp")
                .placeholder(R.drawable.placeholder_image)
                .into(imageFilterThumb)

            // Labels are one-based, so position 0 reads "Filter 1" and position 140 reads "Filter
            // 141".
            tvFilterName.text = "Filter ${position + 1}"

            holder.itemView.setOnClickListener {
                itemClick.onItemClick(position)
            }
        }

    }

    /**
     * The count is constant, so positions 0 through 140 are bound and requested; raising it makes
     * Glide ask for thumbnails at higher indices.
     */
    override fun getItemCount() = 141
}
