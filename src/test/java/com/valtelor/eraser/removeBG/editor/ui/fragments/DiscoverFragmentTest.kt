/*
 * Robolectric tests of the home screen's template section. Each test gets home through
 * homeFromLauncher and reads the rows of mainRecyclerTemplates, relying on setUp having run
 * deviceSetUp first. The first test checks what the index under the cdn folder puts on screen and
 * the extras a category row passes to ThumbnailDetailsActivity. The second checks the files a free
 * template copies into the external files dir before EditingScreen starts. The third depends on
 * the order of its steps, because each step changes network, preferences or paid state for the
 * next.
 */
package com.valtelor.eraser.removeBG.editor.ui.fragments

import android.graphics.drawable.BitmapDrawable
import android.preference.PreferenceManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.deviceSetUp
import com.valtelor.eraser.removeBG.editor.awaitStarted
import com.valtelor.eraser.removeBG.editor.homeFromLauncher
import com.valtelor.eraser.removeBG.editor.idle
import com.valtelor.eraser.removeBG.editor.item
import com.valtelor.eraser.removeBG.editor.network
import com.valtelor.eraser.removeBG.editor.nextStarted
import com.valtelor.eraser.removeBG.editor.payments.inAppNonPremium.GoogleBilling
import com.valtelor.eraser.removeBG.editor.setPaid
import com.valtelor.eraser.removeBG.editor.ui.EditingScreen
import com.valtelor.eraser.removeBG.editor.ui.NewProScreen
import com.valtelor.eraser.removeBG.editor.ui.ThumbnailDetailsActivity
import com.valtelor.eraser.removeBG.editor.waitFor
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DiscoverFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The folder that downloaded files are compared against byte for byte. The path is relative,
     * so it resolves against the test run's working directory, and a run from another directory
     * points File(cdn, path) elsewhere.
     */
    private val cdn = File("../stubs/data/androidapp")

    @Before
    fun setUp() {
        // home() does not repeat this setup, so every test relies on it having run first.
        deviceSetUp()
    }

    @Test
    fun templateRowsFromTheDownloadedIndexShowThumbnailsAndBadgesAndOpenTheirCategory() {
        val rows = home().findViewById<RecyclerView>(R.id.mainRecyclerTemplates)
        // Order is checked as well as names: Nature must be child 0, which every getChildAt(0)
        // below assumes.
        assertEquals(listOf("Nature", "Travel"), (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tvCategoryName).text.toString() })
        val nature = rows.getChildAt(0).findViewById<RecyclerView>(R.id.templateImagesRecycler)
        // Only four Nature items are read. Index 3 is the one expected to be locked, the same
        // index the locked-template test taps.
        val items = (0 until 4).map { item(nature, it) }
        // Thumbnails arrive asynchronously, so the badge checks wait until every ImageView holds a
        // BitmapDrawable.
        waitFor("the thumbnails from the CDN") { items.all { it.findViewById<ImageView>(R.id.templateImage).drawable is BitmapDrawable } }
        // The two lists are exact complements: items 0 to 2 show the free tag without the crown,
        // and item 3 shows the crown without the tag.
        assertEquals(listOf(true, true, true, false), items.map { it.findViewById<View>(R.id.freeTag).visibility == View.VISIBLE })
        assertEquals(listOf(false, false, false, true), items.map { it.findViewById<View>(R.id.crownIcon).visibility == View.VISIBLE })

        // A click on the row itself, not on one of its items, is what opens the category's details
        // screen.
        rows.getChildAt(0).performClick()
        val details = nextStarted()!!
        assertEquals(ThumbnailDetailsActivity::class.java.name, details.component!!.className)
        // ThumbsPath ends in categoriesData/nature/thumbnails/ with a trailing slash and uses the
        // lower-case folder, while TemplateCategoryName keeps the capitalised display name.
        assertEquals("https://cdn.example/androidapp/categoriesData/nature/thumbnails/", details.getStringExtra("ThumbsPath"))
        assertEquals("Nature", details.getStringExtra("TemplateCategoryName"))
        assertEquals("nature", details.getStringExtra("TemplateCategoryFolder"))
        // The count matches the four items read from the Nature row.
        assertEquals(4, details.getIntExtra("ThumbnailImagesCount", 0))
    }

    @Test
    fun freeTemplateTapDownloadsItsJsonAssetsAndFontThenOpensTheEditor() {
        val rows = home().findViewById<RecyclerView>(R.id.mainRecyclerTemplates)
        // Item 0 is free, so the tap goes to a download with no plans sheet in between.
        item(rows.getChildAt(0).findViewById(R.id.templateImagesRecycler), 0).performClick()

        // The editor starts only after the JSON, its assets and the font have been fetched, so the
        // test waits for it rather than reading the next start at once.
        val editor = awaitStarted(EditingScreen::class.java)
        val ext = app.getExternalFilesDir(null)!!
        // JsonFile is the path of the copy under the external files dir, not a path into the cdn
        // folder.
        assertEquals(File(ext, "categoriesData/nature/jsons/1.json").path, editor.getStringExtra("JsonFile"))
        assertTrue(editor.getBooleanExtra("IsFromTemplate", false))
        assertEquals("nature", editor.getStringExtra("TemplateCategoryFolder"))
        // With a default of 0, a missing clickedFrom extra fails this check instead of passing by
        // chance.
        assertEquals(1, editor.getIntExtra("clickedFrom", 0))
        // Each file the template needs must match the cdn copy at the same relative path. The path
        // doubles as the assertion message, so a failure names the file.
        for (path in listOf("categoriesData/nature/jsons/1.json", "categoriesData/nature/assets/nature_1_sun.png",
                "categoriesData/nature/assets/nature_1_imgr.png", "fonts/NotoMono-Regular.ttf"))
            assertArrayEquals(path, File(cdn, path).readBytes(), File(ext, path).readBytes())
        // The latest dialog is the loader shown during the download, and it must be closed once
        // the editor has started.
        assertFalse("the loader closes", ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun lockedTemplateGivesUnpaidUsersTheProSheetAndPaidUsersTheTemplate() {
        val home = home()
        val nature = home.findViewById<RecyclerView>(R.id.mainRecyclerTemplates).getChildAt(0).findViewById<RecyclerView>(R.id.templateImagesRecycler)
        // locked() looks up item 3 again for each tap instead of keeping one view, so every tap
        // goes to whatever view is bound at that index at the time.
        fun locked() = item(nature, 3)
        // This is where the locked template's JSON would be saved. It must stay absent until the
        // user is allowed the template.
        val json = File(app.getExternalFilesDir(null), "categoriesData/nature/jsons/4.json")

        // Offline, even the free item 0 only produces the not-available toast. The network is
        // restored before the locked cases begin.
        network(false)
        item(nature, 0).performClick()
        assertEquals(app.getString(R.string.net_not_available), ShadowToast.getTextOfLatestToast())
        network(true)

        // not a premium country, no reward flag: the plans sheet without a video; Continue finds no store
        locked().performClick()
        var sheet = ShadowDialog.getLatestDialog()
        assertNotNull(sheet.findViewById(R.id.tvDesc1))
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.containerWatchVideo).visibility)
        sheet.findViewById<View>(R.id.btnContinue).performClick()
        // After Continue, the sheet must close and nothing must be saved as subscribed or
        // purchased.
        idle(500)
        assertFalse(sheet.isShowing)
        assertFalse(GoogleBilling.isSubscribedOrPurchasedSaved())

        // premium country with the reward flags on: the premium sheet offers a video, but no ad fills
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("premium_countries", true).commit()
        app.getSharedPreferences(app.packageName, 0).edit().putBoolean("showTemplateItemMainRewardAdRemoteFlag", true).commit()
        locked().performClick()
        sheet = ShadowDialog.getLatestDialog()
        // The premium sheet has no tvDesc1, which tells it apart from the plans sheet checked
        // above.
        assertNull(sheet.findViewById(R.id.tvDesc1))
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.containerWatchVideo).visibility)
        sheet.findViewById<View>(R.id.containerWatchVideo).performClick()
        // No ad load fills in this environment, so the video attempt ends with the "Ad not
        // available" toast. No screen starts and 4.json is never written.
        idle(1000)
        assertEquals("Ad not available", ShadowToast.getTextOfLatestToast())
        assertNull(nextStarted())
        assertFalse(json.exists())

        locked().performClick()
        // The pro button on the same sheet opens NewProScreen instead.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.gotoProScreen).performClick()
        assertEquals(NewProScreen::class.java.name, nextStarted()!!.component!!.className)

        // Once paid, the same tap skips every sheet and opens the editor on the locked template's
        // 4.json.
        setPaid(true)
        locked().performClick()
        assertEquals(json.path, awaitStarted(EditingScreen::class.java).getStringExtra("JsonFile"))
    }

    private fun home() = homeFromLauncher()



}
