package com.valtelor.eraser.removeBG.editor.adapters.adaptercutouts

import androidx.recyclerview.widget.DiffUtil
import com.valtelor.eraser.removeBG.editor.models.jsontemplatemodel.Cutout

/**
 * Cutouts are the same item when their ids match, and unchanged when all their values match.
 */
val itemDiffCallback = object : DiffUtil.ItemCallback<Cutout>() {
    override fun areItemsTheSame(oldItem: Cutout, newItem: Cutout): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Cutout, newItem: Cutout): Boolean = oldItem == newItem
}
