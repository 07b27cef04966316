/*
 * Checks the home screen for unpaid and paid users and the exit dialog behind the back key. home()
 * takes MainActivity through its full start-up, with or without the ComingFromSplash extra; back()
 * sends one full key press; opened() returns the class of the next started activity, or null. Paid
 * state lives in TinyDb and is set between launches, so each launch within a test sees what the
 * earlier steps stored.
 */
package com.valtelor.eraser.removeBG.editor.ui

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdView
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.adsmanager.AdIds
import com.valtelor.eraser.removeBG.editor.enums.AdTypes
import com.valtelor.eraser.removeBG.editor.idle
import com.valtelor.eraser.removeBG.editor.nextStarted
import com.valtelor.eraser.removeBG.editor.payments.inAppNonPremium.GoogleBilling
import com.valtelor.eraser.removeBG.editor.setPaid
import com.valtelor.eraser.removeBG.editor.utils.TinyDb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * This is a getter, so each use asks Robolectric for the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun home(fromSplash: Boolean = true) = Robolectric.buildActivity(
        MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("ComingFromSplash", fromSplash)
    ).setup()

    private fun back(activity: MainActivity) = listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)
        .forEach { activity.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }

    private fun opened(): String? = nextStarted()?.component?.className

    @Test
    fun homeShowsBannerAndProButtonToUnpaidUserOpensProAndSettingsAndExitsOnYes() {
        val home = home().get()
        val banner = home.findViewById<FrameLayout>(R.id.adLayout).getChildAt(0) as AdView
        // The banner is adLayout's first child and uses the first BANNER id from AdIds.
        assertEquals(AdIds.getAdId(AdTypes.BANNER)[0], banner.adUnitId)
        assertTrue(home.findViewById<View>(R.id.bannerAdRl).isShown)

        home.findViewById<View>(R.id.containerPremium).performClick()
        assertEquals(NewProScreen::class.java.name, opened())
        home.findViewById<View>(R.id.settingIcon).performClick()
        assertEquals(SettingsActivity::class.java.name, opened())

        back(home)
        val exit = ShadowDialog.getLatestDialog()
        exit.findViewById<View>(R.id.btnNo).performClick()
        // Pressing No closes the dialog and leaves home running.
        assertFalse(exit.isShowing || home.isFinishing)
        back(home)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bntYes).performClick()
        assertTrue(home.isFinishing)
    }

    @Test
    fun proScreenOpensByItselfOnlyForUnpaidUsersInPremiumCountriesComingFromSplash() {
        val db = TinyDb.getInstance(app)
        db.putBoolean("premium_countries", true)
        // The premium-countries flag alone is not enough: without the splash extra, no activity
        // starts.
        home(fromSplash = false)
        assertNull(opened())
        home()
        assertEquals(NewProScreen::class.java.name, opened())
        // Once the user is pro, even a launch from splash in a premium country opens nothing.
        db.setUserPro(true)
        home()
        assertNull(opened())
    }

    @Test
    fun paidUserSeesNoBannerNorProButtonAndResumeRefreshesTheSavedState() {
        // No store answers here: the saved state stays unpaid and the refresh leaves TinyDb unpaid.
        val controller = home()
        idle(1000)
        assertFalse(GoogleBilling.isSubscribedOrPurchasedSaved())
        assertFalse(TinyDb.getInstance(app).isUserPro())
        val unpaid = controller.get()
        assertTrue(unpaid.findViewById<View>(R.id.containerPremium).isShown)

        setPaid(true) // as a purchase on the pro screen saves it
        // Pausing and resuming the same instance is enough for it to hide the pro button and the
        // banner, with no new launch.
        controller.pause().resume()
        assertFalse(unpaid.findViewById<View>(R.id.containerPremium).isShown)
        assertFalse(unpaid.findViewById<View>(R.id.bannerAdRl).isShown)

        val paid = home().get()
        // A launch that starts as paid never adds a banner view at all.
        assertEquals(0, paid.findViewById<FrameLayout>(R.id.adLayout).childCount)
        assertFalse(paid.findViewById<View>(R.id.containerPremium).isShown)
        assertFalse(paid.findViewById<View>(R.id.bannerAdRl).isShown)
    }
}
