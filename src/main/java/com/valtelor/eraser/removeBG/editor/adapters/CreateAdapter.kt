/*
 * Shows background-removal choices, each row a drawable background from the list with the optional
 * cutout image loaded on top by Glide. Positions 0 to 3 stand for white, black, transparent and
 * gradient. The position alone decides the label text, the ACTION sent to ActionsCallback with the
 * cutout path, and the event name logged through logGeneralEvent. The list supplies only the
 * drawable resource IDs, so its order has to follow that mapping. Rows after index 3 get a
 * background, but no label is set and a tap does nothing.
 */
package com.valtelor.eraser.removeBG.editor.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.databinding.ItemCreateBinding
import com.valtelor.eraser.removeBG.editor.enums.ACTION
import com.valtelor.eraser.removeBG.editor.interfaces.ActionsCallback
import com.valtelor.eraser.removeBG.editor.utils.logGeneralEvent
import com.bumptech.glide.Glide

class CreateAdapter(
    private val context: Context,
    private val list: ArrayList<Int>,
    private val itemClick: ActionsCallback,
    private val cutoutImagePath: String? = null,
) : RecyclerView.Adapter<CreateAdapter.CreateViewHolder>() {

    inner class CreateViewHolder(val binding: ItemCreateBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreateViewHolder {
        val binding =
            ItemCreateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CreateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CreateViewHolder, position: Int) {
        bindData(holder, position)
    }

    private fun bindData(holder: CreateViewHolder, position: Int) {
        val imageResourceID = list[position]
        holder.binding.apply {
            imageContainer.background =
                ContextCompat.getDrawable(holder.itemView.context, imageResourceID)

            // With no cutout path, nothing is loaded into cutoutImageView.
            cutoutImagePath?.let {
                Glide.with(context).load(it).into(cutoutImageView)
            }
            applyCategoryNames(position, categoryName)
            holder.itemView.setOnClickListener {

                // Each case calls the callback first and then logs its event, passing the same
                // cutoutImagePath, which may be null; a position above 3 matches no case.
                when (position) {
                    0 -> {

                        itemClick.onItemClick(ACTION.WHITE_BG, it, cutoutImagePath)
                        logGeneralEvent(context, "remove_bg_with_white_color_btn_clicked")
                    }

                    1 -> {
                        itemClick.onItemClick(ACTION.BLACK_BG, it, cutoutImagePath)
                        logGeneralEvent(context, "remove_bg_with_black_color_btn_clicked")
                    }
                    2 -> {
                        itemClick.onItemClick(ACTION.REMOVE_BG, it, cutoutImagePath)
                        logGeneralEvent(context, "remove_bg_with_transparent_color_btn_clicked")
                    }
                    3 -> {

                        itemClick.onItemClick(ACTION.GRADIENT_BG, it, cutoutImagePath)
                        logGeneralEvent(context, "remove_bg_with_gradient_color_btn_clicked")

                    }
                }

            }

        }
    }

    /**
     * Looks up the label from string resources by position; a position outside 0 to 3 leaves the
     * TextView text as it was.
     */
    private fun applyCategoryNames(position: Int, categoryName: TextView) {
        when (position) {
            0 -> categoryName.text = context.getString(R.string.white)
            1 -> categoryName.text = context.getString(R.string.black)
            2 -> categoryName.text = context.getString(R.string.transparent)
            3 -> categoryName.text = context.getString(R.string.gradient)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }


}
