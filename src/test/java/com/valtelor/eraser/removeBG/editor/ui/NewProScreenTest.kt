/*
 * Exercises the pro purchase screen with no billing store behind it. text reads a view's label,
 * and opensPage taps a link and checks the ACTION_VIEW intent it starts. One test walks through
 * the prices, the plan choice, Continue, the legal pages and Close. The other turns the network
 * off to reach the offline message.
 */
package com.valtelor.eraser.removeBG.editor.ui

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.idle
import com.valtelor.eraser.removeBG.editor.launch
import com.valtelor.eraser.removeBG.editor.nextStarted
import com.valtelor.eraser.removeBG.editor.payments.inAppNonPremium.GoogleBilling
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NewProScreenTest {

    private fun NewProScreen.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun NewProScreen.opensPage(id: Int, url: String) {
        findViewById<View>(id).performClick()
        val page = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(url, page.dataString)
    }

    @Test
    fun withoutStoreNoPricesArriveAndContinueBuysNothingWhileTermsAndPrivacyOpen() {
        val pro = launch(NewProScreen::class.java)
        idle(1000) // billing tries to connect; no store answers
        val none = pro.getString(R.string.price_placeholder)
        // With no answer from a store, all three prices keep the placeholder string.
        assertEquals(listOf(none, none, none), listOf(R.id.weeklyPriceTv, R.id.tvMonthlyPrice, R.id.tvYearlyPrice).map { pro.text(it) })
        assertFalse("no plan is chosen before prices arrive", pro.findViewById<View>(R.id.yearlyCheckbox).isSelected)

        pro.findViewById<View>(R.id.yearlyPlan).performClick()
        assertTrue(pro.findViewById<View>(R.id.yearlyCheckbox).isSelected)
        // Choosing yearly fills the trial line with the yearly price, here the placeholder,
        // followed by the per-year word.
        assertEquals("${pro.getString(R.string.after_the_trial_ends)} $none ${pro.getString(R.string.per_year_small)}", pro.text(R.id.tvDesc5))
        pro.findViewById<View>(R.id.btnContinue).performClick()
        idle()
        // Continue needs the chosen plan's store details; none arrived, so nothing is bought or
        // launched.
        assertNull("no purchase flow without the plan's store details", nextStarted())
        assertFalse(pro.isFinishing || GoogleBilling.isSubscribedOrPurchasedSaved())

        pro.opensPage(R.id.tvTermsOfUse, "https://www.appstudio.example/usageterms")
        pro.opensPage(R.id.tvPrivacyPolicy, "http://apps.appstudio.example/apps-privacy-policy.php")
        pro.findViewById<View>(R.id.btnClose).performClick()
        assertTrue(pro.isFinishing)
    }

    @Test
    fun continueOfflineOnlySaysTheInternetIsNotConnected() {
        val pro = launch(NewProScreen::class.java)
        // With the default network marked inactive, Continue stops at the connectivity message
        // before any purchase starts.
        shadowOf(pro.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setDefaultNetworkActive(false)
        pro.findViewById<View>(R.id.weeklyPlan).performClick()
        pro.findViewById<View>(R.id.btnContinue).performClick()
        // Apart from showing the toast, the screen stays open.
        assertEquals(pro.getString(R.string.internet_not_connected), ShadowToast.getTextOfLatestToast())
        assertFalse(pro.isFinishing)
    }
}
