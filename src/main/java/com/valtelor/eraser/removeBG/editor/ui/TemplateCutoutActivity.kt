/*
 * Shows a background-removed cutout, lets the user tint its backdrop or pick a template for it,
 * and then opens EditingScreen with that choice. onCreate builds the views, prepares billing, the
 * SVG dialog, the ad-loading overlay and back handling, then reads the IMAGE_ACTION extra, which
 * fills the template list in the background and the backdrop swatches. A template tap goes through
 * onTemplateImageClick, which either shows an interstitial and then downloads, downloads at once,
 * or opens a pro sheet whose rewarded-ad button can also lead to a download. TemplatesDownloader
 * reports back through onTemplateDownloaded, which forwards the JSON path to EditingScreen. The
 * fields cutoutImagePath, action and tempDownloader are filled by receiveIntent and onItemClick,
 * so they must be set before the edit button or a template tap is used.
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
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.adapters.CreateAdapter
import com.valtelor.eraser.removeBG.editor.adapters.adaptercutouts.TemplatesAdapter
import com.valtelor.eraser.removeBG.editor.adsmanager.NewAdManagerClass
import com.valtelor.eraser.removeBG.editor.databinding.ActivityTemplateCutoutBinding
import com.valtelor.eraser.removeBG.editor.enums.ACTION
import com.valtelor.eraser.removeBG.editor.firebase_controlled_ads.shared_pref_manager.SharedPrefManager
import com.valtelor.eraser.removeBG.editor.interfaces.ActionsCallback
import com.valtelor.eraser.removeBG.editor.interfaces.OnTemplateDownloadComplete
import com.valtelor.eraser.removeBG.editor.interfaces.TemplateImageItemClick
import com.valtelor.eraser.removeBG.editor.models.TemplateImageModel
import com.valtelor.eraser.removeBG.editor.models.jsontemplatemodel.Category
import com.valtelor.eraser.removeBG.editor.payments.inAppNonPremium.CustomSkuDetailModel
import com.valtelor.eraser.removeBG.editor.payments.inAppNonPremium.GoogleBilling
import com.valtelor.eraser.removeBG.editor.payments.inAppNonPremium.InAppPurchaseProducts
import com.valtelor.eraser.removeBG.editor.payments.inAppNonPremium.SubscriptionViewModel
import com.valtelor.eraser.removeBG.editor.utils.ImageAction
import com.valtelor.eraser.removeBG.editor.utils.JsonFileReader
import com.valtelor.eraser.removeBG.editor.utils.SvgDialog
import com.valtelor.eraser.removeBG.editor.utils.TemplatesDownloader
import com.valtelor.eraser.removeBG.editor.utils.TinyDb
import com.valtelor.eraser.removeBG.editor.utils.applyColor
import com.valtelor.eraser.removeBG.editor.utils.avoidDoubleClicks
import com.valtelor.eraser.removeBG.editor.utils.createDialog
import com.valtelor.eraser.removeBG.editor.utils.createSheet
import com.valtelor.eraser.removeBG.editor.utils.getFormattedDates
import com.valtelor.eraser.removeBG.editor.utils.hide
import com.valtelor.eraser.removeBG.editor.utils.isConnected
import com.valtelor.eraser.removeBG.editor.utils.logGeneralEvent
import com.valtelor.eraser.removeBG.editor.utils.setTextIfNotEmptyElseGoneView
import com.valtelor.eraser.removeBG.editor.utils.show
import com.valtelor.eraser.removeBG.editor.utils.toast
import com.bumptech.glide.Glide
import com.skyfishjy.library.RippleBackground
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

/**
 * The activity is its own listener for backdrop swatches, template adapters and template
 * downloads, so those objects receive `this` and their events come back to the overrides below.
 */
class TemplateCutoutActivity : AppCompatActivity(), ActionsCallback,
    TemplatesAdapter.TemplateItemClickCallback, TemplateImageItemClick,OnTemplateDownloadComplete {

    /**
     * Read for remote ad switches ("show_inter_ad", "show_reward_ad") and for the premium-country
     * check that picks which pro sheet to show.
     */
    private val db: TinyDb by inject()

    /**
     * Bound to the main looper, so anything posted here runs on the UI thread; showHideAdsDialog
     * posts through it so that dialog changes run on the UI thread whichever thread the ad
     * callbacks use.
     */
    private val workerHandler=Handler(Looper.getMainLooper())

    /**
     * Last backdrop choice made through onItemClick, starting as REMOVE_BG; the edit button sends
     * it to EditingScreen.
     */
    private var action = ACTION.REMOVE_BG

    /**
     * Assigned only after the category JSON has loaded off the main thread, so code that runs
     * earlier, such as onResume, has to check isInitialized first.
     */
    lateinit var adapter: TemplatesAdapter

    lateinit var binding: ActivityTemplateCutoutBinding

    private lateinit var subscriptionViewModel: SubscriptionViewModel

    private lateinit var svgDialog: SvgDialog

    private val prefInstance: SharedPrefManager by inject()

    /**
     * Created only in the RemoveBackground branch of receiveIntent; every download path below
     * needs it, so a template tap requires that branch to have run.
     */
    private  lateinit var tempDownloader: TemplatesDownloader

    /**
     * Empty until receiveIntent stores the cutout path; both the edit button and the template
     * hand-off send this field to EditingScreen.
     */
    private var cutoutImagePath:String="";

    /**
     * Non-cancelable overlay shown while an interstitial or rewarded ad loads; it is built once in
     * initLoadingAdDialog and toggled only through showHideAdsDialog.
     */
    private var adDialog: Dialog? = null
    /**
     * Set to true when a rewarded ad reports a reward and never set back to false here; once it is
     * true, later rewarded-ad dismissals start the download.
     */
    private var isRewardEarned = false

    /**
     * The binding must exist before receiveIntent and onClicks, because both reach into binding
     * views; init touches no views and only prepares dialogs, billing and the back callback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTemplateCutoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        receiveIntent()
        onClicks()
    }

    /**
     * Builds the subscription view model from the weekly, monthly and yearly plan strings, with
     * null as its second argument, then starts the SKU lookup, creates the ad overlay and
     * registers the back handler.
     */
    private fun init() {
        svgDialog = SvgDialog(this)
        subscriptionViewModel = SubscriptionViewModel(
            arrayListOf(
              InAppPurchaseProducts.Weekly.planString, InAppPurchaseProducts.Monthly.planString,
                InAppPurchaseProducts.Yearly.planString
            ), null
        )
        skuDetailsMethod()
        initLoadingAdDialog()
        handleBackPress()
    }

    /**
     * Wires the toolbar back button, the premium banner and the edit button; the back button uses
     * the same confirmation as the system back gesture.
     */
    private fun onClicks() {
        binding.btnBack.setOnClickListener {
            it.avoidDoubleClicks()
            showBackDialog()
        }

        binding.containerPremium.setOnClickListener {
            logGeneralEvent(this,"go_to_pro_screen_clicked")
            startActivity(Intent(this, NewProScreen::class.java))
        }

        // Sends the current cutout path, the chosen backdrop action and a fixed "1:1" ratio to
        // EditingScreen as a RemoveBackground action, so the backdrop picked last through
        // onItemClick is the one that is edited.
        binding.containerEdit.setOnClickListener {

            it.avoidDoubleClicks()
            logGeneralEvent(this,"template_cutout_edit_clicked")
            val intent = Intent(this,EditingScreen::class.java)
            intent.putExtra("IMAGE_ACTION", ImageAction.RemoveBackground(cutoutImagePath,action, "1:1"))
            startActivity(intent)


        }


    }


    /**
     * Exit confirmation shared by the toolbar back button and the system back callback. The setup
     * block runs with the dialog as receiver, so findViewById, isShowing and dismiss act on the
     * dialog, while finish is qualified to reach the activity.
     */
    private fun showBackDialog() {

        this.createDialog(
            R.layout.app_exit_dialog,
            R.style.Style_Dialog_Rounded_Corner_85,
            false,
            false
        ) {
            val bntYes: TextView = findViewById(R.id.bntYes)
            val btnNo: TextView = findViewById(R.id.btnNo)

            val txt: TextView = findViewById(R.id.txt)

            txt.text = getString(R.string.back_to_main)

            // Yes closes the dialog and then finishes the activity; No only closes the dialog and
            // keeps the user on this screen.
            bntYes.setOnClickListener { vo ->
                if (isShowing) {
                    dismiss()
                }
                this@TemplateCutoutActivity.finish()
            }
            btnNo.setOnClickListener { vo ->
                if (isShowing) {
                    dismiss()
                }
            }
        }
    }

    /**
     * Fills a horizontal list with four drawable swatches: white rounded, black rounded,
     * transparent and gradient. The activity is passed in twice, along with the cutout path, so
     * the adapter's events can reach the callbacks implemented here.
     */
    private fun initCreateAdapter(cutoutImagePath:String) {
        val list = ArrayList<Int>()

        list.add(R.drawable.all_corners_round_white_bg)
        list.add(R.drawable.all_corners_round_black_bg)
        list.add(R.drawable.transparent_image_small)
        list.add(R.drawable.gradient_bg)

        val mAdapter = CreateAdapter(this, list, this,cutoutImagePath)

        val lm = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerCreate.layoutManager = lm
        binding.recyclerCreate.adapter = mAdapter

    }


    /**
     * Reads the serializable IMAGE_ACTION extra. UseOriginal does nothing, and a missing or
     * unknown value only shows a toast. In both of those cases neither list is built and
     * tempDownloader stays uninitialized.
     */
    private fun receiveIntent() {
        val imageAction = intent?.getSerializableExtra("IMAGE_ACTION")
        when (imageAction) {
            is ImageAction.UseOriginal -> {

            }

            is ImageAction.RemoveBackground -> {

                setMainContainerDimension(imageAction.dimension)
                (binding.imageCl.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                    "1:1"
                // Glide loads the cutout from its path into the preview image view.
                Glide.with(this).load(imageAction.imagePath).into(binding.removedBgImage)

                // Starts the asynchronous category load and returns at once; the template list
                // appears later, once the JSON has been read.
                initThumbnailsAdapter(imageAction.imagePath)

                cutoutImagePath=imageAction.imagePath

                // The downloader gets the activity twice, as context and as the
                // OnTemplateDownloadComplete listener, so finished downloads come back through
                // onTemplateDownloaded.
                tempDownloader= TemplatesDownloader(this,this,svgDialog)

                initCreateAdapter(imageAction.imagePath)


            }

            else -> {
                this.toast(getString(R.string.invalid_action))

            }
        }
    }


    /**
     * Sets the constraint ratio, e.g. "1:1" or "9:16", on the image container. Assigning
     * layoutParams back to the view makes it request a new layout; changing the ratio field alone
     * would not re-measure the view.
     */
    private fun setMainContainerDimension(dimension: String) {
        (binding.imageCl.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
            dimension
        binding.imageCl.layoutParams = binding.imageCl.layoutParams
    }





    /**
     * Reads the template categories on the IO dispatcher, copies them into an ArrayList, and
     * switches to Main before touching any view. If getCategories returns null, forEach is skipped
     * and the adapter gets an empty list.
     */
    private fun initThumbnailsAdapter(cutoutImagePath: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            val myModel = JsonFileReader.getCategories()
            val updatedList = ArrayList<Category>()
            myModel?.forEach {
                updatedList.add(it)
            }

            withContext(Dispatchers.Main) {
                val llm = LinearLayoutManager(this@TemplateCutoutActivity, LinearLayoutManager.VERTICAL, false)
                binding.mainRecyclerTemplates.layoutManager = llm
                // With nested scrolling off, this vertical list scrolls together with its parent
                // instead of handling scroll gestures by itself.
                binding.mainRecyclerTemplates.isNestedScrollingEnabled = false
                adapter =
                    TemplatesAdapter(
                        this@TemplateCutoutActivity,
                        updatedList,
                        this@TemplateCutoutActivity,
                        this@TemplateCutoutActivity,
                        2,
                        "cutout_thumbnails",
                        cutoutImagePath,
                        this@TemplateCutoutActivity
                    )
                binding.mainRecyclerTemplates.adapter = adapter
            }
        }
    }


    /**
     * Called when a backdrop swatch is chosen. It debounces the tapped view when there is one,
     * tints transparentImage for the action, and stores the action for the edit button.
     */
    override fun onItemClick(action: ACTION, view: View?, cutoutImagePath: String?) {

        view?.let {
            view.avoidDoubleClicks()    }
        applyColor(this, binding.transparentImage, action)
        this.action = action

    }

    /**
     * Packs the extras that EditingScreen reads for template mode. The cutout path comes from the
     * field and not from a parameter, so it is whatever receiveIntent stored.
     */
    private fun sendJsonFileToNextActivity(jsonPath: String,categoryFolder:String?,isAlreadyDownloaded:Boolean){
        val intent= Intent(this,EditingScreen::class.java)
        intent.putExtra("IsFromTemplate",true)
        intent.putExtra("JsonFile",jsonPath)
        intent.putExtra("clickedFrom",2)
        intent.putExtra("TemplateCategoryFolder",categoryFolder)
        intent.putExtra("IsTempAlreadyDownloaded",isAlreadyDownloaded)
        intent.putExtra("CutoutImagePath",cutoutImagePath)
        startActivity(intent)

    }

    /**
     * Chooses one of three paths. If the template is free, the user is not subscribed, and both
     * the remote "show_inter_ad" switch and the local pref allow it, an interstitial is shown
     * first. If the template is free or the user is subscribed, the download starts at once.
     * Otherwise a pro sheet opens, with the premium layout in premium countries. Example: a free
     * template with the interstitial switch off downloads immediately.
     */
    override fun onTemplateImageClick(
        category: Category,
        categoryItem: String,
        cutoutImagePath: String?,
        position: Int,
        isTemplateFree: Boolean,
        bitmap: Bitmap?,
    ) {

        val templateImageModel = TemplateImageModel(category, categoryItem, cutoutImagePath,position, isTemplateFree)



            val folder = category.key
            // The path is built from the category key and the tapped position; for example, key
            // "birthday" and position 3 give "categoriesData/birthday/jsons/3.json".
            val jsonPath =
                "categoriesData/" + folder + "/jsons/" +
                        "$position" + ".json"

            val isSubs = GoogleBilling.isSubscribedOrPurchasedSaved()
        val showInterstitial = db.isFirebaseAdOn("show_inter_ad")

            if(isTemplateFree&&!isSubs&&showInterstitial&&prefInstance.showTemplateItemCutoutInterAd()) {
                showHideAdsDialog(true)
                NewAdManagerClass.loadAndShowInterAd(this@TemplateCutoutActivity, object :
                    NewAdManagerClass.CallBackShow {
                    // This only removes the loading overlay; the download waits for the ad to be
                    // dismissed, so the editor does not open behind the ad.
                    override fun onAdShowedFullScreenContent() {
                        // Ad callbacks can arrive after the user has left, so each callback
                        // returns early instead of touching dialogs or starting an activity on a
                        // dead screen.
                        if (isDestroyed || isFinishing) {
                            return
                        }
                        showHideAdsDialog(false)

                    }

                    // A failed interstitial still downloads the template, so a free template is
                    // never blocked by the ad.
                    override fun onAdFailedToShowFullScreenContent(adError: String) {
                        if (isDestroyed || isFinishing) {
                            return
                        }
                        showHideAdsDialog(false)

                        tempDownloader.downloadTemplateJson(jsonPath, folder)
                    }

                    // Dismissal downloads whatever isRewarded says, because an interstitial gives
                    // no reward to check.
                    override fun onAdDismissedFullScreenContent(isRewarded: Boolean) {
                        if (isDestroyed || isFinishing) {
                            return
                        }

                        tempDownloader.downloadTemplateJson(jsonPath, folder)
                    }
                })
            }else if (isTemplateFree || isSubs) {
                tempDownloader.downloadTemplateJson(jsonPath,category.key)
            }
            else {
            if (db.isPremiumCountry()) {
                showProDialogSheetPremium(category, templateImageModel, bitmap)
            } else {
                showProDialogSheet(category, templateImageModel, bitmap)
            }
        }
            // Logged for every tap, whichever branch above was taken.
            logGeneralEvent(this,"${category.key}_template_clicked")


    }

    /**
     * Pro sheet for premium countries. The thumbnail comes from the tapped item's bitmap, and the
     * `!!` requires the layout to contain thumbnailImage. The watch-video option and its caption
     * appear only when both the remote "show_reward_ad" switch and the local pref allow it.
     */
    private fun showProDialogSheetPremium(category: Category, model: TemplateImageModel, bitmap: Bitmap?,) {
        createSheet(layoutRes = R.layout.pro_user_dialog_premium,
            style = R.style.AppBottomSheetDialogTheme, isCancelable = false,
            peekHeight = 1) {
            val thumbnailImage = findViewById<ImageView>(R.id.thumbnailImage)
            val tvCategoryName = findViewById<TextView>(R.id.tvCategoryName)
            val btnCross = findViewById<ImageView>(R.id.btnCross)
            val containerPremium=findViewById<RelativeLayout>(R.id.containerPremium)
            val containerWatchVideo = findViewById<RelativeLayout>(R.id.containerWatchVideo)
            val tvThisProContent = findViewById<TextView>(R.id.tvThisProContent)
            tvCategoryName?.text = category.category_name
            Glide.with(this@TemplateCutoutActivity).load(bitmap).into(thumbnailImage!!)
            if (db.isFirebaseAdOn("show_reward_ad")&&prefInstance.showTemplateCutoutItemClickRewardAd()) {
                containerWatchVideo?.show()
                tvThisProContent?.text = getString(R.string.pro_content_watch_video_buy_pro)
            } else {
                containerWatchVideo?.hide()
                tvThisProContent?.text =  getString(R.string.pro_content_buy_pro)
            }
            // When there is no connection, no ad is requested, but the sheet still closes, so the
            // tap simply dismisses it.
            containerWatchVideo?.setOnClickListener {
                if (this@TemplateCutoutActivity.isConnected()) {
                    showNewRewardedAd(model)
                }
                if (isShowing) {
                    dismiss()
                }
            }

            containerPremium?.setOnClickListener {
                logGeneralEvent(this@TemplateCutoutActivity,"go_to_pro_screen_clicked")
                startActivity(Intent(this@TemplateCutoutActivity, NewProScreen::class.java))
                if (isShowing) {
                    dismiss()
                }
            }

            btnCross?.setOnClickListener {
                if (isShowing) {
                    dismiss()
                }
            }

        }
    }

    /**
     * Shows the loading overlay, then a rewarded ad. If the ad fails to show, the overlay is
     * hidden and nothing is downloaded. On dismissal, the JSON path is rebuilt from the model the
     * same way onTemplateImageClick builds it, and the download runs only once a reward has been
     * earned.
     */
    private fun showNewRewardedAd(templateImageModel: TemplateImageModel) {
        showHideAdsDialog(true)
        NewAdManagerClass.loadAndShowRewardedAd(this@TemplateCutoutActivity, object :
            NewAdManagerClass.CallBackShow {
            override fun onAdShowedFullScreenContent() {
                if (isDestroyed || isFinishing) {
                    return
                }
                showHideAdsDialog(false)

            }

            override fun onAdFailedToShowFullScreenContent(adError: String) {
                if (isDestroyed || isFinishing) {
                    return
                }
                showHideAdsDialog(false)

            }

            override fun onAdDismissedFullScreenContent(isRewarded: Boolean) {
                if (isDestroyed || isFinishing) {
                    return
                }


                if (isRewarded) {
                    isRewardEarned = true
                }
                if (isRewardEarned) {

                    val folder = templateImageModel.category.key
                    val jsonPath = "categoriesData/" + folder + "/jsons/" +
                            "${templateImageModel.position}" + ".json"
                    tempDownloader.downloadTemplateJson(jsonPath, folder)

                }
            }
        })
    }



    /**
     * Download callback from TemplatesDownloader; it passes along whether the file was already on
     * disk, so EditingScreen receives both the path and that flag.
     */
    override fun onTemplateDownloaded(isAlreadyDownloaded: Boolean, path: String,categoryFolder:String?) {
        sendJsonFileToNextActivity(path,categoryFolder,isAlreadyDownloaded)
    }

    /**
     * `color` is a color resource id resolved through ContextCompat, not a packed ARGB value.
     */
    private fun applyImageBackground(
        color: Int,
        image: ImageView ) {

        image.setBackgroundColor(ContextCompat.getColor(this,color))

    }


    /**
     * Runs on every resume, so a purchase made on NewProScreen hides the premium banner when the
     * user returns. The purchase observer is registered again only after the template adapter
     * exists, and it redraws the whole list when a purchase arrives.
     */
    override fun onResume() {
        super.onResume()
        val isSubs=GoogleBilling.isSubscribedOrPurchasedSaved()
        if (isSubs) {
            binding.containerPremium.hide()
        } else {
            binding.containerPremium.show()
        }

        if (::adapter.isInitialized) {
            GoogleBilling.setOnPurchasedObserver(
                this@TemplateCutoutActivity
            ) {
                adapter.notifyDataSetChanged()
            }
        }
    }



    /**
     * Pro sheet for other countries, with plan pricing and a trial offer. Watch-video visibility
     * is first set from the country check, but the flag check further down runs later and sets the
     * final visibility and caption.
     */
    private fun showProDialogSheet(
        category: Category,
        model: TemplateImageModel,
        bitmap: Bitmap?,
    ) {

            createSheet(layoutRes = R.layout.pro_user_dialog_non_premium, style = R.style.AppBottomSheetDialogTheme, isCancelable = false,
                peekHeight = 1) {
                val isPremiumCountry = db.isPremiumCountry()

                val thumbnailImage = findViewById<ImageView>(R.id.thumbnailImage)
                val rippleAnimation = findViewById<RippleBackground>(R.id.rippleAnimation)
                val btnContinue = findViewById<RelativeLayout>(R.id.btnContinue)
                val tvContinueBtn = findViewById<TextView>(R.id.tvContinueBtn)
                val trialPriceTv = findViewById<TextView>(R.id.trialPriceTv)
                val tvCategoryName = findViewById<TextView>(R.id.tvCategoryName)
                val btnCross = findViewById<ImageView>(R.id.btnCross)
                val containerPremium = findViewById<RelativeLayout>(R.id.containerPremium)
                val containerWatchVideo = findViewById<RelativeLayout>(R.id.containerWatchVideo)
                val tvDesc1 = findViewById<TextView>(R.id.tvDesc1)
                val tvDesc2 = findViewById<TextView>(R.id.tvDesc2)
                val tvDesc5 = findViewById<TextView>(R.id.tvDesc5)
                val tvFreeTrialText = findViewById<TextView>(R.id.tvFreeTrialText)
                val thisProContent = findViewById<TextView>(R.id.tvThisProContent)

                containerWatchVideo?.visibility = if (isPremiumCountry) View.GONE else View.VISIBLE
                tvCategoryName?.text = category.category_name
                // The view-model callback is registered before the yearly plan is selected below,
                // so any planSelected callback from the view model can fill these text views.
                subscriptionViewModelCallback(tvContinueBtn, trialPriceTv, tvFreeTrialText, tvDesc1, tvDesc2, tvDesc5)
                rippleAnimation?.startRippleAnimation()

                Glide.with(this@TemplateCutoutActivity).load(bitmap).into(thumbnailImage!!)

                    // Yearly is the default plan, so tapping Continue without choosing a plan
                    // subscribes to yearly.
                    subscriptionViewModel.planSelected(InAppPurchaseProducts.Yearly)


                // Starts the purchase for the selected plan and closes the sheet either way; when
                // offline, subscribePlans only shows a toast.
                btnContinue?.setOnClickListener {
                    subscribePlans()
                    if (isShowing) {
                        dismiss()
                    }
                }

                if (db.isFirebaseAdOn("show_reward_ad")&&prefInstance.showTemplateCutoutItemClickRewardAd()) {
                    containerWatchVideo?.show()
                    thisProContent?.text = getString(R.string.pro_content_watch_video_buy_pro)
                } else {
                    containerWatchVideo?.hide()
                    thisProContent?.text =  getString(R.string.pro_content_buy_pro)
                }

                containerWatchVideo?.setOnClickListener {
                    if (this@TemplateCutoutActivity.isConnected()) {
                        showNewRewardedAd(model)
                    }
                    if (isShowing) {
                        dismiss()
                    }
                }

                containerPremium?.setOnClickListener {
                    logGeneralEvent(this@TemplateCutoutActivity,"go_to_pro_screen_clicked")
                    startActivity(Intent(this@TemplateCutoutActivity, NewProScreen::class.java))
                    if (isShowing) {
                        dismiss()
                    }
                }


                btnCross?.setOnClickListener {
                    if (isShowing) {
                        dismiss()
                    }
                }
            }

    }

    /**
     * Starts the billing flow only when online and only if a plan is selected; with no selected
     * plan, or no plan string, nothing happens.
     */
    private fun subscribePlans() {
        if (this.isConnected()) {
            val selectedPlan = subscriptionViewModel.selectedPlan
            selectedPlan?.planString?.let {
                GoogleBilling.subscribe(this, it)
            }
        } else {
            this.toast(getString(com.valtelor.eraser.removeBG.editor.R.string.internet_not_connected))

        }
    }


    /**
     * Connects the view model to the sheet's text views. Only planSelected updates the UI; the
     * other callbacks just log or do nothing on this screen.
     */
    private fun subscriptionViewModelCallback(
        tvContinueBtn: TextView?,
        trialPriceTv: TextView?,
        tvFreeTrialText: TextView?,
        tvDesc1: TextView?,
        tvDesc2: TextView?,
        tvDesc5: TextView?
    ) {

        subscriptionViewModel.setViewCallBack(object :
            SubscriptionViewModel.SubscriptionViewModelCallBack {
            override fun planSelected(customSkuDetailModel: CustomSkuDetailModel) {
                planSelectedUpdateData(
                    customSkuDetailModel,
                    tvContinueBtn,
                    trialPriceTv,
                    tvFreeTrialText,
                    tvDesc1,
                    tvDesc2,
                    tvDesc5
                )

            }

            override fun activityResultOkAndFinish() {
                Log.d("tes", "activityResultOkAndFinish: ")

            }

            override fun lifetimeProductDetailsCallBack(skuDetailsList: ArrayList<CustomSkuDetailModel>) {


            }

            override fun subscriptionProductDetailsCallBack(skuDetailsList: ArrayList<CustomSkuDetailModel>) {

            }


        })
    }

    /**
     * An empty trial text means a plain subscription: the button reads "start subscription" and
     * only the trial price view is handled. Otherwise the trial wording is built; for example,
     * trial text "3 days free" and price "$9.99" give "3 days free $9.99 " followed by the
     * per-year string, and trial dates and the after-trial price line are filled in.
     */
    private fun planSelectedUpdateData(
        skuDetailModel: CustomSkuDetailModel,
        tvContinueBtn: TextView?,
        trialPriceTv: TextView?,
        tvFreeTrialText: TextView?,
        tvDesc1: TextView?,
        tvDesc2: TextView?,
        tvDesc5: TextView?
    ) {

        if (skuDetailModel.freeTrialWithSubscriptionText.isEmpty()) {
            tvContinueBtn?.text = getString(R.string.start_subscription)
            trialPriceTv?.setTextIfNotEmptyElseGoneView(
                skuDetailModel.freeTrialPrice

            )
        } else {
            tvContinueBtn?.text = getString(R.string.start_trial_subscription)
            tvFreeTrialText?.text =  skuDetailModel.freeTrialWithSubscriptionText.replace("kotlin.Unit","") + " " + skuDetailModel.priceString + " " + getString(R.string.per_year_subs_after_trail_ends)

            trialPriceTv?.visibility=View.GONE

            trialPriceTv?.setTextIfNotEmptyElseGoneView(
                skuDetailModel.freeTrialPrice

            )
            setTrialDates(skuDetailModel.localCurrency, tvDesc1, tvDesc2)
            val afterTrialEn = this.resources.getString(R.string.after_the_trial_ends)
            val per_year = this.resources.getString(R.string.per_year_small)

            val priceString = skuDetailModel.priceString
            tvDesc5?.text = "$afterTrialEn $priceString $per_year"

        }
    }


    /**
     * getFormattedDates(3) returns a pair whose first and second values fill the trial start and
     * end. The amount due today is always written as the currency followed by 0.00; for example,
     * "USD" gives "<due today> USD 0.00".
     */
    private fun setTrialDates(currency: String, tvDesc1: TextView?, tvDesc2: TextView?) {

        val myDates = getFormattedDates(3)
        val trialStartON = this.resources.getString(R.string.trial_starts_on)
        val andENdsOn = this.resources.getString(R.string.and_ends_on)
        val dueTodayAmount = this.resources.getString(R.string.due_amount_today)

        tvDesc1?.text = "$trialStartON ${myDates.first} $andENdsOn ${myDates.second}"
        tvDesc2?.text = "$dueTodayAmount $currency 0.00"

    }

    /**
     * If billing is already connected, the SKU details are fetched now; otherwise they are fetched
     * when the connection observer reports true, and a false report is ignored. Purchases are
     * forwarded to the view model in both cases.
     */
    private fun skuDetailsMethod() {
        if (GoogleBilling.connectionStatus) {
            getSkuDetails()
        } else {
            GoogleBilling.setConnectionStatusObserver(this) {
                if (it) {
                    getSkuDetails()
                }
            }
        }

        GoogleBilling.setOnPurchasedObserver(this@TemplateCutoutActivity) {

            subscriptionViewModel.onPurchased(it)
        }
    }

    /**
     * Asks billing for the subscription details and the in-app details, each only if its product
     * list in the view model is non-null, and gives each result back to the view model.
     */
    private fun getSkuDetails() {

        subscriptionViewModel.subscriptionProductsList?.let { productsList ->
            GoogleBilling.getSubscriptionsSkuDetails(
                productsList,
                withTrial = true,
                this@TemplateCutoutActivity
            ) {
                subscriptionViewModel.setSubscriptionSkuDetails(it)
            }
        }

        subscriptionViewModel.lifeTimeProductsList?.let { productsList ->
            GoogleBilling.getInAppSkuDetails(
                productsList,
                withTrial = true,
                this@TemplateCutoutActivity
            ) {
                subscriptionViewModel.setInAppSkuDetails(it)
            }
        }
    }

    /**
     * Title-less dialog with a transparent window background. Because it cannot be cancelled, back
     * presses cannot close it while an ad loads; only showHideAdsDialog(false) does.
     */
    private fun initLoadingAdDialog() {
        adDialog= Dialog(this)
        adDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        adDialog?.setContentView(R.layout.ad_loading_dialog)
        adDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        adDialog?.setCancelable(false)
    }

    /**
     * Does nothing once the activity is finishing or destroyed, since showing a dialog then can
     * fail on a window token that is no longer valid. The isShowing check runs inside the posted
     * block, so repeated show or hide calls neither open a second dialog nor dismiss a closed one.
     */
    private fun showHideAdsDialog(isShow:Boolean){

        if(isFinishing||isDestroyed)
        {
            return
        }

        if(adDialog==null)
        {
            return
        }

        workerHandler.post {

            if(isShow && !adDialog?.isShowing!!)
            {
                adDialog?.show()
            }else if(!isShow && adDialog?.isShowing!!)
            {
                adDialog?.dismiss()
            }
        }

    }

    /**
     * The callback is enabled from the start and tied to this activity's lifecycle, so every
     * system back press opens the exit confirmation instead of closing the screen directly.
     */
    private fun handleBackPress() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@TemplateCutoutActivity.showBackDialog()
            }
        })
    }

    /**
     * TemplatesAdapter item callback that does nothing on this screen; template taps are handled
     * by onTemplateImageClick.
     */
    override fun onTemplateItemClick(categoryFolder: String, categoryName: String, position: Int, count: String) {
    }


}
