package com.valtelor.eraser.removeBG.editor.adsmanager

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

/**
 * Native ads: no ad is loaded, so the container is left empty and hidden.
 */
class NativeAdsManager private constructor() {

    fun showNativeAd(container: FrameLayout, inflater: LayoutInflater, layoutRes: Int, adUnitId: String) {
        Log.d("NativeAdsManager", "no native ad filled for $adUnitId")
        container.removeAllViews()
        container.visibility = View.GONE
    }

    companion object {
        private var instance: NativeAdsManager? = null

        fun getInstance(): NativeAdsManager? {
            if (instance == null) instance = NativeAdsManager()
            return instance
        }
    }
}
