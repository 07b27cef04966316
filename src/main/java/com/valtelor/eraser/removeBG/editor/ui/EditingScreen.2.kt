package com.valtelor.eraser.removeBG.editor.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.UndoRedoManager.UndoRedoManager
import com.valtelor.eraser.removeBG.editor.adapters.LayersAdapter
import com.valtelor.eraser.removeBG.editor.adsmanager.NewAdManagerClass
import com.valtelor.eraser.removeBG.editor.clipart.BackgroundWorking
import com.valtelor.eraser.removeBG.editor.clipart.ClipArtTemplate
import com.valtelor.eraser.removeBG.editor.clipart.EditTextWorking
import com.valtelor.eraser.removeBG.editor.clipart.ImageTemplate
import com.valtelor.eraser.removeBG.editor.customdialogs.StickerBottomSheet
import com.valtelor.eraser.removeBG.editor.customviews.ImageControlsView
import com.valtelor.eraser.removeBG.editor.customviews.TextControlsView
import com.valtelor.eraser.removeBG.editor.databinding.ActivityEditingScreenBinding
import com.valtelor.eraser.removeBG.editor.firebase_controlled_ads.shared_pref_manager.SharedPrefManager
import com.valtelor.eraser.removeBG.editor.interfaces.ColorClickCallback
import com.valtelor.eraser.removeBG.editor.interfaces.CurrentViewCallback
import com.valtelor.eraser.removeBG.editor.interfaces.GradientClickCallback
import com.valtelor.eraser.removeBG.editor.interfaces.ImagesCallback
import com.valtelor.eraser.removeBG.editor.interfaces.ItemClickInterface
import com.valtelor.eraser.removeBG.editor.interfaces.ViewTreeObserverCallback
import com.valtelor.eraser.removeBG.editor.models.EditTextModel
import com.valtelor.eraser.removeBG.editor.models.GradientModel
import com.valtelor.eraser.removeBG.editor.models.ImageTemplateModel
import com.valtelor.eraser.removeBG.editor.models.ItemImageSticker
import com.valtelor.eraser.removeBG.editor.models.templates_models.Document
import com.valtelor.eraser.removeBG.editor.models.templates_models.Rect
import com.valtelor.eraser.removeBG.editor.utils.MoveViewTouchListener
import com.valtelor.eraser.removeBG.editor.utils.SvgDialog
import com.valtelor.eraser.removeBG.editor.utils.TinyDb
import com.valtelor.eraser.removeBG.editor.utils.createDialog
import com.valtelor.eraser.removeBG.editor.utils.hide
import com.valtelor.eraser.removeBG.editor.utils.isConnected
import com.valtelor.eraser.removeBG.editor.utils.logGeneralEvent
import com.valtelor.eraser.removeBG.editor.utils.show
import com.valtelor.eraser.removeBG.editor.utils.toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.ArrayList
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class EditingScreen : AppCompatActivity(), ImagesCallback, ItemClickInterface,
    ClipArtTemplate.TemplateCallBacks, ImageTemplate.TemplateCallBacks,
    ImageControlsView.ImageControlCallbacks, TextControlsView.TextControlsCallbacks,
    MoveViewTouchListener.EditTextCallBacks, ColorClickCallback, ViewTreeObserverCallback,
    GradientClickCallback, LayersAdapter.LayersInterface, CurrentViewCallback {
    // binding <Activity Binding>
    lateinit var binding: ActivityEditingScreenBinding

    private var screenWidth: Int = 720

    //? Current Views + Current Edit Text
    var currentView: View? = null
    var currentEditText: EditText? = null
    private var editText: EditText? = null

    //? Editing Screen Height and Width
    private var editingWindowHeight = 0f
    private var editingWindowWidth = 0f

    //? Editing Window Y
    private var editingWindowY = 0

    // Float values
    private var heightRatio = 0f
    private var widthRatio = 0f

    var isInEditMode = false
    var isInSaveMode = false
    @JvmField
    var resetControls = false

    internal val context: EditingScreen by lazy { this }
    private var editTextWorking = EditTextWorking()
    private var backgroundWorking = BackgroundWorking()

    // target width/height of a view in the editing screen
    private var targetWidth = 0
    private var targetHeight = 0

    internal var isFromTemplate = false
    private var bottomSheetShown = false

    lateinit var editTextsList: ArrayList<EditTextModel>
    internal var listImageStickers: ArrayList<ItemImageSticker?> = ArrayList()

    internal var listImageTemplates: ArrayList<ImageTemplateModel?> = ArrayList()

    private var idCounter = 1000;

    //ClipArtTemplates
    internal var imageSticker: ClipArtTemplate? = null

    // currently used clip art template in the editing screen
    lateinit var currentClipArtTemplateView: ClipArtTemplate
    private var gradientList: ArrayList<GradientModel>? = null

    //Main document object of the Editing Window layout
    private var fullJsonDocumentObject: Document? = null

    private var fragmentList: ArrayList<Fragment>? = null

    //SVG Dialog
    private var svgDialog: SvgDialog? = null

    //Ad Dialog
    private var adDialog: Dialog? = null

    private var screenFactorValues = 1.0
    private var defaultScreenWidth = 720
    private var defaultScreenHeight = 720

    //Rect mainLayoutRect
    private var mainLayoutRect: Rect? = null

    // Brightness | Contrast | Saturation
    private var brightnessValue = 0f
    private var contrastValue = 1f
    private var saturationValue = 1f
    private var hueValue = 0f
    private var warmthValue = 0f


    // image view template
    internal var imageTemplate: ImageTemplate? = null

    internal var itemImageTemplate: ImageTemplateModel? = null
    internal var itemImageSticker: ItemImageSticker? = null

    internal var isFirstTime = true
    private val db: TinyDb by inject()
    private var viewsList: ArrayList<View>? = null
    private var layersAdapter: LayersAdapter? = null

    private var viewToAdd: ClipArtTemplate? = null
    var toolTipLayoutText: RelativeLayout? = null
    var toolTipLayoutLogo: RelativeLayout? = null

    private var sheet: BottomSheetDialog? = null
    private var viewToReplace: ClipArtTemplate? = null
    private var imageToAdd: ImageTemplate? = null
    private var imageToReplace: ImageTemplate? = null
    private var inLayers = false

    // Bitmaps
    internal var originalBitmap: Bitmap? = null
    internal var originalBitmapImage: Bitmap? = null
    internal var dimension: String? = null

    //List of ImageTemplates
    private var imageViewsTemps: ArrayList<ImageTemplate>? = null
    internal var isReplaceImage = false

    // keep records of undo/redo
    var undoManager = UndoRedoManager(this)
    private lateinit var stickerBottomSheet: StickerBottomSheet

    private val prefInstance: SharedPrefManager by inject()

    private var initialImagePath: String? = null

    private var isEditorUsed: Boolean = false


    //WorkerHandler
    private var workerHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Becomes true only after a rewarded ad is dismissed with its reward earned. Nothing in this
     * class resets it.
     */
    internal var isRewardEarned = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditingScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
        populateGradientList()

            receiveIntent()

        onClicks()


        // This runs after the normal setup and intent handling, so the generated image is added on
        // top of whatever that setup placed in the layout.
        intent?.let {
            // A missing extra counts as false, so normal launches skip the generated-image path.
            val isFromAiImageGen= it.getBooleanExtra("IS_FROM_AI_SIDE", false)
            val imagePath = it.getStringExtra("AI_IMAGE_PATH")
            if (isFromAiImageGen){
                fromAiImageGene(imagePath)
            }
        }
    }

    /**
     * A null path or a file that BitmapFactory cannot decode adds nothing and gives no feedback.
     */
    private fun fromAiImageGene(imagePath: String?){
        // lifecycleScope cancels this coroutine when the activity is destroyed. It runs on the
        // main dispatcher, so the decode below happens on the UI thread.
        lifecycleScope.launch {
            imagePath?.let {
                // decodeFile returns null for a missing or unreadable file instead of throwing.
                val bitmap = BitmapFactory.decodeFile(it)
                val imageTemplate = ImageTemplate(this@EditingScreen, this@EditingScreen)
                bitmap?.let { it ->
                    imageTemplate.setImageBitmap(it)
                    addTemplateToLayout(imageTemplate)
                }
            }
        }
    }

    /**
     * Shows or hides the loading dialog from any thread by posting to the main looper. Nothing is
     * posted once the activity is finishing or destroyed. While adDialog is null, both calls do
     * nothing.
     */
    internal fun showHideAdsDialog(isShow: Boolean) {
        if (!isFinishing && !isDestroyed) {
            // The finishing and destroyed checks run when the message is posted, not when it runs
            // on the main thread.
            workerHandler.post {
                if (isShow) adDialog?.show()
                else adDialog?.dismiss()
            }
        }
    }

    /**
     * The dialog cannot be cancelled by the user, so only showHideAdsDialog(false) removes it. Its
     * transparent window background lets the layout's own shape show.
     */
    private fun updateAdDialog() {
        adDialog = Dialog(this).apply {
            this.requestWindowFeature(Window.FEATURE_NO_TITLE)
            this.setContentView(R.layout.ad_loading_dialog)
            this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            this.setCancelable(false)
        }

    }

    /**
     * Closes active text editing and the text tooltip first, so they do not stay active under the
     * sheet.
     */
    private fun stickerBottomSheet() {
        disableEditText()
        toolTipLayoutText?.hide()
        // The sheet is shown only if this instance is not already attached to the fragment
        // manager.
        stickerBottomSheet = StickerBottomSheet(this).apply {
            if (!isAdded) {
                show(supportFragmentManager.beginTransaction(), null)
            }
        }
        // Records that a sheet was opened. It is never cleared here.
        bottomSheetShown = true
    }


    /**
     * Each button logs its own event so the three choices can be counted apart. Each button also
     * closes the dialog after acting.
     */
    private fun showRemoveWaterMarkDialog() {
        createDialog(
            R.layout.watermark_popup_dialog,
            R.style.Style_Dialog_Rounded_Corner_85) {
            val buyPro = findViewById<Button>(R.id.btnBuyPro)
            val btnWatchAd = findViewById<Button>(R.id.btnWatchAd)
            val cancel = findViewById<Button>(R.id.btnCancel)
            val title = findViewById<TextView>(R.id.watermarkDialogText)

            buyPro.setOnClickListener {
                startActivity(Intent(this@EditingScreen, NewProScreen::class.java))
                if (isShowing) {
                    dismiss()
                }
                this@EditingScreen.logGeneralEvent("remove_watermark_buy_pro_click")

            }
            // The watch-ad option needs both the remote flag and the local preference. Otherwise
            // the title asks only for a pro purchase and the button stays hidden.
            if (db.isFirebaseAdOn("show_reward_ad")
                && prefInstance.showWatermarkClickEditingRewardAd()) {
                title?.text = getString(R.string.watch_ad_or_buy_pro)
                btnWatchAd.show()
            } else {
                title?.text = getString(R.string.buy_pro_to_remove_watermark)
                btnWatchAd.hide()
            }
            // With no connection this shows a toast and still closes the dialog, so the user has
            // to open it again to retry.
            btnWatchAd.setOnClickListener {
                if (this@EditingScreen.isConnected()) showNewRewardedAd()
                else this@EditingScreen.toast(getString(R.string.no_internet))
                // Only dismisses when the dialog is still showing.
                if (isShowing) {
                    dismiss()
                }
                this@EditingScreen.logGeneralEvent("remove_watermark_watch_ad_click")

            }
            cancel.setOnClickListener {
                this@EditingScreen.logGeneralEvent("remove_watermark_cancel_clicked")
                if (isShowing) {
                    dismiss()
                }
            }
        }
    }


    /**
     * Flow: the loading dialog is shown first. It is hidden when the ad appears or fails to show.
     * The watermark is hidden only after the ad is dismissed with a reward.
     */
    private fun showNewRewardedAd() {

        showHideAdsDialog(true)

        NewAdManagerClass.loadAndShowRewardedAd(this,
            object : NewAdManagerClass.CallBackShow {

                override fun onAdShowedFullScreenContent() {
                    if (!isDestroyed && !isFinishing) showHideAdsDialog(false)
                }

                override fun onAdFailedToShowFullScreenContent(adError: String) {
                    if (!isDestroyed && !isFinishing) showHideAdsDialog(false)
                }

                // Closing the ad without a reward leaves isRewardEarned and the watermark icon as
                // they were.
                override fun onAdDismissedFullScreenContent(earnedReward: Boolean) {
                    if (!isDestroyed && !isFinishing && earnedReward) {
                        isRewardEarned = true
                        binding.watermarkIcon.hide()
                    }
                }
            })
    }

}
