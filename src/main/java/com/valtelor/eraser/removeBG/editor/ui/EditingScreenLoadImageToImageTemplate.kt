/*
 * Loads a bitmap for filePath, either by parsing it as a Uri or through the image template's
 * loadBitmap. On the main thread it becomes originalBitmapImage, replaces or fills the template,
 * and the template item is recorded and listed.
 */
package com.valtelor.eraser.removeBG.editor.ui

import android.graphics.Bitmap
import android.net.Uri

import com.valtelor.eraser.removeBG.editor.utils.getBitmapFromUri

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadImageToImageTemplate(screen: EditingScreen, isUriCase: Boolean, filePath: String) {
    val bitmapImage: Bitmap? = if (isUriCase) {
        getBitmapFromUri(screen, Uri.parse(filePath))
    } else {
        // This gives null when imageTemplate is null, which skips the installation below.
        screen.imageTemplate?.loadBitmap(screen, filePath)
    }
    withContext(Dispatchers.Main) {
        if (bitmapImage != null) {
            screen.originalBitmapImage = bitmapImage
            if (screen.isReplaceImage) {
                screen.replaceImageTemplate(bitmapImage)
            } else {
                screen.imageTemplate?.loadImage(bitmapImage)
            }
            screen.imageTemplate?.setImageBitmap(bitmapImage)
            screen.itemImageTemplate?.path = filePath
            screen.itemImageTemplate?.isStickerAdded = true
            // This requires itemImageTemplate to be set, because the !! throws otherwise.
            screen.listImageTemplates.add(screen.itemImageTemplate!!)
            screen.isFirstTime = false
        }
        // This also runs when loading failed.
        screen.imageTemplate?.setOnClickListener {}
    }
}
