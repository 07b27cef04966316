package com.valtelor.eraser.removeBG.editor.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import kotlin.math.min

/**
 * Null for a null path or a file that doesn't decode.
 */
fun getBitmapFromPath(path: String?): Bitmap? = path?.let { BitmapFactory.decodeFile(it) }

fun getBitmapFromFile(filePath: String): Bitmap? = getBitmapFromPath(filePath)

// A uri without a scheme is a plain file path, as the picker hands on.
private fun openUri(context: Context, uri: Uri): InputStream? =
    if (uri.scheme == null) uri.path?.let { FileInputStream(it) } else context.contentResolver.openInputStream(uri)

fun getBitmapFromUri(context: Context, uri: Uri): Bitmap? {
    return try {
        openUri(context, uri)?.use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Decodes at the largest power-of-two reduction that still covers maxWidth x maxHeight, then
 * scales down to fit inside it, keeping the aspect ratio. A smaller image is not enlarged.
 */
fun scaleDownBitmapFromUri(context: Context, uri: Uri, maxWidth: Int, maxHeight: Int): Bitmap? {
    return try {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        openUri(context, uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sampleSize = 1
        while (bounds.outWidth / (sampleSize * 2) >= maxWidth && bounds.outHeight / (sampleSize * 2) >= maxHeight) {
            sampleSize *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        val bitmap = openUri(context, uri)?.use { BitmapFactory.decodeStream(it, null, options) } ?: return null
        val scale = min(maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height)
        if (scale >= 1f) bitmap
        else Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Writes a PNG with a unique name into the cache directory, so alpha is kept and earlier files
 * are not overwritten. Null when the write fails.
 */
fun saveBitmapToCache(context: Context, bitmap: Bitmap): File? {
    return try {
        val file = File.createTempFile("bg_remover_image", ".png", context.cacheDir)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        file
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun getSizeInKb(file: File): Double = file.length() / 1024.0

/**
 * Scales both sides to qualityPercent of their size, e.g. 1000x800 at 75 gives 750x600; 100 keeps
 * the bitmap as it is. Null when the scaled bitmap can't be made.
 */
fun imageResolutionFunction(bitmap: Bitmap, qualityPercent: Int): Bitmap? {
    if (qualityPercent >= 100) return bitmap
    return try {
        Bitmap.createScaledBitmap(
            bitmap,
            (bitmap.width * qualityPercent / 100).coerceAtLeast(1),
            (bitmap.height * qualityPercent / 100).coerceAtLeast(1),
            true
        )
    } catch (e: Exception) {
        e.printStackTrace()
        null
    } catch (e: OutOfMemoryError) {
        null
    }
}
