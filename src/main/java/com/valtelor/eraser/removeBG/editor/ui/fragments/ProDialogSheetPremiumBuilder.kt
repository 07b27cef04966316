/*
 * Sets up the bottom sheet for users who already see premium pricing elsewhere. It shows the
 * category name and thumbnail, with a button to the pro screen, a close button, and an optional
 * rewarded-ad option. Unlike the non-premium sheet, it selects no plan and fills no price views.
 * Instead it switches the explanatory text depending on whether the ad option is offered.
 */
package com.valtelor.eraser.removeBG.editor.ui.fragments

import android.content.Intent
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.models.TemplateImageModel
import com.valtelor.eraser.removeBG.editor.models.jsontemplatemodel.Category
import com.valtelor.eraser.removeBG.editor.ui.NewProScreen
import com.valtelor.eraser.removeBG.editor.utils.hide
import com.valtelor.eraser.removeBG.editor.utils.isConnected
import com.valtelor.eraser.removeBG.editor.utils.logGeneralEvent
import com.valtelor.eraser.removeBG.editor.utils.show
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog

class ProDialogSheetPremiumBuilder(
    private val category: Category,
    private val position: Int,
    private val fragment: DiscoverFragment,
    private val model: TemplateImageModel,
) : (BottomSheetDialog) -> Unit {
    override fun invoke(sheet: BottomSheetDialog) {
        val thumbnailImage: ImageView? = sheet.findViewById(R.id.thumbnailImage)
        val tvCategoryName: TextView? = sheet.findViewById(R.id.tvCategoryName)
        val cancelButton: ImageView? = sheet.findViewById(R.id.btnCross)
        val containerWatchVideo: RelativeLayout? =
            sheet.findViewById(R.id.containerWatchVideo)
        // The pro-screen button uses the `gotoProScreen` id in this layout, not
        // `containerPremium`.
        val loadPremium: RelativeLayout? = sheet.findViewById(R.id.gotoProScreen)
        val tvThisProContent: TextView? = sheet.findViewById(R.id.tvThisProContent)

        tvCategoryName?.text = category.category_name
        // Same thumbnail path as the non-premium sheet; `thumbnailImage` must exist or the `!!`
        // throws.
        Glide.with(fragment.requireActivity())
            .load("https://cdn.example/androidapp/categoriesData/${category.key}/thumbnails/$position.png")
            .into(thumbnailImage!!)

        loadPremium?.setOnClickListener {
            logGeneralEvent(fragment.requireActivity(), "go_to_pro_screen_clicked")
            fragment.startActivity(Intent(fragment.requireActivity(), NewProScreen::class.java))
            if (sheet.isShowing) {
                sheet.dismiss()
            }
        }
        cancelButton?.setOnClickListener {
            if (sheet.isShowing) {
                sheet.dismiss()
            }
        }

        // Both the remote flag and the preference must be on. Then the video option is shown and
        // the text mentions both watching and buying; otherwise only buying is mentioned.
        if (fragment.db.isFirebaseAdOn("show_reward_ad")
            && fragment.prefInstance.showTemplateItemMainClickRewardAd()
        ) {
            containerWatchVideo?.show()
            tvThisProContent?.text = fragment.getString(R.string.pro_content_watch_video_buy_pro)
        } else {
            containerWatchVideo?.hide()
            tvThisProContent?.text = fragment.getString(R.string.pro_content_buy_pro)
        }

        containerWatchVideo?.setOnClickListener {
            // Offline taps skip the ad yet still close the sheet.
            if (fragment.requireActivity().isConnected()) {
                fragment.showNewRewardedAd(model)
            }

            if (sheet.isShowing) {
                sheet.dismiss()
            }
        }
    }
}
