/*
 * Ends the editing screen's export interstitial: when the ad fails to show or is dismissed, it
 * opens ExportActivity with the cache paths, dimension and template flag like the direct path,
 * plus ShowWaterMark. When the ad shows it only hides the loading dialog. Each step is skipped
 * once the screen is finishing or destroyed.
 */
package com.valtelor.eraser.removeBG.editor.ui

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import com.valtelor.eraser.removeBG.editor.adsmanager.NewAdManagerClass
import com.valtelor.eraser.removeBG.editor.utils.show
import java.io.File

class ExportAdCallback(
    private val screen: EditingScreen,
    private val imageBitmapCacheFile: File?,
    private val bgBitmapCacheFile: File?,
    private val isPro: Boolean,
    private val isFireRewardAdsOn: Boolean
) : NewAdManagerClass.CallBackShow {

    override fun onAdShowedFullScreenContent() {
        if (!screen.isDestroyed && !screen.isFinishing) {
            screen.showHideAdsDialog(false)
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: String) {
        if (!screen.isDestroyed && !screen.isFinishing) {
            screen.showHideAdsDialog(false)
            val intent = Intent(screen.context, ExportActivity::class.java)
            intent.putExtra("CacheFile", imageBitmapCacheFile?.absolutePath)
            intent.putExtra("BgBitmapCacheFile", bgBitmapCacheFile?.absolutePath)
            intent.putExtra("Dimension", screen.dimension)
            intent.putExtra("IsFromTemplate", screen.isFromTemplate)
            // ShowWaterMark reports whether the watermark icon is visible at the moment the ad
            // ends.
            intent.putExtra("ShowWaterMark", screen.binding.watermarkIcon.visibility == View.VISIBLE)
            screen.startActivity(intent)
            // Users still without pro or an earned reward get the icon back a second later.
            if(!isPro && isFireRewardAdsOn && !screen.isRewardEarned){
                Handler(Looper.getMainLooper()).postDelayed({
                    screen.binding.watermarkIcon.show()
                }, 1000)
            }
        }
    }

    override fun onAdDismissedFullScreenContent(earnedReward: Boolean) {
        if (!screen.isDestroyed && !screen.isFinishing) {
            val intent = Intent(screen.context, ExportActivity::class.java)
            intent.putExtra("CacheFile", imageBitmapCacheFile?.absolutePath)
            intent.putExtra("BgBitmapCacheFile", bgBitmapCacheFile?.absolutePath)
            intent.putExtra("Dimension", screen.dimension)
            intent.putExtra("IsFromTemplate", screen.isFromTemplate)
            intent.putExtra("ShowWaterMark", screen.binding.watermarkIcon.visibility == View.VISIBLE)
            screen.startActivity(intent)
            if(!isPro && isFireRewardAdsOn && !screen.isRewardEarned){
                Handler(Looper.getMainLooper()).postDelayed({
                    screen.binding.watermarkIcon.show()
                }, 1000)
            }
        }
    }
}
