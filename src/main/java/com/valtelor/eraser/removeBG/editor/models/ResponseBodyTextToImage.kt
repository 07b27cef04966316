/*
 * Gson response with a base64_image string, code and message; @Expose keeps each field when Gson
 * is built to skip unexposed fields.
 */
package com.valtelor.eraser.removeBG.editor.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseBodyTextToImage(
    @Expose
    @SerializedName("base64_image")
    var base64ImageString: String,
    @Expose
    @SerializedName("code") var code: String,
    @Expose
    @SerializedName("message") var message: String
)
