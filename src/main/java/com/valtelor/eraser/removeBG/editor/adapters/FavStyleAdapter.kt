/*
 * Shows styles as a single-choice row in a RecyclerView, with each row's thumbnail fetched by
 * loadThumbnail from an address built from the style's styleId. The selected position gets a
 * checked radio button and a highlight background. Tapping a thumbnail stores its position, sends
 * the style's styleEnglishName and the position to StyleAdapterClickListener, then redraws every
 * row. Selection starts at position 0.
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
import com.valtelor.eraser.removeBG.editor.models.FavStyleModel
import com.valtelor.eraser.removeBG.editor.utils.loadThumbnail

class FavStyleAdapter(private val items: List<FavStyleModel>, private var styleClickListener: StyleAdapterClickListener) :
    RecyclerView.Adapter<FavStyleAdapter.CardViewHolder>() {

    /**
     * Index of the selected row; starting at 0 marks the first style selected before any tap.
     */
    private var selectPos = 0
    /**
     * Assigned in onCreateViewHolder, so it stays null until the first holder is created.
     */
    var context : Context?=null

    interface StyleAdapterClickListener{
        fun styleAdapterClicked(styleEnglishName: String,posi : Int)
    }
    class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageContainerSpecific: ImageView = itemView.findViewById(R.id.imageContainerSpecific)
        val nameOfStyleTv : TextView = itemView.findViewById(R.id.nameOfStyleTv)
        val favRB : RadioButton = itemView.findViewById(R.id.favRB)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        context=parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_set_specific_style_item, parent, false)
        return CardViewHolder(view)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val item = items[position]



        // The address is a fixed path with the styleId and ".png" added to the end, so styleId 12
        // loads the file 12.png.
        holder.imageContainerSpecific.loadThumbnail("https://cdn.example/textToImageData/textStyles/${item.styleId}.png")


        holder.nameOfStyleTv.text=item.displayName
        // The radio button only mirrors selectPos and can't be clicked; the thumbnail tap changes
        // the selection.
        holder.favRB.isChecked = (selectPos==position)

        holder.favRB.isClickable=false



        // Resource 0 clears a highlight left over from an earlier bind on a recycled holder.
        holder.imageContainerSpecific.setBackgroundResource(
            if (selectPos==position){
                R.drawable.shape_select_style_bg
            }else{
                0
            }
        )

        holder.imageContainerSpecific.setOnClickListener {

            selectPos = position
            // The listener gets styleEnglishName, not the displayName shown in the row.
            styleClickListener.styleAdapterClicked(items[position].styleEnglishName,position)
            // A full rebind is needed so the previously selected row loses its check and
            // highlight.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
