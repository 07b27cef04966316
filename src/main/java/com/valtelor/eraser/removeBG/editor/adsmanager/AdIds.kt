package com.valtelor.eraser.removeBG.editor.adsmanager

import com.valtelor.eraser.removeBG.editor.enums.AdTypes

/**
 * Supplies the ad unit IDs for each ad type. Callers index into the returned list, so every list
 * holds at least one entry.
 */
object AdIds {
    // IDs for use during development
    private var openAppAdTest = "ca-app-pub-3940256099942544/9257395921"
    private var bannerAdTest = "ca-app-pub-3940256099942544/6300978111"
    private var interstitialAdTest = "ca-app-pub-3940256099942544/1033173712"
    private var nativeAdTest = "ca-app-pub-3940256099942544/2247696110"
    private var rewardAdTest = "ca-app-pub-3940256099942544/5224354917"

    // IDs for use in production
    private var openAdId = "YOUR_OPEN_APP_AD_UNIT_ID"
    private var bannerAd1 = "YOUR_BANNER_AD_UNIT_ID_1"
    private var bannerAd2 = "YOUR_BANNER_AD_UNIT_ID_2"
    private var interstitialAd1 = "YOUR_INTERSTITIAL_AD_UNIT_ID_1"
    private var interstitialAd2 = "YOUR_INTERSTITIAL_AD_UNIT_ID_2"
    private var nativeAdId = "YOUR_NATIVE_AD_UNIT_ID"
    private var rewardAd1 = "YOUR_REWARDED_AD_UNIT_ID_1"
    private var rewardAd2 = "YOUR_REWARDED_AD_UNIT_ID_2"

    // Function to get the appropriate ad ID list based on the ad type
    fun getAdId(adType: AdTypes): List<String> {
        // The when covers every AdTypes value, so a new ad type will not compile until it is
        // mapped here.
        return when (adType) {
            AdTypes.INTERSTITIAL -> getInterId()
            // Native and app-open ads get a one-element list. Interstitial, banner and rewarded
            // get two IDs, always in the order first, second.
            AdTypes.NATIVE -> return listOf(nativeAdId)
            AdTypes.BANNER -> getBannerId()
            AdTypes.OPEN_APP_AD -> listOf(openAdId)
            AdTypes.REWARDED_AD -> getRewardedId()
        }
    }

    // Returns the interstitial ad IDs
    private fun getInterId(): List<String> {
        return listOf(interstitialAd1, interstitialAd2)
    }

    // Returns the rewarded ad IDs
    private fun getRewardedId(): List<String> {
        return listOf(rewardAd1, rewardAd2)
    }

    // Returns the banner ad IDs
    private fun getBannerId(): List<String> {
        return listOf(bannerAd1, bannerAd2)
    }
}
