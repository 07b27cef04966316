package com.valtelor.eraser.removeBG.editor.utils

import android.util.Log
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.Okio

/**
 * Fetches a file from a full URL, such as the background-removed image the server names in
 * download_url.
 */
object DownloadHelper {

    private val client = OkHttpClient()

    /**
     * Returns the written file, or null when the server answers without success or the transfer
     * fails; a file left partly written by a failed transfer is deleted.
     */
    suspend fun downloadFile(url: String, file: File): File? = withContext(Dispatchers.IO) {
        try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body()
                if (!response.isSuccessful || body == null) return@withContext null
                Okio.buffer(Okio.sink(file)).use { it.writeAll(body.source()) }
                file
            }
        } catch (exception: Exception) {
            Log.d("DownloadHelper", "downloadFile: ${exception.message}")
            file.delete()
            null
        }
    }
}
