/*
 * Stores remote ad-display flags in the app's private SharedPreferences file, named after the
 * package, and reads them back as booleans. Two setters copy every flag from an interstitial or a
 * rewarded model into one shared editor and save with apply. Each getter reads a single key and
 * returns false if that key was never written, so a getter called before its matching setter gets
 * false. Setter and getter key strings must match exactly, because a misspelled key silently falls
 * back to false.
 */
package com.valtelor.eraser.removeBG.editor.firebase_controlled_ads.shared_pref_manager

import android.content.Context
import android.content.SharedPreferences

import com.valtelor.eraser.removeBG.editor.firebase_controlled_ads.firebase_ad_keys_model.InterstitialAdKeyRemoteModel
import com.valtelor.eraser.removeBG.editor.firebase_controlled_ads.firebase_ad_keys_model.RewardedAdKeyRemoteModel

class SharedPrefManager(context: Context) {

    val tag="localStorage"
    /**
     * Nullable, but it is assigned in init, so the getters' !! holds for any constructed instance.
     */
    private var sharedPrefManager: SharedPreferences? = null
    /**
     * Public and shared by both setters; other puts made through it are saved by the next apply
     * call.
     */
    var editor: SharedPreferences.Editor? = null

    init {
        // Field initializers run before init, so this check passes and the preferences are opened
        // during construction.
        if (sharedPrefManager == null) {
            sharedPrefManager = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            // One editor is created here and reused for every later write instead of calling
            // edit() each time.
            editor = sharedPrefManager?.edit()
        }
    }


    /**
     * Writes all eleven interstitial flags; the snake_case keys ending in _RemoteFlag are the ones
     * the interstitial getters below read.
     */
    fun setInInterstitialAdsLocalStorage(interstitialInstance: InterstitialAdKeyRemoteModel) {
        if (editor != null) {
            editor!!.putBoolean("show_resize_button_inter_ad_RemoteFlag", interstitialInstance.showResizeButtonInterAdRemoteFlag)
            editor!!.putBoolean("show_remove_bg_button_inter_ad_RemoteFlag", interstitialInstance.showRemoveBgButtonInterAdRemoteFlag)
            editor!!.putBoolean("show_template_item_main_screen_inter_ad_RemoteFlag", interstitialInstance.showTemplateItemMainScreenInterAdRemoteFlag)
            editor!!.putBoolean("show_template_item_see_all_screen_inter_ad_RemoteFlag", interstitialInstance.showTemplateItemSeeAllScreenInterAdRemoteFlag)
            editor!!.putBoolean("show_use_original_click_inter_ad_RemoteFlag", interstitialInstance.showUseOriginalClickInterAdRemoteFlag)
            editor!!.putBoolean("show_proceed_button_inter_ad_RemoteFlag", interstitialInstance.showProceedButtonInterAdRemoteFlag)
            editor!!.putBoolean("show_template_cutout_item_inter_ad_RemoteFlag", interstitialInstance.showTemplateCutoutItemInterAdRemoteFlag)
            editor!!.putBoolean("show_export_button_inter_ad_RemoteFlag", interstitialInstance.showExportButtonInterAdRemoteFlag)
            editor!!.putBoolean("show_share_button_inter_ad_RemoteFlag", interstitialInstance.showShareButtonInterAdRemoteFlag)
            editor!!.putBoolean("show_save_to_gallery_inter_ad_RemoteFlag", interstitialInstance.showSaveToGalleryInterAdRemoteFlag)
            editor!!.putBoolean("show_remove_background_button_inter_ad_RemoteFlag", interstitialInstance.showRemoveBackgroundButtonInterAdRemoteFlag)
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so getters see the new values right after this call.
            editor!!.apply()
        }


    }

    /**
     * getBoolean returns the false default when the key is missing, so ads stay off until the
     * setter has stored the remote values.
     */
    fun showRemoveBgClickInterAd() : Boolean
    {
        return sharedPrefManager!!.getBoolean("show_remove_bg_button_inter_ad_RemoteFlag",false)
    }

    fun showResizeClickInterAd() : Boolean
    {
        return sharedPrefManager!!.getBoolean("show_resize_button_inter_ad_RemoteFlag",false)
    }

    fun showTemplateItemMainClickInterAd() : Boolean
    {
        return sharedPrefManager!!.getBoolean("show_template_item_main_screen_inter_ad_RemoteFlag",false)
    }
    fun showTemplateItemSeeAllInterAd() : Boolean
    {
        return sharedPrefManager!!.getBoolean("show_template_item_see_all_screen_inter_ad_RemoteFlag",false)
    }
    fun showUseOriginalClickInterAd() : Boolean
    {
        return sharedPrefManager!!.getBoolean("show_use_original_click_inter_ad_RemoteFlag",false)
    }
    fun showProceedButtonClickInterAd() : Boolean
    {
        return sharedPrefManager!!.getBoolean("show_proceed_button_inter_ad_RemoteFlag",false)
    }
    fun showTemplateItemCutoutInterAd() : Boolean
    {
        return sharedPrefManager!!.getBoolean("show_template_cutout_item_inter_ad_RemoteFlag",false)
    }
    fun showExportButtonClickInterAd() : Boolean
    {
        return sharedPrefManager!!.getBoolean("show_export_button_inter_ad_RemoteFlag",false)
    }

    fun showShareButtonClickInterAd() : Boolean
    {
        return sharedPrefManager!!.getBoolean("show_share_button_inter_ad_RemoteFlag",false)
    }

    fun showSaveToGalleryClickInterAd() : Boolean
    {
        return sharedPrefManager!!.getBoolean("show_save_to_gallery_inter_ad_RemoteFlag",false)
    }
    fun showRemoveBackgroundClickInterAd() : Boolean
    {
        return sharedPrefManager!!.getBoolean("show_remove_background_button_inter_ad_RemoteFlag",false)
    }

    /**
     * Writes six rewarded-ad flags using camelCase keys, which differ in style from the
     * interstitial keys; the getters below must repeat them exactly.
     */
    fun setRewardAdsLocalStorage(rewardAdRemoteKeyModel: RewardedAdKeyRemoteModel) {
        if (editor != null) {
            editor!!.putBoolean("showTemplateItemMainRewardAdRemoteFlag", rewardAdRemoteKeyModel.showTemplateItemMainRewardAdRemoteFlag)
            editor!!.putBoolean("showTemplateItemSeeAllRewardAdRemoteFlag", rewardAdRemoteKeyModel.showTemplateItemSeeAllRewardAdRemoteFlag)
            editor!!.putBoolean("showTemplateCutoutItemRewardAdRemoteFlag", rewardAdRemoteKeyModel.showTemplateCutoutItemRewardAdRemoteFlag)
            editor!!.putBoolean("showWatermarkClickEditingRewardAdRemoteFlag", rewardAdRemoteKeyModel.showWatermarkClickEditingRewardAdRemoteFlag)
            editor!!.putBoolean("showImageFormatClickRewardAd", rewardAdRemoteKeyModel.showImageFormatClickRewardAd)
            editor!!.putBoolean("showImageQualityClickRewardAd", rewardAdRemoteKeyModel.showImageQualityClickRewardAd)
            editor!!.apply()
        }
    }

    /**
     * Reads the same key the rewarded setter writes, with false when it is missing.
     */
    fun showTemplateItemMainClickRewardAd() : Boolean
    {
        return sharedPrefManager!!.getBoolean("showTemplateItemMainRewardAdRemoteFlag",false)
    }
    fun showTemplateItemSeeAllClickRewardAd() : Boolean
    {
        return sharedPrefManager!!.getBoolean("showTemplateItemSeeAllRewardAdRemoteFlag",false)
    }
    fun showTemplateCutoutItemClickRewardAd() : Boolean
    {
        return sharedPrefManager!!.getBoolean("showTemplateCutoutItemRewardAdRemoteFlag",false)
    }
    fun showWatermarkClickEditingRewardAd() : Boolean
    {
        return sharedPrefManager!!.getBoolean("showWatermarkClickEditingRewardAdRemoteFlag",false)
    }
    fun showImageFormatClickRewardAd() : Boolean
    {
        return sharedPrefManager!!.getBoolean("showImageFormatClickRewardAd",false)
    }


}
