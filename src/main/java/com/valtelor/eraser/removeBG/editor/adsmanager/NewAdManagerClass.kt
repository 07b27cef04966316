/*
 * Loads and shows full-screen interstitial and rewarded ads for an AppCompatActivity, trying each
 * configured ad unit ID in turn until one loads. A public loadAndShow call either shows an ad
 * already held in memory or starts a load chain. When a load succeeds, the ad is shown straight
 * away if the activity is resumed; otherwise it is kept for the next call. Both ad types share one
 * isLoading flag, so while a load of either kind is running, every loadAndShow call returns at
 * once. Results reach the caller through CallBackShow, and AdUtils.isAnyAdsShowing is true while
 * an ad is on screen.
 */
package com.valtelor.eraser.removeBG.editor.adsmanager

import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.valtelor.eraser.removeBG.editor.enums.AdTypes
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

object NewAdManagerClass {
    /**
     * Ordered lists of ad unit IDs. The index fields below point at the next ID to try, so list
     * order is the fallback order.
     */
    private val interIds = AdIds.getAdId(AdTypes.INTERSTITIAL)
    private val rewardIds = AdIds.getAdId(AdTypes.REWARDED_AD)
    /**
     * One request object is reused for every load of both ad types.
     */
    private val adRequest = AdRequest.Builder().build()

    /**
     * Each field holds at most one loaded ad. It is cleared when the ad is dismissed or fails to
     * show, since a full-screen ad is shown once, and a null value makes the next loadAndShow call
     * load again.
     */
    private var mInterstitialAd: InterstitialAd? = null
    private var mRewardedAd: RewardedAd? = null

    /**
     * Shared by both ad types. The public loadAndShow methods set it before a load starts.
     */
    private var isLoading = false
    /**
     * Becomes true only in the reward listener of the current show and is passed to
     * onAdDismissedFullScreenContent, so the caller learns whether the user earned the reward.
     */
    var mRewardedAdStatus = false
    /**
     * Positions in interIds and rewardIds. currentAdIndex goes back to 0 after a load succeeds or
     * after every ID fails; currentRewardedAdIndex goes back to 0 only through resetAdCounter.
     */
    private var currentAdIndex = 0
    private var currentRewardedAdIndex = 0


    /**
     * loadAndShowRewardedAd function
     * @param context = AppCompatActivity
     * @param callback = CallBackShow Interface
     */
    fun loadAndShowRewardedAd(context: AppCompatActivity, callback: CallBackShow) {
        //check if ad is loading or not
        if (isLoading) {
            // Returns without any callback, so a caller waiting on CallBackShow gets nothing for
            // this call.
            Log.d("loadAndShow", "Ad is loading")
            return
        }

        // A rewarded ad kept from an earlier load, one that finished while the activity was not
        // resumed, is shown here without loading again.
        if (mRewardedAd == null) {
            isLoading = true
            loadRewardedAd(context, callback)
        } else showRewardedAd(context, callback)

    }

    /**
     * loadRewardedAd function that loads the Rewarded Ad from all the provided ad units
     * @param context
     * @param callback = CallBackShow Interface
     */
    private fun loadRewardedAd(context: AppCompatActivity, callback: CallBackShow) {
        // Check if all ad IDs have failed
        if (currentRewardedAdIndex >= rewardIds.size) {
            // Reached once every ID has failed. For example, with three IDs, indexes 0, 1 and 2
            // fail and the index becomes 3. The index stays at 3, so later calls end here at once
            // until resetAdCounter("RewardAd") runs.
            isLoading = false
            Log.d("loadRewardedAd", "All ad IDs have been tried and failed")
            callback.onAdFailedToShowFullScreenContent("All ad IDs have failed")
            Toast.makeText(context, "Ad not available", Toast.LENGTH_SHORT).show()
            return
        }
        // Get the ad unit ID from the array list
        val adUnitId = rewardIds[currentRewardedAdIndex]
        // The load is asynchronous. Its result arrives in one of the two overrides, which either
        // retry with the next ID or end the chain.
        RewardedAd.load(context, adUnitId, adRequest, object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("loadRewardedAd", "not load ${adError.message}")
                mRewardedAd = null
                // Moving the index before the recursive call makes the retry use the next ID. If
                // the activity is finishing or destroyed, the chain stops without any callback.
                currentRewardedAdIndex++
                if (!context.isDestroyed && !context.isFinishing) // This activity is finishing or dead, we should abort
                    loadRewardedAd(context, callback)
                else isLoading = false
            }

            override fun onAdLoaded(rewardedAd: RewardedAd) {
                isLoading = false
                Log.d("loadRewardedAd", "Ad was loaded Rewarded.")
                mRewardedAd = rewardedAd
                // When the activity is gone, the ad stays in mRewardedAd and no callback runs; the
                // next loadAndShowRewardedAd call shows it.
                if (!context.isDestroyed && !context.isFinishing) {
                    if (context.lifecycle.currentState == Lifecycle.State.RESUMED) {
                        Log.d("loadRewardedAd", "Ad was load and Show")
                        showRewardedAd(context, callback)
                    } else {
                        Log.d("loadRewardedAd", "Ad was load and isPaused")
                        // The loaded ad stays in mRewardedAd, so the caller can try again once the
                        // activity is resumed.
                        callback.onAdFailedToShowFullScreenContent("isPaused Activity")
                    }
                }

            }
        })

    }

    /**
     * showRewardedAd fucntion that shows the Rewarded Ad
     * @param context = AppCompatActivity
     * @param callback = CallBackShow Interface
     */
    private fun showRewardedAd(context: AppCompatActivity, callback: CallBackShow) {
        // Cleared before each show so that a reward from an earlier show is not reported for this
        // one.
        mRewardedAdStatus = false
        // The callback is attached before show() so that every full-screen event of this ad
        // reaches the caller.
        mRewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
                // Called when a click is recorded for an ad.
                Log.d("showRewardedAd", "Ad was clicked.")
            }

            override fun onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                Log.d("showRewardedAd", "Ad dismissed fullscreen content.")
                mRewardedAd = null
                AdUtils.isAnyAdsShowing = false
                callback.onAdDismissedFullScreenContent(mRewardedAdStatus)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // Called when ad fails to show.
                Log.e("showRewardedAd", "Ad failed to show fullscreen content.")
                mRewardedAd = null
                AdUtils.isAnyAdsShowing = false
                callback.onAdFailedToShowFullScreenContent(adError.toString())
            }


            override fun onAdImpression() {
                // Called when an impression is recorded for an ad.
                Log.d("showRewardedAd", "Ad recorded an impression.")
            }

            override fun onAdShowedFullScreenContent() {
                // Called when ad is shown.
                Log.d("showRewardedAd", "Ad showed fullscreen content.")
                AdUtils.isAnyAdsShowing = true
                callback.onAdShowedFullScreenContent()
            }
        }

        if (mRewardedAd != null) {
            // The reward listener runs when the user earns the reward, which happens before
            // dismissal; that is why the dismissal handler can read mRewardedAdStatus.
            mRewardedAd?.show(context) { rewardItem ->
                mRewardedAdStatus = true
                // Handle the reward.
                Log.d("showRewardedAd", "User earned the reward. $rewardItem")
            }
        } else {
            callback.onAdFailedToShowFullScreenContent("The rewarded ad wasn't ready yet.")
            Log.d("showRewardedAd", "The rewarded ad wasn't ready yet.")
        }
    }

    /**
     * loadAndShowInterAd function
     * @param context = AppCompatActivity
     * @param callback = CallBackShow Interface
     */
    fun loadAndShowInterAd(context: AppCompatActivity, callback: CallBackShow) {
        // Also true while a rewarded ad is loading, because the flag is shared with the rewarded
        // path.
        if (isLoading) {
            Log.d("loadinterstitialAd", "Ad is loading")
            return
        }

        if (mInterstitialAd == null) {
            isLoading = true
            loadInterAd(context, callback)
        } else showInterstitialAd(context, callback)
    }

    /**
     * showInterstitialAd fucntion that shows the Interstitial Ad
     * @param context
     * @param callback = CallBackShow Interface
     */
    private fun showInterstitialAd(context: AppCompatActivity, callback: CallBackShow) {
        mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
                Log.d("showInterstitialAd", "Ad was clicked.")
            }

            override fun onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                Log.d("showinterstitialAd", "Ad dismissed fullscreen content.")
                mInterstitialAd = null
                AdUtils.isAnyAdsShowing = false
                // Interstitials have no reward step, so dismissal always reports true.
                callback.onAdDismissedFullScreenContent(true)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.e("showinterstitialAd", "Ad failed to show fullscreen content.")
                mInterstitialAd = null
                AdUtils.isAnyAdsShowing = false
                callback.onAdFailedToShowFullScreenContent(adError.toString())
            }

            override fun onAdImpression() {
                Log.d("showinterstitialAd", "Ad recorded an impression.")
            }

            override fun onAdShowedFullScreenContent() {
                Log.d("showinterstitialAd", "Ad showed fullscreen content.")
                AdUtils.isAnyAdsShowing = true
                callback.onAdShowedFullScreenContent()
            }
        }

        if (mInterstitialAd != null) {
            mInterstitialAd?.show(context)
        } else {
            callback.onAdFailedToShowFullScreenContent("The rewarded ad wasn't ready yet.")
            Log.d("showRewardedAd", "The rewarded ad wasn't ready yet.")
        }
    }

    /**
     * loadInterAd function that loads the Interstitial Ad from all the provided ad units
     * @param context
     * @param callback = CallBackShow Interface
     */
    private fun loadInterAd(context: AppCompatActivity, callback: CallBackShow) {
        if (currentAdIndex >= interIds.size) {
            // All ad IDs have failed
            isLoading = false
            Log.d("loadinterstitialAd", "All ad IDs have been tried and failed")
            callback.onAdFailedToShowFullScreenContent("All ad IDs have failed")
            // Resetting here lets the next call start again from the first ID, unlike the rewarded
            // chain, which keeps its index.
            currentAdIndex = 0
            return
        }

        val adUnitId = interIds[currentAdIndex]
        InterstitialAd.load(context, adUnitId, adRequest, object :
            InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                isLoading = false
                Log.d("loadinterstitialAd", "Failed to load ad with ID $adUnitId: ${adError.message}")
                mInterstitialAd = null
                // Moves to the next ID before retrying. If the activity is finishing or destroyed,
                // the chain stops and the caller gets no callback.
                currentAdIndex++
                if (!context.isDestroyed && !context.isFinishing) {
                    loadInterAd(context, callback) // Try the next ad ID
                }
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                isLoading = false
                Log.d("loadinterstitialAd", "Ad was loaded: $currentAdIndex")
                mInterstitialAd = interstitialAd
                // A success resets the index, so the next load starts from the first ID in the
                // list.
                currentAdIndex = 0

                if (!context.isDestroyed && !context.isFinishing) {
                    if (context.lifecycle.currentState == Lifecycle.State.RESUMED) {
                        Log.d("loadinterstitialAd", "Ad was loaded and will be shown")
                        showInterstitialAd(context, callback)
                    } else {
                        Log.d("loadinterstitialAd", "Ad was loaded but the activity is paused")
                        callback.onAdFailedToShowFullScreenContent("Activity is paused")
                    }
                }
            }
        })
    }

    /**
     * resetAdCounter function that resets the ad counter of loadInterAd and loadRewardedAd
     * @param type = String
     */
    fun resetAdCounter(type: String) {
        // Only the exact strings "InterAd" and "RewardAd" have an effect; any other value changes
        // nothing.
        if (type == "InterAd")
            currentAdIndex = 0
        else if (type == "RewardAd")
            currentRewardedAdIndex = 0
    }

    /**
     * CallBackShow Interface
     */
    interface CallBackShow {
        /**
         * For rewarded ads, earnedReward is the reward flag; for interstitials it is always true.
         */
        fun onAdDismissedFullScreenContent(earnedReward: Boolean)
        /**
         * Receives a text reason in three cases: every ad ID failed to load, the activity was not
         * resumed when a load finished, or the SDK could not show the ad.
         */
        fun onAdFailedToShowFullScreenContent(adError: String)
        fun onAdShowedFullScreenContent()
    }
}
