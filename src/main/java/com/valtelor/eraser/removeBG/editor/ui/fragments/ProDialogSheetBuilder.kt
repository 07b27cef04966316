/*
 * Sets up the bottom sheet offered to non-premium users when they open a pro template. It fills in
 * the category name and thumbnail and hands the price and description views to the fragment. It
 * preselects the yearly plan and wires four buttons: subscribe, open the pro screen, close, and
 * watch a rewarded ad. Each button dismisses the sheet after acting. All state is read from the
 * `DiscoverFragment`, so the fragment must be attached (`requireActivity`) when the sheet is built
 * and when a button is clicked.
 */
package com.valtelor.eraser.removeBG.editor.ui.fragments

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.models.TemplateImageModel
import com.valtelor.eraser.removeBG.editor.models.jsontemplatemodel.Category
import com.valtelor.eraser.removeBG.editor.payments.inAppNonPremium.InAppPurchaseProducts
import com.valtelor.eraser.removeBG.editor.ui.NewProScreen
import com.valtelor.eraser.removeBG.editor.utils.isConnected
import com.valtelor.eraser.removeBG.editor.utils.logGeneralEvent
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.skyfishjy.library.RippleBackground

/**
 * Passed as the sheet's setup lambda; `position` selects the thumbnail within the category's
 * folder.
 */
class ProDialogSheetBuilder(
    private val category: Category,
    private val fragment: DiscoverFragment,
    private val position: Int,
    private val model: TemplateImageModel,
) : (BottomSheetDialog) -> Unit {
    override fun invoke(sheet: BottomSheetDialog) {
        val thumbnailImage: ImageView? = sheet.findViewById(R.id.thumbnailImage)
        val rippleAnimation: RippleBackground? = sheet.findViewById(R.id.rippleAnimation)

        val btnContinue: RelativeLayout? = sheet.findViewById(R.id.btnContinue)
        val trialPriceTextView: TextView? = sheet.findViewById(R.id.tvContinueBtn)
        val tvTrailPrice: TextView? = sheet.findViewById(R.id.trialPriceTv)
        val tvFreeTrialText: TextView? = sheet.findViewById(R.id.tvFreeTrialText)
        val tvCategoryName: TextView? = sheet.findViewById(R.id.tvCategoryName)
        val cancelButton: ImageView? = sheet.findViewById(R.id.btnCross)
        val containerWatchVideo: RelativeLayout? =
            sheet.findViewById(R.id.containerWatchVideo)
        val loadPremium: RelativeLayout? = sheet.findViewById(R.id.containerPremium)
        val descViewOne: TextView? = sheet.findViewById(R.id.tvDesc1)
        val descViewTwo: TextView? = sheet.findViewById(R.id.tvDesc2)
        val descViewFive: TextView? = sheet.findViewById(R.id.tvDesc5)

        tvCategoryName?.text = category.category_name
        // The fragment fills these price and trial views itself; any of them may be null if the
        // layout lacks it.
        fragment.subscriptionViewModelCallback(
            trialPriceTextView, tvTrailPrice, tvFreeTrialText, descViewOne, descViewTwo, descViewFive
        )
        rippleAnimation?.startRippleAnimation()
        // The image path is built from the category key and position, so position 3 loads `3.png`.
        // `thumbnailImage` is unwrapped with `!!`, so the layout must contain that view or this
        // throws.
        Glide.with(fragment.requireActivity())
            .load("https://cdn.example/androidapp/categoriesData/${category.key}/thumbnails/$position.png")
            .into(thumbnailImage!!)
        // Runs on every build, so the yearly product is selected before Continue can be pressed.
        fragment.subscriptionViewModel.planSelected(InAppPurchaseProducts.Yearly)
        btnContinue?.setOnClickListener {
            fragment.subscribePlans()
            // The `isShowing` check avoids dismissing a sheet that is already closed.
            if (sheet.isShowing) {
                sheet.dismiss()
            }
        }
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

        val isRewardAdOn = fragment.db.isFirebaseAdOn("show_reward_ad")
        // The watch-video option appears only when both the remote `show_reward_ad` flag and the
        // local preference are true; otherwise it is removed from layout with `GONE`.
        containerWatchVideo?.visibility = if (isRewardAdOn && fragment.prefInstance.showTemplateItemMainClickRewardAd()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        containerWatchVideo?.setOnClickListener {
            // Without a connection no ad is requested, but the sheet is still dismissed below.
            if (fragment.requireActivity().isConnected()) {
                fragment.showNewRewardedAd(model)
            }
            if (sheet.isShowing) {
                sheet.dismiss()
            }
        }
    }
}
