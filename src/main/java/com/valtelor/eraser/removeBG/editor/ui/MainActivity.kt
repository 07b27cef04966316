/*
 * Runs the home screen: a pager holding the discover fragment, a premium entry, a settings entry
 * and a button that opens a photo-picking sheet. init builds the pager, loads a banner for
 * non-subscribers when the remote flag allows, and may open the pro screen after the splash.
 * requestConsentForm gathers ad consent and starts the ads SDK only once consent allows it.
 * bottomSheetShown, sheet and dismissSheet keep at most one picking sheet open.
 */
package com.valtelor.eraser.removeBG.editor.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.adapters.ViewPagerAdapter
import com.valtelor.eraser.removeBG.editor.adsmanager.AdIds
import com.valtelor.eraser.removeBG.editor.adsmanager.AdUtils
import com.valtelor.eraser.removeBG.editor.adsmanager.NativeAdsManager
import com.valtelor.eraser.removeBG.editor.adsmanager.OpenAdsShowCallBack
import com.valtelor.eraser.removeBG.editor.databinding.ActivityMainBinding
import com.valtelor.eraser.removeBG.editor.enums.ACTION
import com.valtelor.eraser.removeBG.editor.enums.AdTypes
import com.valtelor.eraser.removeBG.editor.interfaces.ImagesCallback
import com.valtelor.eraser.removeBG.editor.payments.inAppNonPremium.GoogleBilling
import com.valtelor.eraser.removeBG.editor.payments.inAppNonPremium.InAppUtil
import com.valtelor.eraser.removeBG.editor.ui.fragments.DiscoverFragment
import com.valtelor.eraser.removeBG.editor.ui.fragments.MyOwnFragment
import com.valtelor.eraser.removeBG.editor.utils.AppClass
import com.valtelor.eraser.removeBG.editor.utils.InAppUpdateClass
import com.valtelor.eraser.removeBG.editor.utils.PermissionManager
import com.valtelor.eraser.removeBG.editor.utils.TinyDb
import com.valtelor.eraser.removeBG.editor.utils.avoidDoubleClicks
import com.valtelor.eraser.removeBG.editor.utils.createDialog
import com.valtelor.eraser.removeBG.editor.utils.createSheet
import com.valtelor.eraser.removeBG.editor.utils.hide
import com.valtelor.eraser.removeBG.editor.utils.logGeneralEvent
import com.valtelor.eraser.removeBG.editor.utils.show
import com.valtelor.eraser.removeBG.editor.utils.statusBarAndNavBarColourChanger
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

import java.util.concurrent.atomic.AtomicBoolean

import org.koin.android.ext.android.inject

import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

private const val TAG = "MainActivityTag"

/**
 * The picking fragment reports back through ImagesCallback; only dismissSheet acts here.
 */
class MainActivity : AppCompatActivity(), EasyPermissions.PermissionCallbacks,
    ImagesCallback {

    var bottomSheetShown = false
    private lateinit var binding: ActivityMainBinding
    private val permissionList = PermissionManager().permissionList
    private lateinit var inAppUpdateClass: InAppUpdateClass
    private val db by inject<TinyDb>()
    private var sheet: BottomSheetDialog? = null
    private var adViewContainer: FrameLayout? = null


    // Banner Ad
    private var adView: AdView? = null

    private var consentInformation: ConsentInformation? = null
    /**
     * Lets MobileAds.initialize run at most once, though both the consent callback and the
     * stored-consent check can ask for it.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)


    /**
     * init runs before onClicks and the consent request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        onClicks()
        requestConsentForm()
    }

    private fun bannerAdListener() {
        adView?.adListener = object : AdListener() {
            override fun onAdLoaded() {
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {

            }
        }
    }

    /**
     * Rechecks subscription on each return: subscribers lose the premium entry and banner; others
     * see the premium entry, and the banner too when the remote flag is on.
     */
    override fun onResume() {
        super.onResume()
        inAppUpdateClass.onResume()
        InAppUtil.isSubscribe(this@MainActivity) {}

        if (GoogleBilling.isSubscribedOrPurchasedSaved()) {
            binding.containerPremium.hide()
            binding.bannerAdRl.hide()
        } else {
            binding.containerPremium.show()
            if (db.isFirebaseAdOn("show_banner_ad")) {
                binding.bannerAdRl.show()
            }
        }
    }


    /**
     * Uses the first configured native ad id; a null container shows nothing.
     */
    private fun showBackNativeAd(nativeAdViewContainer: FrameLayout?) {
        val nativeAdIds = AdIds.getAdId(AdTypes.NATIVE)
        nativeAdViewContainer?.let {
            NativeAdsManager.getInstance()?.showNativeAd(
                nativeAdViewContainer,
                layoutInflater,
                R.layout.native_ad_layout,
                nativeAdIds[0]
            )
        }
    }

    /**
     * Replaces anything in adLayout with a new banner sized by adSize and requests one ad.
     */
    private fun loadBannerAd() {

        binding.bannerAdRl.show()


        adView = AdView(this)
        adView?.adUnitId = AdIds.getAdId(AdTypes.BANNER)[0]
        binding.adLayout.removeAllViews()
        binding.adLayout.addView(adView)


        adView?.setAdSize(adSize)
        val adRequest: AdRequest = AdRequest.Builder().build()
        adView?.loadAd(adRequest)
        // The banner hides while an app-open ad is on screen and returns when it is dismissed,
        // fails to show or fails to load.
        AppClass.openAppAd?.updateCallBack(object : OpenAdsShowCallBack {
            override fun onAdDismissedFullScreenContent() {
                Log.d("MainActivityTag", "onAdDismissedFullScreenContent: ")
                binding.bannerAdRl.show()

            }

            override fun onAdFailedToShowFullScreenContent() {
                Log.d("MainActivityTag", "onAdFailedToShowFullScreenContent: ")
                binding.bannerAdRl.show()

            }

            override fun onAdShowedFullScreenContent() {
                Log.d("MainActivityTag", "onAdShowedFullScreenContent: ")
                binding.bannerAdRl.hide()

            }

            override fun onAdFailedToLoad() {
                Log.d("MainActivityTag", "onAdFailedToLoad: ")
                binding.bannerAdRl.show()
            }
        })

        adView?.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.d("MainActivityTag", "onAdLoaded: ")

            }

            override fun onAdOpened() {
                Log.d("MainActivityTag", "onAdOpened: ")

            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                Log.d("MainActivityTag", "onAdFailedToLoad: ${adError.message}")

            }

            override fun onAdClicked() {
                // Code to be executed when the user clicks on an ad.
                super.onAdClicked()
                Log.d("MainActivityTag", "onAdClicked: ")

            }
        }
    }

    private fun onClicks() {

        binding.containerPremium.setOnClickListener {
            logGeneralEvent(this@MainActivity, "go_to_pro_screen_clicked_from_home")
            startActivity(Intent(this@MainActivity, NewProScreen::class.java))
        }

        binding.settingIcon.setOnClickListener {
            startActivity(Intent(this@MainActivity, SettingsActivity::class.java))
            logGeneralEvent(this@MainActivity, "settings_btn_clicked")
        }

        binding.containerButton.setOnClickListener {
            it?.avoidDoubleClicks()
            // bottomSheetShown stops a second sheet from opening. It is cleared by the expander
            // tap, by dismissSheet() and whenever the sheet is dismissed.
            if (!bottomSheetShown) {
                showBottomSheet()
                logGeneralEvent(this@MainActivity, "start_from_photo_btn_clicked")

            }
        }
    }

    /**
     * Sets bottomSheetShown while the sheet is open; the dismiss listener clears it however the
     * sheet closes.
     */
    private fun showBottomSheet() =
        this.createSheet(
            R.layout.select_photo_bottom_sheet,
            R.style.AppBottomSheetDialogTheme,
            isCancelable = true
        ) {
            sheet = this
            bottomSheetShown = true
            setOnDismissListener { bottomSheetShown = false }

            val expander = findViewById<CardView?>(R.id.sheetExpander)
            val viewPager = findViewById<ViewPager2?>(R.id.sheetViewPager)
            val tabLayout = findViewById<TabLayout?>(R.id.tabLayout)

            initSheetViewPagerAdapter(viewPager, tabLayout)

            expander?.apply {
                setOnClickListener {
                    if (isShowing) dismiss()
                    bottomSheetShown = false
                }
            }
        }

    /**
     * One tab, under the insert title, holding MyOwnFragment set for both actions.
     */
    private fun initSheetViewPagerAdapter(
        viewPager: ViewPager2?,
        tabLayout: TabLayout?
    ) {
        val fragList = listOf(
            MyOwnFragment().apply {
                initFragmentData(
                    this@MainActivity,
                    "",
                    ACTION.BOTH_ACTIONS,
                    "1"
                )
            }
        )
        val adapter = ViewPagerAdapter(this@MainActivity, fragList)

        viewPager?.apply {
            setAdapter(adapter)
            val tabTitles = listOf(getString(R.string.insert))
            TabLayoutMediator(tabLayout!!, this) { tab, position ->
                tab.text = tabTitles[position]
            }.attach()
        }
    }

    /**
     * Opens the pro screen only on a launch flagged ComingFromSplash, in a premium country, for a
     * user who is not pro.
     */
    private fun showProScreen() {
        val comingFromSplash = intent.getBooleanExtra("ComingFromSplash", false)
        if (db.isPremiumCountry() && !db.isUserPro() && comingFromSplash) {
            startActivity(Intent(this@MainActivity, NewProScreen::class.java))
        }
    }

    /**
     * Swiping is off, so the pager stays on its single discover page.
     */
    private fun init() {
        AdUtils.showOpenAdsOrNot = false
        statusBarAndNavBarColourChanger(this@MainActivity, R.color.colorPrimaryDark, false)
        val fragList = listOf(DiscoverFragment())
        val adapter = ViewPagerAdapter(this@MainActivity, fragList)
        binding.viewPager.apply {
            setAdapter(adapter)
            isUserInputEnabled = false
        }
        inAppUpdateClass = InAppUpdateClass(this)

        // The banner loads only for non-subscribers with the remote banner flag on.
        if (!GoogleBilling.isSubscribedOrPurchasedSaved() && db.isFirebaseAdOn("show_banner_ad")) {
            loadBannerAd()
        }
        showProScreen()
    }

    override fun onImageUriFetched(path: String?, s3Path: String?, isBgImage: Boolean) {
    }

    /**
     * Opens the picking sheet once permissions are granted, unless one is already open.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        Log.d("myPermission", "permission granted, proceed now")
        if (!bottomSheetShown) {
            showBottomSheet()
        }
    }

    /**
     * A permanent denial opens the app settings dialog.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    /**
     * True when every permission is held; an empty list counts as all granted.
     */
    private fun allPermissionsGranted() = permissionList.all {
        ContextCompat.checkSelfPermission(
            baseContext, it
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun checkPermissions(): Boolean {
        return if (allPermissionsGranted()) {
            true
        } else {
            ActivityCompat.requestPermissions(this, permissionList, 110)
            false
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }


    /**
     * Anchored adaptive size for the container's width in dp. Before layout the width is 0 and the
     * screen width is used: 1080 px at density 2.75 gives 392 dp.
     */
    private val adSize: AdSize
        get() {
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            var adWidthPixels = binding.adLayout.width.toFloat()

            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }
            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this,
                adWidth
            )
        }

    /**
     * Back always asks before leaving.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        showBackDialog()
    }

    /**
     * Yes closes the dialog and finishes the activity.
     */
    private fun showBackDialog() =
        this.createDialog(
            R.layout.app_exit_dialog,
            R.style.Style_Dialog_Rounded_Corner_85,
            false,
            false
        ) {
            val btnYes = findViewById<TextView>(R.id.bntYes)
            val btnNo = findViewById<TextView>(R.id.btnNo)
            adViewContainer = findViewById<FrameLayout>(R.id.nativeAdViewContainer)

            GoogleBilling.isSubscribedOrPurchasedSaved()
            db.isFirebaseAdOn("show_native_ad")

            btnYes.setOnClickListener {
                if (isShowing) dismiss()
                finish()
            }
            btnNo.setOnClickListener {
                if (isShowing) dismiss()
            }
        }

    /**
     * Asks for a consent update; when it succeeds, the form is shown if needed and ads start once
     * consent allows. Errors thrown while starting the request are only logged.
     */
    private fun requestConsentForm() {

        try {
            // Users are marked as not under the age of consent.
            val params = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()

            consentInformation = UserMessagingPlatform.getConsentInformation(this)

            consentInformation?.requestConsentInfoUpdate(
                this@MainActivity,
                params,
                {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                        this@MainActivity
                    ) {
                        if (consentInformation?.canRequestAds() == true) {
                            initializeMobileAdsSdk()
                        }
                    }
                },
                {
                    // Consent gathering failed.
                })

            // This reads the consent state stored from earlier sessions right after the update
            // request starts. The form callback initialises ads once consent is gathered.
            if (consentInformation?.canRequestAds() == true) {
                initializeMobileAdsSdk()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * getAndSet returns the previous value, so only the first call gets past this check.
     */
    private fun initializeMobileAdsSdk() {
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }
        MobileAds.initialize(this)
    }

    /**
     * Passes results to the in-app update helper.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        inAppUpdateClass.onActivityResult(requestCode, resultCode)
    }

    /**
     * Releases the update helper and the banner.
     */
    override fun onDestroy() {
        super.onDestroy()
        inAppUpdateClass.onDestroy()
        adView?.destroy()
        adView = null
    }

    /**
     * Called from the picking fragment to close the sheet and allow another.
     */
    override fun dismissSheet() {
        sheet?.dismiss()
        bottomSheetShown = false
    }
}
