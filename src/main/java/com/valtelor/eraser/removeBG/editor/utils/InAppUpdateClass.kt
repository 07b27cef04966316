/*
 * Drives a Play in-app flexible update for one activity. Construction queries update info and,
 * when an update is available and allowed, starts the update flow with request code 1011. The host
 * activity must forward onActivityResult, onResume and onDestroy. When a download finishes, seen
 * either by the registered install listener or by the status check on resume, a toast appears and
 * the install is completed five seconds later. onDestroy unregisters the listener.
 */
package com.valtelor.eraser.removeBG.editor.utils

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.valtelor.eraser.removeBG.editor.R
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

class InAppUpdateClass(val activity: Activity) {
    private var appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity)

    private val updatedListener = InstallStateUpdatedListener { installState ->
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            showMessageForUpdateComplete()
        }
    }

    /**
     * Flexible updates download while the app stays usable, so installing needs a separate
     * completeUpdate call.
     */
    private var updateType = AppUpdateType.FLEXIBLE

    init {
        checkInAppUpdate()
    }

    /**
     * Runs on creation, and again from onActivityResult when the result is neither OK nor CANCELED.
     */
    private fun checkInAppUpdate() {

        val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            val isUpdateAvailable =
                appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            val isUpdateAllowed = appUpdateInfo.isUpdateTypeAllowed(updateType)

            if (isUpdateAvailable && isUpdateAllowed) {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    updateType,
                    activity,
                    1011
                )
            }
        }

        // Registered on every call, including each re-check made from onActivityResult.
        appUpdateManager.registerListener(updatedListener)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int) {
        // 1011 matches the request code passed to startUpdateFlowForResult.
        if (requestCode == 1011) {
            if (resultCode == Activity.RESULT_CANCELED) {
                Toast.makeText(
                    activity,
                    activity.resources.getString(R.string.update_canceled),
                    Toast.LENGTH_SHORT
                ).show()
            } else if (resultCode != Activity.RESULT_OK) {
                checkInAppUpdate()
            }
        }
    }

    private fun showMessageForUpdateComplete() {
        Toast.makeText(
            activity,
            activity.resources.getString(R.string.in_app_update_completed),
            Toast.LENGTH_SHORT
        ).show()
        // completeUpdate installs the downloaded update and restarts the app; it runs on the main
        // looper 5000 ms after the toast is shown.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                appUpdateManager.completeUpdate()
            },
            5000
        )
    }

    /**
     * Re-checks the install status on resume, so an update already downloaded still gets the
     * message and the completion.
     */
    fun onResume() {
        appUpdateManager
            .appUpdateInfo
            .addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    showMessageForUpdateComplete()
                }
            }
    }

    /**
     * Must be called to drop the listener registered in checkInAppUpdate.
     */
    fun onDestroy() {
        appUpdateManager.unregisterListener(updatedListener)
    }

}
