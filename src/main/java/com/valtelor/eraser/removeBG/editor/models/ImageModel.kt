/*
 * Holds an image's Uri, id, name, path, size and timestamps; only uri is reassignable.
 */
package com.valtelor.eraser.removeBG.editor.models

import android.net.Uri

data class ImageModel (
    var uri : Uri,
    val imageId: Long,
    val name: String,
    val title: String,
    val path: String,
    val size: Long,
    val modified: Long,
    val dateAdded: Long
)
