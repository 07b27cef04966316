/*
 * Reads the imageCard size after layout and stores it in the shared IMAGE_TEMPLATE_WIDTH and
 * IMAGE_TEMPLATE_HEIGHT values. It then tells the callback the size is known, passing along the
 * stored path.
 */
package com.valtelor.eraser.removeBG.editor.ui

import android.view.ViewTreeObserver

import com.valtelor.eraser.removeBG.editor.interfaces.ViewTreeObserverCallback
import com.valtelor.eraser.removeBG.editor.utils.IMAGE_TEMPLATE_HEIGHT
import com.valtelor.eraser.removeBG.editor.utils.IMAGE_TEMPLATE_WIDTH

internal class EditingScreenContainerResolutionListener(
    private val screen: EditingScreen,
    private val callback: ViewTreeObserverCallback,
    private val path: String
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val width = screen.binding.imageCard.width
        val height = screen.binding.imageCard.height
        // Both values are written before the callback fires, so the callback sees this size if it
        // reads them.
        IMAGE_TEMPLATE_WIDTH = width
        IMAGE_TEMPLATE_HEIGHT = height
        callback.onViewResolutionFound(this.path)
        // Only the first layout pass is needed to know the container size.
        screen.binding.imageCard.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
