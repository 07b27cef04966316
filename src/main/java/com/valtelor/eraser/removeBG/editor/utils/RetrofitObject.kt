/*
 * Builds one shared Retrofit ApiService that parses responses with Gson over an OkHttpClient whose
 * connect, write and read timeouts are each 180 seconds, and hands it out through getApiService.
 */
package com.valtelor.eraser.removeBG.editor.utils

import com.valtelor.eraser.removeBG.editor.interfaces.ApiService
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitObject {
    private const val API_BASE_URL = "https://service.example/"

    private var client: OkHttpClient

    init {
        client = OkHttpClient.Builder()
            .connectTimeout(180, TimeUnit.SECONDS)
            .writeTimeout(180, TimeUnit.SECONDS)
            .readTimeout(180, TimeUnit.SECONDS)
            .build()
    }

    /**
     * client is assigned in the init block above, and initializers run top to bottom, so this
     * declaration has to stay below it.
     */
    private val apiService = Retrofit
        .Builder()
        .baseUrl(API_BASE_URL)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)

    fun getApiService(): ApiService {
        return apiService
    }
}
