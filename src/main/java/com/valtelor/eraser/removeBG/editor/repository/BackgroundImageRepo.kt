/*
 * Thin wrapper that passes multipart upload and download requests to the ApiService obtained from
 * RetrofitObject and returns Retrofit Calls that have not yet run, so the caller decides whether
 * to execute or enqueue them.
 */
package com.valtelor.eraser.removeBG.editor.repository

import com.valtelor.eraser.removeBG.editor.interfaces.ApiService
import com.valtelor.eraser.removeBG.editor.models.ImageDownloadModel
import com.valtelor.eraser.removeBG.editor.models.ImageUploadModel
import com.valtelor.eraser.removeBG.editor.utils.RetrofitObject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call

class BackgroundImageRepo {
    /**
     * Fetched once, when each repository instance is constructed.
     */
    private val apiService: ApiService = RetrofitObject.getApiService()

    fun uploadBackgroundImage(
        fileType: RequestBody,
        imageFile: MultipartBody.Part,
        hash: RequestBody
    ): Call<ImageUploadModel>{
        return apiService.uploadImage(fileType,imageFile,hash)
    }

    fun downloadBackgroundImage(
        accessToken: RequestBody,
        hash: RequestBody
    ): Call<ImageDownloadModel> {
        return apiService.downloadImage(accessToken,hash)
    }
}
