/*
 * Finishes a sticker load on the main thread: a non-null bitmap becomes originalBitmap, replaces
 * the old sticker or fills imageSticker, and the sticker model gets the path and is listed; a null
 * bitmap changes nothing.
 */
package com.valtelor.eraser.removeBG.editor.ui

import android.graphics.Bitmap

internal fun EditingScreen.applyLoadedStickerImage(bitmap: Bitmap?, completePath: String) {
    if (bitmap != null) {
        originalBitmap = bitmap
        if (isReplaceImage) {
            replaceImageSticker(bitmap)
        } else {
            imageSticker?.loadImage(bitmap)
        }
        imageSticker?.setImageBitmap(bitmap)
        itemImageSticker?.path = completePath
        itemImageSticker?.isStickerAdded = true
        listImageStickers.add(itemImageSticker!!)
    }
}
