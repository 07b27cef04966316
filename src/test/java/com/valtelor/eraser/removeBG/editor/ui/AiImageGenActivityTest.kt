/*
 * Drives the AI image screen through its style list, size list, prompt field and continue button.
 * It then reads what reaches the viewer screen: the Intent extras for the query and size, and the
 * image itself, which travels through FileUtils.imageBase64String. The second test covers prompts
 * that are turned away with a toast before any request is made.
 */
package com.valtelor.eraser.removeBG.editor.ui

import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.idle
import com.valtelor.eraser.removeBG.editor.launch
import com.valtelor.eraser.removeBG.editor.nextStarted
import com.valtelor.eraser.removeBG.editor.utils.FileUtils
import com.valtelor.eraser.removeBG.editor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.util.Base64
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class AiImageGenActivityTest {

    /**
     * Clicks the image container inside the item at position; the holder must already be laid out,
     * or the !! fails.
     */
    private fun AiImageGenActivity.pick(list: Int, position: Int) =
        findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!
            .itemView.findViewById<android.view.View>(R.id.imageContainerSpecific).performClick()

    private fun AiImageGenActivity.ask(prompt: String) {
        findViewById<EditText>(R.id.textToImageEt).setText(prompt)
        findViewById<android.view.View>(R.id.tvContinueBtn).performClick()
    }

    @Test
    fun promptStyleAndSizeGoToTheServerAndItsImageOpensInTheViewer() {
        val screen = launch(AiImageGenActivity::class.java)
        screen.pick(R.id.styleRv, 2) // Cinematic
        screen.pick(R.id.aspectRatioRv, 1) // 731 x 1096
        screen.ask("a red fox in the snow")

        var viewer: Intent? = null
        // viewer is set inside the lambda, so the Intent that ends the wait is the one checked
        // below; nextStarted takes it off the queue.
        waitFor("the viewer") { viewer = nextStarted(); viewer != null }
        val query = "Generate output for the following description, a red fox in the snow, using the style Cinematic."
        assertEquals(ViewAiImageActivity::class.java.name, viewer!!.component!!.className)
        assertEquals(query, viewer!!.getStringExtra("userQuery"))
        assertEquals(731, viewer!!.getIntExtra("width", 0))
        assertEquals(1096, viewer!!.getIntExtra("height", 0))
        // The MIME decoder accepts base64 with line breaks; the decoded image's own pixel size
        // must equal the requested 731 x 1096.
        val image = ImageIO.read(Base64.getMimeDecoder().decode(FileUtils.imageBase64String).inputStream())
        assertEquals(731 to 1096, image.width to image.height)
    }

    @Test
    fun anEmptyOrInappropriatePromptIsRefusedOnTheScreenButNotAWordThatHoldsABannedOne() {
        val screen = launch(AiImageGenActivity::class.java)
        screen.ask("")
        assertEquals("Please Enter text", ShadowToast.getTextOfLatestToast())
        screen.ask("A NAKED man")
        assertEquals("Your prompt is Inappropriate", ShadowToast.getTextOfLatestToast())
        // Waiting a second before the check shows that a refused prompt never starts the viewer,
        // not even late.
        idle(1000)
        assertNull(nextStarted())

        screen.ask("a cow on the grass") // "grass" holds "ass"
        waitFor("the viewer") { nextStarted() != null }
    }
}
