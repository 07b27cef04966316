/*
 * Tests the report screen's three outcomes: a blank reason is refused with a toast, a reason
 * without an image held in FileUtils.imageBase64String fails, and a reason with an image is
 * stored. Stored reports are read from a JSON-lines file under filesDir, one object per line with
 * a fields map. FileUtils.imageBase64String is shared static state, so the test clears it first
 * and sets it only before the last click.
 */
package com.valtelor.eraser.removeBG.editor.ui

import android.view.View
import android.widget.EditText
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.idle
import com.valtelor.eraser.removeBG.editor.launch
import com.valtelor.eraser.removeBG.editor.photo
import com.valtelor.eraser.removeBG.editor.utils.FileUtils
import com.valtelor.eraser.removeBG.editor.waitFor
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class ReportActivityTest {

    @Test
    fun aReasonIsStoredInTheReportsCollectionAndAnEmptyOneIsAskedFor() {
        val app = RuntimeEnvironment.getApplication()
        // Cleared because the static can still hold an image set by another test in the same
        // process.
        FileUtils.imageBase64String = null
        val reports = File(app.filesDir, "firestore/reports.jsonl")
        val screen = launch(ReportActivity::class.java)
        val report = screen.findViewById<View>(R.id.reportTv)

        report.performClick()
        assertEquals("Please enter a reason for reporting", ShadowToast.getTextOfLatestToast())
        // No file and no finishing: a blank reason is refused before anything is written.
        assertFalse(reports.exists() || screen.isFinishing)

        screen.findViewById<EditText>(R.id.reasonEt).setText("It shows a real person")
        report.performClick() // with no image held, nothing is sent and the screen stays usable
        idle()
        assertEquals("Failed to submit report", ShadowToast.getTextOfLatestToast())
        assertFalse(reports.exists() || screen.isFinishing || ShadowDialog.getLatestDialog()?.isShowing == true)

        // The image goes in as Base64 through the static, which is where the screen takes it from.
        FileUtils.imageBase64String = Base64.getEncoder().encodeToString(photo(app.cacheDir).readBytes())
        report.performClick()
        waitFor("the report") { screen.isFinishing }
        // single() fails if the two earlier clicks wrote any line, so exactly one report is
        // stored.
        val stored = JSONObject(reports.readLines().single()).getJSONObject("fields")
        assertEquals("It shows a real person", stored.getString("reason"))
        // Exactly one field: the image is not among the stored fields, only the reason.
        assertEquals(1, stored.length())
        assertEquals("Report submitted successfully", ShadowToast.getTextOfLatestToast())
    }
}
