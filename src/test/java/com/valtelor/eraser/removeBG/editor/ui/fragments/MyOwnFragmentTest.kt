/*
 * Robolectric tests of the "start from photo" sheet on MainActivity and the MyOwnFragment it
 * holds. openSheet launches home and taps containerButton, pickFromGallery taps the library tile
 * and answers the picker with a Uri, and choiceSheet returns the dialog that then opens. From
 * there the tests press remove-background or use-original and check the intent that starts
 * RemoveBackgroundActivity or EditingScreen. They also cover the camera path through
 * CameraXActivity, offline handling, reopening of both sheets, and going on when interstitials are
 * switched on but no ad fills.
 */
package com.valtelor.eraser.removeBG.editor.ui.fragments

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.awaitStarted
import com.valtelor.eraser.removeBG.editor.deviceSetUp
import com.valtelor.eraser.removeBG.editor.enums.ACTION
import com.valtelor.eraser.removeBG.editor.idle
import com.valtelor.eraser.removeBG.editor.network
import com.valtelor.eraser.removeBG.editor.launch
import com.valtelor.eraser.removeBG.editor.nextStarted
import com.valtelor.eraser.removeBG.editor.photo
import com.valtelor.eraser.removeBG.editor.ui.CameraXActivity
import com.valtelor.eraser.removeBG.editor.ui.EditingScreen
import com.valtelor.eraser.removeBG.editor.ui.MainActivity
import com.valtelor.eraser.removeBG.editor.ui.RemoveBackgroundActivity
import com.valtelor.eraser.removeBG.editor.utils.ImageAction
import com.valtelor.eraser.removeBG.editor.waitFor
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.FakeMediaProvider
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MyOwnFragmentTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Home's "start from photo" sheet, open; its photo page. */
    private fun openSheet(): Pair<MainActivity, MyOwnFragment> {
        // Setup runs here rather than in a @Before, so a test can prepare things first. The camera
        // test registers the media provider and grants CAMERA before it, and the interstitial test
        // writes its flags before it.
        deviceSetUp()
        val home = launch(MainActivity::class.java)
        idle(500)
        home.findViewById<View>(R.id.containerButton).performClick()
        idle(500)
        // first() is the fragment of the first sheet. Each later open adds another MyOwnFragment,
        // which is why tests that reopen the sheet take last().
        return home to home.supportFragmentManager.fragments.filterIsInstance<MyOwnFragment>().first()
    }

    private fun pickFromGallery(home: MainActivity, fragment: MyOwnFragment, uri: Uri) {
        fragment.requireView().findViewById<View>(R.id.libraryContainer).performClick()
        // The picker is started for a result. Reading it here keeps the intent, so receiveResult
        // can deliver to that same request.
        val pick = shadowOf(home).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_PICK_IMAGES, nextStarted()!!.action)
        // The result carries only the picked Uri as its data.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        idle(500)
    }

    /** The "use original / remove bg" sheet the picked photo opened. */
    private fun choiceSheet() = ShadowDialog.getLatestDialog().also { assertNotNull(it.findViewById(R.id.btnRemoveBg)) }

    @Test
    fun galleryPhotoIsCopiedAndHandedToTheRemover() {
        val (home, fragment) = openSheet()
        val photo = photo(app.cacheDir, "gallery.png")
        // Registering the fake provider under the MediaStore authority makes insert and
        // openOutputStream work on the images URI. The picked item is therefore a content Uri, not
        // a file.
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, MediaStore.AUTHORITY)
        val picked = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            ContentValues().apply { put(MediaStore.Images.Media.MIME_TYPE, "image/png") })!!
        // The photo's bytes go into the provider row, so the later comparison shows the remover
        // gets a copy of exactly the picked content.
        app.contentResolver.openOutputStream(picked)!!.use { it.write(photo.readBytes()) }
        pickFromGallery(home, fragment, picked)

        choiceSheet().findViewById<View>(R.id.btnRemoveBg).performClick()
        val remover = awaitStarted()
        assertEquals(RemoveBackgroundActivity::class.java.name, remover.component!!.className)
        // IsFromTemplate is expected to be true even for a gallery photo.
        assertTrue(remover.getBooleanExtra("IsFromTemplate", false))
        val action = remover.getSerializableExtra("IMAGE_ACTION") as ImageAction.RemoveBackground
        assertEquals(ACTION.BOTH_ACTIONS, action.action)
        // imagePath names a separate file whose bytes must equal the original png.
        assertArrayEquals(photo.readBytes(), File(action.imagePath).readBytes())
    }

    @Test
    fun cameraShotIsStoredInTheMediaStoreAndOffered() {
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, MediaStore.AUTHORITY)
        // CAMERA is granted up front, so the tap can go straight to CameraXActivity, as the next
        // assertion expects.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val (_, fragment) = openSheet()
        fragment.requireView().findViewById<View>(R.id.cameraContainer).performClick()
        val camera = nextStarted()!!
        assertEquals(CameraXActivity::class.java.name, camera.component!!.className)

        // No camera device exists here: the shot goes where CameraXActivity's tick sends it.
        val screen = Robolectric.buildActivity(CameraXActivity::class.java, camera).setup().get()
        // capturedBitmap is private, so reflection plants a 40×30 ARGB bitmap as the shot.
        // Renaming that field breaks this test only at run time.
        CameraXActivity::class.java.getDeclaredField("capturedBitmap").apply { isAccessible = true }
            .set(screen, Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888))
        // After tick the camera screen finishes, and the choice sheet appears later on home, hence
        // waitFor instead of a fixed idle.
        screen.binding.tick.performClick()
        assertTrue(screen.isFinishing)
        waitFor("the choice sheet") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnRemoveBg) != null }

        choiceSheet().findViewById<View>(R.id.btnRemoveBg).performClick()
        val remover = awaitStarted()
        val action = remover.getSerializableExtra("IMAGE_ACTION") as ImageAction.RemoveBackground
        assertEquals(ACTION.BOTH_ACTIONS, action.action)
        // Only a non-empty file is required, because the saved image comes from the planted bitmap
        // and no file exists to compare it with.
        assertTrue(File(action.imagePath).length() > 0)
    }

    @Test
    fun useOriginalOpensTheEditorOnlyWhenOnline() {
        val (home, fragment) = openSheet()
        // A file Uri is enough for these tests; only the gallery-copy test needs a content Uri.
        val photo = Uri.fromFile(photo(app.cacheDir))
        pickFromGallery(home, fragment, photo)
        choiceSheet().findViewById<View>(R.id.btnUseOriginal).performClick()
        val editor = nextStarted()!!
        assertEquals(EditingScreen::class.java.name, editor.component!!.className)
        // The extra is compared by equality with UseOriginal holding the Uri's string form.
        assertEquals(ImageAction.UseOriginal(photo.toString()), editor.getSerializableExtra("IMAGE_ACTION"))

        network(false)
        // With the network off, tapping containerButton on the same home opens a fresh sheet,
        // whose fragment is the last MyOwnFragment.
        home.findViewById<View>(R.id.containerButton).performClick()
        idle(500)
        pickFromGallery(home, home.supportFragmentManager.fragments.filterIsInstance<MyOwnFragment>().last(), photo)
        choiceSheet().findViewById<View>(R.id.btnUseOriginal).performClick()
        // Offline, use-original starts no screen and shows only the not-available toast.
        assertNull(nextStarted())
        assertEquals(app.getString(R.string.net_not_available), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun bothSheetsOpenAgainOnceClosedOtherwiseThanByTheirCloseButtons() {
        val (home, fragment) = openSheet()
        val photo = Uri.fromFile(photo(app.cacheDir))
        pickFromGallery(home, fragment, photo)
        val choice = choiceSheet()
        // Use-original closes the choice sheet without its close button. A new pick must then show
        // a new dialog rather than the old one.
        choice.findViewById<View>(R.id.btnUseOriginal).performClick()
        idle(300)
        pickFromGallery(home, fragment, photo)
        assertTrue(choiceSheet() !== choice && choiceSheet().isShowing)

        // The bottom bar's button opens home's own sheet, which Back, a tap outside or a swipe closes.
        val start = home.findViewById<View>(R.id.bottomContainer).findViewById<View>(R.id.containerButton)
        start.performClick()
        idle(500)
        val photoSheet = ShadowDialog.getLatestDialog()
        // cancel() stands in for Back, a tap outside or a swipe. The next tap on the bottom bar's
        // button must show a different, showing sheet.
        photoSheet.cancel()
        idle(300)
        start.performClick()
        idle(500)
        assertTrue(ShadowDialog.getLatestDialog().let { it !== photoSheet && it.isShowing })
    }

    @Test
    fun withInterstitialsOnTheUnpaidUserGoesOnWhenNoAdFills() {
        // Both interstitial flags are set in the package-named preferences before openSheet runs,
        // and setPaid is never called, so the user stays unpaid.
        app.getSharedPreferences(app.packageName, 0).edit()
            .putBoolean("show_remove_background_button_inter_ad_RemoteFlag", true)
            .putBoolean("show_use_original_click_inter_ad_RemoteFlag", true).commit()
        val (home, fragment) = openSheet()
        val photo = Uri.fromFile(photo(app.cacheDir))
        pickFromGallery(home, fragment, photo)
        choiceSheet().findViewById<View>(R.id.btnRemoveBg).performClick()
        // No interstitial load fills, so the test waits past the ad attempt for the remover to
        // start anyway.
        val remover = awaitStarted()
        assertEquals(RemoveBackgroundActivity::class.java.name, remover.component!!.className)

        home.findViewById<View>(R.id.containerButton).performClick()
        idle(500)
        pickFromGallery(home, home.supportFragmentManager.fragments.filterIsInstance<MyOwnFragment>().last(), photo)
        choiceSheet().findViewById<View>(R.id.btnUseOriginal).performClick()
        // The use-original path with its interstitial flag on must likewise reach EditingScreen
        // after the failed load.
        val editor = awaitStarted()
        assertEquals(EditingScreen::class.java.name, editor.component!!.className)
        // the ad-loading overlay (neither photo sheet) is gone
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<View>(R.id.btnRemoveBg) == null && it.findViewById<View>(R.id.sheetViewPager) == null })
    }
}

