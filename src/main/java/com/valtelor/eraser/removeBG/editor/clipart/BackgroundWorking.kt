/*
 * Paints an ImageView with a solid colour, a left-to-right two-colour gradient, or an image loaded
 * through Glide, and keeps the last value given to each method. Each method stores its input
 * before drawing, so a null or unparseable value is recorded too.
 */
package com.valtelor.eraser.removeBG.editor.clipart

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import com.bumptech.glide.Glide

class BackgroundWorking {

    var oldBgColor: String? = null
    var oldStartColor: String? = null
    var oldEndColor: String? = null
    var oldImagePath: String? = null

    fun applyBGColor(color: String?, view: ImageView){
        oldBgColor = color
       color?.let {
           // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
           // IllegalArgumentException for other strings.
           val col: Int = Color.parseColor(color)
           view.setImageDrawable(ColorDrawable(col))
       } ?: view.setImageDrawable(null)
    }

    fun applyGradientBg(color1: String?, color2: String?, view: ImageView){
        oldStartColor = color1
        oldEndColor = color2
        // Only color1 decides the branch: a null color1 clears the view whatever color2 is.
        color1?.let {
            val gradientDrawable = GradientDrawable()
            gradientDrawable.setShape(GradientDrawable.RECTANGLE)
            gradientDrawable.setColors(intArrayOf(
                Color.parseColor(color1), Color.parseColor(color2)))
            gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
            view.setImageDrawable(gradientDrawable)
        } ?: view.setImageDrawable(null)
    }

    fun setImageToBackground(context: Context, path: String?, view: ImageView){
        oldImagePath = path
        // Glide loads the path asynchronously, so the image appears in the view after this call
        // returns.
        Glide.with(context).load(path).into(view)
    }
}
