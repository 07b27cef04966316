/*
 * Shows the composed foreground over its background and turns them into a saved or shared file.
 * receiveIntent loads both cache paths from the editing screen into stacked views; the format
 * buttons and quality slider set savingFormat and quality, with PNG, PDF, transparent output and
 * high quality reserved for subscribers unless a rewarded ad unlocks them. Saving captures the
 * container after a permission check, compresses it on IO and hands it to ImageViewModel, whose
 * saveStatus triggers an optional interstitial and then the saved dialog. Sharing converts the
 * cache file per format first.
 */
package com.valtelor.eraser.removeBG.editor.ui

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.adsmanager.AdUtils
import com.valtelor.eraser.removeBG.editor.adsmanager.NewAdManagerClass
import com.valtelor.eraser.removeBG.editor.customdialogs.CustomRateUsDialog
import com.valtelor.eraser.removeBG.editor.databinding.ActivityExportBinding
import com.valtelor.eraser.removeBG.editor.enums.SavingFormats
import com.valtelor.eraser.removeBG.editor.firebase_controlled_ads.shared_pref_manager.SharedPrefManager
import com.valtelor.eraser.removeBG.editor.models.ImageConfiguration
import com.valtelor.eraser.removeBG.editor.payments.inAppNonPremium.GoogleBilling
import com.valtelor.eraser.removeBG.editor.payments.inAppNonPremium.InAppPurchaseProducts
import com.valtelor.eraser.removeBG.editor.payments.inAppNonPremium.SubscriptionViewModel
import com.valtelor.eraser.removeBG.editor.utils.ImageQuality
import com.valtelor.eraser.removeBG.editor.utils.PermissionManager
import com.valtelor.eraser.removeBG.editor.utils.PrintFile
import com.valtelor.eraser.removeBG.editor.utils.TinyDb
import com.valtelor.eraser.removeBG.editor.utils.convertToJpg
import com.valtelor.eraser.removeBG.editor.utils.convertToPdf
import com.valtelor.eraser.removeBG.editor.utils.createDialog
import com.valtelor.eraser.removeBG.editor.utils.hide
import com.valtelor.eraser.removeBG.editor.utils.imageResolutionFunction
import com.valtelor.eraser.removeBG.editor.utils.isConnected
import com.valtelor.eraser.removeBG.editor.utils.logGeneralEvent
import com.valtelor.eraser.removeBG.editor.utils.show
import com.valtelor.eraser.removeBG.editor.utils.shareImageFile
import com.valtelor.eraser.removeBG.editor.utils.toast
import com.valtelor.eraser.removeBG.editor.utils.updateBackgroundColor
import com.valtelor.eraser.removeBG.editor.utils.visuallyDisableViews
import com.valtelor.eraser.removeBG.editor.utils.visuallyEnableViews
import com.valtelor.eraser.removeBG.editor.viewmodels.ImageViewModel
import com.bumptech.glide.Glide
import com.google.android.material.slider.Slider
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

private const val TAG = "ExportActivityTag"

/**
 * Also receives the permission results that EasyPermissions forwards from
 * onRequestPermissionsResult.
 */
class ExportActivity : AppCompatActivity(), EasyPermissions.PermissionCallbacks {

    private lateinit var binding: ActivityExportBinding
    /**
     * JPEG by default; decides the share conversion, the saved-dialog message and whether the
     * background view is hidden.
     */
    private var savingFormat: SavingFormats = SavingFormats.JPEG
    /**
     * Low by default; High only for subscribers or after a rewarded ad from the slider's pro
     * dialog.
     */
    private var quality: ImageQuality = ImageQuality.Low
    /**
     * Last capture of the composed container, refreshed by each print and save.
     */
    private var bitmapToBeSaved: Bitmap? = null
    private var filePath: String? = null
    private var bgPath: String? = null
    private var originalBitmap: Bitmap? = null

    private var subscriptionViewModel: SubscriptionViewModel? = null
    /**
     * Once set it stays true, and showNewRewardedAd unlocks the requested feature whenever it is
     * true.
     */
    private var isRewardEarned = false
    private var adDialog: Dialog? = null
    private val permissionList: Array<String> = PermissionManager().permissionList
    private val db: TinyDb by inject()
    private val viewModel: ImageViewModel by viewModel()
    /**
     * Main-thread handler used to show and hide the ad loading dialog.
     */
    private val workerHandler = Handler(Looper.getMainLooper())
    private val prefInstance: SharedPrefManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // init runs before receiveIntent, and observers is registered last; saveStatus only emits
        // after a save.
        init()
        receiveIntent()
        onClicks()
        observers()

    }

    /**
     * Same untitled, non-cancelable, transparent loading dialog as the editing screen.
     */
    private fun initLoadingAdDialog() {
        adDialog = Dialog(this@ExportActivity)
        adDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        adDialog?.setContentView(R.layout.ad_loading_dialog)
        adDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        adDialog?.setCancelable(false)
    }

    /**
     * Each save result, the saved File or null, leads to the success toast and dialog.
     * Non-subscribers with the interstitial flag and the save preference on see an interstitial
     * first; the dialog follows its dismissal or failure, not its showing.
     */
    private fun observers() {
        viewModel.saveStatus.observe(this@ExportActivity) {
            val lamIsSubOrPurchased = GoogleBilling.isSubscribedOrPurchasedSaved()
            val lamShowInterAds = db.isFirebaseAdOn("show_inter_ad")
            if(!lamIsSubOrPurchased && lamShowInterAds && prefInstance.showSaveToGalleryClickInterAd()) {
                showHideAdsDialog(true)
                NewAdManagerClass.loadAndShowInterAd(this@ExportActivity, object : NewAdManagerClass.CallBackShow {
                    override fun onAdShowedFullScreenContent() {
                        if (!isDestroyed && !isFinishing) {
                            showHideAdsDialog(false)
                        }
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: String) {
                        if (!isDestroyed && !isFinishing) {
                            showHideAdsDialog(false)
                            toast(getString(R.string.file_saved_successfully))
                            savedSuccessFullyDialog(it)
                        }
                    }

                    override fun onAdDismissedFullScreenContent(earnedReward: Boolean) {
                        if (!isDestroyed && !isFinishing) {
                            toast(getString(R.string.file_saved_successfully))
                            savedSuccessFullyDialog(it)
                        }
                    }
                })
            } else {
                toast(getString(R.string.file_saved_successfully))
                savedSuccessFullyDialog(it)
            }
        }
    }

    private fun init() {
        AdUtils.showOpenAdsOrNot = false
        initOriginalBitmap()
        qualitySeekbar()
        initSubscriptionViewModel()
        initLoadingAdDialog()
    }

    private fun initSubscriptionViewModel() {
        subscriptionViewModel = SubscriptionViewModel(
            arrayListOf(
                InAppPurchaseProducts.Weekly.planString,
                InAppPurchaseProducts.Monthly.planString,
                InAppPurchaseProducts.Yearly.planString
            ), null
        )
    }

    /**
     * Decodes filePath as ARGB_8888; decodeFile gives null for a null or unreadable path.
     */
    private fun initOriginalBitmap() {
        val options = BitmapFactory.Options()
        options.apply { inPreferredConfig = Bitmap.Config.ARGB_8888 }
        originalBitmap = BitmapFactory.decodeFile(filePath, options)
    }

    /**
     * Labels 1 as medium and 2 as high; every other position reads low.
     */
    private fun qualitySeekbar() {
        binding.imageQualitySeekbar.setLabelFormatter { value ->
            when (value.toInt()) {
                1 -> getString(R.string.medium)
                2 -> getString(R.string.high)
                else -> getString(R.string.low)
            }
        }

        binding.imageQualitySeekbar.addOnSliderTouchListener(object :
            Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
                logGeneralEvent(this@ExportActivity, "export_activity_quality_seekbar_clicked")
            }

            // Quality changes when the thumb is released. Position 2 needs a subscription;
            // otherwise the pro dialog opens and quality stays as it was.
            override fun onStopTrackingTouch(slider: Slider) {
                when (slider.value.toInt()) {
                    0 -> {
                        quality = ImageQuality.Low
                    }
                    1 -> {
                        quality = ImageQuality.Medium
                    }
                    2 -> {
                        if (!GoogleBilling.isSubscribedOrPurchasedSaved()) {
                            showProUserDialog(true, null, null, null)
                        } else {
                            quality = ImageQuality.High
                        }
                    }
                    else -> {
                        quality = ImageQuality.Low
                    }
                }
            }
        })
    }

    /**
     * Template exports hide the transparent option and set the format row's weight sum to 3;
     * others show it with 4.5 and narrower side margins.
     */
    private fun receiveIntent() {
        filePath = intent.getStringExtra("CacheFile")
        bgPath = intent.getStringExtra("BgBitmapCacheFile")
        val dimension = intent.getStringExtra("Dimension")
        val fromTemplate = intent.getBooleanExtra("IsFromTemplate", false)
        if(fromTemplate) {
            binding.containerTrans.hide()
            binding.containerFormats.weightSum = 3f
        } else {
            binding.containerTrans.show()
            binding.containerFormats.weightSum = 4.5f
            setImageCardMargin()
        }
        // The editing canvas ratio is reused, so the preview has the same shape.
        val params = binding.mainImageCl.layoutParams as ConstraintLayout.LayoutParams
        params.dimensionRatio = dimension
        binding.mainImageCl.layoutParams = params
        // Foreground and background load into separate views, so hiding the background leaves only
        // the foreground.
        Glide.with(this).load(filePath).into(binding.resultantImage)
        Glide.with(this).load(bgPath).into(binding.backgroundImage)
    }

    private fun setImageCardMargin() {
        val params = binding.imageCard.layoutParams as ConstraintLayout.LayoutParams
        val size = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._10sdp)
        params.leftMargin = size
        params.rightMargin = size
        binding.imageCard.layoutParams = params
    }

    /**
     * Prints only when the container has a non-zero size; otherwise the tap only logs. print()
     * runs on the IO dispatcher.
     */
    private fun doPhotoPrint() {
        try {
            val printView = binding.containerBgImage
            logGeneralEvent(this@ExportActivity, "print_image_btn_clicked")
            if (printView.width > 0 && printView.height > 0) {
                bitmapToBeSaved = printView.drawToBitmap()
                val printInstance = PrintFile(this@ExportActivity, bitmapToBeSaved!!)
                lifecycleScope.launch(Dispatchers.IO) {
                    printInstance.print()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * JPEG is free; PNG, PDF and transparent need a subscription or go through the pro dialog,
     * which can unlock them with a rewarded ad.
     */
    private fun onClicks() {
        binding.btnPrint.setOnClickListener {
            doPhotoPrint()
        }

        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.containerJpg.setOnClickListener {
            logGeneralEvent(this@ExportActivity, "export_activity_jpg_btn_clicked")
            updateFormatSelection(binding.containerJpg, true, SavingFormats.JPEG)
        }
        binding.containerPng.setOnClickListener {
            logGeneralEvent(this@ExportActivity, "export_activity_png_btn_clicked")
            if (!GoogleBilling.isSubscribedOrPurchasedSaved()) {
                showProUserDialog(false, binding.containerPng, true, SavingFormats.PNG)
            } else {
                updateFormatSelection(binding.containerPng, true, SavingFormats.PNG)
            }
        }
        binding.containerPdf.setOnClickListener {
            logGeneralEvent(this@ExportActivity, "export_activity_pdf_btn_clicked")
            if (!GoogleBilling.isSubscribedOrPurchasedSaved()) {
                showProUserDialog(false, binding.containerPdf, false, SavingFormats.PDF)
            } else {
                updateFormatSelection(binding.containerPdf, false, SavingFormats.PDF)
            }
        }
        binding.containerTrans.setOnClickListener {
            logGeneralEvent(this@ExportActivity, "export_activity_trans_btn_clicked")
            if (!GoogleBilling.isSubscribedOrPurchasedSaved()) {
                showProUserDialog(false, binding.containerTrans, true, SavingFormats.TRANSPARENT)
            } else {
                updateFormatSelection(binding.containerTrans, true, SavingFormats.TRANSPARENT)
            }
        }
        binding.btnHome.setOnClickListener {
            logGeneralEvent(this@ExportActivity, "export_screen_home_btn_click")
            showHomeDialog()
        }

        // Saves at once when permissions are held; otherwise a request goes out and
        // onPermissionsGranted saves afterwards.
        binding.btnSaveToGallery.setOnClickListener {
            if (checkPermissions()) {
                fileSaving()
            }
        }

        binding.btnShare.setOnClickListener {
            // JPEG and PDF are converted from the cache file; PNG and transparent share it as is.
            // A null result shares nothing.
            val shareFilePath = when (savingFormat) {
                SavingFormats.JPEG -> this@ExportActivity.convertToJpg(filePath)
                SavingFormats.PNG -> filePath
                SavingFormats.PDF -> this@ExportActivity.convertToPdf(filePath)
                SavingFormats.TRANSPARENT -> filePath
            }

            val lamIsSubOrPurchased = GoogleBilling.isSubscribedOrPurchasedSaved()
            val lamShowInterAds = db.isFirebaseAdOn("show_inter_ad")
            // Non-subscribers with the interstitial flag and the share preference on see an
            // interstitial; sharing follows its dismissal or failure.
            if(!lamIsSubOrPurchased && lamShowInterAds && prefInstance.showShareButtonClickInterAd()) {
                showHideAdsDialog(true)
                NewAdManagerClass.loadAndShowInterAd(this@ExportActivity, object : NewAdManagerClass.CallBackShow {
                    override fun onAdShowedFullScreenContent() {
                        if (!isDestroyed && !isFinishing) {
                            showHideAdsDialog(false)
                        }
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: String) {
                        if (!isDestroyed && !isFinishing) {
                            showHideAdsDialog(false)
                            shareFilePath?.let {
                                shareImageFile(it, this@ExportActivity)
                            }
                        }
                    }

                    override fun onAdDismissedFullScreenContent(earnedReward: Boolean) {
                        if (!isDestroyed && !isFinishing) {
                            shareFilePath?.let {
                                shareImageFile(it, this@ExportActivity)
                            }
                        }
                    }
                })
            } else {
                shareFilePath?.let {
                    shareImageFile(it, this@ExportActivity)
                }
            }
            logGeneralEvent(this@ExportActivity, "share_file_btn_click")
        }
    }

    /**
     * Captures the container on the main thread, compresses it on IO at 50, 75 or 100 by quality,
     * and hands the result with the format and quality to the view model; the saved file comes
     * back through saveStatus. A container with no size saves nothing.
     */
    private fun fileSaving() {
        try {
            lifecycleScope.launch {
                if (binding.containerBgImage.width > 0 && binding.containerBgImage.height > 0) {
                    bitmapToBeSaved = binding.containerBgImage.drawToBitmap()
                    val qualityInPercentForCompression = when (quality) {
                        ImageQuality.Low -> 50
                        ImageQuality.Medium -> 75
                        else -> 100
                    }
                    // PDFs are always saved at full resolution
                    val qualityForCompression = if (savingFormat == SavingFormats.PDF) {
                        100
                    } else qualityInPercentForCompression

                    val compressedBitmap = withContext(Dispatchers.IO) {
                        imageResolutionFunction(
                            bitmapToBeSaved!!,
                           qualityForCompression
                        )
                    }
                    val imageConfiguration = ImageConfiguration(savingFormat, quality)

                    viewModel.fileSavingMethod(this@ExportActivity, imageConfiguration, compressedBitmap)

                    logGeneralEvent(this@ExportActivity, "btn_saved_in_gallery_clicked")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * select must be one of the four format containers, since the lookup goes through its index in
     * that list. enable switches the quality controls and the button label between save to gallery
     * and save PDF.
     */
    private fun updateFormatSelection(select: LinearLayout, enable: Boolean, formats: SavingFormats) {
        val formatLayouts = listOf(binding.containerJpg,binding.containerPng, binding.containerPdf, binding.containerTrans)
        val selectedLayout = formatLayouts[formatLayouts.indexOf(select)]
        val deselectedLayouts = formatLayouts.filter { it != selectedLayout }
        binding.imageQualitySeekbar.isEnabled = enable
        if(enable) {
            binding.tvContinueBtn.text = getString(R.string.save_to_gallery)
            visuallyEnableViews(binding.tvSelectSize, binding.imageQualitySeekbar, binding.tvLow, binding.tvMedium, binding.tvHigh)
        } else {
            binding.tvContinueBtn.text = getString(R.string.save_pdf)
            visuallyDisableViews(binding.tvSelectSize, binding.imageQualitySeekbar, binding.tvLow, binding.tvMedium, binding.tvHigh)
        }

        // Only transparent output hides the background view, so it drops out of the next capture.
        binding.backgroundImage.visibility = if(formats == SavingFormats.TRANSPARENT) {
            View.GONE
        } else View.VISIBLE

        savingFormat = formats
        this@ExportActivity.updateBackgroundColor(selectedLayout, deselectedLayouts)
    }

    /**
     * Yes starts MainActivity and finishAffinity closes this activity and those below it in the
     * task.
     */
    private fun showHomeDialog() {
        this.createDialog(
            R.layout.reset_to_defaults_dialog,
            R.style.Style_Dialog_Rounded_Corner_85, false,false
        ) { val dialog = this
            val message = dialog.findViewById<TextView>(R.id.tvAreYouSure)
            val yesButton = dialog.findViewById<TextView>(R.id.bntYes)
            val noButton = dialog.findViewById<TextView>(R.id.btnNo)

            message.text = getString(R.string.are_you_sure_you_want_to_leave)

            yesButton.setOnClickListener {
                startActivity(Intent(this@ExportActivity, MainActivity::class.java))
                finishAffinity()
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }

            noButton.setOnClickListener {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * selectSize true means the quality slider opened the dialog; otherwise selectedView, enable
     * and format describe the format to select after a reward.
     */
    private fun showProUserDialog(
        selectSize: Boolean,
        selectedView: LinearLayout?,
        enable: Boolean?,
        format: SavingFormats?
    ) {
        this.createDialog(
            R.layout.watermark_popup_dialog,
            R.style.Style_Dialog_Rounded_Corner_85
        ) { val dialog = this
            val buyPro = dialog.findViewById<Button>(R.id.btnBuyPro)
            val watchVideo = dialog.findViewById<Button>(R.id.btnWatchAd)
            val cancel = dialog.findViewById<Button>(R.id.btnCancel)
            val message = dialog.findViewById<TextView>(R.id.watermarkDialogText)


            buyPro.setOnClickListener {
                startActivity(Intent(this@ExportActivity, NewProScreen::class.java))
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                logGeneralEvent(this@ExportActivity, "remove_watermark_buy_pro_click")
            }

            // The watch-video option and its wording appear only when the remote reward flag and
            // the format reward preference are both on.
            if(db.isFirebaseAdOn("show_reward_ad") && prefInstance.showImageFormatClickRewardAd()) {
                message?.text = getString(R.string.pro_content_watch_video_buy_pro)
                watchVideo.show()
            }else {
                message?.text = getString(R.string.pro_content_buy_pro)
                watchVideo.hide()
            }

            watchVideo.setOnClickListener {
                if(this@ExportActivity.isConnected())
                {
                    showNewRewardedAd(
                        selectSize,
                        selectedView,
                        enable,
                        format
                    )
                }
                else
                {
                    toast(getString(R.string.no_internet))
                }

                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                logGeneralEvent(this@ExportActivity, "remove_watermark_watch_ad_click")
            }

            // Cancel moves the slider back to match quality.value: 50 to position 0, 75 to
            // position 1; other values leave it.
            cancel.setOnClickListener {
                when (quality.value) {
                    50 -> {
                        binding.imageQualitySeekbar.value = 0f
                    }
                    75 -> {
                        binding.imageQualitySeekbar.value = 1f
                    }
                }
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        }
    }

     /**
      * Posting to the main looper lets ad callbacks from any thread toggle the dialog; nothing is
      * posted once finishing or destroyed.
      */
     fun showHideAdsDialog(
        isShow: Boolean
    ) {
        if (!isFinishing && !isDestroyed) {
            workerHandler.post {
                if (isShow) {
                    adDialog?.show()
                } else {
                    adDialog?.dismiss()
                }
            }
        }
    }

    /**
     * Shows the loading dialog, then hides it when the ad shows or fails to show.
     */
    private fun showNewRewardedAd(selectSize: Boolean, selectedView: LinearLayout?, enable: Boolean?, format: SavingFormats?)
    {
        showHideAdsDialog(true)

        NewAdManagerClass.loadAndShowRewardedAd(this@ExportActivity, object : NewAdManagerClass.CallBackShow {
            override fun onAdShowedFullScreenContent() {
                if (!isDestroyed && !isFinishing) {
                    showHideAdsDialog(false)
                }
            }

            override fun onAdFailedToShowFullScreenContent(adError: String) {
                if (!isDestroyed && !isFinishing) {
                    showHideAdsDialog(false)
                }
            }

            override fun onAdDismissedFullScreenContent(earnedReward: Boolean) {
                if (!isDestroyed && !isFinishing) {
                    if(earnedReward) isRewardEarned = true
                    // Unlock the feature that opened the pro dialog
                    if(isRewardEarned) {
                        if(selectSize) quality = ImageQuality.High else selectedView?.let {
                            if (enable != null && format != null) {
                                updateFormatSelection(it, enable, format)
                            }
                        }
                    }
                }
            }
        })
    }

	/**
	 * The message depends on savingFormat and the saved path is shown. Yes previews the file, PDFs
	 * through the PDF previewer. The rate-us dialog opens as well unless IsRated is stored true.
	 */
	fun savedSuccessFullyDialog(file: File?) {
        this.createDialog(
            R.layout.images_saved_dialog,
            R.style.Style_Dialog_Rounded_Corner_85, false,false
        ) { val dialog = this

            val selectedImagePath = dialog.findViewById<TextView>(R.id.tvImagePath)
            val yesButton = dialog.findViewById<TextView>(R.id.bntYes)
            val noButton = dialog.findViewById<TextView>(R.id.btnNo)
            val message = dialog.findViewById<TextView>(R.id.tvAreYouSure)

            when(savingFormat) {
                SavingFormats.PNG, SavingFormats.JPEG, SavingFormats.TRANSPARENT -> message.text = resources.getString(
                    R.string.image_saved_to_gallery_at)
                SavingFormats.PDF -> message.text = resources.getString(R.string.pdf_saved_at)
                else -> {}
            }
            selectedImagePath.text = file?.absolutePath

            yesButton.setOnClickListener {
                file?.let {
                    if(savingFormat == SavingFormats.PDF) {
                        viewModel.previewPdfFile(this@ExportActivity, file)
                    } else viewModel.previewImageFile(this@ExportActivity, file)
                }

                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }

            noButton.setOnClickListener {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        }
        if (!TinyDb.getInstance(this).getBoolean("IsRated")) {
            val customRateUsDialog = CustomRateUsDialog(this)
            customRateUsDialog.showDialog()
        }
    }

	/**
	 * Subscribers who return see the pro badges replaced.
	 */
	override fun onResume() {
        super.onResume()
        if (GoogleBilling.isSubscribedOrPurchasedSaved()) {
            updateIconsWhenPro()
        }
    }

    private fun updateIconsWhenPro() {
        binding.pdfProIcon.setImageResource(R.drawable.white_circle_shape)
        binding.pngProIcon.setImageResource(R.drawable.white_circle_shape)
        binding.transProIcon.setImageResource(R.drawable.white_circle_shape)
    }

    /**
     * Granting runs the save the user asked for.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        Log.d("ExportActivityTag", "onPermissionsGranted: ")
        fileSaving()
    }

    /**
     * A permanent denial opens the app settings dialog; other denials do nothing.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        Log.d("ExportActivityTag", "onPermissionsDenied: ")
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    /**
     * Returns false at the first permission not granted; an empty list counts as granted.
     */
    private fun allPermissionsGranted(): Boolean{
        for (item in permissionList) {
            if (ContextCompat.checkSelfPermission(
                    this@ExportActivity,
                    item
                ) != PackageManager.PERMISSION_GRANTED
            ) return false
        }
        return true
    }

    private fun checkPermissions(): Boolean {
        return if (allPermissionsGranted()) {
            true
        } else {
            requestPermissions(permissionList, 110)
            false
        }
    }

    /**
     * Forwards results to EasyPermissions, which calls onPermissionsGranted or
     * onPermissionsDenied.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.d("ExportActivityTag", "onRequestPermissionsResult: ")
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }
}
