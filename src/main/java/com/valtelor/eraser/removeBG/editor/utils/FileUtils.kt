package com.valtelor.eraser.removeBG.editor.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileOutputStream

object FileUtils {

    /**
     * The last AI image as base64; the AI screens hand it on here instead of in the Intent.
     */
    var imageBase64String: String? = null

    /**
     * True for "content://" and "file://" strings; a plain filesystem path is not a uri.
     */
    fun isUri(path: String): Boolean {
        val scheme = Uri.parse(path).scheme
        return scheme == ContentResolver.SCHEME_CONTENT || scheme == ContentResolver.SCHEME_FILE
    }

    /**
     * A file uri gives its file. Content is copied into the cache, because picker uris have no
     * file of their own. Null when the content can't be read.
     */
    fun uriToFile(context: Context, uri: Uri): File? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path?.let { File(it) }
        return try {
            val extension = MimeTypeMap.getSingleton()
                .getExtensionFromMimeType(context.contentResolver.getType(uri)) ?: "jpg"
            val file = File(context.cacheDir, "picked_${System.currentTimeMillis()}.$extension")
            context.contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(file).use { output -> input.copyTo(output) }
            } ?: return null
            file
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The media store's file path when it has one, else the path of a cached copy.
     */
    fun getPath(context: Context, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        try {
            context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
                ?.use { cursor ->
                    val index = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                    if (index >= 0 && cursor.moveToFirst()) {
                        val path = cursor.getString(index)
                        if (path != null && File(path).canRead()) return path
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return uriToFile(context, uri)?.absolutePath
    }
}
