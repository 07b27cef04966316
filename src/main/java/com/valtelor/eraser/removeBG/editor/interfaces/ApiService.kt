/*
 * Retrofit declarations for three POST endpoints, resolved against the base URL of the Retrofit
 * instance that creates this interface. Each method returns an unexecuted Call, which the caller
 * must execute or enqueue.
 */
package com.valtelor.eraser.removeBG.editor.interfaces

import com.valtelor.eraser.removeBG.editor.models.ImageDownloadModel
import com.valtelor.eraser.removeBG.editor.models.ImageUploadModel
import com.valtelor.eraser.removeBG.editor.models.ResponseBodyTextToImage

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ApiService {
    /**
     * Sent as a form-url-encoded body; width and height travel as strings, so callers convert
     * numbers before calling.
     */
    @POST(value = "ai-logo-gen-v1")
    @FormUrlEncoded
    fun postTextToImage(
        @Field("token") token: String,
        @Field("prompt") prompt: String,
        @Field("width") width: String,
        @Field("height") height: String
    ): Call<ResponseBodyTextToImage>

    /**
     * Multipart request whose nullable parts Retrofit leaves out of the body when they are null.
     */
    @POST(value = "image_bg_remove")
    @Multipart
    fun downloadImage(
        @Part(value = "access_token") accessToken: RequestBody?,
        @Part(value = "hash") hash: RequestBody?
    ): Call<ImageDownloadModel>


    @POST(value = "fileupload_new")
    @Multipart
    fun uploadImage(
        @Part(value = "file_type") fileType:RequestBody?,
        @Part imageFile: MultipartBody.Part?,
        @Part(value = "hash") hash: RequestBody?
    ): Call<ImageUploadModel>


}
