/*
 * Upload payload whose Gson JSON names are access_token and file; hash defaults to null when
 * omitted.
 */
package com.valtelor.eraser.removeBG.editor.models

import com.google.gson.annotations.SerializedName

data class ImageUploadModel(
    var code: String,
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("file")
    val imageUrl: String,
    val hash: String? = null
)
