/*
 * Shows each ImageModel as a picture that Glide loads from its path into the row's image view.
 * Tapping a row reports that path to ItemClickInterface. The adapter holds no state besides the
 * list it was constructed with.
 */
package com.valtelor.eraser.removeBG.editor.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valtelor.eraser.removeBG.editor.databinding.ItemAllImagesBinding
import com.valtelor.eraser.removeBG.editor.interfaces.ItemClickInterface
import com.valtelor.eraser.removeBG.editor.models.ImageModel
import com.bumptech.glide.Glide

class DeviceImagesAdapter(
    private val list: List<ImageModel>,
    private val itemClickInterface: ItemClickInterface,
) : RecyclerView.Adapter<DeviceImagesAdapter.DeviceImagesViewHolder>() {

    inner class DeviceImagesViewHolder(val binding: ItemAllImagesBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceImagesViewHolder {
        val binding =
            ItemAllImagesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeviceImagesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DeviceImagesViewHolder, position: Int) {
        bindData(holder, position)
    }

    private fun bindData(holder: DeviceImagesViewHolder, position: Int) {
        val model = list[position]
        holder.binding.apply {
            // Glide takes the row view's own context because the adapter keeps no context of its
            // own.
            Glide.with(holder.itemView.context)
                .load(model.path)
                .into(ivGalleryImage)

                holder.itemView.setOnClickListener {
                    // Only the path is passed on, so the callback must find the image from that
                    // path alone.
                    itemClickInterface.onItemClick(model.path)
                }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }


}
