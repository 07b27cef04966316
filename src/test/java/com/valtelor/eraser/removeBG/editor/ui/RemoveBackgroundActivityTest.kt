/*
 * Robolectric tests drive the background remover end to end: from the home screen's photo sheet,
 * through the upload that produces a cutout, to whichever screen comes next. Each test calls
 * deviceSetUp, makes a photo with the photo helper, then checks the IMAGE_ACTION extra that
 * carries path, ACTION and dimension from screen to screen. removeAndGoOn is the shared middle
 * step: it builds the remover from an intent, waits for its button to turn enabled, clicks it and
 * checks the class of the next activity. pickInSheet and tapHomeItem are top-level functions that
 * work on a running MainActivity.
 */
package com.valtelor.eraser.removeBG.editor.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.awaitStarted
import com.valtelor.eraser.removeBG.editor.deviceSetUp
import com.valtelor.eraser.removeBG.editor.enums.ACTION
import com.valtelor.eraser.removeBG.editor.idle
import com.valtelor.eraser.removeBG.editor.network
import com.valtelor.eraser.removeBG.editor.launch
import com.valtelor.eraser.removeBG.editor.nextStarted
import com.valtelor.eraser.removeBG.editor.photo
import com.valtelor.eraser.removeBG.editor.ui.fragments.MyOwnFragment
import com.valtelor.eraser.removeBG.editor.utils.ImageAction
import com.valtelor.eraser.removeBG.editor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class RemoveBackgroundActivityTest {

    /** Opens the remover as [remover] asks, waits for the cutout and goes on to [next]. */
    private fun removeAndGoOn(remover: Intent, next: Class<*>): Pair<RemoveBackgroundActivity, Intent> {
        // setup() takes the remover through create, start, resume and visible, so its work begins
        // as soon as it is built.
        val screen = Robolectric.buildActivity(RemoveBackgroundActivity::class.java, remover).setup().get()
        // The enabled button stands for a finished cutout; polling with waitFor rather than a
        // fixed idle lets the server's answer take as long as it needs.
        waitFor("the cutout") { screen.binding.btnRemovedBg.isEnabled }
        screen.binding.btnRemovedBg.performClick()
        // The !! makes a click that starts nothing fail here with a null pointer, before the class
        // name is compared.
        val started = nextStarted()!!
        assertEquals(next.name, started.component!!.className)
        return screen to started
    }

    @Test
    fun discoverRemoveBackgroundCutsThePhotoOutOnTheServerAndOpensTheTemplates() {
        deviceSetUp()
        val app = RuntimeEnvironment.getApplication()
        val photo = photo(app.cacheDir)
        val home = launch(MainActivity::class.java)
        idle(500)
        // The home item is found by its visible label, not by its position in the list; see
        // tapHomeItem.
        tapHomeItem(home, R.string.remove_background)
        val remover = pickInSheet(home, Uri.fromFile(photo))
        assertEquals(RemoveBackgroundActivity::class.java.name, remover.component!!.className)
        // The remove-background entry sends REMOVE_BG with an empty dimension; the social-media
        // test below sends the same extra type with a ratio.
        assertEquals(ImageAction.RemoveBackground(photo.path, ACTION.REMOVE_BG, ""), remover.getSerializableExtra("IMAGE_ACTION"))
        assertTrue(remover.getBooleanExtra("IsFromTemplate", false))

        val (screen, next) = removeAndGoOn(remover, TemplateCutoutActivity::class.java)
        val cutout = next.getSerializableExtra("IMAGE_ACTION") as ImageAction.RemoveBackground
        assertEquals(ACTION.REMOVE_BG, cutout.action)
        // The cutout is read back from disk with ImageIO, so the pixel checks see the written
        // file, not what a view draws.
        val image = ImageIO.read(File(cutout.imagePath))
        // getRGB returns ARGB packed in an int, so ushr 24 leaves only the alpha byte; 0 there
        // means fully transparent.
        assertEquals(0, image.getRGB(0, 0) ushr 24) // the white border is gone
        assertEquals(0xFFFF0000.toInt(), image.getRGB(32, 32)) // the red square stays
        assertTrue(screen.isFinishing)
    }

    @Test
    fun socialMediaLayoutSendsItsRatioThroughTheRemoverToTheEditor() {
        deviceSetUp()
        val photo = photo(RuntimeEnvironment.getApplication().cacheDir)
        val home = launch(MainActivity::class.java)
        idle(500)
        // The Instagram layout entry opens the same photo sheet as the home items, but the action
        // it builds is SOCIAL_MEDIA with a ratio string.
        home.findViewById<View>(R.id.instagramLayout).performClick()
        idle(500)
        val remover = pickInSheet(home, Uri.fromFile(photo))
        assertEquals(ImageAction.RemoveBackground(photo.path, ACTION.SOCIAL_MEDIA, "1080:1920"), remover.getSerializableExtra("IMAGE_ACTION"))
        // The default is true, so this passes only if the extra is present and set to false.
        assertFalse(remover.getBooleanExtra("IsFromTemplate", true))

        val editor = removeAndGoOn(remover, EditingScreen::class.java).second
        val cutout = editor.getSerializableExtra("IMAGE_ACTION") as ImageAction.RemoveBackground
        // Action and dimension are compared as one pair, so a failure shows both.
        assertEquals(ACTION.SOCIAL_MEDIA to "1080:1920", cutout.action to cutout.dimension)
        val canvas = Robolectric.buildActivity(EditingScreen::class.java, editor).setup().get().binding.mainEditingView
        idle(500)
        // Worked: 1920 / 1080 is about 1.78, so the canvas must be about 1.78 times as tall as it
        // is wide; 0.02 allows for sizes rounded to whole pixels.
        assertEquals(1920f / 1080, canvas.height.toFloat() / canvas.width, 0.02f)
    }

    @Test
    fun offlineOrAServerErrorShowsItsMessageAndGoesNoFurther() {
        deviceSetUp()
        // The network is turned off before the remover is built, so it is already offline when its
        // setup runs.
        network(false)
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, RemoveBackgroundActivity::class.java)
            .putExtra("IMAGE_ACTION", ImageAction.RemoveBackground(photo(app.cacheDir).path, ACTION.REMOVE_BG, ""))
        val offline = Robolectric.buildActivity(RemoveBackgroundActivity::class.java, intent).setup().get()
        idle(500)
        assertEquals(app.getString(R.string.net_not_available), ShadowToast.getTextOfLatestToast())
        assertFalse(offline.binding.btnRemovedBg.isEnabled)
        assertEquals(View.GONE, offline.binding.progressBar.visibility) // idle, not busy

        network(true)
        // A text file named .png gives the server a file it rejects; the expected toast joins the
        // uploading_error string with the server's "Bad Request" reason.
        val notAnImage = File(app.cacheDir, "notes.png").apply { writeText("no picture here") }
        intent.putExtra("IMAGE_ACTION", ImageAction.RemoveBackground(notAnImage.path, ACTION.REMOVE_BG, ""))
        val failed = Robolectric.buildActivity(RemoveBackgroundActivity::class.java, intent).setup().get()
        // The offline screen's toast is still the latest one, so the wait is for the toast text to
        // change from it.
        waitFor("the server's answer") { ShadowToast.getTextOfLatestToast() != app.getString(R.string.net_not_available) }
        assertEquals("${app.getString(R.string.uploading_error)} Bad Request", ShadowToast.getTextOfLatestToast())
        failed.binding.btnRemovedBg.performClick()
        // A click after a failed upload starts no activity.
        assertNull(nextStarted())
    }
}

/** Picks [uri] in the photo sheet that is open on [home]; returns the screen the sheet started. */
fun pickInSheet(home: MainActivity, uri: Uri): Intent {
    // The sheet is found by type among the home's fragments; first throws if it is not open.
    val sheet = home.supportFragmentManager.fragments.first { it is MyOwnFragment }
    sheet.requireView().findViewById<View>(R.id.libraryContainer).performClick()
    // The library picker's request is kept so its result can be delivered back to the home screen.
    val pick = shadowOf(home).nextStartedActivityForResult
    // nextStarted is called once and its value dropped, so the value awaited below is a later
    // start.
    nextStarted()
    // The uri comes back as the result's data with RESULT_OK, the way a picker returns a chosen
    // image.
    shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
    // awaitStarted waits for the start that the picked result leads to and returns that intent.
    return awaitStarted()
}

/** Taps the home screen's top item named [name]. */
fun tapHomeItem(home: MainActivity, name: Int) {
    // Only children the RecyclerView has laid out are searched, so the item must be on screen;
    // first throws if no label matches.
    val items = home.findViewById<RecyclerView>(R.id.recyclerTop)
    (0 until items.childCount).map { items.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.tvItemName).text == home.getString(name) }
        .performClick()
    // Idles so the tap's effects, such as an opened sheet, are in place before the caller goes on.
    idle(500)
}
