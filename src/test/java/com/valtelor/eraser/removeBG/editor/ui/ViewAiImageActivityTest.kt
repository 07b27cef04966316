/*
 * Tests the AI image viewer's four actions on one image, with the PNG given through
 * FileUtils.imageBase64String and the query and size as extras. Download writes the exact bytes
 * into MediaStore Downloads, share sends a FileProvider uri inside a chooser, edit writes a file
 * at the original size and opens EditingScreen with UseOriginal, and the flag opens
 * ReportActivity. forgetFileProviderRoots runs first, before any uri is made.
 */
package com.valtelor.eraser.removeBG.editor.ui

import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.forgetFileProviderRoots
import com.valtelor.eraser.removeBG.editor.launch
import com.valtelor.eraser.removeBG.editor.nextStarted
import com.valtelor.eraser.removeBG.editor.photo
import com.valtelor.eraser.removeBG.editor.utils.FileUtils
import com.valtelor.eraser.removeBG.editor.utils.ImageAction
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Base64
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class ViewAiImageActivityTest {

    @Test
    fun theImageIsDownloadedSharedEditedAndReported() {
        forgetFileProviderRoots()
        val app = RuntimeEnvironment.getApplication()
        // The photo is 96 by 64, matching the width and height extras, so later checks can tell
        // the original size from the view's size.
        val png = photo(app.cacheDir, "ai.png", 96, 64).readBytes()
        FileUtils.imageBase64String = Base64.getEncoder().encodeToString(png)
        val intent = Intent(app, ViewAiImageActivity::class.java)
            .putExtra("userQuery", "a red fox").putExtra("width", 96).putExtra("height", 64)
        val screen = launch(ViewAiImageActivity::class.java, intent)
        fun click(id: Int) = screen.findViewById<View>(id).performClick()

        click(R.id.downloadAiImg)
        assertEquals("Image saved to Downloads", ShadowToast.getTextOfLatestToast())
        val downloads = MediaStore.Downloads.EXTERNAL_CONTENT_URI
        // Only the first row is read, so the download must be the first entry in the collection.
        app.contentResolver.query(downloads, arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME), null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            // The display name is only digits and .png, without the user's query.
            assertTrue(it.getString(1).matches(Regex("\\d+\\.png")))
            val saved = app.contentResolver.openInputStream(ContentUris.withAppendedId(downloads, it.getLong(0)))!!
            // Equal byte for byte: the download is the decoded Base64 image, not a re-encoded one.
            assertArrayEquals(png, saved.use { s -> s.readBytes() })
        }

        click(R.id.shareTv)
        val chooser = nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        @Suppress("DEPRECATION") val stream = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The stream's authority is the package name with .fileProvider appended.
        assertEquals(Intent.ACTION_SEND to "${app.packageName}.fileProvider", send.action to stream.authority)
        val view = screen.findViewById<View>(R.id.viewImage)
        // The shared image is as wide as the view, so share sends the image as shown, unlike edit
        // below.
        assertEquals(view.width, app.contentResolver.openInputStream(stream)!!.use { ImageIO.read(it) }.width)

        click(R.id.editAiImage)
        val editor = nextStarted()!!
        assertEquals(EditingScreen::class.java.name, editor.component!!.className)
        val path = editor.getStringExtra("AI_IMAGE_PATH")!!
        @Suppress("DEPRECATION") val action = editor.getSerializableExtra("IMAGE_ACTION")
        assertEquals(ImageAction.UseOriginal(path), action)
        assertTrue(editor.getBooleanExtra("IS_FROM_AI_SIDE", false))
        // Edit keeps the original 96 by 64 size.
        assertEquals(96 to 64, ImageIO.read(File(path)).let { it.width to it.height })

        click(R.id.flagIconImg)
        // The flag starts ReportActivity; the !! fails if nothing starts.
        assertEquals(ReportActivity::class.java.name, nextStarted()!!.component!!.className)
    }
}
