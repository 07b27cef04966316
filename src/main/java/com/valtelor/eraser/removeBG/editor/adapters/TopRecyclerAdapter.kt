/*
 * Shows a list of TopModel entries as labelled rows, using each entry's icon as the row background
 * and its itemName as the label. A tap forwards that name and the tapped view to the
 * ItemClickInterface.
 */
package com.valtelor.eraser.removeBG.editor.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valtelor.eraser.removeBG.editor.databinding.ItemTopRecyclerBinding
import com.valtelor.eraser.removeBG.editor.interfaces.ItemClickInterface
import com.valtelor.eraser.removeBG.editor.models.TopModel

class TopRecyclerAdapter(
    private val context: Context,
    private val list: ArrayList<TopModel>,
    private val itemClick: ItemClickInterface
) : RecyclerView.Adapter<TopRecyclerAdapter.TopViewHolder>() {

    inner class TopViewHolder(val binding: ItemTopRecyclerBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopViewHolder {
        return TopViewHolder(
            ItemTopRecyclerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: TopViewHolder, position: Int) {
        bindData(holder, position)
    }

    private fun bindData(holder: TopViewHolder, position: Int) {
        val item = list[position]
        holder.binding.apply {
            // item.icon must be a drawable resource ID, since it is set as the background of
            // containerItemBg rather than loaded as an image.
            containerItemBg.setBackgroundResource(item.icon)
            tvItemName.text = item.itemName

            holder.itemView.setOnClickListener {
                // Only the name identifies which entry was tapped, so the receiver cannot tell
                // apart entries that share the same itemName.
                itemClick.onItemClick(item.itemName, it)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
