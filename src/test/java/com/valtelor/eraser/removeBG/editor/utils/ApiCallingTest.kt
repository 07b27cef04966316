package com.valtelor.eraser.removeBG.editor.utils

import com.valtelor.eraser.removeBG.editor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiCallingTest {

    /** The AI screens toast the first part of the answer; an error brings no image. */
    @Test
    fun aServerErrorReachesTheCallerAsTheServersMessage() {
        var answer: Pair<String, String>? = null
        ApiCalling().callingTextToImageApiNew("a fox", "0", "731") { error, image -> answer = error to image }
        waitFor("the answer") { answer != null }
        assertEquals("width and height must be whole numbers from 1 to 4096" to "", answer)
    }
}
