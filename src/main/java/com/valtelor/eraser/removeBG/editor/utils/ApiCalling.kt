package com.valtelor.eraser.removeBG.editor.utils

import android.os.Handler
import android.os.Looper
import com.valtelor.eraser.removeBG.editor.models.ResponseBodyTextToImage
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Text to image through the ai-logo-gen-v1 endpoint of RetrofitObject's service.
 */
class ApiCalling {

    // No token ships with the app; the request carries an empty one.
    private val token = ""

    /**
     * The callback gets ("", base64 image) on success, else (error message, ""), on the main
     * thread.
     */
    fun callingTextToImageApiNew(
        prompt: String,
        width: String,
        height: String,
        answer: (errorMessage: String, base64Image: String) -> Unit
    ) {
        val callback = { error: String, image: String -> Handler(Looper.getMainLooper()).post { answer(error, image) } }
        RetrofitObject.getApiService().postTextToImage(token, prompt, width, height)
            .enqueue(object : Callback<ResponseBodyTextToImage> {
                override fun onResponse(
                    call: Call<ResponseBodyTextToImage>,
                    response: Response<ResponseBodyTextToImage>
                ) {
                    val body = response.body()
                    if (response.isSuccessful && body?.code == "200") {
                        callback("", body.base64ImageString)
                    } else {
                        val errorBody = try {
                            Gson().fromJson(response.errorBody()?.string(), ResponseBodyTextToImage::class.java)
                        } catch (e: Exception) {
                            null
                        }
                        val message = body?.message ?: errorBody?.message
                        callback(if (message.isNullOrEmpty()) "Error ${response.code()}" else message, "")
                    }
                }

                override fun onFailure(call: Call<ResponseBodyTextToImage>, t: Throwable) {
                    callback(t.message ?: t.toString(), "")
                }
            })
    }
}
