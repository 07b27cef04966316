/*
 * Gets a bitmap from path and passes it to the screen's initTextControlsView.
 */
package com.valtelor.eraser.removeBG.editor.ui

import com.valtelor.eraser.removeBG.editor.utils.getBitmapFromPath

internal fun EditingScreen.initAiImage(path: String) {
    val bitmapFromPath = getBitmapFromPath(path)
    initTextControlsView(bitmapFromPath)
}
