/*
 * Saves a camera bitmap through getImageUri, resolves its file path and delivers it on the main
 * thread; a null bitmap or Uri stops quietly.
 */
package com.valtelor.eraser.removeBG.editor.ui.fragments

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MyOwnFragment.saveCameraXBitmap(bitmap: Bitmap?) {
    try {
        if (bitmap == null) return
        val uri = getImageUri(
            requireActivity(),
            bitmap
        ) ?: return
        val filePath: String? = getRealPathFromURI(uri)
        withContext(Dispatchers.Main) {
            deliverCameraXPath(filePath)
        }
    } catch (e: Exception) {
        // Failures are only printed, and nothing is delivered.
        e.printStackTrace()
    }
}
