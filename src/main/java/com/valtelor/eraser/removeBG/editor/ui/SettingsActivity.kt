/*
 * Shows the settings screen: a pro upgrade card shown only to users without a saved purchase or
 * subscription, plus rows for the privacy policy, support and help emails, a rate-us dialog and a
 * store search for more apps. onCreate inflates the binding, sets the card's visibility from the
 * saved billing state in init, then wires the click listeners. Each listener performs its action
 * and logs a named analytics event. onResume rechecks the saved state, so a purchase saved while
 * another screen was on top hides the card on return.
 */
package com.valtelor.eraser.removeBG.editor.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.customdialogs.CustomRateUsDialog
import com.valtelor.eraser.removeBG.editor.databinding.ActivitySettingsBinding
import com.valtelor.eraser.removeBG.editor.payments.inAppNonPremium.GoogleBilling
import com.valtelor.eraser.removeBG.editor.utils.FeedbackUtils
import com.valtelor.eraser.removeBG.editor.utils.hide
import com.valtelor.eraser.removeBG.editor.utils.logGeneralEvent
import com.valtelor.eraser.removeBG.editor.utils.toast

class SettingsActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before init and onClicks read it; any earlier access throws.
     */
    private lateinit var binding: ActivitySettingsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
        onClicks()
    }

    override fun onResume() {
        super.onResume()
        Log.d("testing_tag_settings", "onResume: ${GoogleBilling.isSubscribedOrPurchasedSaved()}")
        // This check can only hide the card; showing it for non-subscribers is left to init, which
        // runs once per onCreate.
        if (GoogleBilling.isSubscribedOrPurchasedSaved()) {
            binding.cardProImage.hide()
        }
    }

    /**
     * Both branches set visibility explicitly, so the result does not depend on the layout's
     * default for cardProImage.
     */
    private fun init() {

        if (!GoogleBilling.isSubscribedOrPurchasedSaved()) {
            binding.cardProImage.visibility = View.VISIBLE
        }else{
            binding.cardProImage.visibility = View.GONE
        }
    }
    private fun onClicks() {

        binding.btnCross.setOnClickListener {
            logGeneralEvent(this@SettingsActivity, "settings_close_btn_clicked")
            finish()
        }

        // The settings activity stays on the back stack, so returning from the pro screen runs
        // onResume and its recheck.
        binding.cardProImage.setOnClickListener {
            startActivity(Intent(this@SettingsActivity,NewProScreen::class.java))
            logGeneralEvent(this@SettingsActivity, "go_to_pro_screen_btn_clicked")
        }

        binding.containerPrivacyPolicy.setOnClickListener {
            // FeedbackUtils receives a fixed policy address; how it is opened is up to that
            // helper.
            FeedbackUtils.privacyPolicy(this,"http://examplestudio.example/apps-privacy-policy.php")
            logGeneralEvent(this@SettingsActivity, "privacy_policy_btn_clicked")
        }

        binding.containerSupport.setOnClickListener {
            // Support and help both go through startFeedbackEmail and differ only in the subject
            // string resource.
            val subject = getString(R.string.email_message_1)
            FeedbackUtils.startFeedbackEmail(this@SettingsActivity, subject)
            logGeneralEvent(this@SettingsActivity, "support_btn_clicked")
        }

        binding.containerHelp.setOnClickListener {
            val subject = getString(R.string.email_message_2)
            FeedbackUtils.startFeedbackEmail(this@SettingsActivity, subject)
            logGeneralEvent(this@SettingsActivity, "help_btn_clicked")
        }

        binding.containerRateUs.setOnClickListener {
            showCustomRateUsDialog()
            logGeneralEvent(this@SettingsActivity, "rate_us_btn_clicked")
        }

        binding.containerMoreApps.setOnClickListener {
            moreApps()
            logGeneralEvent(this@SettingsActivity, "more_apps_btn_clicked")
        }

    }
    private fun showCustomRateUsDialog(){
        // A new dialog instance is built on every tap; none is kept by this activity.
        val customRateUsDialog = CustomRateUsDialog(this)
        customRateUsDialog.showDialog()
    }
    private fun moreApps() {
        // The market scheme resolves only when a store app is installed; otherwise startActivity
        // throws ActivityNotFoundException, which is caught below to show a toast instead of
        // crashing.
        val uri = Uri.parse("market://search?q=pub:Example+Studio")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            val googleMarketToastMessage = getString(R.string.google_play_toast)
            toast(googleMarketToastMessage)
        }

    }

}
