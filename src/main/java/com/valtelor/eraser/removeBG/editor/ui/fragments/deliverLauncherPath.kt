package com.valtelor.eraser.removeBG.editor.ui.fragments

internal fun MyOwnFragment.deliverLauncherPath(path: String?) {
    if (initiatedFrom == "1") {
        path?.let { viewModel.onImagePickedFromDevice(it) }
    } else {
        // Flagged with the fragment's isBgImage, like the other delivery paths.
        callback?.onImageUriFetched(path, null, isBgImage)
        callback?.dismissSheet()
    }
}
