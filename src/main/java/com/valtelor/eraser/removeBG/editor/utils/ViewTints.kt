package com.valtelor.eraser.removeBG.editor.utils

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.enums.ACTION

/**
 * Colours the status and navigation bars. lightBars asks for dark icons, for light colours.
 */
fun statusBarAndNavBarColourChanger(activity: Activity, @ColorRes colour: Int, lightBars: Boolean) {
    val window = activity.window
    window.statusBarColor = ContextCompat.getColor(activity, colour)
    window.navigationBarColor = ContextCompat.getColor(activity, colour)
    WindowInsetsControllerCompat(window, window.decorView).apply {
        isAppearanceLightStatusBars = lightBars
        isAppearanceLightNavigationBars = lightBars
    }
}

/**
 * Pixel size of a dimension given by its short name, e.g. "square" is R.dimen.square_height.
 */
fun getDimen(context: Context, name: String): Int {
    val dimen = when (name) {
        "additional_width" -> R.dimen.additional_button_width
        "square" -> R.dimen.square_height
        "portrait" -> R.dimen.portrait_height
        "margin_end" -> R.dimen.margin_end
        else -> context.resources.getIdentifier(name, "dimen", context.packageName)
    }
    return context.resources.getDimensionPixelSize(dimen)
}

/**
 * Selected views are tinted with the accent colour, the others with the unselected colour.
 */
fun View?.backgroundTintColor(context: Context, selected: Boolean) {
    this?.backgroundTintList = ColorStateList.valueOf(
        ContextCompat.getColor(context, if (selected) R.color.colorAccent else R.color.colorUnselected)
    )
}

fun backgroundTint(selectedView: View, context: Context, vararg otherViews: View) {
    selectedView.backgroundTintColor(context, true)
    otherViews.forEach { it.backgroundTintColor(context, false) }
}

fun List<View?>.updateBackgroundTintColor(context: Context, selectedView: View?) {
    forEach { it.backgroundTintColor(context, it == selectedView) }
}

fun changeCardColorTint(selectedCard: CardView?, context: Context, otherCard: CardView?) {
    selectedCard?.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent))
    otherCard?.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorUnselected))
}

/**
 * Accent icon while the action is available, the unselected colour while it is not.
 */
fun ImageView.setColorTint(isActive: Boolean) {
    imageTintList = ColorStateList.valueOf(
        ContextCompat.getColor(context, if (isActive) R.color.colorAccent else R.color.colorUnselected)
    )
}

/**
 * Previews the background an action gives the cutout: white, black, the gradient, or the
 * transparency checkerboard for REMOVE_BG and anything else.
 */
fun applyColor(context: Context, imageView: ImageView, action: ACTION) {
    when (action) {
        ACTION.WHITE_BG -> imageView.setImageDrawable(ColorDrawable(Color.WHITE))
        ACTION.BLACK_BG -> imageView.setImageDrawable(ColorDrawable(Color.BLACK))
        ACTION.GRADIENT_BG -> imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.gradient_bg))
        else -> imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.transparent_image))
    }
}
