/*
 * Tests the screen that shows a cutout on plain backgrounds and on templates. cutoutScreen reaches
 * it the way the app does once the splash has fetched the index, through homeFromLauncher, then
 * opens it with an IMAGE_ACTION extra. The first test checks the four plain backgrounds, the
 * hand-off of the chosen one to EditingScreen, and how the cutout is placed in a travel template
 * card and sent on with that template's JSON. The second covers a locked nature template's sheet,
 * the back confirmation dialog and a launch with no action.
 */
package com.valtelor.eraser.removeBG.editor.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.deviceSetUp
import com.valtelor.eraser.removeBG.editor.enums.ACTION
import com.valtelor.eraser.removeBG.editor.homeFromLauncher
import com.valtelor.eraser.removeBG.editor.idle
import com.valtelor.eraser.removeBG.editor.launch
import com.valtelor.eraser.removeBG.editor.nextStarted
import com.valtelor.eraser.removeBG.editor.photo
import com.valtelor.eraser.removeBG.editor.utils.ImageAction
import com.valtelor.eraser.removeBG.editor.waitFor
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TemplateCutoutActivityTest {
    /**
     * Read per test instance, since JUnit creates a new instance for each test.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // deviceSetUp runs before each test; cutoutScreen then goes through homeFromLauncher as
        // well.
        deviceSetUp()
    }

    @Test
    fun cutoutGoesOnPlainBackgroundsAndOnTemplatesInTheEditor() {
        val cutout = photo(app.cacheDir, "cutout.png")
        val screen = cutoutScreen(ImageAction.RemoveBackground(cutout.path, ACTION.REMOVE_BG, ""))
        val backgrounds = screen.findViewById<RecyclerView>(R.id.recyclerCreate)
        // Only the first four children are read, and their labels must come in the order white,
        // black, transparent, gradient.
        assertEquals(listOf(R.string.white, R.string.black, R.string.transparent, R.string.gradient).map { app.getString(it) },
            (0 until 4).map { backgrounds.getChildAt(it).findViewById<TextView>(R.id.categoryName).text.toString() })
        val preview = screen.findViewById<ImageView>(R.id.transparentImage)
        // Child 1 is black; its preview is a plain ColorDrawable.
        backgrounds.getChildAt(1).performClick()
        assertEquals(Color.BLACK, (preview.drawable as ColorDrawable).color)
        // Child 3 is the gradient, shown from a drawable resource, so the check reads the id the
        // drawable was created from.
        backgrounds.getChildAt(3).performClick()
        assertEquals(R.drawable.gradient_bg, shadowOf(preview.drawable).createdFromResId)

        screen.findViewById<View>(R.id.containerEdit).performClick()
        val edit = nextStarted()!!
        assertEquals(EditingScreen::class.java.name, edit.component!!.className)
        // The background chosen last is the one sent: GRADIENT_BG with a 1:1 dimension and the
        // cutout path unchanged.
        assertEquals(ImageAction.RemoveBackground(cutout.path, ACTION.GRADIENT_BG, "1:1"), edit.getSerializableExtra("IMAGE_ACTION"))

        // travel (1080×1920): the cutout sits in the first template's slot (x 190, y 560, 700×900), scaled to the card
        val travel = screen.findViewById<RecyclerView>(R.id.mainRecyclerTemplates).getChildAt(1).findViewById<RecyclerView>(R.id.templateImagesRecycler)
        // findViewHolderForAdapterPosition returns null for positions not bound; position 0 is
        // bound once the screen has idled.
        val card = travel.findViewHolderForAdapterPosition(0)!!.itemView
        // The cutout's view is the last child of ratioLayout, drawn above the template's other
        // layers.
        val slot = card.findViewById<ViewGroup>(R.id.ratioLayout).let { it.getChildAt(it.childCount - 1) }
        // Worked: a card 540 px wide gives scale 0.5, so the slot must sit at x 95 and be 350
        // wide, each within 1 px.
        val scale = card.findViewById<View>(R.id.ratioLayout).width / 1080f
        assertEquals(190 * scale, slot.x, 1f)
        assertEquals(700 * scale, slot.layoutParams.width.toFloat(), 1f)
        assertNotNull((slot as ImageView).drawable)

        card.performClick()
        var editor: Intent? = null
        // The editor is not started at once, so the loop polls nextStarted and keeps the first
        // intent it returns.
        waitFor("the editor") { editor = nextStarted(); editor != null }
        val ext = app.getExternalFilesDir(null)!!
        assertEquals(File(ext, "categoriesData/travel/jsons/1.json").path, editor!!.getStringExtra("JsonFile"))
        // The default 0 makes a missing extra fail the check for 2.
        assertEquals(2, editor!!.getIntExtra("clickedFrom", 0))
        assertEquals(cutout.path, editor!!.getStringExtra("CutoutImagePath"))
        assertEquals("travel", editor!!.getStringExtra("TemplateCategoryFolder"))
        assertTrue(editor!!.getBooleanExtra("IsFromTemplate", false))
    }

    @Test
    fun lockedTemplateShowsTheCapturedCardBackAsksFirstAndNoCutoutIsRefused() {
        val screen = cutoutScreen(ImageAction.RemoveBackground(photo(app.cacheDir, "cutout.png").path, ACTION.REMOVE_BG, ""))
        val nature = screen.findViewById<RecyclerView>(R.id.mainRecyclerTemplates).getChildAt(0).findViewById<RecyclerView>(R.id.templateImagesRecycler)
        // Scrolling to position 3 makes the fourth nature template bound before its holder is
        // looked up.
        nature.scrollToPosition(3)
        idle(500)
        nature.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        idle(500)
        // This card opens a dialog instead of the editor; the sheet names the category and shows
        // the card's image.
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("Nature", sheet.findViewById<TextView>(R.id.tvCategoryName).text.toString())
        assertNotNull(sheet.findViewById<ImageView>(R.id.thumbnailImage).drawable)
        sheet.findViewById<View>(R.id.btnCross).performClick()
        assertFalse(sheet.isShowing)
        // Closing the sheet with the cross starts nothing.
        assertNull(nextStarted())

        // Back goes through the dispatcher, which is what shows the screen's back_to_main dialog.
        screen.onBackPressedDispatcher.onBackPressed()
        var dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.back_to_main), dialog.findViewById<TextView>(R.id.txt).text.toString())
        // No keeps the screen open.
        dialog.findViewById<View>(R.id.btnNo).performClick()
        assertFalse(screen.isFinishing)
        // The on-screen back button brings up the same dialog; choosing yes there finishes the
        // screen.
        screen.findViewById<View>(R.id.btnBack).performClick()
        dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.bntYes).performClick()
        assertTrue(screen.isFinishing)

        // Launched with no IMAGE_ACTION extra, the screen shows invalid_action.
        launch(TemplateCutoutActivity::class.java)
        assertEquals(app.getString(R.string.invalid_action), ShadowToast.getTextOfLatestToast())
    }

    /** As the remover opens it, once the splash has fetched the template index. */
    private fun cutoutScreen(action: ImageAction): TemplateCutoutActivity {
        // homeFromLauncher runs first so the template index is in place before the screen reads
        // it.
        homeFromLauncher()
        val screen = launch(TemplateCutoutActivity::class.java, Intent(app, TemplateCutoutActivity::class.java).putExtra("IMAGE_ACTION", action))
        idle(1500)
        return screen
    }
}
