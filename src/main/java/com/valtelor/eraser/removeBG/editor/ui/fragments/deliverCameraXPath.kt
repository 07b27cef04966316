/*
 * Hands a camera path to the view model in mode "1", setting BOTH_ACTIONS first and leaving the
 * sheet open; other modes forward it to the callback and dismiss.
 */
package com.valtelor.eraser.removeBG.editor.ui.fragments

import android.widget.Toast
import com.valtelor.eraser.removeBG.editor.enums.ACTION

internal fun MyOwnFragment.deliverCameraXPath(path: String?) {
    if (initiatedFrom == "1") {
        if (path != null) {
            action = ACTION.BOTH_ACTIONS
            viewModel.onImagePickedFromDevice(path)
        } else Toast.makeText(requireActivity(), "Path was null", Toast.LENGTH_SHORT).show()
    } else {
        callback?.onImageUriFetched(path, null, isBgImage)
        callback?.dismissSheet()
    }
}
