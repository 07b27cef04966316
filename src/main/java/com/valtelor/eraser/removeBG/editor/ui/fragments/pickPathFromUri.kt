/*
 * Resolves a content Uri to a file path in the caller's context, then delivers it on the main
 * thread; a Uri that resolves to no path is silently dropped.
 */
package com.valtelor.eraser.removeBG.editor.ui.fragments

import android.net.Uri
import com.valtelor.eraser.removeBG.editor.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MyOwnFragment.pickPathFromUri(uri: Uri) {
    FileUtils.getPath(requireActivity(), uri)?.let { filePath ->
        withContext(Dispatchers.Main) {
            deliverPickedPath(filePath)
        }
    }
}
