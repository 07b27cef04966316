/*
 * Same fields and defaults as ImageTemplateModel, but a distinct type, so the two aren't
 * interchangeable.
 */
package com.valtelor.eraser.removeBG.editor.models

import android.graphics.Color

data class ItemImageSticker(
    var isStickerAdded : Boolean = false,
    var id : Int = 0,
    var appearance: Int = 255,
    var path : String = "none",
    var fillColor: Int = Color.BLACK,
    var isFillColorAdded: Boolean = false
)
