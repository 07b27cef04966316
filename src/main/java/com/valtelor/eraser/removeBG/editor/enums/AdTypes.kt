/*
 * Enumerates the ad formats that ad-related code can choose between.
 */
package com.valtelor.eraser.removeBG.editor.enums

enum class AdTypes {
    INTERSTITIAL,
    NATIVE,
    BANNER,
    OPEN_APP_AD,
    REWARDED_AD
}
