/*
 * Builds the editor's home screen: a horizontal row of feature tiles, four fixed-ratio preset
 * tiles, a vertical list of template categories, and a floating start button that shrinks when
 * scrolling down and expands when scrolling up. A tap picks an ACTION, and for presets also a
 * "width:height" string. Non-pro users may see an interstitial first, after which a photo bottom
 * sheet opens whose single page is a MyOwnFragment seeded with that action and dimension. Template
 * taps either open a category details screen or download a template JSON through
 * TemplatesDownloader, whose onTemplateDownloaded callback launches EditingScreen.
 * MainActivity.bottomSheetShown is the shared flag every sheet opener checks so that only one
 * photo sheet is open at a time.
 */
package com.valtelor.eraser.removeBG.editor.ui.fragments

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.adapters.TopRecyclerAdapter
import com.valtelor.eraser.removeBG.editor.adapters.ViewPagerAdapter
import com.valtelor.eraser.removeBG.editor.adapters.adaptercutouts.TemplatesAdapter
import com.valtelor.eraser.removeBG.editor.adsmanager.NewAdManagerClass
import com.valtelor.eraser.removeBG.editor.databinding.FragmentDiscoverBinding
import com.valtelor.eraser.removeBG.editor.enums.ACTION
import com.valtelor.eraser.removeBG.editor.enums.ImageRatio
import com.valtelor.eraser.removeBG.editor.firebase_controlled_ads.shared_pref_manager.SharedPrefManager
import com.valtelor.eraser.removeBG.editor.interfaces.ActionsCallback
import com.valtelor.eraser.removeBG.editor.interfaces.ImagesCallback
import com.valtelor.eraser.removeBG.editor.interfaces.ItemClickInterface
import com.valtelor.eraser.removeBG.editor.interfaces.OnTemplateDownloadComplete
import com.valtelor.eraser.removeBG.editor.interfaces.TemplateImageItemClick
import com.valtelor.eraser.removeBG.editor.models.TemplateImageModel
import com.valtelor.eraser.removeBG.editor.models.TopModel
import com.valtelor.eraser.removeBG.editor.models.jsontemplatemodel.Category
import com.valtelor.eraser.removeBG.editor.payments.inAppNonPremium.CustomSkuDetailModel
import com.valtelor.eraser.removeBG.editor.payments.inAppNonPremium.GoogleBilling
import com.valtelor.eraser.removeBG.editor.payments.inAppNonPremium.InAppPurchaseProducts
import com.valtelor.eraser.removeBG.editor.payments.inAppNonPremium.SubscriptionViewModel
import com.valtelor.eraser.removeBG.editor.ui.AiImageGenActivity
import com.valtelor.eraser.removeBG.editor.ui.EditingScreen
import com.valtelor.eraser.removeBG.editor.ui.MainActivity
import com.valtelor.eraser.removeBG.editor.ui.RetouchScreen
import com.valtelor.eraser.removeBG.editor.ui.ThumbnailDetailsActivity
import com.valtelor.eraser.removeBG.editor.utils.JsonFileReader
import com.valtelor.eraser.removeBG.editor.utils.PermissionManager
import com.valtelor.eraser.removeBG.editor.utils.SvgDialog
import com.valtelor.eraser.removeBG.editor.utils.TemplatesDownloader
import com.valtelor.eraser.removeBG.editor.utils.TinyDb
import com.valtelor.eraser.removeBG.editor.utils.avoidDoubleClicks
import com.valtelor.eraser.removeBG.editor.utils.createSheet
import com.valtelor.eraser.removeBG.editor.utils.getDimen
import com.valtelor.eraser.removeBG.editor.utils.getFormattedDates
import com.valtelor.eraser.removeBG.editor.utils.isConnected
import com.valtelor.eraser.removeBG.editor.utils.logGeneralEvent
import com.valtelor.eraser.removeBG.editor.utils.setTextIfNotEmptyElseGoneView
import com.valtelor.eraser.removeBG.editor.utils.toast
import com.valtelor.eraser.removeBG.editor.viewmodels.TemplatesViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * Implements many callback interfaces so the adapters, downloader, sheet pages and paywall
 * builders it creates can all report back to this single instance; each of them receives this
 * fragment when it is built.
 */
@Suppress("DEPRECATION")
class DiscoverFragment : Fragment(), ItemClickInterface, EasyPermissions.PermissionCallbacks, ActionsCallback,
    TemplatesAdapter.TemplateItemClickCallback, OnTemplateDownloadComplete, TemplateImageItemClick, ImagesCallback {
    /**
     * Assigned first in onCreateView; every setup step reads it, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentDiscoverBinding
    /**
     * Stays null until initThumbnailsAdapter succeeds; if reading categories or building the
     * adapter throws, it remains null and onResume registers no purchase observer for it.
     */
    private var adapter: TemplatesAdapter? = null
    /**
     * Resolved lazily by Koin on first access; used here for the remote ad switches and the
     * premium-country check.
     */
    internal val db: TinyDb by inject()
    /**
     * Runtime permissions that checkPermissions requests with request code 110; their result
     * arrives through onRequestPermissionsResult.
     */
    private val permissionList = PermissionManager().permissionList
    /**
     * Last action the user chose; onPermissionsGranted reads it to reopen the photo sheet, which
     * is why every click path stores it before anything else.
     */
    private var currentAction = ACTION.REMOVE_BG
    /**
     * Created in init(); its downloads report back through onTemplateDownloaded, which starts the
     * editor.
     */
    private lateinit var tempDownloader: TemplatesDownloader
    private val viewModel: TemplatesViewModel by inject()
    /**
     * Becomes true when a rewarded ad is dismissed with a reward and gates the template download
     * in showNewRewardedAd.
     */
    private var isRewardEarned = false
    /**
     * Non-cancelable loading dialog built in initLoadingAdDialog, shown while an ad loads and
     * dismissed once the ad shows or fails.
     */
    private var adDialog: Dialog? = null
    /**
     * Most recently opened photo sheet, kept so dismissSheet can close it from a child page.
     */
    private var sheet: BottomSheetDialog? = null
    /**
     * Bound to the main looper so showing or dismissing adDialog always runs on the UI thread,
     * whatever thread an ad callback arrives on.
     */
    private var workerHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Per-trigger switches deciding whether a specific click should show an interstitial, checked
     * in addition to the remote flag and pro status.
     */
    internal val prefInstance: SharedPrefManager by inject()
    /**
     * Shared with TemplatesDownloader, which receives it in init().
     */
    private lateinit var svgDialog: SvgDialog
    /**
     * Internal so the paywall sheet builders can read plans and register callbacks; built in
     * init() with the weekly, monthly and yearly plan strings.
     */
    internal lateinit var subscriptionViewModel: SubscriptionViewModel

    /**
     * The order matters: binding must exist before any other step, and init() must create
     * tempDownloader, subscriptionViewModel and adDialog before click handlers or adapters can
     * reach them.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDiscoverBinding.inflate(layoutInflater, container, false)

        buttonAnimation()

        init()
        onClicks()
        initRecyclerAdapter()
        initThumbnailsAdapter()
        return binding.root

    }

    /**
     * Previous scroll offset of the NestedScrollView, compared against the new one to find the
     * scroll direction.
     */
    private var lastScrollY = 0
    /**
     * Keeps the same animation from restarting on every scroll event in one direction.
     */
    private var isShrunken = false

    /**
     * Compares each new scroll offset with the previous one. Going from 100 to 140 shrinks the
     * button once; 140 to 180 does nothing because it is already shrunken; 180 to 170 expands it.
     * An unchanged offset triggers nothing, and lastScrollY is updated in every case.
     */
    private fun buttonAnimation() {
        binding.nestedScrollView.viewTreeObserver.addOnScrollChangedListener {
            val scrollY = binding.nestedScrollView.scrollY

            if (scrollY > lastScrollY) {
                // Scrolling down
                if (!isShrunken) {
                    shrinkButton()
                }
            } else if (scrollY < lastScrollY) {
                // Scrolling up
                if (isShrunken) {
                    expandButton()
                }
            }

            lastScrollY = scrollY
        }
    }

    /**
     * Animates from the current width down to the horizontal padding plus icon width plus a
     * dimension looked up by the name additional_width; with paddings 16 and 16, a 24 px icon and
     * 8 extra, the target is 64 px. The icon turns 90 degrees over the same 300 ms and the label
     * is hidden.
     */
    private fun shrinkButton() {
        // Animate the button width shrink
        val widthAnim = ValueAnimator.ofInt(
            binding.containerButton.width,
            binding.containerButton.paddingStart + binding.containerButton.paddingEnd + binding.imgPlus.width + getDimen(requireActivity(), "additional_width")
        )
        // Reassigning layoutParams on each frame is what triggers a new layout; changing the width
        // field alone would not resize the view.
        widthAnim.addUpdateListener { valueAnimator ->
            val layoutParams = binding.containerButton.layoutParams
            layoutParams.width = valueAnimator.animatedValue as Int
            binding.containerButton.layoutParams = layoutParams
        }
        widthAnim.duration = 300
        widthAnim.start()

        // Rotate the image 90 degrees
        val rotateAnim =
            ObjectAnimator.ofFloat(binding.imgPlus, "rotation", 0f, 90f)
        rotateAnim.duration = 300
        rotateAnim.start()

        // Hide the text
        binding.tvContinueBtn.visibility = View.GONE

        // Set right away rather than when the animation ends, so further down-scroll events during
        // the 300 ms do not start a second shrink.
        isShrunken = true
    }

    /**
     * Expands to the fixed R.dimen.expanded_button_width rather than to the width the button had
     * before shrinking, so the final size always comes from that resource.
     */
    private fun expandButton() {
        // Animate the button width expand to the original width
        val widthAnim = ValueAnimator.ofInt(
            binding.containerButton.width,
            resources.getDimension(R.dimen.expanded_button_width).toInt()
        )
        // Same per-frame width update as in shrinkButton, running toward the expanded width.
        widthAnim.addUpdateListener { valueAnimator ->
            val layoutParams = binding.containerButton.layoutParams
            layoutParams.width = valueAnimator.animatedValue as Int
            binding.containerButton.layoutParams = layoutParams
        }
        widthAnim.duration = 300
        widthAnim.start()

        // Rotate the image back to 0 degrees
        val rotateAnim =
            ObjectAnimator.ofFloat(binding.imgPlus, "rotation", 90f, 0f)
        rotateAnim.duration = 300
        rotateAnim.start()

        // Show the text
        binding.tvContinueBtn.visibility = View.VISIBLE

        // Cleared immediately so the next down-scroll can shrink the button again.
        isShrunken = false
    }


    /**
     * svgDialog must exist before TemplatesDownloader, which receives it, and
     * subscriptionViewModel must exist before skuDetailsMethod feeds product details into it.
     */
    private fun init() {
        svgDialog = SvgDialog(requireActivity() as AppCompatActivity)
        tempDownloader = TemplatesDownloader(requireActivity(), this@DiscoverFragment,svgDialog)
        subscriptionViewModel = SubscriptionViewModel(
            arrayListOf(
                InAppPurchaseProducts.Weekly.planString,
                InAppPurchaseProducts.Monthly.planString,
                InAppPurchaseProducts.Yearly.planString,
            ),
            null
        )
        // Either fetches product details now or waits for the billing connection.
        skuDetailsMethod()
        // Builds adDialog before any ad flow can call showHideAdsDialog.
        initLoadingAdDialog()
    }

    private fun loadRewardedAd() {
        db.isUserPro()
        db.isFirebaseAdOn("show_reward_ad")
    }

    /**
     * Reads the template categories and shows them in a vertical list, with this fragment handling
     * both category taps and template image taps; any exception is logged and the list is left
     * without an adapter.
     */
    private fun initThumbnailsAdapter() {
        try {
            binding.mainRecyclerTemplates.run {
                // Adapter
                layoutManager = LinearLayoutManager(this@DiscoverFragment.context, RecyclerView.VERTICAL, false)
                // Lets the enclosing NestedScrollView handle scrolling, so the list scrolls with
                // the page and the button's scroll listener sees every movement.
                isNestedScrollingEnabled = false
                val list: MutableList<Category> = ArrayList()

                // A null result leaves the list empty, giving an adapter with no categories.
                JsonFileReader.getCategories()?.forEach {
                    list.add(it)
                }

                // Qualified with the fragment because inside run on the RecyclerView a bare
                // adapter would mean RecyclerView.adapter.
                this@DiscoverFragment.adapter =
                    TemplatesAdapter(
                        requireActivity(),
                        list,
                        this@DiscoverFragment,
                        this@DiscoverFragment,
                        1,
                        thumbFolder = "thumbnails",
                        lifecycleOwner = requireActivity()
                    )
                // setAdapter is called explicitly for the same reason: a bare adapter here would
                // refer to the fragment's field, not the RecyclerView's.
                setAdapter(this@DiscoverFragment.adapter)
                lifecycleScope.launch(Dispatchers.IO) {
                }

            }

        } catch (e: Exception) {
            Log.d("withoutFileChecker", "exception DiscoverFragment: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * The start button opens the sheet with BOTH_ACTIONS and no connectivity check. Each preset
     * tile needs a connection, stores a "width:height" string in finalDimension and sets
     * currentAction to SOCIAL_MEDIA before checking the shared sheet flag, so a later permission
     * callback reopens the sheet with that preset.
     */
    private fun onClicks() {
        binding.run {
            containerButton.setOnClickListener {
                // avoidDoubleClicks is called on the fragment's root view, not on the tapped
                // child.
                view?.avoidDoubleClicks()
                // Casting requires the host activity to be MainActivity; any other host throws
                // ClassCastException on this tap.
                val bottomSheet = (requireActivity() as MainActivity).bottomSheetShown
                if (!bottomSheet) {
                    showBottomSheet(ACTION.BOTH_ACTIONS, "")
                    logGeneralEvent(requireActivity(), "start_from_photo_btn_clicked")
                }
            }

            // Builds the dimension from ImageRatio.INSTAGRAM_STORY; if its width were 1080 and its
            // height 1920, the string would be "1080:1920".
            instagramLayout.setOnClickListener {
                view?.avoidDoubleClicks()
                if (requireActivity().isConnected()) {
                    val string: String = ImageRatio.INSTAGRAM_STORY.width.toString() + ":" + ImageRatio.INSTAGRAM_STORY.height.toString()
                    finalDimension = string
                    currentAction = ACTION.SOCIAL_MEDIA
                    val bottomSheet = (requireActivity() as MainActivity).bottomSheetShown
                    if (!bottomSheet) {
                        showBottomSheet(ACTION.SOCIAL_MEDIA, string)
                    }
                } else {
                    Toast.makeText(
                        requireActivity(),
                        requireActivity().getString(R.string.net_not_available),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // Logged after the branch, so it fires whether or not the device is online.
                logGeneralEvent(requireActivity(), "instagram_layout_main_btn_clicked")

            }

            // Same flow as the previous tile, using ImageRatio.INSTAGRAM_POST for the dimension.
            instagramLayout2.setOnClickListener {
                view?.avoidDoubleClicks()
                if (requireActivity().isConnected()) {
                    val string: String = ImageRatio.INSTAGRAM_POST.width.toString() + ":" + ImageRatio.INSTAGRAM_POST.height.toString()
                    finalDimension = string
                    currentAction = ACTION.SOCIAL_MEDIA
                    val bottomSheet = (requireActivity() as MainActivity).bottomSheetShown
                    if (!bottomSheet) {
                        showBottomSheet(ACTION.SOCIAL_MEDIA, string)
                    }
                } else {
                    Toast.makeText(
                        requireActivity(),
                        requireActivity().getString(R.string.net_not_available),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                logGeneralEvent(requireActivity(), "facebook_post_main_btn_clicked")
            }

            // Same flow, with the dimension taken from ImageRatio.YOUTUBE_COVER.
            youtubeLayout.setOnClickListener {
                view?.avoidDoubleClicks()
                if (requireActivity().isConnected()) {
                    val string: String = ImageRatio.YOUTUBE_COVER.width.toString() + ":" + ImageRatio.YOUTUBE_COVER.height.toString()
                    finalDimension = string
                    currentAction = ACTION.SOCIAL_MEDIA
                    val bottomSheet = (requireActivity() as MainActivity).bottomSheetShown
                    if (!bottomSheet) {
                        showBottomSheet(ACTION.SOCIAL_MEDIA, string)
                    }
                } else {
                    Toast.makeText(
                        requireActivity(),
                        requireActivity().getString(R.string.net_not_available),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                logGeneralEvent(requireActivity(), "youtube_layout_main_btn_clicked")
            }


            // Same flow, with the dimension taken from ImageRatio.FACEBOOK_COVER.
            facebookLayout2.setOnClickListener {
                view?.avoidDoubleClicks()
                if (requireActivity().isConnected()) {
                    val string: String = ImageRatio.FACEBOOK_COVER.width.toString() + ":" + ImageRatio.FACEBOOK_COVER.height.toString()
                    finalDimension = string
                    currentAction = ACTION.SOCIAL_MEDIA
                    val bottomSheet = (requireActivity() as MainActivity).bottomSheetShown
                    if (!bottomSheet) {
                        showBottomSheet(ACTION.SOCIAL_MEDIA, string)
                    }
                } else {
                    Toast.makeText(
                        requireActivity(),
                        requireActivity().getString(R.string.net_not_available),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                logGeneralEvent(requireActivity(), "facebook_cover_main_btn_clicked")
            }
        }
    }

    /**
     * Each tile's title string is also the key onItemClick compares against, so a tile only reacts
     * if its title resource matches one of the resources checked there.
     */
    private fun initRecyclerAdapter() {
        val list = ArrayList<TopModel>().apply {
            add(
                TopModel(
                    R.drawable.remove_background_icon,
                    getString(R.string.remove_background),
                )
            )
            add(
                TopModel(
                    R.drawable.resize_image_icon,
                    getString(R.string.resize),
                )
            )
            add(
                TopModel(
                    R.drawable.ai_logo,
                    getString(R.string.ai_image),
                )
            )

        }
        val adapter = TopRecyclerAdapter(
            requireActivity(),
            list,
            this@DiscoverFragment
        )
        LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerTop.run {
            layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            setAdapter(adapter)
        }
    }

    /**
     * Empty for resize, remove-background and template actions, and a "width:height" string after
     * a preset tile; onPermissionsGranted passes it to the sheet.
     */
    private var finalDimension: String = ""

    /**
     * Dispatches on the tile title by comparing it with the same localized string resources, so
     * matching works in any locale. An unmatched title does nothing. Resize and remove-background
     * set state, then either show an interstitial, which opens the sheet afterwards, or open the
     * sheet directly. Offline taps only show a toast.
     */
    override fun onItemClick(path: String, imageView: View?, endColor: String?) {
        Log.d("NameOfCat", "onItemClick: $path")
        if (path == requireActivity().getString(R.string.resize)) {
            if (imageView != null) {
                imageView.avoidDoubleClicks()
            }
            logGeneralEvent(requireActivity(), "resize_btn_clicked")
            // Reads the saved purchase state rather than querying billing, so it is available
            // without a live connection.
            val isUserPro = GoogleBilling.isSubscribedOrPurchasedSaved()
            var isFirebaseAdOn = db.isFirebaseAdOn("show_inter_ad")


            // Cleared so a dimension left over from an earlier preset tap cannot reach the sheet
            // through the permission callback.
            finalDimension = ""
            currentAction = ACTION.RESIZE_IMAGE
            if (requireActivity().isConnected()) {
                // An ad is shown only when the user is not pro, the remote switch is on and this
                // click's own switch is on; otherwise the sheet opens directly.
                if (!isUserPro && isFirebaseAdOn && prefInstance.showResizeClickInterAd()) {
                   loadAndShowNewInterAd(ACTION.RESIZE_IMAGE)
                } else {
                    val bottomSheet = (requireActivity() as MainActivity).bottomSheetShown
                    if (!bottomSheet) {
                        showBottomSheet(ACTION.RESIZE_IMAGE, "")
                    }
                }
            } else {
                Toast.makeText(
                    requireActivity(),
                    requireActivity().getString(R.string.net_not_available),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else if (path == requireActivity().getString(R.string.retouch)) {
            // Only the retouch title starts RetouchScreen, and only while online.
            if (imageView != null) {
                imageView.avoidDoubleClicks()
            }
            if (requireActivity().isConnected()) {
                val intent = Intent(requireContext(), RetouchScreen::class.java)
                requireContext().startActivity(intent)
            } else {
                Toast.makeText(
                    requireActivity(),
                    requireActivity().getString(R.string.net_not_available),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else if (path == requireActivity().getString(R.string.remove_background)) {
            if (imageView != null) {
                imageView.avoidDoubleClicks()
            }
            // The remove-background path logs two events per tap; the second is logged after the
            // connectivity branch, so it is also logged offline.
            logGeneralEvent(requireActivity(), "remove_bg_btn_clicked")
            finalDimension = ""
            currentAction = ACTION.REMOVE_BG
            val isUserPro = GoogleBilling.isSubscribedOrPurchasedSaved()
            var isFirebaseAdOn = db.isFirebaseAdOn("show_inter_ad")


            if (requireActivity().isConnected()) {
                // Same three conditions as the resize path, but checked against the
                // remove-background click switch.
                if (!isUserPro && isFirebaseAdOn && prefInstance.showRemoveBgClickInterAd()) {
                    loadAndShowNewInterAd(ACTION.REMOVE_BG)
                } else {
                    val bottomSheet = (requireActivity() as MainActivity).bottomSheetShown
                    if (!bottomSheet) {
                        showBottomSheet(ACTION.REMOVE_BG, "")
                    }
                }
            } else {
                Toast.makeText(
                    requireActivity(),
                    requireActivity().getString(R.string.net_not_available),
                    Toast.LENGTH_SHORT
                ).show()
            }
            logGeneralEvent(requireActivity(), "remove_background_btn_clicked")
        } else if (path == requireActivity().getString(R.string.ai_image)){
            // The AI tile opens its activity with no connectivity, pro or ad check.
            val intent = Intent(requireContext(), AiImageGenActivity::class.java)
            requireContext().startActivity(intent)
        }
    }

    /**
     * createSheet runs the block with the new dialog as receiver. The block records the dialog,
     * sets the shared MainActivity flag, and fills the pager. The expander card closes the sheet.
     * Callers check the flag first; it is cleared by the expander or by dismissSheet.
     */
    private fun showBottomSheet(action: ACTION, dimension: String) {
        requireActivity().createSheet(R.layout.select_photo_bottom_sheet, R.style.AppBottomSheetDialogTheme, true, false) { val sheetDialog = this
            // Stored so dismissSheet, called from the sheet's page, can close this exact dialog.
            sheet = sheetDialog;
            (requireActivity() as MainActivity).bottomSheetShown = true
            val sheetExpander: CardView? = sheetDialog.findViewById(R.id.sheetExpander)
            val sheetViewPager: ViewPager2? = sheetDialog.findViewById(R.id.sheetViewPager)
            val sheetTabLayout: TabLayout? = sheetDialog.findViewById(R.id.tabLayout)
            // The pager gets a single page holding the chosen action and dimension.
            initSheetViewPagerAdapter(sheetViewPager, sheetTabLayout, action, dimension)

            // The flag is cleared even if the dialog was already gone, so a later tap can open a
            // new sheet.
            sheetExpander?.setOnClickListener {
                if (sheetDialog.isShowing) {
                    sheetDialog.dismiss()
                }
                (requireActivity() as MainActivity).bottomSheetShown = false
            }
        }
    }

    /**
     * Builds a one-page pager whose MyOwnFragment gets this fragment as its callback along with
     * the dimension, the action and the string "1". The titles list must be at least as long as
     * the page list, or the tab lambda throws IndexOutOfBoundsException. A null pager skips all of
     * this; a null tab layout with a non-null pager throws a NullPointerException at the !!.
     */
    private fun initSheetViewPagerAdapter(
        sheetViewPager: ViewPager2?, sheetTabLayout: TabLayout?, action: ACTION, dimension: String
    ) {
        val list: MutableList<Fragment> = mutableListOf()
        val myOwnFragment = MyOwnFragment().apply {
            initFragmentData(this@DiscoverFragment, dimension, action, "1")
        }
        list.add(myOwnFragment)

        val adapter = ViewPagerAdapter(requireActivity(), list)
        if (sheetViewPager != null) {
            sheetViewPager.adapter = adapter

            val titles = listOf<String>(
                getString(R.string.insert)
            )
            // Use TabLayoutMediator to attach TabLayout to ViewPager
            TabLayoutMediator(sheetTabLayout!!, sheetViewPager) { tab, position ->
                tab.text = titles[position]
            }.attach()
        }
    }


    /**
     * Reopens the sheet from the stored currentAction and finalDimension, unless one is already
     * open.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        Log.d("myPermission", "permission allowed, proceed now")
        val bottomSheet = (requireActivity() as MainActivity).bottomSheetShown
        if (!bottomSheet) {
            showBottomSheet(currentAction, finalDimension)
        }
        Log.d("testing_tag", "onPermissionsGranted: $finalDimension")
    }

    /**
     * Only a permanent denial leads to the app settings dialog; an ordinary denial does nothing
     * further.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        Log.d("myPermission", "not allow")
        if (EasyPermissions.somePermissionPermanentlyDenied(requireActivity(), perms)) {
            AppSettingsDialog.Builder(requireActivity()).build().show()
        }
    }

    /**
     * Uses all(), so an empty permission list counts as fully granted.
     */
    private fun allPermissionsGranted() = permissionList.all {
        ContextCompat.checkSelfPermission(
            requireActivity(), it
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Returns false right after requesting, so the caller must wait for onPermissionsGranted
     * rather than continue at once.
     */
    private fun checkPermissions(): Boolean {
        if (!allPermissionsGranted()) {
            requestPermissions(permissionList, 110)
            return false
        }
        return true
    }

    /**
     * Hands the result to EasyPermissions, which calls onPermissionsGranted or onPermissionsDenied
     * on this fragment.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Unlike the tile handler, this path has no per-click switch, and it picks the ad before
     * checking connectivity; the ad callbacks check connectivity again afterwards.
     */
    override fun onItemClick(action: ACTION, imageView: View?, cutoutImagePath: String?) {
        if (imageView != null) {
            imageView.avoidDoubleClicks()
        }
        val isUserPro = GoogleBilling.isSubscribedOrPurchasedSaved()
        var isFirebaseAdOn = db.isFirebaseAdOn("show_inter_ad")

        finalDimension = ""
        currentAction = action
        if (!isUserPro && isFirebaseAdOn) {
            loadAndShowNewInterAd(action)
        } else {
            if (requireActivity().isConnected()) {
                val bottomSheet = (requireActivity() as MainActivity).bottomSheetShown
                if (!bottomSheet) {
                    showBottomSheet(action, "")
                }
            } else {
                Toast.makeText(
                    requireActivity(),
                    requireActivity().getString(R.string.net_not_available),
                    Toast.LENGTH_SHORT
                ).show()
            }

        }
    }

    /**
     * Logs an event named after the category folder, then opens that category's details screen.
     */
    override fun onTemplateItemClick(
        categoryFolder: String, categoryName: String, position: Int, count: String
    ) {
        logGeneralEvent(requireActivity(), "${categoryFolder}_detail_btn_clicked")
        startThumbnailDetailsActivity(categoryFolder, categoryName, count)
    }


    /**
     * The thumbnails folder URL is built from the category folder. The count string is parsed with
     * toInt, so "24" becomes 24 and any non-integer text throws NumberFormatException before the
     * activity starts.
     */
    private fun startThumbnailDetailsActivity(
        categoryFolder: String,
        categoryName: String,
        thumbnailImagesCount: String
    ) {
        val thumbPath =
            "https://cdn.example/androidapp/categoriesData/$categoryFolder/thumbnails/"
        val intent = Intent(requireActivity(), ThumbnailDetailsActivity::class.java)
        intent.putExtra("ThumbsPath", thumbPath)
        intent.putExtra("TemplateCategoryName", categoryName)
        intent.putExtra("TemplateCategoryFolder", categoryFolder)
        intent.putExtra("ThumbnailImagesCount", thumbnailImagesCount.toInt())
        startActivity(intent)
    }

    /**
     * Starts EditingScreen with clickedFrom set to 1 and IsFromTemplate set to true, along with
     * the downloaded JSON path, its category folder and whether it was already on disk.
     */
    private fun sendJsonFileToNextActivity(
        jsonFile: String, categoryFolder: String?, isTempAlreadyDownloaded: Boolean,thumbsPath: String
    ) {
        val intent = Intent(requireActivity(), EditingScreen::class.java)
        intent.putExtra("clickedFrom", 1)
        intent.putExtra("IsFromTemplate", true)
        intent.putExtra("JsonFile", jsonFile)
        intent.putExtra("TemplateCategoryFolder", categoryFolder)
        intent.putExtra("IsTempAlreadyDownloaded", isTempAlreadyDownloaded)
        startActivity(intent)
    }

    /**
     * Called by TemplatesDownloader once a template JSON is available. For a path ending in
     * "jsons/7.json", fileName is "7.json", jsonName is "7" and thumbName is "7.png". A file name
     * without a dot makes indexOf return -1 and substring throw.
     */
    override fun onTemplateDownloaded(
        isAlreadyDownloaded: Boolean, path: String, categoryFolder: String?
    ) {
        val fileName = path.split("/").last()
        val jsonName = fileName.substring(0, fileName.indexOf("."))
        val thumbName = "$jsonName.png"
        sendJsonFileToNextActivity(
            path,
            categoryFolder,
            isAlreadyDownloaded,
            thumbsPath = "https://cdn.example/androidapp/categoriesData/$categoryFolder/thumbnails/$thumbName"
        )
    }

    /**
     * Free templates download, sometimes after an interstitial. Paid templates show non-pro users
     * one of two paywall sheets, chosen by premium country, and download directly for pro users.
     * For category key "birthday" and position 3 the JSON path is
     * "categoriesData/birthday/jsons/3.json". Offline taps only show a toast, and the click event
     * is logged in every case.
     */
    override fun onTemplateImageClick(
        category: Category,
        path: String,
        Image: String?,
        position: Int,
        isFree: Boolean,
        bitmapOfTemp: Bitmap?
    ) {
        // Passed to the paywall sheets so that a later rewarded ad can rebuild the same JSON path
        // in showNewRewardedAd.
        val templateImageModel = TemplateImageModel(
            category,
            path,
            Image,
            position,
            isFree,
        )
        val jsonPath = "categoriesData/${category.key}/jsons/$position.json"

        var isUserPro = GoogleBilling.isSubscribedOrPurchasedSaved()
        var isFirebaseAdOn = db.isFirebaseAdOn("show_inter_ad")
        if (requireActivity().isConnected()) {
            if (isFree) {
                if (!isUserPro && isFirebaseAdOn && prefInstance.showTemplateItemMainClickInterAd()) {
                    showHideAdsDialog(true)
                    // The download starts only after the ad is dismissed or fails, never when it
                    // appears. Each guard checks isAdded first because requireActivity throws
                    // IllegalStateException once the fragment is detached.
                    NewAdManagerClass.loadAndShowInterAd(requireActivity() as AppCompatActivity,
                        object : NewAdManagerClass.CallBackShow {
                            override fun onAdShowedFullScreenContent() {
                                if (isAdded && !requireActivity().isDestroyed && !requireActivity().isFinishing) {
                                    showHideAdsDialog(false)
                                }
                            }

                            override fun onAdFailedToShowFullScreenContent(adMob: String) {
                                if (isAdded && !requireActivity().isDestroyed && !requireActivity().isFinishing) {
                                    showHideAdsDialog(false)
                                    tempDownloader.downloadTemplateJson(jsonPath, category.key)
                                }
                            }

                            override fun onAdDismissedFullScreenContent(bool: Boolean) {
                                if (isAdded && !requireActivity().isDestroyed && !requireActivity().isFinishing) {
                                    tempDownloader.downloadTemplateJson(jsonPath, category.key)
                                }
                            }

                        })
                } else {
                    tempDownloader.downloadTemplateJson(
                        jsonPath, category.key
                    )
                }
            } else {
                if (!isUserPro) {
                    if (db.isPremiumCountry()) {
                        // The two builders take their arguments in different orders: the premium
                        // one takes the category and position before the fragment, the other takes
                        // the fragment before the position.
                        showProDialogSheetPremium(position, category, templateImageModel)
                    } else {
                        showProDialogSheet(position, category, templateImageModel)
                    }
                } else {
                    tempDownloader.downloadTemplateJson(jsonPath, category.key)
                }
            }
        } else {
            requireActivity().toast(getString(R.string.net_not_available))
        }
        logGeneralEvent(requireActivity(), "${category.key}_template_clicked")
    }

    private fun showProDialogSheetPremium(
        position: Int, category: Category, templateImageModel: TemplateImageModel
    ) {
        // Both paywall sheets use the same style and flags; only the layout and the builder
        // differ.
        requireActivity().createSheet(
            R.layout.pro_user_dialog_premium, R.style.AppBottomSheetDialogTheme,
            false, false, 1,
            ProDialogSheetPremiumBuilder(category, position, this, templateImageModel)
        )
    }

    private fun showProDialogSheet(
        position: Int, category: Category, templateImageModel: TemplateImageModel
    ) {
        requireActivity().createSheet(
            R.layout.pro_user_dialog_non_premium,
            R.style.AppBottomSheetDialogTheme,
            false, false, 1,
            ProDialogSheetBuilder(category, this, position, templateImageModel)
        )
    }

    override fun onImageUriFetched(
        filePath: String?, s3Path: String?, isBgImage: Boolean
    ) {

    }


    /**
     * Registers a view-model callback in which only planSelected does anything, pushing the chosen
     * plan's texts into whichever paywall views the sheet passes; every view is nullable, so a
     * sheet may omit any of them.
     */
    internal fun subscriptionViewModelCallback(
        tvContinueBtn: TextView?,
        trialPriceTv: TextView?,
        tvFreeTrialText: TextView?,
        desc1: TextView?,
        desc2: TextView?,
        desc5: TextView?,
    ) {
        subscriptionViewModel.setViewCallBack(object : SubscriptionViewModel.SubscriptionViewModelCallBack {
            override fun subscriptionProductDetailsCallBack(allPlanDetails: ArrayList<CustomSkuDetailModel>) {}

            override fun lifetimeProductDetailsCallBack(productDetails: ArrayList<CustomSkuDetailModel>) {}

            override fun activityResultOkAndFinish() {
                Log.d(
                    "testing_tag",
                    "activityResultOkAndFinish: "
                )
            }

            override fun planSelected(customSkuDetailModel: CustomSkuDetailModel) {
               planSelectedUpdateData(
                   customSkuDetailModel,
                    tvContinueBtn, trialPriceTv, tvFreeTrialText,desc1, desc2, desc5
                )
            }

        })
    }

    /**
     * Chooses between two layouts based on whether the plan has free-trial text. With trial text
     * "3-day free trial" and price "$29.99", tvFreeTrialText becomes that text, then the price,
     * then the per-year suffix resource. The trial path also writes start and end dates and the
     * amount due after the trial.
     */
    private fun planSelectedUpdateData(
        skuDetailModel: CustomSkuDetailModel,
        tvContinueBtn: TextView?,
        trialPriceTv: TextView?,
        tvFreeTrialText: TextView?,
        desc1: TextView?,
        desc2: TextView?,
        desc5: TextView?,
    ) {
        if (skuDetailModel.freeTrialWithSubscriptionText.isEmpty()) {
            tvContinueBtn?.text = getString(R.string.start_subscription)
            trialPriceTv?.setTextIfNotEmptyElseGoneView(skuDetailModel.freeTrialPrice)
        } else {
            tvContinueBtn?.text = getString(R.string.start_trial_subscription)
            // Any literal "kotlin.Unit" is removed from the trial text before the price and suffix
            // are appended.
            tvFreeTrialText?.text =
                skuDetailModel.freeTrialWithSubscriptionText.replace("kotlin.Unit", "") + " " + skuDetailModel.priceString + " " + getString(
                    R.string.per_year_subs_after_trail_ends
                )
            // Hidden first, then handed to the helper with freeTrialPrice.
            trialPriceTv?.visibility = View.GONE
            trialPriceTv?.setTextIfNotEmptyElseGoneView(skuDetailModel.freeTrialPrice)
            setTrialDates(skuDetailModel.localCurrency,desc1, desc2)
            val year = resources.getString(R.string.after_the_trial_ends)
            val per = resources.getString(R.string.per_year_small)
            val amount = skuDetailModel.priceString
            desc5?.text = "$year $amount $per"
        }

    }

    /**
     * Nothing happens when no plan is selected, even while online; offline shows a toast instead.
     */
    internal fun subscribePlans() {
        if (requireActivity().isConnected()) {
            subscriptionViewModel.selectedPlan?.let {
                GoogleBilling.subscribe(
                    requireActivity(), it.planString
                )
            }
        } else {
            requireActivity().toast(getString(R.string.internet_not_connected))
        }
    }

    /**
     * Each product list may be null and is then skipped; the subscription and one-time product
     * details arrive through separate callbacks and are stored in the view model.
     */
    private fun getSkuDetails() {
        subscriptionViewModel.subscriptionProductsList?.let {
            GoogleBilling.getSubscriptionsSkuDetails(
                it,
                true, this
            ) { skuDetails ->
                subscriptionViewModel.setSubscriptionSkuDetails(skuDetails)
            }
        }
        subscriptionViewModel.lifeTimeProductsList?.let {
            GoogleBilling.getInAppSkuDetails(
                it,
                true, this
            )
            { skuDetails ->
                subscriptionViewModel.setInAppSkuDetails(skuDetails)
            }
        }
    }

    /**
     * Registered on each resume so the template list is redrawn after a purchase; while adapter is
     * null no observer is registered.
     */
    override fun onResume() {
        super.onResume()
        adapter?.let { templatesAdapter ->
            GoogleBilling.setOnPurchasedObserver(this) {
                templatesAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Fetches product details right away if billing is already connected; otherwise it waits for
     * the observer to report true, and a false report is ignored. It also forwards purchase events
     * to the view model.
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
        GoogleBilling.setOnPurchasedObserver(this@DiscoverFragment) {
            subscriptionViewModel.onPurchased(it)
        }
    }


    /**
     * Called by the sheet's page; the shared flag is cleared even when no sheet was recorded.
     */
    override fun dismissSheet() {
        sheet?.dismiss()
        (requireActivity() as MainActivity).bottomSheetShown = false
    }

    /**
     * Internal so a paywall sheet can offer it. The loading dialog shows until the ad appears or
     * fails, and a failure just hides it. The template downloads only when the ad is dismissed
     * with a reward.
     */
    internal fun showNewRewardedAd(templateImageModel: TemplateImageModel) {
        showHideAdsDialog(true)
        NewAdManagerClass.loadAndShowRewardedAd(requireActivity() as AppCompatActivity,
            object : NewAdManagerClass.CallBackShow {
                override fun onAdShowedFullScreenContent() {
                    if (isAdded && !requireActivity().isDestroyed && !requireActivity().isFinishing) {
                        showHideAdsDialog(false)
                    }
                }

                override fun onAdFailedToShowFullScreenContent(adMob: String) {
                    if (isAdded && !requireActivity().isDestroyed && !requireActivity().isFinishing) {
                        showHideAdsDialog(false)
                    }
                }

                override fun onAdDismissedFullScreenContent(bool: Boolean) {
                    if (isAdded && !requireActivity().isDestroyed && !requireActivity().isFinishing) {
                        // The dismissal flag marks the reward as earned.
                        if (bool) isRewardEarned = true
                        if (isRewardEarned) {
                            val key = templateImageModel.category.key
                            val jsonPath = "categoriesData/$key/jsons/${templateImageModel.position}.json"
                             tempDownloader.downloadTemplateJson(jsonPath, key)
                        }
                    }
                }

            })

    }

    /**
     * The activity state is checked when the task is posted, not when it runs on the main looper.
     */
    private fun showHideAdsDialog(show: Boolean) {
        if (!requireActivity().isFinishing && !requireActivity().isDestroyed) {
            workerHandler.post {
                if (show) adDialog?.show()
                else adDialog?.dismiss()
            }
        }
    }

    /**
     * After the ad is dismissed or fails, the sheet opens for the given action with an empty
     * dimension. Connectivity is checked again because the network may have changed while the ad
     * was up.
     */
    private fun loadAndShowNewInterAd(action: ACTION) {
        showHideAdsDialog(true)
        NewAdManagerClass.loadAndShowInterAd(requireActivity() as AppCompatActivity,
            object : NewAdManagerClass.CallBackShow {
                override fun onAdShowedFullScreenContent() {
                    if (isAdded && !requireActivity().isDestroyed && !requireActivity().isFinishing) {
                        showHideAdsDialog(false)
                    }
                }

                override fun onAdFailedToShowFullScreenContent(adMob: String) {
                    if (isAdded && !requireActivity().isDestroyed && !requireActivity().isFinishing) {
                        showHideAdsDialog(false)
                        if (requireActivity().isConnected()) {
                            val bottomSheet = (requireActivity() as MainActivity).bottomSheetShown
                            if (!bottomSheet) {
                                showBottomSheet(action, "")
                            }
                        } else {
                            Toast.makeText(
                                requireActivity(),
                                requireActivity().getString(R.string.net_not_available),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }

                override fun onAdDismissedFullScreenContent(bool: Boolean) {
                    if (isAdded && !requireActivity().isDestroyed && !requireActivity().isFinishing) {
                        if (requireActivity().isConnected()) {
                            val bottomSheet = (requireActivity() as MainActivity).bottomSheetShown
                            if (!bottomSheet) {
                                showBottomSheet(action, "")
                            }
                        } else {
                            Toast.makeText(
                                requireActivity(),
                                requireActivity().getString(R.string.net_not_available),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }

            })
    }


    /**
     * A title-less dialog with a transparent window background shows only the layout's content.
     * Making it non-cancelable means back presses cannot close it, so only
     * showHideAdsDialog(false) dismisses it.
     */
    private fun initLoadingAdDialog() {
        adDialog =
            Dialog(requireActivity()).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(R.layout.ad_loading_dialog)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setCancelable(false)
            }
    }


    /**
     * Uses the pair from getFormattedDates(3) as the trial start and end dates, and shows the
     * amount due today as zero in the given currency; a null currency is written by the string
     * template as the text null.
     */
    private fun setTrialDates(currency: String?, desc1: TextView?, desc2: TextView?) {
        val currentFormatted = getFormattedDates(3)
        val trialStarts = resources.getString(R.string.trial_starts_on)
        val andEnds = resources.getString(R.string.and_ends_on)
        val dueAmount = resources.getString(R.string.due_amount_today)

        desc1?.text = "$trialStarts ${currentFormatted.first} $andEnds ${currentFormatted.second}"
        desc2?.text = "$dueAmount $currency 0.00"

    }

}
