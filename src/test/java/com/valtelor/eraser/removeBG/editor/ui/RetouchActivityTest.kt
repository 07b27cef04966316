/*
 * Tests the magic-retouch path: the remover hands the original photo to RetouchActivity as
 * UseOriginal, the user draws on a FreeHandCropper, and the enclosed area is cut out and sent back
 * to the remover as a new REMOVE_BG action. Touch input is built by hand as MotionEvents and
 * dispatched straight to the cropper. The ImageView is looked up right after create, and the cut
 * bitmap is later read from that same view. Robolectric's bitmap description records the drawing
 * calls, which lets the test check the path and source without comparing pixels.
 */
package com.valtelor.eraser.removeBG.editor.ui

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.RelativeLayout
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.customviews.FreeHandCropper
import com.valtelor.eraser.removeBG.editor.deviceSetUp
import com.valtelor.eraser.removeBG.editor.enums.ACTION
import com.valtelor.eraser.removeBG.editor.idle
import com.valtelor.eraser.removeBG.editor.launch
import com.valtelor.eraser.removeBG.editor.nextStarted
import com.valtelor.eraser.removeBG.editor.photo
import com.valtelor.eraser.removeBG.editor.utils.ImageAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RetouchActivityTest {

    @Test
    fun pathDrawnOverThePhotoIsCutOutAndSentBackToTheRemover() {
        deviceSetUp()
        val app = RuntimeEnvironment.getApplication()
        val photo = photo(app.cacheDir)
        val remover = launch(RemoveBackgroundActivity::class.java, Intent(app, RemoveBackgroundActivity::class.java)
            .putExtra("IMAGE_ACTION", ImageAction.RemoveBackground(photo.path, ACTION.REMOVE_BG, "")))
        assertEquals(app.getString(R.string.magic_retouch), remover.binding.tvMagicRetouch.text.toString())
        remover.binding.tvMagicRetouch.performClick()
        // The !! fails here if tapping retouch starts no screen.
        val retouch = nextStarted()!!
        assertEquals(ImageAction.UseOriginal(photo.path), retouch.getSerializableExtra("IMAGE_ACTION"))
        // Tapping retouch also finishes the remover.
        assertTrue(remover.isFinishing)

        // Only create() runs here, so the view lookup below happens before start and resume.
        val retouchScreen = Robolectric.buildActivity(RetouchActivity::class.java, retouch).create()
        val shown = retouchScreen.get().findViewById<ImageView>(R.id.imgImage1234) // the cropper takes its place
        val screen = retouchScreen.start().resume().visible().get()
        idle(500)
        val cropper = screen.findViewById<RelativeLayout>(R.id.layout).getChildAt(0) as FreeHandCropper
        // All events share one down time and event time; only the action and the point differ.
        val time = SystemClock.uptimeMillis()
        // Each entry is a MotionEvent action paired with an x to y point; meta state is 0.
        val stroke = { points: List<Pair<Int, Pair<Float, Float>>> -> points.forEach { (action, point) ->
            cropper.dispatchTouchEvent(MotionEvent.obtain(time, time, action, point.first, point.second, 0)) } }
        // A straight stroke encloses nothing: the screen says so and keeps the cropper for another try.
        stroke(listOf(MotionEvent.ACTION_DOWN to (10f to 20f), MotionEvent.ACTION_MOVE to (30f to 20f),
            MotionEvent.ACTION_MOVE to (50f to 20f), MotionEvent.ACTION_UP to (50f to 20f)))
        // The toast after the straight stroke is "Image Error", and the next check shows the same
        // cropper stays in the layout.
        assertEquals("Image Error", ShadowToast.getTextOfLatestToast())
        assertSame(cropper, screen.findViewById<RelativeLayout>(R.id.layout).getChildAt(0))
        // The second stroke goes round a rectangle from (10,20) to (50,50) and lifts at its last
        // corner.
        stroke(listOf(MotionEvent.ACTION_DOWN to (10f to 20f), MotionEvent.ACTION_MOVE to (50f to 20f),
            MotionEvent.ACTION_MOVE to (50f to 50f), MotionEvent.ACTION_MOVE to (10f to 50f), MotionEvent.ACTION_UP to (10f to 50f)))

        val cut = (shown.drawable as BitmapDrawable).bitmap
        // Worked: x runs from 10 to 50, giving 40; y runs from 20 to 50, giving 30.
        assertEquals(40 to 30, cut.width to cut.height) // the drawn path's bounds
        // The cut follows the finger from where it went down, over the photo as the cropper shows it.
        val drawn = shadowOf(cut).description
        // drawn is passed as the message, so a failing check prints the whole description.
        assertTrue(drawn, drawn.startsWith("Bitmap (${cropper.width} x ${cropper.height})\nPath [Point(10.0,20.0,MOVE_TO)"))
        assertTrue(drawn, drawn.contains("${photo.name} scaled to ${cropper.width} x ${cropper.height}"))
        val next = nextStarted()!!
        assertEquals(RemoveBackgroundActivity::class.java.name, next.component!!.className)
        val action = next.getSerializableExtra("IMAGE_ACTION") as ImageAction.RemoveBackground
        assertEquals(ACTION.REMOVE_BG, action.action)
        // Only that a non-empty file was written is checked, not its pixels.
        assertTrue(File(action.imagePath).length() > 0)
        assertTrue(screen.isFinishing)
    }
}
