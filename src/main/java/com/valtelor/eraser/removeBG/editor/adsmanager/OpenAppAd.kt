package com.valtelor.eraser.removeBG.editor.adsmanager

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.valtelor.eraser.removeBG.editor.enums.AdTypes
import com.valtelor.eraser.removeBG.editor.ui.SplashActivity
import com.valtelor.eraser.removeBG.editor.ui.SubscriptionActivity
import com.valtelor.eraser.removeBG.editor.utils.AppClass
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Holds at most one app open ad. Constructing it registers this object for activity lifecycle
 * callbacks and as a process lifecycle observer.
 */
class OpenAppAd(val app: AppClass) : Application.ActivityLifecycleCallbacks,
    LifecycleObserver {
    private var appOpenAd: AppOpenAd? = null
    var isShowingAd = false
    var isLoadingAd = false
    private val LOG_TAG = "AppOpenAdManager"
    var currentActivity: Activity? = null
    var callBackAppOpenManager: OpenAdsShowCallBack? = null

    init {
        app.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Request an ad.
     */
    fun loadAd() {
        Log.d(LOG_TAG, "loadAdMethod")

        // Do not load ad if there is an unused ad or one is already loading.
        if (isLoadingAd || isAdAvailable()) {
            Log.d("adCheckTag", "Send load Request")
            return
        }
        Log.d("adCheckTag", "Send load Request")
        // Uses the first id returned for OPEN_APP_AD. An empty result throws here.
        val appOpenAdId = AdIds.getAdId(AdTypes.OPEN_APP_AD)[0]
        // Set before the request starts, so calls made while it is loading return early.
        isLoadingAd = true
        val request = AdRequest.Builder().build()
        AppOpenAd.load(
            AppClass.context,
            appOpenAdId,
            request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    // Called when an app open ad has loaded.
                    Log.d(LOG_TAG, "Ad was loaded.")
                    // The ad is stored and then shown at once if the current activity allows it.
                    // Otherwise it waits for a later showAdIfAvailable call.
                    appOpenAd = ad
                    isLoadingAd = false
                    showAdIfAvailable()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Called when an app open ad has failed to load.
                    Log.d(LOG_TAG, loadAdError.message)
                    // Clearing the flag lets the next loadAd retry. No ad is stored on failure.
                    isLoadingAd = false
                    callBackAppOpenManager?.onAdFailedToLoad()
                }
            })
    }

    /**
     * Replaces the single listener, so only the latest caller receives ad events.
     */
    fun updateCallBack(calling: OpenAdsShowCallBack) {
        callBackAppOpenManager = calling
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    fun showAdIfAvailable() {
        if (isShowingAd) {
            Log.d(LOG_TAG, "The app open ad is already showing.")
            return
        }

        // Nothing to show until an ad has loaded.
        if (!isAdAvailable()) {
            Log.d(LOG_TAG, "The app open ad is not ready yet.")
            return
        }

        // The callback is attached before the activity checks, so it is already in place when show
        // runs.
        appOpenAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.

                callBackAppOpenManager?.onAdDismissedFullScreenContent()

                Log.d(LOG_TAG, "Ad dismissed fullscreen content.")
                // Dropping the ad makes isAdAvailable false, so each ad is shown once and the next
                // loadAd fetches a new one.
                appOpenAd = null
                isShowingAd = false
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // Called when fullscreen content failed to show.
                callBackAppOpenManager?.onAdFailedToShowFullScreenContent()

                Log.d(LOG_TAG, adError.message)
                appOpenAd = null
                isShowingAd = false

                Log.d(
                    LOG_TAG,
                    "onAdFailedToShowFullScreenContent: " + adError.message
                )
            }

            // isShowingAd stays true until the ad is dismissed or fails to show.
            override fun onAdShowedFullScreenContent() {
                // Called when fullscreen content is shown.
                callBackAppOpenManager?.onAdShowedFullScreenContent()
                Log.d(LOG_TAG, "Ad showed fullscreen content.")
            }
        })

        if (currentActivity == null) return
        // Shows only over SplashActivity or SubscriptionActivity. On any other screen the loaded
        // ad is kept.
        if (currentActivity !is SplashActivity && currentActivity !is SubscriptionActivity) return

        // Set before show so that a repeated call during display returns early.
        isShowingAd = true
        appOpenAd?.show(currentActivity!!)
    }

    /**
     * Check if ad exists and can be shown.
     */
    fun isAdAvailable(): Boolean {
        // Availability means only that an ad is held and has not yet been consumed.
        return appOpenAd != null
    }

    /**
     * Every created, started, resumed and paused event points currentActivity at that activity,
     * so the latest event wins. A stop leaves it alone: the screen that is left stops only after
     * the next one has resumed.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currentActivity = activity
        Log.d(LOG_TAG, "onActivityCreated")
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
        Log.d(LOG_TAG, "onActivityStarted")
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
        Log.d(LOG_TAG, "onActivityResumed")
    }

    override fun onActivityPaused(activity: Activity) {
        currentActivity = activity
        Log.d(LOG_TAG, "onActivityPaused")
    }

    override fun onActivityStopped(activity: Activity) {
        Log.d(LOG_TAG, "onActivityStopped")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Log.d(LOG_TAG, "onActivitySaveInstanceState")
    }

    /**
     * Any destroyed activity clears the reference. Shows then return until another activity
     * reports an event.
     */
    override fun onActivityDestroyed(activity: Activity) {
        currentActivity = null
        Log.d(LOG_TAG, "onActivityDestroyed")
    }
}
