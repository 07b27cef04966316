/*
 * Dismisses a sheet and reports a picked image's path, S3 path and background role.
 */
package com.valtelor.eraser.removeBG.editor.interfaces

interface ImagesCallback {
    fun dismissSheet()

    fun onImageUriFetched(path: String? = null, s3Path: String? = null,isBgImage : Boolean)
}
