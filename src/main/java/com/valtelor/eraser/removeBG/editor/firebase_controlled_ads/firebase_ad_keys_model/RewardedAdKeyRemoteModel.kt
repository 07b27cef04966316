package com.valtelor.eraser.removeBG.editor.firebase_controlled_ads.firebase_ad_keys_model

import com.google.gson.annotations.SerializedName

/**
 * Same default as the interstitial model: an absent key keeps its flag true.
 */
class RewardedAdKeyRemoteModel {

    ///////////////RewardAds////////////////////////////

    @SerializedName("show_template_item_main_reward_ad")//template main item ad
    var showTemplateItemMainRewardAdRemoteFlag: Boolean = true

    /**
     * The JSON key drops "template" from the property name; payloads must match the annotation.
     */
    @SerializedName("show_item_see_all_click_reward_ad")//template see all ad
    var showTemplateItemSeeAllRewardAdRemoteFlag: Boolean = true

    @SerializedName("show_template_item_cutout_click_reward_ad")//template cutout item ad
    var showTemplateCutoutItemRewardAdRemoteFlag: Boolean = true

    @SerializedName("water_mark_click_editing_reward_ad")//watermark click ad
    var showWatermarkClickEditingRewardAdRemoteFlag: Boolean = true

    @SerializedName("image_format_button_reward_ad")//image format click ad
    var showImageFormatClickRewardAd: Boolean = true

    @SerializedName("image_quality_button_reward_ad")//image quality click ad
    var showImageQualityClickRewardAd: Boolean = true


}
