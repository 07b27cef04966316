/*
 * Shows ratio entries as a single-choice row in a RecyclerView, where each row has an image, a
 * label and a radio button. The selected position gets a checked radio button and a highlight
 * background on its image. Tapping an image stores its position, reports it through
 * RatioAdapterClickListener and redraws every row so only the new choice looks selected. The row
 * at position 3 shows a placeholder label until updateHeightWidth stores dimensions, then shows
 * them as text. Selection starts at position 0.
 */
package com.valtelor.eraser.removeBG.editor.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.models.AspectRatioModel

class AspectRatioAdapter(
    private val items: List<AspectRatioModel>,
    private var styleClickListener: RatioAdapterClickListener
) :
    RecyclerView.Adapter<AspectRatioAdapter.CardViewHolder>() {

    /**
     * Index of the selected row; starting at 0 marks the first entry selected before any tap.
     */
    private var selectPos = 0
    /**
     * Dimensions shown on the position-3 row, where both being 0 means none have been set yet.
     */
    private var width = 0
    private var height = 0
    /**
     * Assigned in onCreateViewHolder, so it stays null until the first holder is created.
     */
    var context: Context? = null

    interface RatioAdapterClickListener {
        fun styleAdapterClicked(posi: Int)
    }

    class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageContainerSpecific: ImageView = itemView.findViewById(R.id.imageContainerSpecific)
        val nameOfStyleTv: TextView = itemView.findViewById(R.id.nameOfStyleTv)
        val favRB: RadioButton = itemView.findViewById(R.id.favRB)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        context = parent.context
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_aspect_ratio_item, parent, false)
        return CardViewHolder(view)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val item = items[position]
        holder.imageContainerSpecific.setImageResource(item.imageId)
        // The radio button only mirrors selectPos and can't be clicked, so tapping the image is
        // the one way to change the selection.
        holder.favRB.isChecked = selectPos == position
        holder.favRB.isClickable = false

        // Position 3 is the custom size entry; it shows the chosen dimensions once set
        if (position == 3) {
            // The placeholder needs both values to be 0; width 0 with height 720 gives "0 x 720".
            if (width == 0 && height == 0) {
                holder.nameOfStyleTv.text = "Custom Size"
            } else {

                holder.nameOfStyleTv.text = width.toString() + " x " + height.toString()

            }


        } else {
            holder.nameOfStyleTv.text = item.displayName
        }


        // Resource 0 clears the highlight, which a recycled holder may still carry from an earlier
        // bind.
        holder.imageContainerSpecific.setBackgroundResource(
            if (selectPos == position) {
                R.drawable.shape_select_style_bg
            } else {
                0
            }
        )

        holder.imageContainerSpecific.setOnClickListener {

            selectPos = position
            styleClickListener.styleAdapterClicked(position)
            // A full rebind is needed so the previously selected row loses its check and
            // highlight.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Changes only the position-3 label and leaves the selection as it is.
     */
    fun updateHeightWidth(wid: Int, hei: Int) {
        width = wid
        height = hei
        notifyDataSetChanged()

    }
}
