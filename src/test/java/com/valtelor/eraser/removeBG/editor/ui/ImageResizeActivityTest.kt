/*
 * Walks the resize path from start to finish: from the home screen's resize item and the picker
 * sheet, through ImageResizeActivity's preview ratio, to the intent that starts
 * RemoveBackgroundActivity. The photo is 80 by 40, so its own ratio is easy to recognise. The test
 * then checks the ratio, the action and the rendered PNG that the remover receives.
 */
package com.valtelor.eraser.removeBG.editor.ui

import android.net.Uri
import androidx.constraintlayout.widget.ConstraintLayout
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.awaitStarted
import com.valtelor.eraser.removeBG.editor.deviceSetUp
import com.valtelor.eraser.removeBG.editor.enums.ACTION
import com.valtelor.eraser.removeBG.editor.idle
import com.valtelor.eraser.removeBG.editor.launch
import com.valtelor.eraser.removeBG.editor.photo
import com.valtelor.eraser.removeBG.editor.utils.ImageAction
import com.valtelor.eraser.removeBG.editor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ImageResizeActivityTest {

    @Test
    fun chosenRatioIsRenderedToAFileAndSentToTheRemover() {
        deviceSetUp()
        val app = RuntimeEnvironment.getApplication()
        val photo = photo(app.cacheDir, width = 80, height = 40)
        val home = launch(MainActivity::class.java)
        idle(500)
        tapHomeItem(home, R.string.resize)
        val resize = pickInSheet(home, Uri.fromFile(photo))
        assertEquals(ImageResizeActivity::class.java.name, resize.component!!.className)

        val screen = Robolectric.buildActivity(ImageResizeActivity::class.java, resize).setup().get()
        val preview = screen.binding.imageLayoutContainer.layoutParams as ConstraintLayout.LayoutParams
        // The ratio arrives only after the photo loads, hence the wait; it is written as
        // width:height as given, not reduced to 2:1.
        waitFor("the photo's own ratio") { preview.dimensionRatio == "80:40" }
        screen.binding.imageOwnLayout.performClick()
        assertEquals("80:40", preview.dimensionRatio)
        screen.binding.instagramLayout.performClick()
        idle(500)
        screen.binding.btnNext.performClick()
        val remover = awaitStarted()
        assertEquals(RemoveBackgroundActivity::class.java.name, remover.component!!.className)
        assertFalse(remover.getBooleanExtra("IsFromTemplate", true))
        val action = remover.getSerializableExtra("IMAGE_ACTION") as ImageAction.RemoveBackground
        assertEquals(ACTION.REMOVE_BG, action.action)
        val (width, height) = action.dimension.split(":").map { it.toInt() }
        // The height must equal the width times 1920/1080, within 2 pixels for rounding: a width
        // of 400 expects 711.1, so heights from 710 to 713 pass.
        assertEquals(width.toDouble() * 1920 / 1080, height.toDouble(), 2.0) // an Instagram story
        // The chosen ratio is rendered into a non-empty PNG file, and the action carries its path.
        assertTrue(File(action.imagePath).run { name.endsWith(".png") && length() > 0 })
        assertTrue(screen.isFinishing)
    }
}
