/*
 * Shows a rating prompt that the user cannot close with back or an outside tap. The constructor
 * inflates the layout into an AlertDialog and finds its views. showDialog shows the dialog and
 * then wires its buttons. The rate button records a flag, closes the dialog and opens the app's
 * store page, trying the market link first and then the web address.
 */
package com.valtelor.eraser.removeBG.editor.customdialogs

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.utils.TinyDb
import com.valtelor.eraser.removeBG.editor.utils.logGeneralEvent

class CustomRateUsDialog(var activity: Activity) {

    /**
     * The dialog is created once in the constructor and reused by every showDialog call, so the
     * listeners are set again each time it is shown.
     */
    private val customDialog = AlertDialog.Builder(activity).create()
    private var mActivity: Activity? = null
    private var ratingBar: RatingBar
    private var btnRateNow: RelativeLayout
    private var btnCross: ImageView

    init {
        val layoutView = LayoutInflater.from(activity).inflate(R.layout.new_rate_us_design_2, null)

        customDialog.setView(layoutView)
        // Back and outside taps do nothing, so only the two buttons can close this dialog.
        customDialog.setCancelable(false)
        mActivity = activity

        ratingBar = layoutView.findViewById(R.id.ratingBar)
        btnRateNow = layoutView.findViewById(R.id.btnRateNow)
        btnCross = layoutView.findViewById(R.id.rateUsCross)

    }

    fun showDialog() {

        try {
            customDialog.show()
            // The stars are reset to five every time the dialog is shown, even if an earlier
            // showing changed them.
            ratingBar.rating = 5.0f
            ratingBar.onRatingBarChangeListener =
                RatingBar.OnRatingBarChangeListener { _, _, _ -> }

            btnRateNow.setOnClickListener {
                logGeneralEvent(activity, "btn_rate_now_clicked")
                // "IsRated" is set to true as soon as the button is tapped, whether or not the
                // store opens or the user actually rates.
                TinyDb.getInstance(activity).putBoolean("IsRated", true)
                customDialog.dismiss()
                gotoAppPlayStore()
            }

            btnCross.setOnClickListener {
                // The isShowing check stops dismiss from running on a dialog that is already
                // closed.
                if (customDialog.isShowing) {
                    customDialog.dismiss()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * startActivity throws when no installed app handles the market scheme, and the catch then
     * opens the same listing as a web URL.
     */
    private fun gotoAppPlayStore() {
        try {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.packageName)
                )
            )
        } catch (e: Exception) {
            // Fall back to the web store page when no market app can handle the link
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)
                )
            )
        }
    }
}
