/*
 * Shows InspirationsModel cards, each with an image and a name, and marks at most one selected
 * card. The selected card gets coral-pink text and a checked radio button. Selection starts at -1,
 * so nothing is marked at first. Tapping a card's image records its position, reports it to the
 * listener, then rebinds every row so that the old mark is cleared.
 */
package com.valtelor.eraser.removeBG.editor.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.models.InspirationsModel

class InspirationsAdapter(
    private val items: List<InspirationsModel>,
    private var styleClickListener: InspirationsClickListener
) : RecyclerView.Adapter<InspirationsAdapter.CardViewHolder>() {

    interface InspirationsClickListener {
        fun inspirationsClicked(posi: Int)

    }

    /**
     * Set in onCreateViewHolder and read with !! during binding, which relies on a holder having
     * been created by this adapter first.
     */
    var context: Context? = null
    /**
     * -1 means no card is selected.
     */
    private var selectPos: Int = -1


    class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val imageContainerSpecific: ImageView =
            itemView.findViewById(R.id.imageContainerSpecific)
        val nameOfStyleTv: TextView =
            itemView.findViewById(R.id.nameOfStyleTv)
        val favRB: RadioButton =
            itemView.findViewById(R.id.favRB)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        context = parent.context
        return CardViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_inspiration_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val currentItem = items[position]
        holder.imageContainerSpecific.setImageResource(currentItem.imageId)
        holder.nameOfStyleTv.text = currentItem.displayName
        // Text color is set in both branches so recycled holders show the correct state.
        if (selectPos == position) {
            holder.nameOfStyleTv.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.color_coral_pink
                )
            )
        } else {
            holder.nameOfStyleTv.setTextColor(ContextCompat.getColor(context!!, R.color.white))

        }
        // The radio button only mirrors selection; since it is not clickable, a tap on it does
        // nothing, and it changes only through image taps.
        holder.favRB.isChecked = (selectPos == position)
        holder.favRB.isClickable = false
        // Only the image reacts to taps, not the name or the radio button.
        holder.imageContainerSpecific.setOnClickListener {
            selectPos = position
            styleClickListener.inspirationsClicked(position)
            // The previous selected position has already been overwritten, so every row is rebound
            // to clear the old mark.
            notifyDataSetChanged()
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }
}
