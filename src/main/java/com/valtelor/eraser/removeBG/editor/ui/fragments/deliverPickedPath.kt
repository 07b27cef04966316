/*
 * Sends a picked path to the view model in mode "1", skipping null, or to the callback otherwise;
 * both branches dismiss the sheet.
 */
package com.valtelor.eraser.removeBG.editor.ui.fragments

internal fun MyOwnFragment.deliverPickedPath(path: String?) {
    if (initiatedFrom == "1") {
        path?.let { viewModel.onImagePickedFromDevice(it) }
        callback?.dismissSheet()
    } else {
        callback?.onImageUriFetched(path, null, isBgImage)
        callback?.dismissSheet()
    }
}
