/*
 * Renders GradientModel entries as color swatches in one of two modes, set by the colorType string
 * passed to the constructor. In "GRADIENT_TYPE" mode each row shows an oval gradient running left
 * to right from startColor to endColor. In "COLOR_TYPE" mode a single image is tinted with
 * startColor. A tap sends the color strings and the tapped view to the optional
 * ItemClickInterface. With any other colorType, rows are left unconfigured and have no click
 * listener.
 */
package com.valtelor.eraser.removeBG.editor.adapters

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valtelor.eraser.removeBG.editor.databinding.ItemGradientBinding
import com.valtelor.eraser.removeBG.editor.interfaces.ItemClickInterface
import com.valtelor.eraser.removeBG.editor.models.GradientModel
import com.valtelor.eraser.removeBG.editor.utils.hide
import com.valtelor.eraser.removeBG.editor.utils.show

class ColorsAdapter(
    private val list: ArrayList<GradientModel>,
    private val colorType: String,
    private val itemClick: ItemClickInterface? = null,
) :
    RecyclerView.Adapter<ColorsAdapter.GradientViewHolder>() {

    inner class GradientViewHolder(val binding: ItemGradientBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GradientViewHolder {
        val binding = ItemGradientBinding.inflate(
            LayoutInflater.from(parent.context), parent, false,
        )
        return GradientViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GradientViewHolder, position: Int) {
        bindData(holder, position)
    }

    private fun bindData(holder: GradientViewHolder, position: Int) {
        val model = list[position]
        holder.binding.apply {
            // Each branch shows one image view and hides the other, so a recycled holder never
            // shows both at once.
            if (colorType == "GRADIENT_TYPE") {
                colorImageView.hide()
                gradientImageView.show()
                val gradient = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    // Color.parseColor throws IllegalArgumentException on strings it can't parse,
                    // so startColor and endColor must be valid color strings such as "#FF0000".
                    colors = intArrayOf(
                        Color.parseColor(model.startColor), Color.parseColor(
                            model.endColor,
                        ),
                    )
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT
                }
                gradientImageView.background = gradient
                holder.itemView.setOnClickListener {
                    // If itemClick is null, the tap does nothing.
                    itemClick?.onItemClick(model.startColor, it, model.endColor)
                }
            } else if (colorType == "COLOR_TYPE") {
                colorImageView.show()
                gradientImageView.hide()

                // The color filter tints the existing drawable rather than replacing it, and only
                // startColor is parsed in this mode.
                colorImageView.setColorFilter(Color.parseColor(model.startColor))
                holder.itemView.setOnClickListener {
                    // This overload receives no endColor.
                    itemClick?.onItemClick(model.startColor, it)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
