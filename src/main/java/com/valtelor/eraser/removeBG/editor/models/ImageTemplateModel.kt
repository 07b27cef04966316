/*
 * Mutable sticker and fill state, defaulting to no sticker, appearance 255, path "none" and an
 * unused black fill.
 */
package com.valtelor.eraser.removeBG.editor.models

import android.graphics.Color

data class ImageTemplateModel(
    var isStickerAdded : Boolean = false,
    var id : Int = 0,
    var appearance: Int = 255,
    var path : String = "none",
    var fillColor: Int = Color.BLACK,
    var isFillColorAdded: Boolean = false
)
