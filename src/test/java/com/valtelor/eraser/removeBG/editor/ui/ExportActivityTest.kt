/*
 * Drives ExportActivity under Robolectric as the editor would open it, with a cached cutout, a
 * cached background and a ratio, then checks what each button produces. openExport builds that
 * launch, and click and slideQualityTo act like a finger. saveAndWait presses save, blocks until
 * the saved dialog appears, and returns the one file in the app's BgRemover folder. The tests
 * cover the free JPEG save with its gallery copy and rating prompt, the paid PNG save, the pro
 * dialog that guards premium options, and sharing and going home. Paid and rated flags are set
 * before openExport is called.
 */
package com.valtelor.eraser.removeBG.editor.ui

import android.app.AlertDialog
import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.google.android.material.slider.Slider
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.forgetFileProviderRoots
import com.valtelor.eraser.removeBG.editor.launch
import com.valtelor.eraser.removeBG.editor.nextStarted
import com.valtelor.eraser.removeBG.editor.photo
import com.valtelor.eraser.removeBG.editor.setPaid
import com.valtelor.eraser.removeBG.editor.utils.TinyDb
import com.valtelor.eraser.removeBG.editor.waitFor
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp") // a phone's screen: on Robolectric's smaller default the preview has no room
class ExportActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    /** The screen as EditingScreen opens it: the cutout and the background it cached, the ratio. */
    private fun openExport(): ExportActivity {
        // The 1:1 Dimension is why the first test expects a square JPEG whose two sides are equal.
        val intent = Intent(app, ExportActivity::class.java)
            .putExtra("CacheFile", photo(app.cacheDir, "cutout.png").absolutePath)
            .putExtra("BgBitmapCacheFile", photo(app.cacheDir, "background.png").absolutePath)
            .putExtra("Dimension", "1:1")
            .putExtra("IsFromTemplate", false)
        return launch(ExportActivity::class.java, intent)
    }

    private fun ExportActivity.click(id: Int) = findViewById<View>(id).performClick()

    /** Drags the quality slider's thumb to [step] (0 Low, 1 Medium, 2 High) as a finger does. */
    private fun ExportActivity.slideQualityTo(step: Int) {
        val slider = findViewById<Slider>(R.id.imageQualitySeekbar)
        // The slider has three stops, so each step is half the track: with a side padding of 20
        // and a track 200 wide, step 0 lands at x=20, step 1 at 120 and step 2 at 220.
        val x = slider.trackSidePadding + slider.trackWidth * step / 2f
        val time = SystemClock.uptimeMillis()
        // A DOWN then an UP at the same spot and time make a tap on the track, and half the
        // slider's height keeps that tap on the track line.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            slider.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, slider.height / 2f, 0))
    }

    private fun saveAndWait(export: ExportActivity): java.io.File {
        export.click(R.id.btnSaveToGallery)
        val folder = app.getExternalFilesDir("BgRemover")!!
        // The save completes later, so the test waits; the dialog that carries tvImagePath signals
        // that the file is written.
        waitFor("the saved dialog") { ShadowDialog.getShownDialogs().any { it.findViewById<View>(R.id.tvImagePath) != null } }
        // single() throws unless exactly one file is present, so each test may save only once.
        return folder.listFiles()!!.single()
    }

    @Test
    fun saveToGalleryWritesALowQualityJpegCopiesItToTheGalleryAndAsksForARating() {
        val export = openExport()
        val saved = saveAndWait(export)

        assertTrue(saved.name, saved.name.matches(Regex("IMG_\\d+\\.jpg")))
        val shown = export.findViewById<View>(R.id.containerBgImage)
        val image = ImageIO.read(saved)
        // For example, a container 300 pixels wide must give a 150 by 150 JPEG.
        assertEquals(shown.width / 2 to shown.width / 2, image.width to image.height) // square, each side halved
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val columns = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.RELATIVE_PATH)
        // Index 1 is DISPLAY_NAME and index 2 is RELATIVE_PATH, following the order of columns;
        // only the first row is checked, so the saved image must come first in the store.
        app.contentResolver.query(images, columns, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals(saved.name, it.getString(1))
            assertTrue(it.getString(2).startsWith("DCIM/BgRemover"))
            val copy = app.contentResolver.openInputStream(ContentUris.withAppendedId(images, it.getLong(0)))!!
            // Byte-for-byte equality shows that the gallery holds the same file that was saved,
            // not a re-encoded copy.
            assertArrayEquals(saved.readBytes(), copy.use { c -> c.readBytes() })
        }
        assertEquals(app.getString(R.string.file_saved_successfully), ShadowToast.getTextOfLatestToast())
        // Destructuring takes the first two shown dialogs in order, so the saved dialog must
        // appear before the rating AlertDialog.
        val (savedDialog, rate) = ShadowDialog.getShownDialogs()
        assertEquals(saved.absolutePath, savedDialog.findViewById<TextView>(R.id.tvImagePath).text.toString())
        assertTrue(rate is AlertDialog && rate.isShowing)
    }

    @Test
    fun paidUserSavesAFullSizeTransparentPngAndOnceRatedIsNotAskedAgain() {
        setPaid(true)
        TinyDb.getInstance(app).putBoolean("IsRated", true)
        val export = openExport()
        export.click(R.id.containerPng)
        export.click(R.id.containerTrans)
        export.slideQualityTo(2)
        val saved = saveAndWait(export)

        assertTrue(saved.name, saved.name.matches(Regex("IMG_\\d+\\.png")))
        val captured = export.findViewById<View>(R.id.containerBgImage)
        assertEquals(captured.width, ImageIO.read(saved).width)
        assertNull(captured.background) // around the cutout the saved picture stays transparent
        // Because IsRated is already true, no AlertDialog may appear, which means the rating
        // prompt is skipped.
        assertFalse(ShadowDialog.getShownDialogs().any { it is AlertDialog })
    }

    @Test
    fun unpaidUserMeetsTheProDialogForPngPdfTransparentAndHighQuality() {
        val export = openExport()
        val background = export.findViewById<View>(R.id.backgroundImage)
        val saveLabel = export.findViewById<TextView>(R.id.tvContinueBtn)
        // Each premium option opens the pro dialog; after btnCancel is pressed, the option must
        // not take effect.
        for (format in listOf(R.id.containerPng, R.id.containerPdf, R.id.containerTrans)) {
            export.click(format)
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            assertEquals(View.GONE, dialog.findViewById<View>(R.id.btnWatchAd).visibility) // ads never fill here
            dialog.findViewById<View>(R.id.btnCancel).performClick()
        }
        // The background is still visible and the label still reads save to gallery, so none of
        // the transparent, PNG or PDF choices was applied after Cancel.
        assertEquals(View.VISIBLE, background.visibility)
        assertEquals(app.getString(R.string.save_to_gallery), saveLabel.text.toString())

        export.slideQualityTo(2)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btnCancel).performClick()
        // Cancelling the pro dialog returns the slider to 0, which is Low.
        assertEquals(0f, export.findViewById<Slider>(R.id.imageQualitySeekbar).value)

        export.click(R.id.containerPng)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnBuyPro).performClick()
        assertEquals(NewProScreen::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun shareSendsAJpegThroughTheFileProviderAndHomeGoesBackToMain() {
        forgetFileProviderRoots()
        val export = openExport()

        export.click(R.id.btnShare)
        val chooser = nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT; this getParcelableExtra
        // overload is deprecated, hence the suppression.
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        @Suppress("DEPRECATION") val stream = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The authority is the package name plus .fileProvider, so the stream is served by the
        // app's own provider.
        assertEquals("${app.packageName}.fileProvider", stream.authority)
        val shared = app.contentResolver.openInputStream(stream)!!.use { ImageIO.read(it) }
        assertEquals(64, shared.width) // the cutout, made a JPEG

        export.click(R.id.btnHome)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bntYes).performClick()
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(export.isFinishing)
    }
}
