/*
 * Holds app-wide ad configuration in one Kotlin object. It stores a shared-preferences manager and
 * the parsed interstitial and rewarded remote models, which start null until callers assign them.
 * It also keeps the config key names and fixed flag-name strings that other code looks up. Nothing
 * here loads or checks data.
 */
package com.valtelor.eraser.removeBG.editor.firebase_controlled_ads

import com.valtelor.eraser.removeBG.editor.firebase_controlled_ads.firebase_ad_keys_model.InterstitialAdKeyRemoteModel
import com.valtelor.eraser.removeBG.editor.firebase_controlled_ads.firebase_ad_keys_model.RewardedAdKeyRemoteModel
import com.valtelor.eraser.removeBG.editor.firebase_controlled_ads.shared_pref_manager.SharedPrefManager

object FirebaseAdSingleton {

    var sharedPrefInstance : SharedPrefManager?=null
    @JvmStatic
    var interstitialAdRemoteInstance: InterstitialAdKeyRemoteModel? = null
    @JvmStatic
    var rewardAdRemoteInstance: RewardedAdKeyRemoteModel? = null

    /**
     * Declared as var, so the key used to find the interstitial JSON can be swapped at runtime,
     * and every reader sees the new value.
     */
    @JvmStatic
    var interstitialAdJsonKey: String = "InterstitialAdConfigs"
    @JvmStatic
    var rewardedAdJsonKey: String = "RewardedAdConfigs"

    ///////////////InterstitialAds////////////////////////////
    const val SHOW_RESIZE_BUTTON_INTER_AD_REMOTE_VALUE = "show_resize_button_inter_ad_RemoteFlag"
    const val SHOW_REMOVE_BG_BUTTON_INTER_AD_REMOTE_VALUE = "show_remove_bg_button_inter_ad_RemoteFlag"
    const val SHOW_REMOVE_BACKGROUND_BUTTON_INTER_AD_REMOTE_VALUE = "show_remove_background_button_inter_ad_RemoteFlag"
    const val SHOW_TEMPLATE_ITEM_MAIN_SCREEN_INTER_AD_REMOTE_VALUE = "show_template_item_main_screen_inter_ad_RemoteFlag"
    const val SHOW_TEMPLATE_ITEM_SEE_ALL_SCREEN_INTER_AD_REMOTE_VALUE = "show_template_item_see_all_screen_inter_ad_RemoteFlag"
    const val SHOW_USE_ORIGINAL_CLICK_INTER_AD_REMOTE_VALUE = "show_use_original_click_inter_ad_RemoteFlag"
    const val SHOW_PROCEED_BUTTON_INTER_AD_REMOTE_VALUE = "show_proceed_button_inter_ad_RemoteFlag"
    const val SHOW_TEMPLATE_CUTOUT_ITEM_INTER_AD_REMOTE_VALUE = "show_template_cutout_item_inter_ad_RemoteFlag"
    const val SHOW_EXPORT_BUTTON_INTER_AD_REMOTE_VALUE = "show_export_button_inter_ad_RemoteFlag"
    const val SHOW_SHARE_BUTTON_INTER_AD_REMOTE_VALUE = "show_share_button_inter_ad_RemoteFlag"
    const val SHOW_SAVE_TO_GALLERY_INTER_AD_REMOTE_VALUE = "show_save_to_gallery_inter_ad_RemoteFlag"

    ///////////////RewardAds////////////////////////////
    const val SHOW_TEMPLATE_ITEM_MAIN_REWARD_AD_REMOTE_VALUE = "showTemplateItemMainRewardAdRemoteFlag"
    const val SHOW_TEMPLATE_SEE_ALL_REWARD_AD_REMOTE_VALUE = "showTemplateItemSeeAllRewardAdRemoteFlag"
    const val SHOW_TEMPLATE_ITEM_CUTOUT_REWARD_AD_REMOTE_VALUE = "showTemplateCutoutItemRewardAdRemoteFlag"
    const val SHOW_WATERMARK_CLICK_EDITING_REWARD_AD_REMOTE_VALUE = "showWatermarkClickEditingRewardAdRemoteFlag"

    const val SHOW_IMAGE_FORMAT_CLICK_REWARD_AD_REMOTE_VALUE = "showImageFormatClickRewardAd"
    const val SHOW_IMAGE_QUALITY_CLICK_REWARD_AD_REMOTE_VALUE = "showImageQualityClickRewardAd"

}
