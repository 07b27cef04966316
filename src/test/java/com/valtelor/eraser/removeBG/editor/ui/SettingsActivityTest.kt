/*
 * Tests the settings screen's rows by clicking each one and checking the intent it starts. tap
 * clicks a view and returns the next started intent; mailSubject unwraps a chooser's EXTRA_INTENT,
 * checks it is a SENDTO with mailto: data and returns its subject. The second test covers a paid
 * user, for whom the pro card is hidden, and a device where no activity handles the store link.
 */
package com.valtelor.eraser.removeBG.editor.ui

import android.content.Intent
import android.view.View
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.launch
import com.valtelor.eraser.removeBG.editor.nextStarted
import com.valtelor.eraser.removeBG.editor.setPaid
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    private fun SettingsActivity.tap(id: Int): Intent {
        findViewById<View>(id).performClick()
        // The !! makes a click that starts nothing fail here.
        return nextStarted()!!
    }

    private fun SettingsActivity.mailSubject(id: Int): String {
        // Support and help start a chooser, so the mail intent sits inside EXTRA_INTENT.
        val mail = tap(id).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Action and data are compared as one pair, so a failure shows both.
        assertEquals(Intent.ACTION_SENDTO to "mailto:", mail.action to mail.dataString)
        return mail.getStringExtra(Intent.EXTRA_SUBJECT)!!
    }

    @Test
    fun settingsOpenProPrivacySupportHelpAndMoreApps() {
        val settings = launch(SettingsActivity::class.java)
        assertTrue(settings.findViewById<View>(R.id.cardProImage).isShown)
        assertEquals(NewProScreen::class.java.name, settings.tap(R.id.cardProImage).component!!.className)
        // For the privacy row only the data string is checked, not the action.
        assertEquals("http://examplestudio.example/apps-privacy-policy.php", settings.tap(R.id.containerPrivacyPolicy).dataString)
        assertEquals(settings.getString(R.string.email_message_1), settings.mailSubject(R.id.containerSupport))
        assertEquals(settings.getString(R.string.email_message_2), settings.mailSubject(R.id.containerHelp))
        val moreApps = settings.tap(R.id.containerMoreApps)
        assertEquals(Intent.ACTION_VIEW to "market://search?q=pub:Example+Studio", moreApps.action to moreApps.dataString)
        settings.findViewById<View>(R.id.btnCross).performClick()
        assertTrue(settings.isFinishing)
    }

    @Test
    fun paidUserGetsNoProCardAndMoreAppsWithoutStoreSaysSo() {
        // setPaid is called before launch, because the card's visibility is checked right after
        // the screen is created.
        setPaid(true)
        val settings = launch(SettingsActivity::class.java)
        assertFalse(settings.findViewById<View>(R.id.cardProImage).isShown)

        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent no
        // activity resolves, and the toast check below expects the screen to answer with
        // google_play_toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true) // no app handles market: links
        settings.findViewById<View>(R.id.containerMoreApps).performClick()
        assertEquals(settings.getString(R.string.google_play_toast), ShadowToast.getTextOfLatestToast())
    }
}
