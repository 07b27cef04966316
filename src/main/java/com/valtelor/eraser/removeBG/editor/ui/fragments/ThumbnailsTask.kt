/*
 * Switches the calling coroutine to the main dispatcher, runs an empty block there, and returns.
 */
package com.valtelor.eraser.removeBG.editor.ui.fragments

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadThumbnailsOnMain() {
    withContext(Dispatchers.Main) {
    }
}
