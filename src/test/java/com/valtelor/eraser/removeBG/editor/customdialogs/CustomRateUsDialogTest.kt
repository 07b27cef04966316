/*
 * Checks the rate dialog opened from Settings. One test rates at once and follows the store link.
 * The other closes the dialog with the cross, then rates on a device whose only link handler is a
 * browser. Both tests read the rated flag from TinyDb and the started intent from the shadow
 * application.
 */
package com.valtelor.eraser.removeBG.editor.customdialogs

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.RatingBar
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.launch
import com.valtelor.eraser.removeBG.editor.nextStarted
import com.valtelor.eraser.removeBG.editor.ui.SettingsActivity
import com.valtelor.eraser.removeBG.editor.utils.TinyDb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CustomRateUsDialogTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Launches Settings, taps the rate row and returns the dialog shown last, which the tests
     * treat as the rate dialog.
     */
    private fun rateDialogFromSettings() = launch(SettingsActivity::class.java).let {
        it.findViewById<View>(R.id.containerRateUs).performClick()
        ShadowDialog.getLatestDialog()
    }

    @Test
    fun rateNowMarksTheAppRatedAndOpensItsStorePage() {
        val dialog = rateDialogFromSettings()
        assertEquals(5f, dialog.findViewById<RatingBar>(R.id.ratingBar).rating)
        dialog.findViewById<View>(R.id.btnRateNow).performClick()
        assertTrue(TinyDb.getInstance(app).getBoolean("IsRated"))
        assertFalse(dialog.isShowing)
        val store = nextStarted()!!
        // Pairing action and data checks both in one assertion, and a failure prints both values.
        assertEquals(Intent.ACTION_VIEW to "market://details?id=${app.packageName}", store.action to store.dataString)
    }

    @Test
    fun crossClosesUnratedAndWithoutStoreAppRateNowOpensTheWebStorePage() {
        val first = rateDialogFromSettings()
        first.findViewById<View>(R.id.rateUsCross).performClick()
        assertFalse(first.isShowing || TinyDb.getInstance(app).getBoolean("IsRated"))
        assertNull(nextStarted())

        val browser = ComponentName("web.browser", "web.browser.Browser")
        // Registers a browser activity that takes https views, so a lookup finds a web handler but
        // nothing for market: links.
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(browser)
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https")
            })
        }
        shadowOf(app).checkActivities(true) // only the browser: no app handles market: links
        // With checking on, startActivity throws for an intent no registered activity takes, so
        // rating now has to fall back to the https page.
        rateDialogFromSettings().findViewById<View>(R.id.btnRateNow).performClick()
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", nextStarted()!!.dataString)
    }
}
