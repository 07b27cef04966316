/*
 * Puts an adjusted bitmap on a clip-art view. The template stores it and its image child shows it.
 * An ImageTemplate also shows it on itself.
 */
package com.valtelor.eraser.removeBG.editor.ui

import android.graphics.Bitmap
import android.view.View

import com.valtelor.eraser.removeBG.editor.clipart.ClipArtTemplate
import com.valtelor.eraser.removeBG.editor.clipart.ImageTemplate

internal fun applyAdjustedBitmap(clipArt: View, resultBitmap: Bitmap) {
    // Views of any other type are left unchanged.
    if (clipArt is ClipArtTemplate) {
        clipArt.setAdjustedBitmap(resultBitmap)
        clipArt.image.setImageBitmap(resultBitmap)
    } else if (clipArt is ImageTemplate) {
        clipArt.setAdjustedBitmap(resultBitmap)
        clipArt.setImageBitmap(resultBitmap)
        clipArt.image.setImageBitmap(resultBitmap)
    }
}
