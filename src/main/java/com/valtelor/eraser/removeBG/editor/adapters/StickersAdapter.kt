/*
 * Shows sticker thumbnails for one category whose files are numbered 1 to itemsCount, building
 * each image's URL from the category and number rather than holding a list. A tap logs an event,
 * hands the full-size download URL to the callback and closes the sticker sheet. updateCategory
 * switches the category and count and redraws every row.
 */
package com.valtelor.eraser.removeBG.editor.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.customdialogs.StickerBottomSheet
import com.valtelor.eraser.removeBG.editor.databinding.StickerItemBinding
import com.valtelor.eraser.removeBG.editor.interfaces.ImagesCallback
import com.valtelor.eraser.removeBG.editor.models.StickerModel
import com.valtelor.eraser.removeBG.editor.utils.logGeneralEvent
import com.valtelor.eraser.removeBG.editor.utils.S3Utils
import com.bumptech.glide.Glide

class StickersAdapter(
    private val context: Context,
    private var itemsCount: Int,
    private var category: String,
    private val callback: ImagesCallback,
    private val stickerSheet: StickerBottomSheet?
) : RecyclerView.Adapter<StickersAdapter.StickerCategoriesViewHolder>() {

    inner class StickerCategoriesViewHolder(val binding: StickerItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerCategoriesViewHolder {
        return StickerCategoriesViewHolder(StickerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: StickerCategoriesViewHolder, position: Int) {
        bindData(holder, position)
    }

    private fun bindData(holder: StickerCategoriesViewHolder, position: Int) {
        // Stickers are listed from the highest file number down
        val stickerID  = itemsCount - position
        val item = StickerModel().apply {
            this.stickerCategory = category
            this.stickerFolder = "large_images"
            this.fileName = "$stickerID" + ".png"
        }
        // The thumbnail URL here and the download URL in the click handler come from the same
        // category and file name, but through different S3Utils helpers.
        val imgUrl = S3Utils.s3StickerThumbs(context,category , "$stickerID" + ".png")
        holder.binding.apply {
            Glide.with(context).load(imgUrl)
                .placeholder(R.drawable.image_placeholder)
                .into(imgSticker)
            holder.itemView.setOnClickListener {
                logGeneralEvent(context, "sticker_item_clicked")
                callback.onImageUriFetched(
                    null,
                    S3Utils.s3StickerDownloadUrl(context, item.stickerCategory, item.fileName),
                    false
                )
                // The sheet is dismissed directly if one was passed, and callback.dismissSheet is
                // called either way.
                stickerSheet?.dismiss()
                callback.dismissSheet()
            }
        }
    }

    override fun getItemCount(): Int {
        return itemsCount
    }

    fun updateCategory(categoryName: String, itemCount: Int) {
        this.category = categoryName
        this.itemsCount = itemCount
        // A full refresh is used because every row's file name and URLs depend on both category
        // and itemsCount.
        notifyDataSetChanged()
    }
}
