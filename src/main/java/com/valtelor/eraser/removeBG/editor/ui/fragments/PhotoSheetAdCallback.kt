/*
 * Reacts to a full-screen ad's lifecycle on behalf of a MyOwnFragment, then moves on to background
 * removal for the stored path and action. Every callback first checks that the host activity is
 * neither destroyed nor finishing. Showing the ad closes the fragment's ads dialog, and a failed
 * show closes it too before continuing as a dismissal does. Continuing needs isConnected to report
 * a connection; otherwise a short toast says the network is unavailable.
 */
package com.valtelor.eraser.removeBG.editor.ui.fragments

import android.widget.Toast
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.adsmanager.NewAdManagerClass
import com.valtelor.eraser.removeBG.editor.enums.ACTION
import com.valtelor.eraser.removeBG.editor.utils.isConnected

internal class PhotoSheetAdCallback(
    private val fragment: MyOwnFragment,
    private val path: String,
    private val action: ACTION
) : NewAdManagerClass.CallBackShow {

    override fun onAdShowedFullScreenContent() {
        // If activity is null the comparison is false and short-circuits, so requireActivity is
        // never reached on a detached fragment.
        if (fragment.activity?.isDestroyed == false && !fragment.requireActivity().isFinishing) {
            fragment.showHideAdsDialog(false)
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: String) {
        if (fragment.activity?.isDestroyed == false && !fragment.requireActivity().isFinishing) {
            fragment.showHideAdsDialog(false)
            if (fragment.requireActivity().isConnected())
                // The fragment's current dimension and a trailing true are passed straight to
                // startActivityWithRemoveBG.
                fragment.startActivityWithRemoveBG(path, action, fragment.dimension, true)
            else Toast.makeText(
                fragment.requireActivity(),
                fragment.requireActivity().getString(R.string.net_not_available),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * earnedReward is ignored, so dismissal continues the same way whether or not a reward was
     * earned.
     */
    override fun onAdDismissedFullScreenContent(earnedReward: Boolean) {
        if (fragment.activity?.isDestroyed == false && !fragment.requireActivity().isFinishing) {
            if (fragment.requireActivity().isConnected())
                fragment.startActivityWithRemoveBG(path, action, fragment.dimension, true)
            else Toast.makeText(
                fragment.requireActivity(),
                fragment.requireActivity().getString(R.string.net_not_available),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
