/*
 * Starts other apps through implicit intents: both link methods hand the URL to any app that views
 * it, and the feedback method lets the user choose a mail app.
 */
package com.valtelor.eraser.removeBG.editor.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri

object FeedbackUtils {

    fun privacyPolicy(activity: Activity, url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun termsConditions(activity: Activity, url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Opens a mail app with the subject filled in; the user enters the address.
     */
    fun startFeedbackEmail(activity: Activity, subject: String) {
        // SENDTO with a bare mailto: uri only matches apps that send mail.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
        activity.startActivity(Intent.createChooser(intent, subject))
    }
}
