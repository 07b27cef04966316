/*
 * Loads one app-open ad and shows it over the current activity as soon as the load succeeds.
 * Construction registers the instance for activity lifecycle callbacks, which track the last
 * created, started or resumed activity and clear it when an activity is destroyed. fetchAd loads
 * with the first open-app ID from AdIds. On success it stores the ad and calls showAdIfAvailable;
 * on failure it notifies the callback and retries once through loadCounter. Dismissal or a failed
 * show clears the stored ad so a later fetchAd can load again, and each outcome goes to the
 * optional callback set by updateCallBack.
 */
package com.valtelor.eraser.removeBG.editor.adsmanager

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.valtelor.eraser.removeBG.editor.enums.AdTypes
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenAdNew(private val myApplication: Application) : Application.ActivityLifecycleCallbacks {
    private  val TAG = "AppOpenManager"
    private var appOpenAd: AppOpenAd? = null
    private var callBackAppOpenManager: OpenAdsShowCallBack? = null
    private var currentActivity: Activity? = null
    private var isShowingAd = false
    /**
     * True from a load request until its callback runs, so fetchAd calls made while a load is
     * pending return at the guard.
     */
    var isFetchingAd = false
    /**
     * Stays 0 until the first failed load triggers the single retry; this class never resets it,
     * so later failures in this instance are not retried.
     */
    var loadCounter=0

   init {
       myApplication.registerActivityLifecycleCallbacks(this)
   }
    fun updateCallBack(calling:OpenAdsShowCallBack?){
        callBackAppOpenManager = calling
    }
    /** Request an ad. */
    fun fetchAd() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable() || isFetchingAd) {
            logMessage("Ad Already Available")
            return
        }
        isFetchingAd = true
        val request = AdRequest.Builder().build()
        // Only index 0 is read; for OPEN_APP_AD, AdIds returns a one-element list.
        val getAdsIds = AdIds.getAdId(AdTypes.OPEN_APP_AD)
        AppOpenAd.load(
            myApplication, getAdsIds[0], request,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isFetchingAd = false
                    logMessage("Ad Loaded")
                    // The ad appears over whichever activity is current when the load finishes,
                    // not at a later point chosen by the caller.
                    showAdIfAvailable()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // The callback hears every failure, including a first failure that is then
                    // retried.
                    callBackAppOpenManager?.onAdFailedToLoad()
                    isFetchingAd = false
                    logMessage("Ad Failed to Load: $loadAdError")
                    // isFetchingAd is cleared just above, and it has to be; otherwise the retried
                    // fetchAd would stop at its own guard and never load.
                    retryAdFetchIfNeeded()

                }
            })
    }

    private fun retryAdFetchIfNeeded() {
        // First failure: the counter goes from 0 to 1 and the ad is fetched again; a second
        // failure sees 1 and stops.
        if (loadCounter==0) {
            loadCounter=1
            fetchAd()
        }
    }

    fun isAdAvailable(): Boolean {
        return appOpenAd != null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currentActivity = activity
        logMessage("Activity Created")
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
        logMessage("Activity Resumed")
    }

    override fun onActivityPaused(activity: Activity) {
        logMessage("Activity Paused")
    }

    override fun onActivityStopped(activity: Activity) {
        logMessage("Activity Stopped")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        logMessage("Activity Save Instance")
    }

    override fun onActivityDestroyed(activity: Activity) {
        logMessage("Activity Destroyed")
        currentActivity = null
    }

    /** Shows the ad if one isn't already showing. */
    fun showAdIfAvailable() {
        // If no ad is loaded or one is already showing, only a log line results and the callback
        // is not told anything.
        if (!isShowingAd && isAdAvailable()) {
            val fullScreenContentCallback: FullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {

                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAd = null
                        isShowingAd = false
                      callBackAppOpenManager?.onAdDismissedFullScreenContent()
                    }

                    // The ad reference is cleared here, so isAdAvailable returns false after a
                    // failed show.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        appOpenAd = null
                        callBackAppOpenManager?.onAdFailedToShowFullScreenContent()
                        logMessage("Ad Failed to Show: $adError")
                    }

                    override fun onAdShowedFullScreenContent() {
                        isShowingAd = true
                        callBackAppOpenManager?.onAdShowedFullScreenContent()
                    }
                }
            // Without a tracked activity, the loaded ad is kept but the callback reports a failed
            // show, so a later call can still display it.
            if (appOpenAd != null && currentActivity != null) {
                // The callback is attached before show() so that dismissal and show events reach
                // this manager's handlers.
                appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
                if (appOpenAd != null) {
                    appOpenAd!!.show(currentActivity!!)
                }

            } else {
                callBackAppOpenManager?.onAdFailedToShowFullScreenContent()
            }

        } else {
            logMessage("Cannot show ad.")
        }
    }

    private fun logMessage(message: String) {
        Log.d(TAG, message)
    }


}
