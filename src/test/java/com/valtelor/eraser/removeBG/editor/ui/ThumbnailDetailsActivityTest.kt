/*
 * Tests the see-all grid for one template category, reached the way the app reaches it: seeAll
 * goes home through homeFromLauncher, taps the first row of mainRecyclerTemplates and returns the
 * intent that tap starts. The first test waits for the thumbnails, checks that the first three
 * items carry the free tag and the fourth a crown, then opens the third in EditingScreen with its
 * JSON path. The second test sets the premium_countries preference, taps the locked item and
 * checks that its sheet offers only the pro screen.
 */
package com.valtelor.eraser.removeBG.editor.ui

import android.content.Intent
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
import com.valtelor.eraser.removeBG.editor.item
import com.valtelor.eraser.removeBG.editor.launch
import com.valtelor.eraser.removeBG.editor.nextStarted
import com.valtelor.eraser.removeBG.editor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ThumbnailDetailsActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so the directory is looked up each time it is used, after deviceSetUp has run.
     */
    private val ext get() = app.getExternalFilesDir(null)!!

    @Before
    fun setUp() {
        deviceSetUp()
    }

    @Test
    fun seeAllGridShowsTheCategoryAndOpensAFreeTemplateInTheEditor() {
        val screen = launch(ThumbnailDetailsActivity::class.java, seeAll())
        assertEquals("Nature", screen.findViewById<TextView>(R.id.tvCategoryName).text.toString())
        val grid = screen.findViewById<RecyclerView>(R.id.categoriesRecycler)
        val items = (0 until 4).map { item(grid, it) }
        // A BitmapDrawable on every item means all four thumbnails have loaded.
        waitFor("the thumbnails from the CDN") { items.all { it.findViewById<ImageView>(R.id.templateImage).drawable is BitmapDrawable } }
        // The free tag and the crown never show together in these four items: each shows on
        // exactly the ones the other does not.
        assertEquals(listOf(true, true, true, false), items.map { it.findViewById<View>(R.id.freeTag).visibility == View.VISIBLE })
        assertEquals(listOf(false, false, false, true), items.map { it.findViewById<View>(R.id.crownIcon).visibility == View.VISIBLE })

        item(grid, 2).performClick()
        val editor = awaitStarted(EditingScreen::class.java)
        // Worked: grid position 2 opens 3.json, and travel's position 0 in the cutout test opens
        // 1.json, so file numbers run one ahead of positions.
        assertEquals(File(ext, "categoriesData/nature/jsons/3.json").path, editor.getStringExtra("JsonFile"))
        assertTrue(editor.getBooleanExtra("IsFromTemplate", false))
        assertEquals("nature", editor.getStringExtra("TemplateCategoryFolder"))
    }

    @Test
    fun lockedTemplateNeedsPro() {
        val screen = launch(ThumbnailDetailsActivity::class.java, seeAll())
        // Written after launch but before the tap, with commit so the value is stored at once;
        // with it set the sheet hides the watch-video option.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("premium_countries", true).commit()
        val grid = screen.findViewById<RecyclerView>(R.id.categoriesRecycler)
        item(grid, 3).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.containerWatchVideo).visibility)
        sheet.findViewById<View>(R.id.containerPremium).performClick()
        assertEquals(NewProScreen::class.java.name, nextStarted()!!.component!!.className)
        // Choosing premium opens NewProScreen and closes the sheet.
        assertFalse(sheet.isShowing)
    }

    /** The intent Discover's nature row sends, from the index the splash fetched. */
    private fun seeAll(): Intent {
        homeFromLauncher().findViewById<RecyclerView>(R.id.mainRecyclerTemplates).getChildAt(0).performClick()
        // The !! fails here if the row tap starts nothing.
        return nextStarted()!!
    }


}
