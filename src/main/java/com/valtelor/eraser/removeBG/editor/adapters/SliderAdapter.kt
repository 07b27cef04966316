/*
 * Shows a fixed list of drawable resource IDs as images, one per row, each set directly on the
 * row's sliderImage.
 */
package com.valtelor.eraser.removeBG.editor.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valtelor.eraser.removeBG.editor.databinding.ItemProScreenImagesBinding

class SliderAdapter(private val list: ArrayList<Int>) : RecyclerView.Adapter<SliderAdapter.SliderViewHolder>() {

    inner class SliderViewHolder(val binding: ItemProScreenImagesBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderViewHolder {
        return SliderViewHolder(ItemProScreenImagesBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {
        bindData(holder, position)
    }

    private fun bindData(holder: SliderViewHolder, position: Int) {
        // Each entry must be a valid drawable resource ID for setImageResource, and the ID is
        // logged on every bind.
        val image = list[position]
        Log.d("SubscriptionActivityTag", "bindData: $image")
        holder.binding.sliderImage.setImageResource(image)
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
