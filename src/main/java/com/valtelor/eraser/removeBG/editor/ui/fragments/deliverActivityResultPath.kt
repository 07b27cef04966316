/*
 * Sends a path to the view model when initiatedFrom is "1", or to the callback otherwise; both
 * branches dismiss the sheet.
 */
package com.valtelor.eraser.removeBG.editor.ui.fragments

internal fun MyOwnFragment.deliverActivityResultPath(path: String?) {
    if (initiatedFrom == "1") {
        path?.let { viewModel.onImagePickedFromDevice(it) }
        callback?.dismissSheet()
    } else {
        callback?.onImageUriFetched(path, null, isBgImage)
        callback?.dismissSheet()
    }
}
