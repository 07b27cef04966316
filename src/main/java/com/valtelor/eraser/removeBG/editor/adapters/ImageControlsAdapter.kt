/*
 * Shows a strip of editor controls from a list of ControlsModel, each drawn as a text label with
 * its icon above it. A tap is reported through the adapter's own BottomControlsAdapter interface.
 * The callback receives the control's name, not its position, so the receiver has to match on
 * controlName strings.
 */
package com.valtelor.eraser.removeBG.editor.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valtelor.eraser.removeBG.editor.databinding.ItemImageControlsBinding
import com.valtelor.eraser.removeBG.editor.models.ControlsModel

class ImageControlsAdapter(
    private val list: ArrayList<ControlsModel>,
    private val itemClick: BottomControlsAdapter,
) : RecyclerView.Adapter<ImageControlsAdapter.ImageControlsViewHolder>() {

    interface BottomControlsAdapter {
        fun onImageControlItemClick(control: String)
    }

    inner class ImageControlsViewHolder(val binding: ItemImageControlsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageControlsViewHolder {
        return ImageControlsViewHolder(
            ItemImageControlsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ImageControlsViewHolder, position: Int) {
        bindData(holder, position)
    }

    private fun bindData(holder: ImageControlsViewHolder, position: Int) {
        val control = list[position]

        holder.binding.apply {
            // The arguments are left, top, right and bottom drawable resources; 0 leaves a side
            // empty, so only the top slot holds the icon.
            tvImageControl.setCompoundDrawablesWithIntrinsicBounds(0, control.controlIcon, 0, 0)
            tvImageControl.text = control.controlName
            holder.itemView.setOnClickListener {
                // The name is read from the model captured at bind time for this row.
                itemClick.onImageControlItemClick(control.controlName)
            }
        }
    }

    override fun getItemCount() = list.size
}
