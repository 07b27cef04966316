/*
 * Callback interface that receives four outcomes of loading and showing a full-screen ad.
 */
package com.valtelor.eraser.removeBG.editor.adsmanager;

public interface OpenAdsShowCallBack {
    void onAdDismissedFullScreenContent();

    void onAdFailedToShowFullScreenContent();

    void onAdShowedFullScreenContent();

    void onAdFailedToLoad();
}
