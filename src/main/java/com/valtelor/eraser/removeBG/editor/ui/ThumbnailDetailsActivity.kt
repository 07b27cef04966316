/*
 * Shows the template thumbnails of one category and turns a tap into a template download that
 * opens the editing screen. A free tap may first go through an interstitial ad. A locked tap opens
 * a pro bottom sheet that offers a subscription or a rewarded ad. onCreate inflates the binding,
 * builds the downloader, billing view model and ad dialog, and only then reads the intent and
 * attaches the adapter, so every click already has these objects. The downloader reports back
 * through onTemplateDownloaded. The activity then starts EditingScreen with the template and
 * folder as extras.
 */
package com.valtelor.eraser.removeBG.editor.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.adapters.adaptercutouts.TemplateImagesAdapter
import com.valtelor.eraser.removeBG.editor.adsmanager.NewAdManagerClass
import com.valtelor.eraser.removeBG.editor.databinding.ActivityThumbnailDetailsBinding
import com.valtelor.eraser.removeBG.editor.firebase_controlled_ads.shared_pref_manager.SharedPrefManager
import com.valtelor.eraser.removeBG.editor.interfaces.OnTemplateDownloadComplete
import com.valtelor.eraser.removeBG.editor.payments.inAppNonPremium.CustomSkuDetailModel
import com.valtelor.eraser.removeBG.editor.payments.inAppNonPremium.GoogleBilling
import com.valtelor.eraser.removeBG.editor.payments.inAppNonPremium.InAppPurchaseProducts
import com.valtelor.eraser.removeBG.editor.payments.inAppNonPremium.SubscriptionViewModel
import com.valtelor.eraser.removeBG.editor.utils.SvgDialog
import com.valtelor.eraser.removeBG.editor.utils.TemplatesDownloader
import com.valtelor.eraser.removeBG.editor.utils.TinyDb
import com.valtelor.eraser.removeBG.editor.utils.createSheet
import com.valtelor.eraser.removeBG.editor.utils.getFormattedDates
import com.valtelor.eraser.removeBG.editor.utils.hide
import com.valtelor.eraser.removeBG.editor.utils.isConnected
import com.valtelor.eraser.removeBG.editor.utils.keyMappingOfTitles
import com.valtelor.eraser.removeBG.editor.utils.logGeneralEvent
import com.valtelor.eraser.removeBG.editor.utils.setTextIfNotEmptyElseGoneView
import com.valtelor.eraser.removeBG.editor.utils.show
import com.valtelor.eraser.removeBG.editor.utils.toast
import com.bumptech.glide.Glide
import com.skyfishjy.library.RippleBackground

import org.koin.android.ext.android.inject

/**
 * Acts both as the adapter's click listener and as the download-complete callback, so taps and
 * finished downloads both land in this class.
 */
class ThumbnailDetailsActivity : AppCompatActivity(),
    TemplateImagesAdapter.TemplateItemClick,
    OnTemplateDownloadComplete {

  private lateinit var binding: ActivityThumbnailDetailsBinding
  /**
   * Injected lazily through Koin and read for remote ad flags and the premium-country check.
   */
  val db : TinyDb  by inject()
  /**
   * Supplies the per-screen ad gates that are checked together with the remote flags before any ad
   * is shown.
   */
  val prefInstance : SharedPrefManager by inject()
  internal lateinit var subscriptionViewModel: SubscriptionViewModel
  /**
   * Stays null until initLoadingAdDialog runs; showHideAdsDialog does nothing while it is null.
   */
  private var adDialog : Dialog? = null
  private lateinit var tempDownloader : TemplatesDownloader
  private lateinit var svgDialog: SvgDialog
  /**
   * Bound to the main looper, so dialog show and dismiss calls posted here run on the UI thread
   * whatever thread the ad callback uses.
   */
  private var workerHandler : Handler = Handler(Looper.getMainLooper())
  /**
   * Set to true once a rewarded ad has been shown; it decides whether dismissing the ad downloads
   * the template.
   */
  private var isRewardEarned = false

  /**
   * The binding is inflated and set first because receiveIntent writes the title and adapter into
   * its views.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityThumbnailDetailsBinding.inflate(layoutInflater)
    setContentView(binding.root)
    init()
    receiveIntent()
    onClicks()
  }

  private fun onClicks() {
    binding.btnBack.setOnClickListener {
        finish()
    }
  }

  /**
   * The downloader gets this activity both as its context and as its completion listener, and it
   * also gets the shared SvgDialog.
   */
  private fun init() {
      svgDialog = SvgDialog(this)
      tempDownloader = TemplatesDownloader(this,this,svgDialog)
      // Builds the view model with the weekly, monthly and yearly plan strings, which
      // getSkuDetails then queries.
      subscriptionViewModel = SubscriptionViewModel(arrayListOf(InAppPurchaseProducts.Weekly.planString,
          InAppPurchaseProducts.Monthly.planString,InAppPurchaseProducts.Yearly.planString),null)
      skuDetailsMethod()
      initLoadingAdDialog()
  }

    /**
     * Each product list is null-checked on its own, so a missing list only skips that query;
     * results are pushed into the view model.
     */
    private fun getSkuDetails(){
        subscriptionViewModel.subscriptionProductsList?.let { productsList ->
            GoogleBilling.getSubscriptionsSkuDetails(productsList,true,this){
                subscriptionViewModel.setSubscriptionSkuDetails(it)
            }
        }

        subscriptionViewModel.lifeTimeProductsList?.let { productsList ->
            GoogleBilling.getInAppSkuDetails(productsList,true,this){
                subscriptionViewModel.setInAppSkuDetails(it)
            }
        }
    }


    /**
     * If billing is already connected, details are fetched now. Otherwise an observer fetches them
     * when the status turns true, and a false status does nothing. The purchase observer is
     * registered in both cases.
     */
    private fun skuDetailsMethod(){
        if(GoogleBilling.connectionStatus){
            getSkuDetails()
        }else{
            GoogleBilling.setConnectionStatusObserver(this){
                if (it) getSkuDetails()
            }
        }
        GoogleBilling.setOnPurchasedObserver(this){
            subscriptionViewModel.onPurchased(it)
        }
    }


  /**
   * The image count defaults to 0 when the extra is absent; the other extras may be null and are
   * passed on as they are.
   */
  private fun receiveIntent() {
    val categoryName = intent.getStringExtra("TemplateCategoryName")
    val thumbnailImagesCount = intent.getIntExtra("ThumbnailImagesCount",0)
    val thumbsPath = intent.getStringExtra("ThumbsPath")
    val categoryFolder = intent.getStringExtra("TemplateCategoryFolder")


    // A mapped title for the folder wins; when the mapping returns null, the raw category name
    // extra is shown instead.
    keyMappingOfTitles(this, categoryFolder)?.let {
        binding.tvCategoryName.text = it
    } ?: run {
        binding.tvCategoryName.text = categoryName
    }

    initAdapter(thumbsPath,thumbnailImagesCount,categoryFolder,categoryName)

  }

  private fun initAdapter(thumbsPath: String?, thumbnailImagesCount: Int, categoryFolder: String?, categoryName: String?) {
    val adapter = TemplateImagesAdapter(thumbsPath,this,categoryFolder,categoryName,thumbnailImagesCount,binding.categoriesRecycler)
    binding.categoriesRecycler.adapter = adapter
  }

  /**
   * Chooses a path from three inputs. If isFree=true, no saved subscription, the remote flag is on
   * and the pref gate passes, an interstitial plays first. If isFree=false and a subscription is
   * saved, the download starts directly. If isFree=false and none is saved, a pro sheet opens, and
   * its type depends on the premium-country check.
   */
  override fun onTemplateItemClick(categoryFolder: String?, categoryName: String?, categoryItem: String,position: Int,
       isFree: Boolean,bitmap: Bitmap?) {

    val allSubs = GoogleBilling.isSubscribedOrPurchasedSaved()
    val isInterAd = db.isFirebaseAdOn("show_inter_ad")
    // Built from the folder and the adapter position, for example folder "foo" and position 4 give
    // "categoriesData/foo/jsons/4.json".
    val jsonPath = "categoriesData/" + categoryFolder + "/jsons/" + position + ".json"

    if (isFree && !allSubs && isInterAd && prefInstance.showTemplateItemSeeAllInterAd()) {
        showHideAdsDialog(true)
        // The download starts when the ad is dismissed or fails to show, not when it is shown.
        // Showing only closes the loading dialog, so the editor opens after the user leaves the
        // ad.
        NewAdManagerClass.loadAndShowInterAd(this, object : NewAdManagerClass.CallBackShow {
            override fun onAdShowedFullScreenContent() {
                // Each callback may arrive after the activity is gone; returning early keeps it
                // away from the dialog and the downloader.
                if (isDestroyed || isFinishing) return
                showHideAdsDialog(false)
            }
            override fun onAdFailedToShowFullScreenContent(adError: String) {
                if (isDestroyed || isFinishing) return
                showHideAdsDialog(false)
                tempDownloader.downloadTemplateJson(jsonPath,categoryFolder!!)
            }
            override fun onAdDismissedFullScreenContent(isAdShowed: Boolean) {
                if (isDestroyed || isFinishing) return
                tempDownloader.downloadTemplateJson(jsonPath,categoryFolder!!)
            }
        })
    }else{
        if (isFree || allSubs){
            tempDownloader.downloadTemplateJson(jsonPath,categoryFolder!!)
        }else{
            if (db.isPremiumCountry()) showProDialogSheetPremium(position,categoryFolder,categoryName)
            else showProDialogSheet(position,categoryFolder,categoryName)
        }
    }

    // Logged for every tap, whatever branch ran, for example "foo_template_clicked".
    logGeneralEvent(this, "${categoryFolder}_template_clicked")
  }

    /**
     * Premium-country sheet with no price details. It offers the pro screen and, when allowed, a
     * rewarded ad that unlocks this one template.
     */
    private fun showProDialogSheetPremium(position: Int,categoryFolder: String?, categoryName: String?){
        createSheet(R.layout.pro_user_dialog_premium, R.style.AppBottomSheetDialogTheme, false, false, 1) {
            val thumbnailImage    : ImageView? = findViewById(R.id.thumbnailImage)
            val categoryNameText  : TextView? = findViewById(R.id.tvCategoryName)
            val crossButton       : ImageView? = findViewById(R.id.btnCross)
            val watchVideoContainer : RelativeLayout? = findViewById(R.id.containerWatchVideo)
            val premiumContainer : RelativeLayout? = findViewById(R.id.containerPremium)
            val proContentText      : TextView? = findViewById(R.id.tvThisProContent)

            categoryNameText?.text = categoryName

            // The thumbnail URL follows the same folder and position pattern as the JSON path,
            // ending in thumbnails/<position>.png.
            val thumbsUrl = "https://assets.example/androidapp/categoriesData/$categoryFolder/thumbnails/${position}.png"
            Glide.with(this@ThumbnailDetailsActivity)
                .load(thumbsUrl).into(thumbnailImage!!)

            // Preselects the yearly plan in the shared view model each time this sheet opens.
            subscriptionViewModel.planSelected(InAppPurchaseProducts.Yearly)

            premiumContainer?.setOnClickListener {
                logGeneralEvent(this@ThumbnailDetailsActivity, "go_to_pro_screen_clicked")
              this@ThumbnailDetailsActivity.startActivity(Intent(this@ThumbnailDetailsActivity,NewProScreen::class.java))
              if (isShowing) {
                dismiss()
              }
            }


            crossButton?.setOnClickListener {
                if (isShowing) {
                    dismiss()
                }
            }

            // The watch-video option and its matching text appear only when the remote reward flag
            // and the pref gate both pass.
            if (db.isFirebaseAdOn("show_reward_ad") && prefInstance.showTemplateItemSeeAllClickRewardAd()){
                watchVideoContainer?.show()
                proContentText?.text = this@ThumbnailDetailsActivity.getString(R.string.pro_content_watch_video_buy_pro)
            }else{
                watchVideoContainer?.hide()
                proContentText?.text = this@ThumbnailDetailsActivity.getString(R.string.pro_content_buy_pro)
            }

            // The ad only starts when the device is online, but the sheet is dismissed either way,
            // so an offline tap simply closes it.
            watchVideoContainer?.setOnClickListener {
                if (this@ThumbnailDetailsActivity.isConnected())  showNewRewardedAd(categoryFolder,position)
                if (isShowing) {
                    dismiss()
                }
            }
        }
    }




    /**
     * Ignores the isDownloaded argument and always sends true on to the editor.
     */
    override fun onTemplateDownloaded(
        isDownloaded: Boolean,
        template: String,
        categoryFolder: String?
    ) {
        sendJsonFileToNextActivity(template,categoryFolder,true)
    }

    /**
     * Opens the editor in template mode; the JSON string, folder and download flag travel as
     * intent extras.
     */
    private fun sendJsonFileToNextActivity(template: String?,categoryFolder:String?,isDownloaded : Boolean) {
        val intent = Intent(this, EditingScreen::class.java)
        intent.apply {
            putExtra("IsFromTemplate",true)
            putExtra("JsonFile",template)
            putExtra("TemplateCategoryFolder",categoryFolder)
            putExtra("IsTempAlreadyDownloaded",isDownloaded)
        }
        startActivity(intent)
    }


    /**
     * Sheet for other countries. It shows live plan pricing and trial text, plus a direct
     * subscribe button, the pro screen and an optional rewarded ad.
     */
    private fun showProDialogSheet(position: Int, categoryFolder: String?, categoryName: String?) {
        createSheet(R.layout.pro_user_dialog_non_premium, R.style.AppBottomSheetDialogTheme, false, false, 1){
            val thumbnailImage    : ImageView? = findViewById(R.id.thumbnailImage)
            val rippleAnimation : RippleBackground? = findViewById(R.id.rippleAnimation)
            val continueButton    : RelativeLayout? = findViewById(R.id.btnContinue)
            val tvContinueBtn 	  : TextView? = findViewById(R.id.tvContinueBtn)
            val trialPrice 	      : TextView? = findViewById(R.id.trialPriceTv)
            val tvCategoryName 	  : TextView? = findViewById(R.id.tvCategoryName)
            val crossButton       : ImageView? = findViewById(R.id.btnCross)
            val watchVideoContainer : RelativeLayout? = findViewById(R.id.containerWatchVideo)
            val premiumContainer : RelativeLayout? = findViewById(R.id.containerPremium)
            val tvDesc1 : TextView? = findViewById(R.id.tvDesc1)
            val tvDesc2 : TextView? = findViewById(R.id.tvDesc2)
            val tvDesc5 : TextView? = findViewById(R.id.tvDesc5)
            val tvFreeTrialTextDesc : TextView? = findViewById(R.id.tvFreeTrialText)

            tvCategoryName?.text = categoryName

            // Registers the view-model callback against this sheet's text views before the yearly
            // plan is selected below, so plan data reported by the view model fills these views.
            subscriptionViewModelCallback(tvContinueBtn,trialPrice,tvFreeTrialTextDesc,tvDesc1,tvDesc2,tvDesc5)


            rippleAnimation?.startRippleAnimation()

            val thumbsUrl = "https://assets.example/androidapp/categoriesData/$categoryFolder/thumbnails/${position}.png"
            Glide.with(this@ThumbnailDetailsActivity)
                .load(thumbsUrl).into(thumbnailImage!!)

            subscriptionViewModel.planSelected(InAppPurchaseProducts.Yearly)

            // Starts billing for the selected plan and then closes the sheet, even when no
            // purchase flow opens.
            continueButton?.setOnClickListener {
                subscribePlans()
                if (isShowing) {
                    dismiss()
                }
            }

            premiumContainer?.setOnClickListener {
                logGeneralEvent(this@ThumbnailDetailsActivity, "go_to_pro_screen_clicked")
              this@ThumbnailDetailsActivity.startActivity(Intent(this@ThumbnailDetailsActivity,NewProScreen::class.java))
              if (isShowing) {
                dismiss()
              }
            }

            crossButton?.setOnClickListener {
                if (isShowing) {
                    dismiss()
                }
            }

            val isRewardAdOn = db.isFirebaseAdOn("show_reward_ad")
            // Uses the same two-part gate as the premium sheet, applied here as a direct
            // visibility value.
            watchVideoContainer?.visibility =
                if (isRewardAdOn && prefInstance.showTemplateItemSeeAllClickRewardAd()) View.VISIBLE else View.GONE


            watchVideoContainer?.setOnClickListener {
                if (this@ThumbnailDetailsActivity.isConnected()) showNewRewardedAd(categoryFolder,position)
                if (isShowing) {
                    dismiss()
                }
            }
        }
    }

    /**
     * When offline it shows a toast. When online but no plan is selected yet, it does nothing.
     */
    internal fun subscribePlans(){
        if (this@ThumbnailDetailsActivity.isConnected()) {
          if (subscriptionViewModel.selectedPlan != null)  GoogleBilling.subscribe(this@ThumbnailDetailsActivity, subscriptionViewModel.selectedPlan!!.planString)
        } else this@ThumbnailDetailsActivity.toast(getString(R.string.internet_not_connected))
    }

    /**
     * Of the callbacks, only planSelected changes the UI; the others log or are empty.
     */
    internal fun subscriptionViewModelCallback(tvContinueBtn: TextView?,trialPrice: TextView?, tvFreeTrialTextDesc: TextView?, tvDesc1: TextView?, tvDesc2: TextView?, tvDesc5: TextView?) {
        subscriptionViewModel.setViewCallBack(object : SubscriptionViewModel.SubscriptionViewModelCallBack {
            override fun planSelected(skuDetails: CustomSkuDetailModel) {
                planSelectedUpdateData(skuDetails,tvContinueBtn,trialPrice,tvFreeTrialTextDesc,tvDesc1,tvDesc2,tvDesc5)
            }

            override fun activityResultOkAndFinish() {
                Log.d("testing_tag", "activityResultOkAndFinish: ")

            }

            override fun subscriptionProductDetailsCallBack(skuDetailsList: ArrayList<CustomSkuDetailModel>) {
            }
            override fun lifetimeProductDetailsCallBack(skuDetailsList: ArrayList<CustomSkuDetailModel>) {

            }
        })
    }

    /**
     * Branches on whether the plan carries free-trial text. Without it, the button offers a plain
     * subscription and only the trial price field is set. With it, the button offers a trial and
     * the trial dates, amount due today and post-trial yearly price are written.
     */
    private fun planSelectedUpdateData(skuDetailModel: CustomSkuDetailModel,tvContinueBtn: TextView?, trialPrice: TextView?, tvFreeTrialTextDesc: TextView?, tvDesc1: TextView?, tvDesc2: TextView?, tvDesc5: TextView?){

        if (skuDetailModel.freeTrialWithSubscriptionText.isEmpty()) {
            tvContinueBtn?.text = getString(R.string.start_subscription)
            trialPrice?.setTextIfNotEmptyElseGoneView(skuDetailModel.freeTrialPrice)
        } else {
            tvContinueBtn?.text = getString(R.string.start_trial_subscription)
            // Joins the trial text, with any literal "kotlin.Unit" removed, to the price and the
            // per-year suffix.
            tvFreeTrialTextDesc?.text = "${skuDetailModel.freeTrialWithSubscriptionText.replace("kotlin.Unit", "")} ${skuDetailModel.priceString} ${getString(R.string.per_year_subs_after_trail_ends)}"
            // gone trial price  text
            trialPrice?.visibility = View.GONE
            trialPrice?.setTextIfNotEmptyElseGoneView(skuDetailModel.freeTrialPrice)
            // Fills the start/end date line and the amount due today, which is always written as
            // zero.
            setTrialDates(skuDetailModel.localCurrency,tvDesc1,tvDesc2)
            val afterText = resources.getString(R.string.after_the_trial_ends)

            val strYearly = resources.getString(R.string.per_year_small)
            val price = skuDetailModel.priceString
            // Example: with price "$9.99" this reads "<after-trial text> $9.99 <per-year text>".
            tvDesc5?.text = "$afterText $price $strYearly"

        }
    }


    /**
     * Uses both parts of the pair from getFormattedDates as the trial start and end dates.
     */
    private fun setTrialDates(localCurrency: String,tvDesc1: TextView?,tvDesc2: TextView?) {
        val dates = getFormattedDates(3)
        val trialStartsOn = resources.getString(R.string.trial_starts_on)
        val endsOn = resources.getString(R.string.and_ends_on)
        val dueAmountOn = resources.getString(R.string.due_amount_today)
        tvDesc1?.text = "$trialStartsOn ${dates.first} $endsOn ${dates.second}"
        // Example: localCurrency "USD" gives "<due today text> USD 0.00".
        tvDesc2?.text = "$dueAmountOn $localCurrency 0.00"
    }




    /**
     * Does nothing once the activity is finishing or destroyed, or before the dialog exists. The
     * posted block changes the dialog only when its state differs, so repeated show or hide calls
     * are harmless.
     */
    private fun showHideAdsDialog(show : Boolean) {
        if (isFinishing || isDestroyed || adDialog == null) return
        workerHandler.post {
            if (show && !adDialog!!.isShowing) adDialog!!.show()
            else if (!show && adDialog!!.isShowing) adDialog!!.dismiss()
        }
    }

    /**
     * The dialog cannot be cancelled, so it stays up until showHideAdsDialog(false) runs from an
     * ad callback.
     */
    private fun initLoadingAdDialog() {
        adDialog = Dialog(this)
        adDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        adDialog?.setContentView(R.layout.ad_loading_dialog)
        adDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        adDialog?.setCancelable(false)
    }

    /**
     * The loading dialog covers the ad load. A failed show only hides that dialog, so the template
     * stays locked. A dismissal after the ad was shown downloads the template.
     */
    internal fun showNewRewardedAd(categoryFolder: String?, position: Int){
        showHideAdsDialog(true)
        NewAdManagerClass.loadAndShowRewardedAd(this, object : NewAdManagerClass.CallBackShow {
            override fun onAdShowedFullScreenContent() {
                if (isDestroyed || isFinishing) return
                showHideAdsDialog(false)
            }
            override fun onAdFailedToShowFullScreenContent(adError: String) {
                if (isDestroyed || isFinishing) return
                showHideAdsDialog(false)
            }
            override fun onAdDismissedFullScreenContent(isAdShowed: Boolean) {
                if (isDestroyed || isFinishing) return
                if (isAdShowed) isRewardEarned = true
                // With a null folder no path can be built, so nothing is downloaded.
                if (isRewardEarned) {
                    // download the template once the reward is earned
                    categoryFolder?.let { folder ->
                        val jsonPath =
                            "categoriesData/" + folder + "/jsons/" + position + ".json"
                        tempDownloader.downloadTemplateJson(jsonPath, folder)
                    }


                }
            }
        })
    }
}
