/*
 * Queries the MediaStore for every image on external storage and maps each cursor row into an
 * ImageModel. The whole query runs on the IO dispatcher, so getAllImages must be called from a
 * coroutine. Each call builds a fresh list, which is returned after the cursor has been closed.
 */
package com.valtelor.eraser.removeBG.editor.repository

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.valtelor.eraser.removeBG.editor.models.ImageModel
import com.valtelor.eraser.removeBG.editor.utils.getColumnLong
import com.valtelor.eraser.removeBG.editor.utils.getColumnString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageRepository(private val context: Context) {

    suspend fun getAllImages(): List<ImageModel> = withContext(Dispatchers.IO) {
        val imageList = mutableListOf<ImageModel>()

        // From Android Q the external volume's URI is requested by name; older releases use the
        // fixed EXTERNAL_CONTENT_URI constant.
        val collection: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }

        // Each column read below must be listed here, because the cursor only carries projected
        // columns.
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.TITLE,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME

        )

        // With no selection or sort order, all rows come back in the provider's default order. A
        // null cursor leaves the list empty, and use closes the cursor even if a read throws.
        context.contentResolver.query(
            collection,
            projection,
            null,
            null,
            null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val imageId = cursor.getColumnLong(MediaStore.Images.Media._ID)
                val displayName = cursor.getColumnString(MediaStore.Images.Media.DISPLAY_NAME)
                val imageName = cursor.getColumnString(MediaStore.Images.Media.TITLE)
                val path = cursor.getColumnString(MediaStore.Images.Media.DATA)
                val size = cursor.getColumnLong(MediaStore.Images.Media.SIZE)
                val dateModified = cursor.getColumnLong(MediaStore.Images.Media.DATE_MODIFIED)
                val dateAdded = cursor.getColumnLong(MediaStore.Images.Media.DATE_ADDED)
                val bucketId = cursor.getColumnString(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)

                // The item's content URI is built from its row id; for example, id 42 gives the
                // images base URI with /42 appended.
                val uri = ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    imageId
                )

                imageList.add(
                    ImageModel(
                        uri = uri,
                        imageId = imageId,
                        name = displayName,
                        title = imageName,
                        path = path,
                        size = size,
                        modified = dateModified,
                        dateAdded = dateAdded,
                    )
                )
            }
        }

        imageList
    }
}
