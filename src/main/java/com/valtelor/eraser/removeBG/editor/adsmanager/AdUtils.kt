/*
 * Holds shared, mutable ad-state flags as fields of one singleton.
 */
package com.valtelor.eraser.removeBG.editor.adsmanager

object AdUtils {

    @JvmStatic
    var showOpenAdsOrNot = true
    var isRewardedAdShowing = false
    @JvmStatic
    var isShowOnSplash = false
    @JvmStatic
    var isAnyAdsShowing = false
}
