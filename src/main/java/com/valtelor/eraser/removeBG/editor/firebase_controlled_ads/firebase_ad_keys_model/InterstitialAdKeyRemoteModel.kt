/*
 * Gson-mappable model of the per-action interstitial ad switches. Each Boolean is filled from the
 * JSON key named in its @SerializedName, and a property keeps its default when that key is absent.
 */
package com.valtelor.eraser.removeBG.editor.firebase_controlled_ads.firebase_ad_keys_model

import com.google.gson.annotations.SerializedName

/**
 * Every flag defaults to true, so any flag missing from the remote JSON leaves that interstitial
 * enabled.
 */
class InterstitialAdKeyRemoteModel {
    ///////////////InterstitialAds////////////////////////////

    @SerializedName("show_resize_button_inter_ad")
    var showResizeButtonInterAdRemoteFlag: Boolean = true

    @SerializedName("show_remove_bg_button_inter_ad")
    var showRemoveBgButtonInterAdRemoteFlag: Boolean = true

    /**
     * This is a separate JSON key from show_remove_bg_button_inter_ad, so the two
     * remove-background flags can differ.
     */
    @SerializedName("show_remove_background_button_inter_ad")
    var showRemoveBackgroundButtonInterAdRemoteFlag: Boolean = true

    @SerializedName("show_template_item_main_screen_inter_ad")
    var showTemplateItemMainScreenInterAdRemoteFlag: Boolean = true

    @SerializedName("show_template_item_see_all_screen_inter_ad")
    var showTemplateItemSeeAllScreenInterAdRemoteFlag: Boolean = true

    @SerializedName("show_use_original_click_inter_ad")
    var showUseOriginalClickInterAdRemoteFlag: Boolean = true

    @SerializedName("show_proceed_button_inter_ad")
    var showProceedButtonInterAdRemoteFlag: Boolean = true

    @SerializedName("show_template_cutout_item_inter_ad")
    var showTemplateCutoutItemInterAdRemoteFlag: Boolean = true

    @SerializedName("show_export_button_inter_ad")
    var showExportButtonInterAdRemoteFlag: Boolean = true

    @SerializedName("show_share_button_inter_ad")
    var showShareButtonInterAdRemoteFlag: Boolean = true

    @SerializedName("show_save_to_gallery_inter_ad")
    var showSaveToGalleryInterAdRemoteFlag: Boolean = true

}
