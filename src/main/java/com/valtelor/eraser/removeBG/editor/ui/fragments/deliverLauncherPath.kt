package com.valtelor.eraser.removeBG.editor.ui.fragments

internal fun MyOwnFragment.deliverLauncherPath(path: String?) {
    if (initiatedFrom == "1") {
        path?.let { viewModel.onImagePickedFromDevice(it) }
    } else {
        // Always flagged as a non-background image, unlike the other delivery paths.
        callback?.onImageUriFetched(path, null, false)
        callback?.dismissSheet()
    }
}
