/*
 * Lists the editor's layer views as rows and lets the rows be dragged to reorder them. Each row
 * shows a type label and either a snapshot of the view or a text icon. The View list passed in is
 * mutated in place during drags. Each move swaps two entries, notifies RecyclerView, and reports
 * the pair through LayersInterface so the caller can reorder the real views to match. Dragging
 * only works once the caller attaches itemTouchHelper to the RecyclerView.
 */
package com.valtelor.eraser.removeBG.editor.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.drawToBitmap
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.clipart.ClipArtTemplate
import com.valtelor.eraser.removeBG.editor.clipart.ImageTemplate
import com.valtelor.eraser.removeBG.editor.databinding.LayersItemBinding
import java.util.Collections

class LayersAdapter(
    private val context: Context,
    private val list: ArrayList<View>,
    private val callback: LayersInterface
) : RecyclerView.Adapter<LayersAdapter.LayersViewHolder>() {
    interface LayersInterface {
        fun onLayerItemMoved(oldPosition: Int, newPosition: Int)
    }

    /**
     * Drags are allowed in all four directions. The swipe flags are 0, so swiping never starts and
     * onSwiped is never needed.
     */
    private val dragListener = object : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
        0
    ) {
        // The row being dragged is dimmed to half opacity.
        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                viewHolder?.itemView?.alpha = 0.5f
            }
        }

        // Runs when the drag ends or is cancelled, restoring full opacity so a recycled row does
        // not stay dimmed.
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            viewHolder.itemView.alpha = 1.0f
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // adapterPosition already reflects earlier moves in the same drag. Example: dragging
            // row 0 down past row 1 swaps 0 and 1 and reports (0, 1); continuing past row 2 then
            // reports (1, 2).
            val from = viewHolder.adapterPosition
            val to = target.adapterPosition
            // The shared list is changed before RecyclerView is notified, so later binds read the
            // new order.
            Collections.swap(list, from, to)
            notifyItemMoved(from, to)
            callback.onLayerItemMoved(from, to)

            // Returning true tells ItemTouchHelper the move was applied, so it keeps tracking the
            // dragged row at its new position.
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        }
    }

    /**
     * Public so the owner can call attachToRecyclerView with it.
     */
    val itemTouchHelper = ItemTouchHelper(dragListener)

    inner class LayersViewHolder(val binding: LayersItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LayersViewHolder {
        return LayersViewHolder(
            LayersItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: LayersViewHolder, position: Int) {
        bindData(holder, position)
    }

    private fun bindData(holder: LayersViewHolder, position: Int) {
        val view = list[position]

        holder.binding.apply {
            // Both template types are labelled as images and show a snapshot of the view.
            // drawToBitmap throws if the view is not laid out; the row's image is then cleared.
            if (view is ClipArtTemplate) {
                tvViewType.text = context.getString(R.string.image)
                try {
                    image.setImageBitmap(view.drawToBitmap())
                } catch (e: Exception) {
                    e.printStackTrace()
                    image.setImageDrawable(null)
                }
            } else if (view is ImageTemplate) {
                tvViewType.text = context.getString(R.string.image)
                try {
                    image.setImageBitmap(view.drawToBitmap())
                } catch (e: Exception) {
                    e.printStackTrace()
                    image.setImageDrawable(null)
                }
            } else if (view is EditText) {
                tvViewType.text = context.getString(R.string.text)
                // Views of any other type match no branch, and the row keeps whatever label and
                // image it already had.
                image.setImageResource(R.drawable.text_size_icon)
            }
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }
}
