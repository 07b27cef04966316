/*
 * Gson fills these fields from a JSON response, reading the snake_case keys access_token and
 * download_url through SerializedName and the other fields by their own names.
 */
package com.valtelor.eraser.removeBG.editor.models

import com.google.gson.annotations.SerializedName

data class ImageDownloadModel(
    val status: String,
    @SerializedName("access_token")
    val accessToken: String,
    val code: String,
    @SerializedName("download_url")
    val downloadUrl: String
)
