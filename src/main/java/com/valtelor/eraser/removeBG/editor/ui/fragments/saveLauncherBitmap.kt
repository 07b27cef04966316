/*
 * Saves a launcher-returned bitmap and delivers its resolved path on the main thread, stopping if
 * no Uri is produced.
 */
package com.valtelor.eraser.removeBG.editor.ui.fragments

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MyOwnFragment.saveLauncherBitmap(bitmap: Any?) {
    // Requires a non-null Bitmap; the cast throws for anything else.
    val uri = getImageUri(requireActivity(), bitmap as Bitmap) ?: return
    val filePath: String? = getRealPathFromURI(uri)
    withContext(Dispatchers.Main) {
        deliverLauncherPath(filePath)
    }
}
