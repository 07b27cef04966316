/*
 * Runs the editing canvas: a background plus image templates, clip-art stickers and text views
 * stacked in stickerLayout, built either from a template JSON or from one picked image.
 * receiveIntent picks the path: templates go readJsonFile, then screenCalculations, then, after
 * layout, loadImageAssets, textsFromJson and bgColorFromJson; a picked image gets a layout
 * listener on the image card, and onViewResolutionFound loads it into a template. currentView is
 * the selection that every tooltip and control callback acts on, and viewsList mirrors the canvas
 * for the layers sheet. Undoable edits register a closure that reapplies the prior state, and
 * export captures canvas and background to cache files for ExportActivity.
 */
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
import androidx.core.view.drawToBitmap
import androidx.core.view.isVisible
import androidx.core.view.doOnLayout
import com.valtelor.eraser.removeBG.editor.payments.inAppNonPremium.GoogleBilling
import com.valtelor.eraser.removeBG.editor.utils.TextAction
import com.valtelor.eraser.removeBG.editor.utils.avoidDoubleClicks
import com.valtelor.eraser.removeBG.editor.utils.saveBitmapToCache
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.valtelor.eraser.removeBG.editor.utils.createSheet
import com.valtelor.eraser.removeBG.editor.utils.invisible
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.valtelor.eraser.removeBG.editor.adapters.ColorsAdapter
import com.valtelor.eraser.removeBG.editor.adapters.ViewPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import java.io.File
import java.io.FileInputStream
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintSet
import com.valtelor.eraser.removeBG.editor.models.templates_models.Label
import com.valtelor.eraser.removeBG.editor.utils.IMAGE_TEMPLATE_HEIGHT
import com.valtelor.eraser.removeBG.editor.utils.IMAGE_TEMPLATE_WIDTH
import com.valtelor.eraser.removeBG.editor.utils.Preferences
import com.bumptech.glide.Glide
import kotlin.math.roundToInt
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import androidx.core.content.ContextCompat
import com.valtelor.eraser.removeBG.editor.adsmanager.AdUtils
import com.valtelor.eraser.removeBG.editor.enums.ACTION
import com.valtelor.eraser.removeBG.editor.models.templates_models.ImageView as TemplateImageView
import com.valtelor.eraser.removeBG.editor.utils.ImageAction
import com.valtelor.eraser.removeBG.editor.utils.scaleDownBitmapFromUri
import com.valtelor.eraser.removeBG.editor.utils.statusBarAndNavBarColourChanger
import com.intuit.sdp.R as SdpR
import kotlin.jvm.internal.Ref
import android.text.InputFilter
import com.valtelor.eraser.removeBG.editor.utils.S3Utils
import com.valtelor.eraser.removeBG.editor.utils.setColorTint
import android.app.AlertDialog
import android.content.DialogInterface
import com.valtelor.eraser.removeBG.editor.utils.FileUtils
import kotlinx.coroutines.CoroutineScope
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.widget.Toast
import com.valtelor.eraser.removeBG.editor.utils.getBitmapFromFile
import com.valtelor.eraser.removeBG.editor.utils.RecyclerViewTouchListener
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import com.valtelor.eraser.removeBG.editor.models.ImageAdjustments
import com.valtelor.eraser.removeBG.editor.models.TextModel
import com.valtelor.eraser.removeBG.editor.utils.anglePerspective
import com.valtelor.eraser.removeBG.editor.ui.fragments.ColorsFragment
import com.valtelor.eraser.removeBG.editor.ui.fragments.GradientFragment
import com.valtelor.eraser.removeBG.editor.ui.fragments.MyOwnFragment
import androidx.constraintlayout.widget.ConstraintLayout

private const val TAG = "EditingScreenTag"

/**
 * Implements all these callback interfaces itself, so sheets, fragments, custom views, the move
 * listener and the layers adapter all report to this one activity, which routes each event by the
 * type of currentView.
 */
class EditingScreen : AppCompatActivity(), ImagesCallback, ItemClickInterface,
    ClipArtTemplate.TemplateCallBacks, ImageTemplate.TemplateCallBacks,
    ImageControlsView.ImageControlCallbacks, TextControlsView.TextControlsCallbacks,
    MoveViewTouchListener.EditTextCallBacks, ColorClickCallback, ViewTreeObserverCallback,
    GradientClickCallback, LayersAdapter.LayersInterface, CurrentViewCallback {
    // binding <Activity Binding>
    lateinit var binding: ActivityEditingScreenBinding

    private var screenWidth: Int = 720

    //? Current Views + Current Edit Text
    @set:JvmName("assignCurrentView")
    var currentView: View? = null
    /**
     * Both generated setters are renamed on the JVM so the explicit setCurrentView and
     * setCurrentEditText below can exist; without the rename the property setters would have the
     * same signatures.
     */
    @set:JvmName("assignCurrentEditText")
    var currentEditText: EditText? = null

    // Kotlin and Java callers alike set the two above through these functions.
    fun setCurrentView(view: View?) { currentView = view }
    fun setCurrentEditText(editText: EditText?) { currentEditText = editText }
    /**
     * The EditText inside the text editor sheet, not a view on the canvas.
     * showTextEditorBottomSheet sets it each time it builds the sheet, onItemClick recolors it,
     * and the tick reads its text and color.
     */
    private var editText: EditText? = null

    //? Editing Screen Height and Width
    private var editingWindowHeight = 0f
    private var editingWindowWidth = 0f

    //? Editing Window Y
    private var editingWindowY = 0

    // Float values
    private var heightRatio = 0f
    private var widthRatio = 0f

    /**
     * True while the current text view has its controls open; set by the show-controls tooltip
     * button and cleared by the deselect paths.
     */
    var isInEditMode = false
    /**
     * While true, confirmed deletions in showDeleteDialog leave the view on the canvas and in
     * viewsList.
     */
    var isInSaveMode = false
    @JvmField
    var resetControls = false

    /**
     * A lazily created reference to the activity itself, used where lambdas need the activity as
     * Context and by ExportAdCallback, which reads screen.context.
     */
    internal val context: EditingScreen by lazy { this }
    /**
     * Holds text styling state shared by all text views: the text callbacks read its current
     * color, size, spacing, alignment, font and format flags as the old value for undo before
     * applying a change.
     */
    private var editTextWorking = EditTextWorking()
    /**
     * Remembers the previous background image path, color and gradient colors; the background
     * callbacks read them to build undo closures before applying a new background.
     */
    private var backgroundWorking = BackgroundWorking()

    // target width/height of a view in the editing screen
    private var targetWidth = 0
    private var targetHeight = 0

    /**
     * True when launched with a template JSON. Reset re-reads the template when it is set and
     * reloads initialImagePath otherwise, and it is passed to ExportActivity as IsFromTemplate.
     */
    internal var isFromTemplate = false
    /**
     * Stops the add buttons from opening a second sheet. A sheet sets it when built; its close
     * button, the text tick and dismissSheet clear it.
     */
    private var bottomSheetShown = false

    /**
     * Pairs each text view created here with its font path, looked up by view identity when a text
     * is duplicated or its font changes.
     */
    lateinit var editTextsList: ArrayList<EditTextModel>
    /**
     * Each sticker model whose bitmap loaded is appended here by applyLoadedStickerImage.
     */
    internal var listImageStickers: ArrayList<ItemImageSticker?> = ArrayList()

    internal var listImageTemplates: ArrayList<ImageTemplateModel?> = ArrayList()

    /**
     * Next view id for added templates and stickers. It starts at 1000 and only ever increases, so
     * ids given on this screen do not repeat.
     */
    private var idCounter = 1000;

    //ClipArtTemplates
    internal var imageSticker: ClipArtTemplate? = null

    // currently used clip art template in the editing screen
    lateinit var currentClipArtTemplateView: ClipArtTemplate
    /**
     * Filled once by populateGradientList in onCreate and handed to the gradient grid of each
     * sheet that has one.
     */
    private lateinit var gradientList: ArrayList<GradientModel>

    //Main document object of the Editing Window layout
    private var fullJsonDocumentObject: Document? = null

    /**
     * Rebuilt by populateFragmentsList each time a sheet opens, then wrapped by the sheet's pager
     * adapter; its order matches the returned titles.
     */
    private var fragmentList: ArrayList<Fragment>? = null

    //SVG Dialog
    private var svgDialog: SvgDialog? = null

    //Ad Dialog
    private var adDialog: Dialog? = null

    /**
     * Pixels per template unit: the editing view's measured width divided by the template's root
     * rect width, set on first layout in screenCalculations. Template rects, positions and font
     * sizes are all multiplied by it; a 540-unit wide template in a 1080 px view gives 2.0.
     */
    private var screenFactorValues = 1.0
    /**
     * Both start at 720 and are replaced by the editing view's measured size in
     * screenCalculations; the pair then also forms the dimension string.
     */
    private var defaultScreenWidth = 720
    private var defaultScreenHeight = 720

    //Rect mainLayoutRect
    private lateinit var mainLayoutRect: Rect

    // Brightness | Contrast | Saturation
    private var brightnessValue = 0f
    /**
     * With brightnessValue above, these hold the converted adjustment values. onImageAdjustment
     * updates one per call and passes all five, as last set on any view, to applyAdjustments. The
     * starting values (brightness 0, contrast 1, saturation 1, hue 0, warmth 0) leave colors
     * unchanged.
     */
    private var contrastValue = 1f
    private var saturationValue = 1f
    private var hueValue = 0f
    private var warmthValue = 0f


    // image view template
    internal var imageTemplate: ImageTemplate? = null

    /**
     * Model whose id mirrors the id given to the last image template added by
     * loadImageToImageTemplate.
     */
    internal var itemImageTemplate: ImageTemplateModel? = null
    /**
     * Sticker model filled when its bitmap arrives (id, path, added flag) and then appended to
     * listImageStickers; initializeSticker and initializeImageTemplate replace it with a fresh
     * instance.
     */
    internal var itemImageSticker: ItemImageSticker? = null

    /**
     * While true, placeImageTemplate and loadImageToImageTemplate register no undo step for the
     * view they add. Only loadImageAssets sets it false, after placing a template's images;
     * clearUndoRedo sets it back to true.
     */
    internal var isFirstTime = true
    /**
     * Injected store read for remote ad flags such as show_reward_ad and show_inter_ad.
     */
    private val db: TinyDb by inject()
    /**
     * Views listed in the layers sheet. The add and remove paths on stickerLayout update it next
     * to the layout, and LayersAdapter is built on this same list.
     */
    private lateinit var viewsList: ArrayList<View>
    private var layersAdapter: LayersAdapter? = null

    /**
     * Sticker built when isReplaceImage is set; replaceImageSticker moves it to the old sticker's
     * x and y and makes it the next replacement target.
     */
    private var viewToAdd: ClipArtTemplate? = null
    var toolTipLayoutText: RelativeLayout? = null
    var toolTipLayoutLogo: RelativeLayout? = null

    /**
     * Last background or image sheet built; dismissSheet closes it.
     */
    private var sheet: BottomSheetDialog? = null
    /**
     * Sticker that the next replacement swaps out; set by initializeSticker and by each
     * replacement.
     */
    private var viewToReplace: ClipArtTemplate? = null
    private var imageToAdd: ImageTemplate? = null
    private var imageToReplace: ImageTemplate? = null
    private var inLayers = false

    // Bitmaps
    internal var originalBitmap: Bitmap? = null
    /**
     * Bitmap that filters and adjustments start from for image templates; originalBitmap above
     * plays that part for clip art and is also set by bgColorFromJson from the background.
     * onCurrentViewFetched refreshes both from the selected view.
     */
    internal var originalBitmapImage: Bitmap? = null
    /**
     * Aspect string passed to ExportActivity as Dimension: "1:1" for original images, the action's
     * dimension for background-removed ones, or width:height in pixels after a template's layout.
     */
    internal var dimension: String? = null

    //List of ImageTemplates
    private var imageViewsTemps: ArrayList<ImageTemplate>? = null
    /**
     * Set by onReplaceImage and cleared by the sticker button. While true, a picked sticker or
     * image is built as a replacement and swapped in rather than added.
     */
    internal var isReplaceImage = false

    // keep records of undo/redo
    var undoManager = UndoRedoManager(this)
    private lateinit var stickerBottomSheet: StickerBottomSheet

    private val prefInstance: SharedPrefManager by inject()

    /**
     * Path of the image reported by onViewResolutionFound; a reset on a non-template session loads
     * it again.
     */
    private var initialImagePath: String? = null

    /**
     * Set by the edit callbacks that count as use; export logs one of two events depending on it.
     */
    private var isEditorUsed: Boolean = false


    //WorkerHandler
    private var workerHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Set when a rewarded ad ends with a reward. It keeps the watermark off for the rest of this
     * screen, and ExportAdCallback reads it before restoring the icon.
     */
    internal var isRewardEarned = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditingScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // init must run first: it creates viewsList, editTextsList and gradientList, which
        // populateGradientList and the loading paths in receiveIntent use.
        init()
        populateGradientList()

            receiveIntent()

        onClicks()


        // A generated image sent with IS_FROM_AI_SIDE is added as a template after receiveIntent's
        // own loading; without the flag the path extra is ignored.
        intent?.let {
            val isFromAiImageGen= it.getBooleanExtra("IS_FROM_AI_SIDE", false)
            val imagePath = it.getStringExtra("AI_IMAGE_PATH")
            if (isFromAiImageGen){
                fromAiImageGene(imagePath)
            }
        }
    }

    /**
     * The coroutine has no dispatcher, so decoding runs on the main thread. A null path or a file
     * BitmapFactory cannot decode adds nothing; otherwise the template starts at
     * IMAGE_TEMPLATE_WIDTH x HEIGHT before addTemplateToLayout resizes it to the card.
     */
    private fun fromAiImageGene(imagePath: String?){
        lifecycleScope.launch {
            imagePath?.let {
                val bitmap = BitmapFactory.decodeFile(it)
                val imageTemplate = ImageTemplate(this@EditingScreen, IMAGE_TEMPLATE_WIDTH, IMAGE_TEMPLATE_HEIGHT, this@EditingScreen)
                bitmap?.let { it ->
                    imageTemplate.setImageBitmap(it)
                    addTemplateToLayout(imageTemplate)
                }
            }
        }
    }

    /**
     * Adds a template made outside the picking paths once the image card has its size: as large
     * as the card, like initializeImageTemplate's, the current view, listed for layers and showing
     * the bitmap it was given. Like the first image, it gets no undo step.
     */
    private fun addTemplateToLayout(template: ImageTemplate) {
        // doOnLayout runs the block at once when the card is already laid out and no layout is
        // pending, otherwise after the next layout.
        binding.imageCard.doOnLayout {
            template.setWidthHeightOfLogo(it.width, it.height)
            template.id = idCounter++
            imageTemplate = template
            currentView = template
            binding.stickerLayout.addView(template)
            viewsList.add(template)
            originalBitmapImage = template.imageBitmap
            template.loadImage(template.imageBitmap)
        }
    }

    /**
     * Posting to the main looper lets ad callbacks from any thread toggle the dialog; nothing is
     * posted once the activity is finishing or destroyed.
     */
    internal fun showHideAdsDialog(isShow: Boolean) {
        if (!isFinishing && !isDestroyed) {
            workerHandler.post {
                if (isShow) adDialog?.show()
                else adDialog?.dismiss()
            }
        }
    }

    /**
     * Builds the untitled, non-cancelable loading dialog with a transparent window background;
     * showHideAdsDialog is the only code here that shows or hides it.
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
     * Ends any text edit and hides the text tooltip before showing StickerBottomSheet through a
     * fragment transaction; bottomSheetShown then blocks the other add buttons until dismissSheet
     * clears it.
     */
    private fun stickerBottomSheet() {
        disableEditText()
        toolTipLayoutText?.hide()
        stickerBottomSheet = StickerBottomSheet(this).apply {
            if (!isAdded) {
                show(supportFragmentManager.beginTransaction(), null)
            }
        }
        bottomSheetShown = true
    }


    /**
     * Offers buying pro and, when allowed, watching a rewarded ad to drop the watermark; each
     * button closes the dialog and logs its own event.
     */
    private fun showRemoveWaterMarkDialog() {
        this.createDialog(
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
                logGeneralEvent(this@EditingScreen, "remove_watermark_buy_pro_click")

            }
            // The watch-ad button and its wording appear only when the remote reward flag and the
            // editing-screen reward preference are both on.
            if (db.isFirebaseAdOn("show_reward_ad")
                && prefInstance.showWatermarkClickEditingRewardAd()) {
                title?.text = getString(R.string.watch_ad_or_buy_pro)
                btnWatchAd.show()
            } else {
                title?.text = getString(R.string.buy_pro_to_remove_watermark)
                btnWatchAd.hide()
            }
            btnWatchAd.setOnClickListener {
                // Offline taps show a toast instead of loading an ad; the dialog closes either
                // way.
                if (this@EditingScreen.isConnected()) showNewRewardedAd()
                else this@EditingScreen.toast(getString(R.string.no_internet))
                if (isShowing) {
                    dismiss()
                }
                logGeneralEvent(this@EditingScreen, "remove_watermark_watch_ad_click")

            }
            cancel.setOnClickListener {
                logGeneralEvent(this@EditingScreen, "remove_watermark_cancel_clicked")
                if (isShowing) {
                    dismiss()
                }
            }
        }
    }


    /**
     * Shows the loading dialog before the request and hides it when the ad shows or fails to show.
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

                // Only a dismissal with earnedReward true drops the watermark; closing the ad
                // early changes nothing.
                override fun onAdDismissedFullScreenContent(earnedReward: Boolean) {
                    if (!isDestroyed && !isFinishing && earnedReward) {
                        isRewardEarned = true
                        binding.watermarkIcon.hide()
                    }
                }
            })
    }

    /**
     * Wires the screen's fixed buttons once from onCreate. Each add button checks bottomSheetShown
     * first, and taps log an analytics event.
     */
    private fun onClicks() {
        // Background click
        binding.mainContainerLayout.setOnClickListener {
            onBackgroundClick()
        }

        // Watermark button
        binding.watermarkIcon.setOnClickListener {
            showRemoveWaterMarkDialog()
            logGeneralEvent(this@EditingScreen, "watermark_icon_clicked")
        }

        // Reset
        binding.btnReset.setOnClickListener {
            // Reset asks for confirmation only when there is history to undo or redo; otherwise
            // the tap only logs.
            if (undoManager.canUndo || undoManager.canRedo) {
                resetToDefaults()
            }
            logGeneralEvent(this@EditingScreen, "reset_btn_clicked")
        }

        // Undo
        binding.btnUndo.setOnClickListener {
            // Deselecting first removes the current view's border and tooltip before the undo
            // closure changes the canvas; redo below does the same.
            disableEverything()
            undoManager.undo()
            logGeneralEvent(this@EditingScreen, "undo_btn_clicked")
        }

        // Redo
        binding.btnRedo.setOnClickListener {
            disableEverything()
            undoManager.redo()
            logGeneralEvent(this@EditingScreen, "redo_btn_clicked")
        }

        // Layers
        binding.btnLayers.setOnClickListener {
            it.avoidDoubleClicks()
            openLayersBottomSheet()
            logGeneralEvent(this@EditingScreen, "layers_btn_clicked")
        }

        // Back
        binding.btnBack.setOnClickListener {
            // Back first closes whichever bottom editor is open; only with neither open does it
            // ask before leaving.
            if (binding.textEditorBottomOptions.isVisible) {
                binding.mainBottomButtons.show()
                binding.textEditorBottomOptions.hide()
            } else if (binding.imageEditorBottomControls.isVisible) {
                binding.imageEditorBottomControls.hide()
                binding.mainBottomButtons.show()
            } else {
                showResetToDefaultsDialog()
            }
        }

        // Export
        binding.btnExport.setOnClickListener {
            // prevent multiple clicks
            it.avoidDoubleClicks()
            // Subscription and the two remote ad flags are read once per tap and used both now and
            // inside the delayed block.
            val isSub = GoogleBilling.isSubscribedOrPurchasedSaved()
            val isInterAdOn = db.isFirebaseAdOn("show_inter_ad")
            val isRewardAdOn = db.isFirebaseAdOn("show_reward_ad")

            // show the watermark if the user hasn't subscribed or earned the reward
            if (!isSub && isRewardAdOn) {
                // Without a subscription or an earned reward the watermark is shown for the
                // capture and the watermark icon is hidden meanwhile.
                if (isRewardEarned.not()) {
                    binding.watermark.show()
                    binding.watermarkIcon.hide()
                }
            }
            // disable other buttons while exporting
            disableEverything()

            Handler(Looper.getMainLooper()).postDelayed({
                // a short delay lets a newly shown watermark
                // be drawn before the views are captured
                val exportBitmap = binding.containerImageSticker.drawToBitmap()
                // The background is captured on its own so ExportActivity can leave it out for
                // transparent output.
                val bgBitmap = binding.backgroundImage.drawToBitmap()
                // saveBitmapToCache may return null; the export screen then receives a null path
                // extra.
                val exportedBitmapFile = saveBitmapToCache(this@EditingScreen, exportBitmap)
                val bgBitmapFile = saveBitmapToCache(this@EditingScreen, bgBitmap)

                // show an interstitial before starting the export screen
                if (isSub.not() && isInterAdOn && prefInstance.showExportButtonClickInterAd()) {
                    showHideAdsDialog(true)
                    NewAdManagerClass.loadAndShowInterAd(
                        this@EditingScreen,
                        ExportAdCallback(this@EditingScreen, exportedBitmapFile, bgBitmapFile, isSub, isRewardAdOn)
                    )
                } else {
                    // open the export screen directly
                    val intent = Intent(context, ExportActivity::class.java)
                    intent.putExtra("CacheFile", exportedBitmapFile?.absolutePath)
                    intent.putExtra("BgBitmapCacheFile", bgBitmapFile?.absolutePath)
                    intent.putExtra("Dimension", dimension)
                    intent.putExtra("IsFromTemplate", isFromTemplate)
                    startActivity(intent)

                    // bring the watermark icon back after leaving
                    if (!isSub && isRewardAdOn && !isRewardEarned) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            binding.watermarkIcon.show()
                        }, 1000)
                    }
                }
            }, 5)

            // log event
            logGeneralEvent(this@EditingScreen, "btn_export_clicked")
            // One of these two events is logged per export, chosen by isEditorUsed.
            if (isEditorUsed) logGeneralEvent(this@EditingScreen, "user_who_edited_the_image")
            else logGeneralEvent(this@EditingScreen, "user_who_just_removed_bg_and_exit")
        }

        // Main editor
        binding.mainEditingView.setOnClickListener {
            onBackgroundClick()
        }

        // Background
        binding.containerBackground.setOnClickListener {
            it.avoidDoubleClicks()
            // Sheet type 1 gives the Colors, My Own and Gradient tabs for the background.
            if (!bottomSheetShown) showBackgroundBottomSheet(1)
            logGeneralEvent(this@EditingScreen, "change_background_btn_click")
        }

        // Add text
        binding.containerText.setOnClickListener {
            it.avoidDoubleClicks()
            if (bottomSheetShown.not()) {
                // An empty text, ADD_TEXT and -1 open the editor for a new view with the edit
                // text's default color.
                showTextEditorBottomSheet("", TextAction.ADD_TEXT, -1)
            }
            logGeneralEvent(this@EditingScreen, "add_text_btn_click")
        }

        // Add image
        binding.containerImage.setOnClickListener {
            it.avoidDoubleClicks()
            if (bottomSheetShown.not()) {
                showImageBottomSheet()
            }
            logGeneralEvent(this@EditingScreen, "add-image_btn_click")
        }

        // Add sticker
        binding.containerSticker.setOnClickListener {
            // Stickers from this button are always new, so any pending replacement is dropped.
            isReplaceImage = false
            it.avoidDoubleClicks()
            if (bottomSheetShown.not()) {
                stickerBottomSheet()
            }
            logGeneralEvent(this@EditingScreen, "add_sticker_btn_click")
        }
    }

    /**
     * Confirms leaving; Yes still closes an open bottom editor instead of finishing when one is
     * visible.
     */
    private fun showResetToDefaultsDialog() {
        this.createDialog(
            R.layout.reset_to_defaults_dialog,
            R.style.Style_Dialog_Rounded_Corner_85,
        ) {
            val bntYes = findViewById<TextView>(R.id.bntYes)
            val btnNo = findViewById<TextView>(R.id.btnNo)
            val tvAreYouSure = findViewById<TextView>(R.id.tvAreYouSure)
            bntYes.setOnClickListener {
                if (binding.textEditorBottomOptions.visibility == View.VISIBLE) {
                    binding.mainBottomButtons.show()
                    binding.textEditorBottomOptions.hide()

                } else if (binding.imageEditorBottomControls.visibility == View.VISIBLE) {
                    binding.imageEditorBottomControls.hide()
                    binding.mainBottomButtons.show()
                } else
                    finish()
                if (isShowing) {
                    dismiss()
                }
            }
            btnNo.setOnClickListener {
                if (isShowing) {
                    dismiss()
                }
            }
            tvAreYouSure.text = getString(R.string.leave_editing)
        }
    }

    /**
     * Empties both stacks directly, unselects the buttons and sets isFirstTime, so the next
     * loading pass registers no undo steps.
     */
    private fun clearUndoRedo() {
        undoManager.redoStack.clear()
        undoManager.undoStack.clear()
        binding.btnUndo.isSelected = false
        binding.btnRedo.isSelected = false
        isFirstTime = true
    }

    /**
     * Builds a new LayersAdapter over viewsList each time, so the sheet shows the list as it is
     * now; this activity is passed as its LayersInterface.
     */
    private fun openLayersBottomSheet() {
        createSheet(
            R.layout.layers_bottom_sheet,
            R.style.AppBottomSheetDialogTheme,
            true,
            false
        ) {
            val sheetExpander = findViewById<CardView>(R.id.sheetExpander)
            val layersRv = findViewById<RecyclerView>(R.id.layersRv)
            layersAdapter = LayersAdapter(this@EditingScreen, viewsList, this@EditingScreen)
            layersRv?.adapter = layersAdapter
            // The touch helper and the long-press drag listener are attached only when the sheet
            // has the list view.
            if (layersRv != null) {
                layersAdapter?.itemTouchHelper?.attachToRecyclerView(layersRv)
                layersDragListener(layersRv)
            }
            sheetExpander?.setOnClickListener {
                if (isShowing)
                    dismiss()
            }
        }
    }

    /**
     * A tap on empty canvas deselects: tooltips hide, templates drop their controls and the
     * current text leaves edit mode.
     */
    private fun onBackgroundClick() {
        hideToolTips()
        disableLogo()
        hideTextEditorControls()
    }

    /**
     * Swaps the main buttons for the text controls and hides the image tooltip.
     */
    private fun showTextEditingControls() {
        binding.textEditorBottomOptions.show()
        binding.mainBottomButtons.invisible()
        binding.toolTipLayoutLogo.invisible()
    }

    /**
     * Clears the current text's border as well, because background taps and disableEditText both
     * pass through here.
     */
    private fun hideTextEditorControls() {
        binding.textEditorBottomOptions.invisible()
        binding.imageEditorBottomControls.invisible()
        binding.mainBottomButtons.show()
        if (currentView is EditText) {
            editTextWorking.disableBorder(currentView as EditText)
            isInEditMode = false
        }
    }

    private fun showImageEditingControls() {
        binding.imageEditorBottomControls.show()
        binding.mainBottomButtons.invisible()
        binding.toolTipLayoutLogo.invisible()
    }

    private fun hideImageEditingControls() {
        binding.imageEditorBottomControls.invisible()
        binding.textEditorBottomOptions.invisible()
        binding.mainBottomButtons.show()
    }

    /**
     * Wires the image tooltip buttons once, from init; each handler reads currentView at click
     * time, so it acts on the latest selection.
     */
    private fun imageTooltipButtonsClicks() {
        binding.tooltipLayout.btnEditImage.setOnClickListener {
            currentView?.let {
                logGeneralEvent(this, "edit_image_btn_clicked")
                // Both template kinds open the same image controls; other view types do nothing.
                when (currentView) {
                    is ImageTemplate -> {
                        showImageEditingControls()
                    }

                    is ClipArtTemplate -> {
                        showImageEditingControls()
                    }
                }
            }
        }
        binding.tooltipLayout.btnDeleteImage.setOnClickListener {
            currentView?.let {
                logGeneralEvent(this, "delete_image_btn_clicked")
                when (currentView) {
                    is ImageTemplate -> {
                        showDeleteDialog(it)
                        // The view leaves viewsList, and so the layers list, once the deletion is
                        // confirmed, and the tooltip is hidden.
                        toolTipLayoutLogo?.visibility = View.GONE
                    }

                    is ClipArtTemplate -> {
                        showDeleteDialog(it)
                        toolTipLayoutLogo?.visibility = View.GONE
                    }
                }
            }
        }
        binding.tooltipLayout.btnDuplicateImage.setOnClickListener {
            currentView?.let {
                logGeneralEvent(this, "copy_image_btn_clicked")
                when (currentView) {
                    is ImageTemplate -> {
                        val duplicateImageTemplate = (currentView as ImageTemplate).duplicateLogo(
                            it,
                            context,
                            binding.stickerLayout,
                            this
                        )
                        addViewForUndoRedo(
                            duplicateImageTemplate,
                            fromUndoRedo = true,
                            index = (currentView as ImageTemplate).indexOfChild(
                                it
                            )
                        )
                        // The copy becomes current, so the next tooltip action works on it.
                        viewsList.add(duplicateImageTemplate)
                        currentView = duplicateImageTemplate
                    }

                    is ClipArtTemplate -> {
                        val duplicateClipArtTemplate =
                            (currentView as ClipArtTemplate).duplicateLogo(
                                it,
                                context,
                                binding.stickerLayout,
                                this
                            )
                        viewsList.add(duplicateClipArtTemplate)
                        addViewForUndoRedo(
                            duplicateClipArtTemplate,
                            fromUndoRedo = true,
                            index = (currentView as ClipArtTemplate).indexOfChild(
                                it
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * action decides at tick time whether the text becomes a new canvas view or replaces the text
     * and color of currentEditText; oldColor -1 keeps the edit text's own color.
     */
    private fun showTextEditorBottomSheet(
        text: String,
        action: TextAction,
        oldColor: Int
    ) {

        // The sheet is 99% of the display height: 1980 px on a 2000 px tall display.
        val height = (context.resources.displayMetrics.heightPixels * 0.99).toInt()

        createSheet(
            R.layout.edit_text_bottom_sheet,
            R.style.AppBottomSheetDialogTheme,
            true,
            false,
            height
        ) {
            bottomSheetShown = true
            val cancel = this.findViewById<ImageView>(R.id.closeTextEditor)
            val tick = this.findViewById<ImageView>(R.id.tickTextEditor)
            val colorRv = this.findViewById<RecyclerView>(R.id.colorsRv)
            editText = this.findViewById(R.id.editText)
            editText?.setText(text)
            if (oldColor != -1) {
                editText?.setTextColor(oldColor)
            }
            colorRv?.let {
                initColorsAdapter(it)
            }

            cancel?.setOnClickListener {
                if (this.isShowing) {
                    this.dismiss()
                }
                bottomSheetShown = false
            }
            tick?.setOnClickListener {
                // Empty text is refused with a toast and the sheet stays open.
                if (editText?.text.toString().isEmpty()) {
                    this@EditingScreen.toast(getString(R.string.please_enter_text))
                } else {
                    logGeneralEvent(this@EditingScreen, "text_editor_tick_clicked")
                    // The color is read back from the sheet's edit text, which onItemClick
                    // recolors, so the last tapped swatch carries onto the canvas.
                    val color = editText?.textColors?.defaultColor
                    val text = editText?.text.toString()
                    loadTextToEditTextView(text, color!!, action)
                    logGeneralEvent(this@EditingScreen, "user_who_edited_the_image")
                    isEditorUsed = true
                    if (this.isShowing) {
                        this.dismiss()
                    }
                    bottomSheetShown = false
                }
            }
        }

    }


    /**
     * Reads the color strings here, then runs the same-named overload on the IO dispatcher with
     * this activity passed twice as callbacks.
     */
    private fun initColorsAdapter(
        colorRv: RecyclerView
    ) {
        val colorsList = resources.getStringArray(R.array.color_array)
        lifecycleScope.launch(Dispatchers.IO) {
            initColorsAdapter(colorsList, arrayListOf(), this@EditingScreen, this@EditingScreen, colorRv)
        }
    }


    /**
     * sheetType goes to populateFragmentsList: 1 for the background tabs, 3 for the single tab
     * used when an image template is replaced.
     */
    private fun showBackgroundBottomSheet(sheetType: Int) {
        createSheet(
            R.layout.background_bottom_sheet,
            R.style.AppBottomSheetDialogTheme,
            true,
            false
        ) {
            sheet = this
            bottomSheetShown = true
            val xButton = this.findViewById<CardView>(R.id.sheetExpander)
            val gradientLayout =
                this.findViewById<LinearLayout>(R.id.containerGradientLayout)
            val sheetViewPager =
                this.findViewById<ViewPager2>(R.id.sheetViewPager)
            val tabLayout = this.findViewById<TabLayout>(R.id.tabLayout)
            initGradientAdapter(gradientLayout)
            val populatedFragmentsList = populateFragmentsList(sheetType)
            initSheetViewPagerAdapter(
                sheetViewPager,
                tabLayout,
                fragmentList,
                populatedFragmentsList
            )
            tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })
            xButton?.setOnClickListener {
                if (this.isShowing) {
                    this.dismiss()
                }
                bottomSheetShown = false
            }
        }

    }


    /**
     * Same sheet layout as the background one, always type 2: one My Own tab whose fragment is
     * created with isBgImage false, so picked images go into templates rather than the background.
     */
    private fun showImageBottomSheet() {
        createSheet(
            R.layout.select_photo_bottom_sheet,
            R.style.AppBottomSheetDialogTheme,
            true,
            false
        ) {
            sheet = this
            bottomSheetShown = true


            val xButton = this.findViewById<CardView>(R.id.sheetExpander)
            val gradientLayout =
                this.findViewById<LinearLayout>(R.id.containerGradientLayout)

            val sheetViewPager =
                this.findViewById<ViewPager2>(R.id.sheetViewPager)
            val tabLayout = this.findViewById<TabLayout>(R.id.tabLayout)
            initGradientAdapter(gradientLayout)

            val populatedFragmentsList = populateFragmentsList(2)
            initSheetViewPagerAdapter(
                sheetViewPager,
                tabLayout,
                fragmentList,
                populatedFragmentsList
            )
            tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })
            xButton?.setOnClickListener {
                if (this.isShowing) {
                    this.dismiss()
                }
                bottomSheetShown = false
            }
        }

    }


    /**
     * Titles are matched to tabs by position, so titles needs an entry for each fragment. A null
     * fragment list leaves the pager empty, and tabLayout must be non-null whenever fragments
     * exist.
     */
    private fun initSheetViewPagerAdapter(
        viewPager: ViewPager2?,
        tabLayout: TabLayout?,
        fragments: ArrayList<Fragment>?,
        titles: List<String>
    ) {
        fragments?.let {
            val adapter = ViewPagerAdapter(this@EditingScreen, it)
            viewPager?.apply {
                this.adapter = adapter
                TabLayoutMediator(
                    tabLayout!!,
                    this
                ) { tab, position -> tab.text = titles[position] }.attach()
                // Swiping is turned off, so pages change only through the tabs.
                this.isUserInputEnabled = false
            }
        }
    }


    /**
     * Shows the gradient list in a six-column grid, with GRADIENT_TYPE as the adapter's type key
     * and no callback argument.
     */
    private fun initGradientAdapter(
        containerGradLayout: LinearLayout?
    ) {
        val rv = containerGradLayout?.findViewById<RecyclerView>(R.id.gradientRecycler)
        rv?.layoutManager = GridLayoutManager(context, 6)
        val colorsAdapter = ColorsAdapter(gradientList, "GRADIENT_TYPE", null)
        rv?.adapter = colorsAdapter
    }


    /**
     * Only the document object is kept. Its root view rect sets the canvas ratio, and any failure
     * on the way, from an unreadable file to an absent field, ends in a logged toast with nothing
     * drawn.
     */
    private fun readJsonFile(
        jsonPath: String,
        templateCategoryFolder: String,
        clickedFrom: Int,
        cutoutImagePath: String?
    ) {
        try {
            // Maps the whole file into memory and decodes it with the platform charset
            val element: JSONObject = FileInputStream(File(jsonPath)).use { streamOfNewJson ->
                val channel = streamOfNewJson.channel
                val buffer = channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size())
                val json = JSONObject(Charset.defaultCharset().decode(buffer).toString())
                Log.d("EditingScreenTag", "new object read: $json")
                json
            }
            val jsonDocument = element.getJSONObject("document")
            val customJsonObject = Gson().fromJson(
                jsonDocument.toString(),
                Document::class.java
            )
            // Kept in a field because the layout callback in screenCalculations and the loaders
            // after it read it again.
            fullJsonDocumentObject = customJsonObject
            mainLayoutRect =
                customJsonObject.objects.view.rect
            val mainRectHeight = mainLayoutRect._height.toInt()
            val mainRectWidth = mainLayoutRect._width.toInt()

            screenCalculations(
                mainRectHeight,
                mainRectWidth,
                templateCategoryFolder,
                clickedFrom,
                cutoutImagePath
            )
        } catch (errorException: Exception) {
            Log.d("EditingScreenTag", "errorException: ${errorException.message}")
            errorException.printStackTrace()
            toast(getString(R.string.something_went_wrong))

        }


    }

    // Applies the template's aspect ratio to the editing view, then loads the template once it is laid out
    private fun screenCalculations(
        heightMainRect: Int,
        widthMainRect: Int,
        templateCategoryFolder: String?,
        clickedFrom: Int,
        cutoutImagePath: String?,
    ) {
        // ratio is height over width: a 1080 x 1920 rect gives about 1.78, and the
        // ConstraintLayout ratio "1:1.78" makes the editing view that much taller than wide.
        val ratio = (heightMainRect.toDouble() / widthMainRect.toDouble())
        defaultScreenWidth = (defaultScreenWidth * ratio).roundToInt()
        val ratioString = "1:$ratio"
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.mainImageCl)
        constraintSet.setDimensionRatio(binding.mainEditingView.id, ratioString)
        constraintSet.applyTo(binding.mainImageCl)
        val vto =
            binding.mainEditingView.viewTreeObserver
        if (vto.isAlive) {
            vto.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed at once so the template loads only on the first layout, not on every
                    // later pass.
                    binding.mainEditingView.viewTreeObserver?.removeOnGlobalLayoutListener(
                        this
                    )
                    defaultScreenWidth = binding.mainEditingView.width
                    defaultScreenHeight = binding.mainEditingView.height
                    // Only width sets the scale; height follows from the ratio constraint.
                    // Example: 1080 px over a 540-unit rect is 2.0.
                    screenFactorValues =
                        (defaultScreenWidth / widthMainRect.toDouble())
                    dimension = "$defaultScreenWidth:$defaultScreenHeight"
                    // From here IMAGE_TEMPLATE_WIDTH and HEIGHT equal the canvas, so images added
                    // later through initializeImageTemplate fill it.
                    IMAGE_TEMPLATE_WIDTH = defaultScreenWidth
                    IMAGE_TEMPLATE_HEIGHT = defaultScreenHeight
                    // Images are placed first; texts are only posted to run later, and the
                    // background color is set before the background capture handed to the text
                    // controls.
                    loadImageAssets(
                        fullJsonDocumentObject,
                        templateCategoryFolder,
                        clickedFrom,
                        cutoutImagePath
                    )
                    textsFromJson()
                    bgColorFromJson()
                    val bitmap = binding.containerBackgroundImage.drawToBitmap()
                    initTextControlsView(bitmap)
                }
            })
        }
    }

    /**
     * Converts every label of the template's root view into a text view. The values are computed
     * here, but the views are created in a Runnable posted to imageCard, so they appear after this
     * method returns.
     */
    private fun textsFromJson() {
        try {
            val labelArraySize: Int =
                fullJsonDocumentObject!!.objects.view.subviews.label.size
            val textViews = arrayOfNulls<TextView>(labelArraySize)
            val label: List<Label> =
                fullJsonDocumentObject!!.objects.view.subviews.label

            for (i in 0 until labelArraySize) {
                val rectData: Rect = label[i].rect
                var missingFont: Typeface? = null
                val fontname: String = label[i].fontDescription._name
                var rotationAngle = 0F
                // A label without runtime attributes keeps a rotation of 0.
                if (label[i].userDefinedRuntimeAttributes != null) {
                    rotationAngle =
                        label[i].userDefinedRuntimeAttributes.userDefinedRuntimeAttribute.real._value
                            .toFloat()
                }
                val mFontsFolder = File(getExternalFilesDir(null), "fonts")
                // Looks for fonts/<name>.ttf under the app's external files. An absent file makes
                // createFromFile throw; the catch leaves missingFont null and the font name is
                // passed on by itself.
                try {
                    missingFont = Typeface.createFromFile(
                        File(
                            "$mFontsFolder/${label[i].fontDescription._name}" + ".ttf"
                        )
                    )
                } catch (e: RuntimeException) {
                    Log.d("EditingScreenTag", "RuntimeException: ${e.message}")
                    Log.d("EditingScreenTag", "missingFont: ${label[i].fontDescription._name}")
                }

                // Label colors hold components from 0 to 1; each is scaled by 255 and rounded, so
                // 0.5 becomes 128.
                val textColor = Color.rgb(
                    (255f * label[i].color._red.toFloat()).roundToInt(),
                    (255f * label[i].color._green.toFloat()).roundToInt(),
                    (255f * label[i].color._blue.toFloat()).roundToInt()
                )
                val width = rectData._width.toFloat()
                val height = rectData._height.toFloat()
                // Rects are scaled by screenFactorValues: a 300 x 80 label at 2.0 becomes 600 x
                // 160 px.
                val wFloat = (width * screenFactorValues).toFloat()
                val hFloat = (height * screenFactorValues).toFloat()
                val widthText = rectData._width.toInt()
                val heightText = rectData._height.toInt()
                binding.imageCard.post(Runnable {
                    val wRation =
                        editingWindowWidth / fullJsonDocumentObject!!.objects.view.rect._width
                            .toFloat()
                    val hRation =
                        editingWindowHeight / fullJsonDocumentObject!!.objects.view.rect._height
                            .toFloat()
                    val params = RelativeLayout
                        .LayoutParams(wFloat.roundToInt(), hFloat.roundToInt())
                    val imX: Float = (rectData._x.toFloat()
                            .times(screenFactorValues)).toFloat()
                    val imY: Float = (rectData._y.toFloat()
                            .times(screenFactorValues)).toFloat()
                    // Position and font size use the same factor: x 40 becomes 80 px and a
                    // 24-point font becomes 48 at 2.0.
                    val pointSize: Float =
                        (label[i].fontDescription._pointSize.toFloat()
                            .times(screenFactorValues)).toFloat()
                    val gravity: Int
                    val alignment: Int
                    // center maps to centered text and gravity, left to start, right to end; any
                    // other value gets centered text with start gravity.
                    if (label[i]._textAlignment
                            .equals("center", ignoreCase = true)
                    ) {
                        gravity = Gravity.CENTER
                        alignment = View.TEXT_ALIGNMENT_CENTER
                    } else if (label[i]._textAlignment.equals("left", ignoreCase = true)) {
                        alignment = View.TEXT_ALIGNMENT_VIEW_START
                        gravity = Gravity.START
                    } else if (label[i]._textAlignment
                            .equals("right", ignoreCase = true)
                    ) {
                        alignment = View.TEXT_ALIGNMENT_VIEW_END
                        gravity = Gravity.END
                    } else {
                        alignment = View.TEXT_ALIGNMENT_CENTER
                        gravity = Gravity.START
                    }
                    val textView = editTextWorking.addNewTextTemp(
                        this,
                        fontname,
                        missingFont,
                        textColor,
                        label[i]._text,
                        pointSize,
                        imX,
                        imY,
                        alignment,
                        gravity,
                        wFloat.roundToInt(),
                        hFloat.roundToInt(),
                        rotationAngle,
                        Preferences(),
                        this
                    )
                    currentView = currentEditText
                    viewsList.add(textView)
                    editTextsList.add(EditTextModel(textView))
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("EditingScreenTag", "textsFromJson: ${Unit}")
            e.printStackTrace()
        }
    }

    /**
     * Sets the template's root color as a flat background, then captures the background container
     * into originalBitmap.
     */
    private fun bgColorFromJson() {
        try {
            val colorInt = Color.rgb(
                (255f * fullJsonDocumentObject?.objects?.view?.color?._red!!.toFloat()).roundToInt(),
                (255f * fullJsonDocumentObject!!.objects.view.color._green
                    .toFloat()).roundToInt(),
                (255f * fullJsonDocumentObject!!.objects.view.color._blue
                    .toFloat()).roundToInt()
            )
            Log.d("EditingScreenTag", "bgColorFromJson: ${Integer.toHexString(colorInt)}")
            // Color.rgb always sets alpha to ff, so the hex has eight digits and dropping the
            // first two leaves RRGGBB: components 1, 0.5, 0 give ffff8000 and then #ff8000.
            val color: String = Integer.toHexString(colorInt).substring(2)
            binding.backgroundImage.scaleType = ImageView.ScaleType.FIT_XY
            binding.backgroundImage.setBackgroundColor(Color.parseColor("#$color"))
            originalBitmap = binding.containerBackgroundImage
                .drawToBitmap(Bitmap.Config.ARGB_8888)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Places every image of the template's root view at its scaled rect. With clickedFrom 2,
     * images named with _imgr show the cutout image instead of a template asset.
     */
    private fun loadImageAssets(
        fullJsonDocumentObject: Document?,
        categoryFolder: String?,
        clickedFrom: Int,
        cutoutImagePath: String?,
    ) {
        imageViewsTemps = ArrayList()
        val folder = File("${getExternalFilesDir("")}/categoriesData/$categoryFolder/assets")
        val imageFilesList: ArrayList<String> = ArrayList()
        if (folder.exists() && folder.isDirectory) {
            folder.listFiles()?.forEach { file ->
                imageFilesList.add(file.absolutePath)
            }
        }
        val imageView = fullJsonDocumentObject?.objects?.view?.subviews?.imageView
        Log.d("EditingScreenTag", "loadImageAssets: $imageView")
        val size = imageView?.size
        // Clears views from an earlier pass. Called from the layout callback on the main thread,
        // runOnUiThread runs the block at once.
        runOnUiThread {
            binding.stickerLayout.removeAllViews()
        }
        if (imageView != null) {
            for (i in 0 until size!!) {
                var parsedImageWidth: Double
                var parsedImageHeight: Double
                parsedImageWidth = imageView[i].rect._width.toDouble()
                parsedImageHeight = imageView[i].rect._height.toDouble()
                // A 200 x 100 unit rect at factor 2.0 gives a 400 x 200 px template.
                parsedImageWidth *= screenFactorValues
                parsedImageHeight *= screenFactorValues
                // Asset images are <assets folder>/<name>.png; with clickedFrom 2 and a name
                // containing _imgr the cutout path is used, and a null cutout path becomes an
                // empty string below.
                val imageURL: String?
                imageURL = if (clickedFrom == 2) {
                    if (imageView[i]._image.contains("_imgr")){
                        cutoutImagePath
                    } else {
                        "${folder.absolutePath}/${imageView[i]._image}.png"
                    }
                } else {
                    "${folder.absolutePath}/${imageView[i]._image}.png"
                }
                // The image is placed at its template rect and loaded on the main thread, where
                // runOnUiThread runs it at once, so the lines below act on the image just placed.
                runOnUiThread(
                    EditingScreenDoubleRefRunnable(
                        this,
                        Ref.DoubleRef().apply { element = parsedImageWidth },
                        Ref.DoubleRef().apply { element = parsedImageHeight },
                        imageURL.orEmpty(),
                        imageView,
                        i
                    )
                )
                // imageTemplate holds the image just placed.
                imageTemplate?.disableAll()
                // Images whose name contains _fixed are frozen and disabled, so they stay in
                // place.
                if (imageView[i]._image.contains("_fixed")) {
                    imageTemplate?.setFreezeAndDisable(true)
                }
            }
            // Later additions now register undo steps. A template without images leaves the flag
            // true.
            isFirstTime = false
        }
    }

    /**
     * Template launches need both JsonFile and TemplateCategoryFolder; if either is absent nothing
     * loads and no message is shown. clickedFrom defaults to 1.
     */
    private fun receiveIntent() {
        val isFromTemplate = intent.getBooleanExtra("IsFromTemplate", false)
        val jsonPath = intent.getStringExtra("JsonFile")
        val categoryFolder = intent.getStringExtra("TemplateCategoryFolder")
        val cutoutImagePath = intent.getStringExtra("CutoutImagePath")
        val clickedFrom = intent.getIntExtra("clickedFrom", 1)

        this.isFromTemplate = isFromTemplate

        if (isFromTemplate) {
            if (jsonPath != null && categoryFolder != null) {
                readJsonFile(
                    jsonPath,
                    categoryFolder,
                    clickedFrom,
                    cutoutImagePath
                )
            }
        } else {
            setImageCardMargin()
            // The image action decides the canvas ratio and how the picked image is loaded; an
            // absent or unknown action only shows a toast.
            when (val imageAction =
                intent.getSerializableExtra("IMAGE_ACTION") as? ImageAction) {
                is ImageAction.UseOriginal -> {
                    dimension = "1:1"
                    setMainContainerDimension("1:1")
                    useOriginalImage(imageAction.imagePath)
                }

                is ImageAction.RemoveBackground -> {
                    // The dimension is stored, as for original images, for the export screen.
                    dimension = imageAction.dimension
                    setMainContainerDimension(imageAction.dimension)
                    useRemovedBgImage(imageAction.imagePath, imageAction.action)
                }

                else -> {
                    toast(getString(R.string.invalid_action))
                }
            }
        }
    }

    /**
     * Adds 20sdp side margins to the image card; only non-template sessions call it.
     */
    private fun setImageCardMargin() {
        val layoutParams = binding.imageCard.layoutParams as RelativeLayout.LayoutParams
        val margin = resources.getDimensionPixelSize(SdpR.dimen._20sdp)
        layoutParams.rightMargin = margin
        layoutParams.leftMargin = margin
        binding.imageCard.layoutParams = layoutParams
    }

    /**
     * The decoded image goes to the text controls at once. The background follows action: white,
     * black, the gradient drawable, or unchanged for any other value.
     */
    private fun useRemovedBgImage(imagePath: String? = null, action: ACTION) {
        imagePath?.let {
            // The listener registered here reports to this activity as ViewTreeObserverCallback,
            // whose onViewResolutionFound loads the image into a template.
            calcContainerResolution(this, it)
            initTextControlsView(BitmapFactory.decodeFile(imagePath))
            when (action) {
                ACTION.WHITE_BG -> {
                    setBackgroundImageColor("#ffffff")
                }

                ACTION.BLACK_BG -> {
                    setBackgroundImageColor("#000000")
                }

                ACTION.GRADIENT_BG -> {
                    setBackgroundImageColor(null)
                }

                else -> {

                }
            }
        }
    }

    /**
     * A hex string becomes a flat ColorDrawable; null selects the gradient drawable.
     */
    private fun setBackgroundImageColor(hexColor: String?) {
        val drawable = ContextCompat.getDrawable(
            context,
            R.drawable.gradient_bg
        ) as GradientDrawable
        if (hexColor != null) {
            val color = Color.parseColor(hexColor)
            val colorDrawable = ColorDrawable(color)
            binding.backgroundImage.setImageDrawable(colorDrawable)
        } else {
            binding.backgroundImage.setImageDrawable(drawable)
        }
    }

    /**
     * Decodes the URI on the IO dispatcher with 1000 x 1000 as target size and gives the result to
     * the text controls; an image that cannot be read leaves them as they are.
     */
    private fun useOriginalImage(imagePath: String? = null) {
        imagePath?.let {
            calcContainerResolution(this, it)
            lifecycleScope.launch(Dispatchers.IO) {
                scaleDownBitmapFromUri(
                    this@EditingScreen,
                    Uri.parse(it),
                    1000,
                    1000
                )?.let { bitmap ->
                    initTextControlsView(bitmap)
                }
            }
        }
    }

    /**
     * Reached through the runnable that loadImageAssets passes to runOnUiThread. The template
     * becomes currentView and imageTemplate, so loadImageAssets disables or freezes it right
     * after.
     */
    private fun placeImageTemplate(
        imageWidth: Ref.DoubleRef,
        imageHeight: Ref.DoubleRef,
        imagePath: String,
        imageViewList: List<TemplateImageView>,
        imageViewPosition: Int
    ) {
        imageTemplate =
            ImageTemplate(
                this, imageWidth.element.toInt(),
                imageHeight.element.toInt(), this
            ).apply {
                currentView = this
                // Positions use the same factor as sizes: x 50 units at 2.0 lands at 100 px.
                x = (imageViewList[imageViewPosition].rect._x.toFloat() * screenFactorValues).toFloat()
                y = (imageViewList[imageViewPosition].rect._y.toFloat() * screenFactorValues).toFloat()
                binding.stickerLayout.addView(this)
            }
        imageTemplate?.imagePath = imagePath
        viewsList.add(imageTemplate as View)
        // With fromUndoRedo true this overload only registers the removal, because the view is
        // already in the layout.
        if (!isFirstTime) {
            try {
                addViewForUndoRedo(
                    nullableView = imageTemplate,
                    fromUndoRedo = true,
                    sticker = "sticker",
                    position = binding.stickerLayout.indexOfChild(imageTemplate)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The bitmap from the file is shown and kept as originalBitmapImage for filters and
        // adjustments.
        val originalBitmap: Bitmap? = imageTemplate?.loadBitmap(this, imagePath)
        imageTemplate?.loadImage(originalBitmap)
        imageTemplate?.setImageBitmap(originalBitmap)
        originalBitmapImage = originalBitmap
    }

    companion object {
        /** Runs a posted [EditingScreenDoubleRefRunnable]: places one template image. */
        @Suppress("UNCHECKED_CAST")
        fun runDoubleRefTask(
            screen: EditingScreen,
            imageWidth: Ref.DoubleRef,
            imageHeight: Ref.DoubleRef,
            imagePath: String,
            imageViewList: List<*>,
            imageViewPosition: Int
        ) = screen.placeImageTemplate(
            imageWidth, imageHeight, imagePath, imageViewList as List<TemplateImageView>, imageViewPosition
        )
    }

    /**
     * Creates the lists and dialogs the rest of the screen needs, wires the tooltip and image
     * control callbacks, and sets the watermark icon's first state.
     */
    private fun init() {
        AdUtils.showOpenAdsOrNot = false
        viewsList = arrayListOf()
        editTextsList = arrayListOf()
        statusBarAndNavBarColourChanger(this, R.color.colorPrimaryDark, false)
        gradientList = arrayListOf()
        svgDialog = SvgDialog(this)
        itemImageSticker = ItemImageSticker()
        itemImageTemplate = ImageTemplateModel()
        toolTipLayoutLogo = findViewById(R.id.toolTipLayoutLogo)
        toolTipLayoutText = findViewById(R.id.toolTipLayoutText)
        initImageControlsView()
        imageTooltipButtonsClicks()
        updateAdDialog()

        Glide.with(this).load(R.raw.remove_watermark).into(binding.watermarkIcon)
        val isProUser = GoogleBilling.isSubscribedOrPurchasedSaved()
        val isNeedToWatch = db.isFirebaseAdOn("show_reward_ad")
        // The icon is hidden for pro users and whenever the remote reward flag is off.
        if (isProUser || !isNeedToWatch) {
            binding.watermarkIcon.hide()
        }
    }

    /**
     * The watermark shown for an export capture is hidden again on each return, and the icon goes
     * once a purchase is saved.
     */
    override fun onResume() {
        super.onResume()
        try {
            binding.watermark.hide()
            if (GoogleBilling.isSubscribedOrPurchasedSaved())
                binding.watermarkIcon.hide()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun calcContainerResolution(
        viewTreeObserverCallback: ViewTreeObserverCallback,
        imagePath: String,
    ) {
        lifecycleScope.launch {
            // Waits for the image card to be laid out before its size is reported
            binding.imageCard.viewTreeObserver.addOnGlobalLayoutListener(
                EditingScreenContainerResolutionListener(this@EditingScreen, viewTreeObserverCallback, imagePath)
            )
        }
    }

    private fun initImageControlsView() {
        findViewById<ImageControlsView>(R.id.imageEditorBottomControls).setControlsCallback(
            this
        )
    }

    /**
     * Gives the text controls this activity as callback and a bitmap; called again with a new
     * bitmap for each loaded source.
     */
    internal fun initTextControlsView(bitmap: Bitmap?) {
        val view = findViewById<TextControlsView>(R.id.textEditorBottomOptions)
        view.setControlsCallback(this)
        view.setBitmap(bitmap)
    }

    /**
     * Fixed start and end colors for the gradient grid, shown in this order.
     */
    private fun populateGradientList() {
        gradientList.add(GradientModel("#9400D3", "#4B0082"))
        gradientList.add(GradientModel("#C84E89", "#F15F79"))
        gradientList.add(GradientModel("#00F5A0", "#00D9F5"))
        gradientList.add(GradientModel("#FD8112", "#0085CA"))
        gradientList.add(GradientModel("#72C6EF", "#004E8F"))
        gradientList.add(GradientModel("#BF5AE0", "#A811DA"))
        gradientList.add(GradientModel("#757F9A", "#D7DDE8"))
        gradientList.add(GradientModel("#2BC0E4", "#EAECC6"))
        gradientList.add(GradientModel("#134E5E", "#71B280"))
        gradientList.add(GradientModel("#4776E6", "#8E54E9"))
        gradientList.add(GradientModel("#FBED96", "#ABECD6"))
        gradientList.add(GradientModel("#00416A", "#E4E5E6"))
        gradientList.add(GradientModel("#FFE259", "#FFA751"))
        gradientList.add(GradientModel("#EC008C", "#FC6767"))
        gradientList.add(GradientModel("#2193B0", "#6DD5ED"))
        gradientList.add(GradientModel("#E52D27", "#B31217"))
        gradientList.add(GradientModel("#FF6E7F", "#BFE9FF"))
        gradientList.add(GradientModel("#16A085", "#F4D03F"))
        gradientList.add(GradientModel("#EDE574", "#E1F5C4"))
        gradientList.add(GradientModel("#DA22FF", "#9733EE"))
        gradientList.add(GradientModel("#F09819", "#EDDE5D"))
        gradientList.add(GradientModel("#1D2B64", "#F8CDDA"))
        gradientList.add(GradientModel("#1FA2FF", "#12D8FA"))
        gradientList.add(GradientModel("#1D976C", "#93F9B9"))
    }

    /**
     * Routes a picked image: into the background when isBgImage is true, otherwise into a
     * template. A non-null s3Path also downloads that file and adds it as a sticker; the progress
     * dialog closes on success, on failure and when the file is already cached.
     */
    override fun onImageUriFetched(path: String?, s3Path: String?, isBgImage: Boolean) {
        if (isBgImage) {
            setBackgroundImage(path)
        } else {
            loadImageToImageTemplate(path)
        }
        logGeneralEvent(this@EditingScreen, "user_who_edited_the_image")
        isEditorUsed = true
        if (s3Path != null) {
            logGeneralEvent(this@EditingScreen, "user_who_edited_the_image")
            isEditorUsed = true
            S3Utils.download(s3Path, this@EditingScreen, svgDialog, object: S3Utils.S3UtilsCallback {
                override fun onCompleted(file: File) {
                    Log.d("EditingScreenTag", "onCompleted: ")
                    loadStickerImageToStickerView(file.absolutePath)
                    svgDialog?.hideDialog()
                }

                override fun onFailure() {
                    this@EditingScreen.toast(getString(R.string.something_went_wrong))
                    svgDialog?.hideDialog()
                }

                override fun fileAlreadyDownloaded(file: File) {
                    Log.d("EditingScreenTag", "fileAlreadyDownloaded: ")
                    loadStickerImageToStickerView(file.absolutePath)
                    svgDialog?.hideDialog()

                }
            })

        }
    }

    private fun setBackgroundImage(path: String?) {
        // The old path is read before the new one is applied; undo calls onImageUriFetched with
        // it, which registers a further step.
        val oldImagePath = backgroundWorking.oldImagePath
        // Undo restores the previous background image
        undoManager.registerEvent {
            onImageUriFetched(oldImagePath, null, true)
        }
        backgroundWorking.setImageToBackground(context, path, binding.backgroundImage)
    }

    /**
     * Called by sheet content to close the last sheet and allow another.
     */
    override fun dismissSheet() {
        sheet?.dismiss()
        bottomSheetShown = false
    }

    /**
     * Swatch taps in the text editor sheet: path holds the color string, which parseColor must
     * accept. The canvas text takes it only at tick.
     */
    override fun onItemClick(path: String, view: View?, endColor: String?) {
        editTextWorking.currentColor = path
        logGeneralEvent(this, "text_editor_sheet_color_clicked")
        editText?.setTextColor((Color.parseColor(path)))
    }

    /**
     * Removes selection controls from a current template or sticker and hides the image controls;
     * text views are left as they are.
     */
    fun disableLogo() {
        try {
            currentView?.let {
                if (it is ClipArtTemplate) {
                    currentClipArtTemplateView = it
                    currentClipArtTemplateView.disableAll()
                    hideImageEditingControls()
                } else if (it is ImageTemplate) {
                    it.disableAll()
                    hideImageEditingControls()
                }
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    /**
     * Deselects the current view according to its type and leaves edit mode; any other view type
     * is ignored.
     */
    private fun disableEverything() {
        currentView?.let {
            when (it) {
                is ClipArtTemplate -> {
                    toolTipLayoutLogo?.hide()
                    it.disableAll()
                    isInEditMode = false
                }
                is ImageTemplate -> {
                    toolTipLayoutLogo?.hide()
                    it.disableAll()
                    isInEditMode = false
                }
                is EditText -> {
                    toolTipLayoutText?.hide()
                    editTextWorking.disableBorder(it)
                    isInEditMode = false
                }
            }
        }
    }

    /**
     * Drops only the template's selection controls; the bottom bars stay as they are.
     */
    private fun disableSticker() {
        currentView?.let {
            (it as? ClipArtTemplate)?.disableAll()
            (it as? ImageTemplate)?.disableAll()
        }
    }

    /**
     * Places and wires the text tooltip for the current text. The listeners are set again on every
     * call and read currentEditText at click time.
     */
    fun toolTipText() {
        disableSticker()
        disableLogo()
        binding.toolTipLayoutText.bringToFront()
        currentEditText = currentView as? EditText
        currentEditText?.let { editText ->
            toolTipLayoutText?.let {
                // Center the tooltip above the text and keep it inside the sticker layout
                val xCord = editText.width / 2 - it.width / 2
                it.x = (editText.x + xCord).roundToInt().toFloat()
                it.y = editText.y + editingWindowY - it.height
                // A tooltip too near the top moves below the text instead, then x is clamped to
                // the sticker layout; with text 300 px wide and a tooltip 200 px wide it starts 50
                // px right of the text's x.
                if (it.y < 1.0f) it.y = it.y + currentView!!.height + it.height
                if (it.x < 0.0f) it.x = 0.0f
                if (it.x > binding.stickerLayout.width - it.width) it.x = (binding.stickerLayout.width - it.width).toFloat()
            }
        }
        val btnEditText = binding.textTooltip.btnEditText
        val btnDeleteText = binding.textTooltip.btnDeleteText
        val btnShowTextControls = binding.textTooltip.btnShowTextControls
        val btnDuplicateText = binding.textTooltip.btnDuplicateText
        btnShowTextControls.setOnClickListener {
            currentEditText?.let {
                // Limits the text to 150 characters while its controls are open.
                it.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(150))
                showTextControls()
                toolTipLayoutText?.visibility = View.GONE
                isInEditMode = true
                logGeneralEvent(this@EditingScreen, "text_show_controls_btn_clicked")
            }
        }
        btnDuplicateText.setOnClickListener {
            // The copy keeps the source's font path; a text not found in editTextsList gets
            // no-font.
            currentEditText?.let { cEditText ->
                val fontPath = editTextsList.find {
                    it.editText == cEditText
                }?.fontPath ?: "no-font"
                val view = editTextWorking.duplicateText(context, Preferences(), cEditText)
                viewsList.add(view)
                editTextsList.add(EditTextModel(view, fontPath))
                toolTipLayoutText?.visibility = View.GONE
                editTextWorking.disableBorder(cEditText)
                logGeneralEvent(this@EditingScreen, "text_copy_btn_clicked")
            }
        }
        btnDeleteText.setOnClickListener {
            currentEditText?.let {
                showDeleteDialog(it)
                toolTipLayoutText?.visibility = View.GONE
                logGeneralEvent(this@EditingScreen, "text_delete_btn_clicked")
            }
        }
        btnEditText.setOnClickListener {
            currentEditText?.let {
                toolTipLayoutText?.visibility = View.GONE
                // Reopens the editor with this text and color; the tick then changes this view
                // instead of adding one.
                showTextEditorBottomSheet(it.text.toString(), TextAction.CHANGE_TEXT, it.currentTextColor)
                logGeneralEvent(this@EditingScreen, "text_edit_btn_clicked")
            }
        }
    }


    /**
     * Tints and selects undo, redo and reset from the manager's state. Reset is enabled as soon as
     * anything can be undone, whatever the buttons' own flags say.
     */
    fun setUndoRedoStates() {
        if (undoManager.canUndo) binding.btnUndo.setColorTint(true) else binding.btnUndo.setColorTint(false)
        if (undoManager.canRedo) binding.btnRedo.setColorTint(true) else binding.btnRedo.setColorTint(false)
        binding.btnUndo.isSelected = undoManager.canUndo
        binding.btnRedo.isSelected = undoManager.canRedo
        binding.btnReset.isSelected = binding.btnUndo.isSelected || binding.btnRedo.isSelected
        binding.btnReset.isEnabled = binding.btnUndo.isEnabled || binding.btnRedo.isEnabled
        binding.btnReset.isClickable = binding.btnUndo.isClickable || binding.btnRedo.isClickable
        if (undoManager.canUndo) {
            binding.btnReset.setColorTint(true)
            binding.btnReset.isEnabled = true
        }
    }

    /**
     * Places the image tooltip centered above the current view, or below it when there is no room,
     * clamped to the layout width; the tooltip itself is left GONE.
     */
    fun toolTipLogo() {
        try {
            disableEditText()
            disableImageTemplate()
            disableLogo()
            toolTipLayoutLogo = findViewById(R.id.toolTipLayoutLogo)
            toolTipLayoutLogo?.bringToFront()
            toolTipLayoutLogo?.visibility = View.GONE
            currentView?.let { editView ->
                val dx = (editView.x + (editView.width / 2 - toolTipLayoutLogo!!.width / 2)).roundToInt()
                toolTipLayoutLogo?.x = dx.toFloat()
                toolTipLayoutLogo?.y = editView.y - toolTipLayoutLogo!!.height
            }
            toolTipLayoutLogo?.let { toolView ->
                if (toolView.y < 1) {
                    toolView.y = toolView.y + currentView!!.height + toolView.height
                }

                if (toolView.x < 0) {
                    toolView.x = 0f
                }
                if (toolView.x > (binding.stickerLayout.width - toolView.width)) {
                    toolView.x = (binding.stickerLayout.width - toolView.width).toFloat()
                }

            }
        } catch (e: Error) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun deleteView(v: View) {
        val builder = AlertDialog.Builder(this)

        // Open the dialog
        builder.setMessage(
            this
                .getString(R.string.delete_sure)
        )
            .setCancelable(false)
            .setPositiveButton(android.R.string.yes) { dialog: DialogInterface, _: Int ->
                 undoManager.registerEvent {
                     addViewForUndoRedo(v, false, binding.stickerLayout.indexOfChild(v))
                 }

                try {
                    if (v is EditText) {
                        if (!isInSaveMode) {
                            binding.stickerLayout.removeView(v)
                            binding.stickerLayout.invalidate()
                        }

                    } else if (v is ClipArtTemplate) {
                        if (!isInSaveMode) {
                            binding.stickerLayout.removeView(v)
                            binding.stickerLayout.invalidate()
                        }

                    } else if (v is ImageTemplate) {
                        if (!isInSaveMode) {
                            binding.stickerLayout.removeView(v)
                            binding.stickerLayout.invalidate()
                        }
                    }
                    dialog.dismiss()

                } catch (e: IndexOutOfBoundsException) {
                    dialog.dismiss()
                    e.printStackTrace()
                }
            }
            .setNegativeButton(android.R.string.no) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }.show()
    }

    /**
     * Each removal registers the matching re-add first, so undo and redo swap between removing and
     * adding the same view at the same position.
     */
    private fun removeViewForUndoRedo(nullableView: View?, position: Int) {
        nullableView?.let { view ->
            undoManager.registerEvent {
                addViewForUndoRedo(view, true, position)
            }
            binding.stickerLayout.removeView(view)
            viewsList.remove(view)
            binding.stickerLayout.invalidate()
        }
    }
    /**
     * This overload's undo re-adds through addViewForUndoRedo with fromUndoRedo false, which
     * places the view at position itself.
     */
    private fun removeViewForUndoRedo(nullableView: View?, index: String, position: Int) {
        nullableView?.let { view ->
            undoManager.registerEvent {
                addViewForUndoRedo(view, false, index, position)
            }
            binding.stickerLayout.removeView(view)
            viewsList.remove(view)
            binding.stickerLayout.invalidate()
        }
    }

    /**
     * fromUndoRedo true adds the view at index and registers its removal. false first takes the
     * view out if it is already a child, adds it again at index and then registers the removal. An
     * index of -1 appends at the end.
     */
    fun addViewForUndoRedo(nullableView: View?, fromUndoRedo: Boolean, index: Int) {
        nullableView?.let { view ->
            if (fromUndoRedo) {
                undoManager.registerEvent {
                    removeViewForUndoRedo(nullableView, index)
                }
                try {
                    // addView throws if the view still has a parent; the catch only logs, so
                    // viewsList and currentView stay unchanged.
                    binding.stickerLayout.addView(view, index)
                    viewsList.add(view)
                    currentView = view
                    binding.stickerLayout.invalidate()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else {
                val size = binding.stickerLayout.childCount
                for (i in 0..size) {
                    if (binding.stickerLayout.getChildAt(i) == view) {
                        viewsList.remove(view)
                        binding.stickerLayout.removeView(view)
                    }
                }
                try {
                    binding.stickerLayout.addView(view, index)
                    viewsList.add(view)
                    currentView = view
                    binding.stickerLayout.invalidate()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                undoManager.registerEvent {
                        removeViewForUndoRedo(view, index)
                }
            }
        }

    }


    /**
     * Adds a downloaded sticker. Normally a new 200 x 200 sticker is added and made current; with
     * isReplaceImage a separate one is built in viewToAdd and swapped in once the bitmap loads.
     */
    private fun loadStickerImageToStickerView(completePath: String) {
        hideToolTips()
        if (!isReplaceImage) {
            initializeSticker()
        } else {
            viewToAdd =
                ClipArtTemplate(this, 200, 200, this)
        }

        try {
            // Registers removal of imageSticker at its current index; the view is already in the
            // layout, so nothing is added here.
            addViewForUndoRedo(imageSticker!!, true, "sticker", binding.stickerLayout.indexOfChild(imageSticker!!))
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // The view and its model share the id before the counter moves on.
        imageSticker?.id = idCounter
        binding.stickerLayout.visibility = View.VISIBLE
        itemImageSticker?.id = idCounter
        idCounter += 1
        imageSticker!!.imagePath = completePath

        // The file is read on the IO dispatcher and the result applied on the main thread by
        // applyLoadedStickerImage.
        lifecycleScope.launch(Dispatchers.IO) {
            val bitmap = imageSticker?.loadBitmap(this@EditingScreen,completePath)
            withContext(Dispatchers.Main){
                applyLoadedStickerImage(bitmap, completePath)
            }
        }

    }

    /**
     * With fromUndoRedo true the view is taken as already placed and only its removal is
     * registered; with false it is added at position, made current, listed and then its removal
     * registered.
     */
    private fun addViewForUndoRedo(nullableView: View?, fromUndoRedo: Boolean, sticker: String, position: Int) {
        nullableView?.let { view ->
            if (fromUndoRedo) {
                undoManager.registerEvent {
                        removeViewForUndoRedo(view, sticker, position)
                }
            } else {
                binding.stickerLayout.addView(view, position)
                currentView = view
                viewsList.add(view)
                binding.stickerLayout.invalidate()
                undoManager.registerEvent {
                        removeViewForUndoRedo(view, sticker, position)
                }
            }
        }

    }

    /**
     * A null path does nothing. Otherwise the template is made or prepared here on the main
     * thread, and the overload that takes the activity, isUri and path loads the image on the IO
     * dispatcher.
     */
    private fun loadImageToImageTemplate(completePath: String?) {
        completePath?.let {
            // Determine if the path is a URI
            val isUri = FileUtils.isUri(completePath)
            hideToolTips()
            // A replacement gets a canvas-sized template in imageToAdd; the template added earlier
            // stays current.
            if (!isReplaceImage) {
                initializeImageTemplate()
            } else {
                imageToAdd = ImageTemplate(this, IMAGE_TEMPLATE_WIDTH, IMAGE_TEMPLATE_HEIGHT, this)
            }
            // The undo step covers imageTemplate at its current index; the view is already placed,
            // so this overload only registers the removal.
            if(!isFirstTime) {
                try {
                    addViewForUndoRedo(imageTemplate!!, true, "sticker", binding.stickerLayout.indexOfChild(imageTemplate!!))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            imageTemplate?.id = idCounter
            itemImageTemplate?.id = idCounter
            idCounter += 1
            imageTemplate?.imagePath = completePath

            // Load the image on a background thread
            CoroutineScope(Dispatchers.IO).launch {
                loadImageToImageTemplate(this@EditingScreen, isUri, completePath)
            }
        }
    }

    /**
     * ADD_TEXT creates, lists and records a new text view; any other action changes
     * currentEditText, which must be set, and passes the undo manager to setText.
     */
    private fun loadTextToEditTextView(text: String, color: Int, action: TextAction) {
        if (action == TextAction.ADD_TEXT) {
            val editText = editTextWorking.addNewText(text, context, Preferences(), color)
            viewsList.add(editText)
            editTextsList.add(EditTextModel(editText))
        } else {
            editTextWorking.setText(currentEditText!!, text, color, undoManager)
        }
    }

    /**
     * Adds a new 200 x 200 px sticker at the top of stickerLayout, makes it current and listed,
     * and makes it the view a later replacement swaps out.
     */
    private fun initializeSticker() {
        itemImageSticker = null
        itemImageSticker = ItemImageSticker()
        imageSticker = ClipArtTemplate(this, 200,200, this@EditingScreen)
        currentView = imageSticker
        binding.stickerLayout.addView(imageSticker)
        viewsList.add(currentView!!)
        viewToReplace = imageSticker
    }

    /**
     * A long press starts a drag of that row through the adapter's touch helper; taps do nothing.
     */
    private fun layersDragListener(recyclerView: RecyclerView) {
        recyclerView.addOnItemTouchListener(
            RecyclerViewTouchListener(
                this,
                recyclerView,
                object :
                    RecyclerViewTouchListener.ClickListener {
                    override fun onClick(view: View, position: Int) {
                    }

                    override fun onLongClick(view: View, position: Int) {
                        layersAdapter?.itemTouchHelper?.startDrag(recyclerView.findViewHolderForAdapterPosition(position)!!)
                    }
                })
        )
    }


    /**
     * Adds a template as large as IMAGE_TEMPLATE_WIDTH x HEIGHT, bottom-centered, and makes it
     * current and the target of later image replacements.
     */
    private fun initializeImageTemplate() {
        val params = RelativeLayout.LayoutParams(IMAGE_TEMPLATE_WIDTH, IMAGE_TEMPLATE_HEIGHT)
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        params.addRule(RelativeLayout.CENTER_HORIZONTAL)
        itemImageSticker = null
        itemImageSticker = ItemImageSticker()
        imageTemplate = ImageTemplate(this, params.width, params.height, this@EditingScreen)
        currentView = imageTemplate
        imageTemplate?.layoutParams = params
        binding.stickerLayout.addView(imageTemplate)
        viewsList.add(currentView!!)
        imageToReplace = imageTemplate
    }

    /**
     * Swaps viewToReplace for viewToAdd: the new view gets the old one's x and y, is appended at
     * the top of the stack and in viewsList, and becomes the next target.
     */
    internal fun replaceImageSticker(bitmapLocal: Bitmap) {
        val oldViewPosition = binding.stickerLayout.indexOfChild(viewToReplace)
        val viewToRemove = binding.stickerLayout.getChildAt(oldViewPosition)
        viewToAdd?.loadImage(bitmapLocal)
        viewToAdd?.x = viewToRemove.x
        viewToAdd?.y = viewToRemove.y
        binding.stickerLayout.removeView(viewToRemove)
        viewsList.remove(viewToRemove)
        binding.stickerLayout.addView(viewToAdd)
        viewToAdd?.let { viewsList.add(it) }
        viewToReplace = viewToAdd
    }

    /**
     * Same swap for image templates: imageToAdd takes the old view's x and y, is appended at the
     * top and becomes the next target.
     */
    internal fun replaceImageTemplate(bitmapLocal: Bitmap) {
        val oldViewPosition = binding.stickerLayout.indexOfChild(imageToReplace)
        val viewToRemove = binding.stickerLayout.getChildAt(oldViewPosition)
        imageToAdd?.loadImage(bitmapLocal)
        imageToAdd?.x = viewToRemove.x
        imageToAdd?.y = viewToRemove.y
        binding.stickerLayout.removeView(viewToRemove)
        binding.stickerLayout.addView(imageToAdd)
        imageToReplace = imageToAdd
    }

    /**
     * Points the current template's callbacks back to this activity.
     */
    fun setClipArtTemplateCallBack() {
        if (currentView is ClipArtTemplate) {
            (currentView as ClipArtTemplate).callBacks = this
        }
        if (currentView is ImageTemplate) {
            (currentView as ImageTemplate).callBacks = this
        }
    }


    /**
     * true hides the toolbar; false shows it and clears inLayers.
     */
    fun hideLayers(visibility: Boolean) {
        if (visibility) {
            binding.toolbar.visibility = View.GONE
        } else {
            inLayers = false
            binding.toolbar.visibility = View.VISIBLE
        }
    }

    /**
     * Hides both tooltips and deselects every child of stickerLayout, not only the current view.
     * The last index equals childCount, where getChildAt gives null and no branch matches.
     */
    fun hideToolTips() {
        toolTipLayoutLogo?.visibility = View.INVISIBLE
        toolTipLayoutText?.visibility = View.INVISIBLE

        val childCount = binding.stickerLayout.childCount
        for (i in 0..childCount) {
            when (val child = binding.stickerLayout.getChildAt(i)) {
                is ClipArtTemplate -> child.disableAll()
                is ImageTemplate -> child.disableAll()
                is EditText -> isInEditMode = false
            }
        }
    }


    /**
     * Marks the next picked image as a replacement and opens the picker for the current view's
     * kind: the sticker sheet for clip art, the single-tab sheet (type 3) for image templates. The
     * image arrives later through the callbacks, so null is always returned.
     */
    override fun onReplaceImage(): Bitmap? {
        isReplaceImage = true

        currentView?.let {
            when (it) {
                is ClipArtTemplate -> {
                    stickerBottomSheet()
                }
                is ImageTemplate -> {
                    showBackgroundBottomSheet(3)
                }
            }
        }
        return null
    }

    override fun onImageReflection(progress: Int) {
        imageSticker?.setImageReflection()
    }

    /**
     * Opacity reaches the current template; other view types are ignored.
     */
    override fun onImageOpacity(opacity: Int) {
        currentView?.let { applyOpacity(it, opacity) }
    }

    private fun applyOpacity(view: View, newOpacity: Int) {
        view.let {
            when (it) {
                is ClipArtTemplate -> {
                    it.setOpacity(newOpacity)
                    logGeneralEvent(this, "user_who_edited_the_image")
                    isEditorUsed = true
                }
                is ImageTemplate -> {
                    it.setOpacity(newOpacity)
                    logGeneralEvent(this, "user_who_edited_the_image")
                    isEditorUsed = true
                }
            }
        }
    }

    /**
     * Saves the current template's opacity in an undo closure that reapplies it through
     * onImageOpacity.
     */
    override fun registerEvent() {
        currentView?.let { it ->
            when (it) {
                is ImageTemplate -> {
                    val lastOpacity = it.opacityOfImage
                    undoManager.registerEvent { onImageOpacity(lastOpacity) }
                }
                is ClipArtTemplate -> {
                    val lastOpacity = it.opacityOfSticker
                    undoManager.registerEvent { onImageOpacity(lastOpacity) }
                }
            }
        }
    }

    override fun onImageFilter(position: Int) {
        downloadAndApplyFilter(position)
    }

    private fun downloadAndApplyFilter(position: Int) {
        // Filters are fetched by position: position 3 fetches Filters/assets/3.webp, or uses the
        // copy already downloaded.
        val filterName = "$position.webp"
        S3Utils.downloadFilters(
                "Filters/assets/" + filterName,
                this,
                svgDialog,
                object : S3Utils.S3UtilsCallback {
                    override fun onFailure() {
                        Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                        svgDialog?.hideDialog()
                    }

                    override fun onCompleted(file: File) {
                        applyFilters(file)
                        svgDialog?.hideDialog()
                    }

                    override fun fileAlreadyDownloaded(file: File) {
                        applyFilters(file)
                        svgDialog?.hideDialog()
                    }
                })
    }

    /**
     * The current view must be an image template. The mask is scaled to originalBitmapImage and
     * combined with a mutable copy of it, so the stored source stays unchanged and the next filter
     * starts from it again.
     */
    private fun applyFilters(file: File) {
        currentView?.let {
            val imageTemplate = it as ImageTemplate
            if (targetWidth==0){
                targetWidth = imageTemplate.image.width
                targetHeight = imageTemplate.image.height
            }
            val bitmap = getBitmapFromFile(file.absolutePath)
            if (bitmap!=null){
                val scaledBitmap = Bitmap.createScaledBitmap(bitmap, originalBitmapImage!!.width, originalBitmapImage!!.height, false)
                val originalCopy = originalBitmapImage?.config?.let { originalBitmapImage?.copy(it, true) }
                val dest = draw(scaledBitmap,originalCopy!!)
                imageTemplate.image.setImageBitmap(dest)
            }

        }
    }

    // Keeps the original's pixels only where the mask is opaque (DST_IN).
    private fun draw(mask: Bitmap, originalBitmap: Bitmap): Bitmap {
        // The result has the mask's size; applyFilters makes that the source's size, so the whole
        // image is covered.
        val dest = Bitmap.createBitmap(mask.width, mask.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(dest)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        canvas.drawBitmap(originalBitmap, 0f, 0f, null)
        canvas.drawBitmap(mask, 0f, 0f, paint)
        paint.xfermode = null
        return dest
    }

    /**
     * Each branch first records an undo closure that sets the slider value the view had before,
     * then converts the new value into a color matrix value and rebuilds the image from its stored
     * source.
     */
    override fun onImageAdjustment(value: Int, type: String) {
        when (currentView) {
            is ClipArtTemplate -> {
                val currentView = currentView as ClipArtTemplate
                when (type) {
                    "Warmth" -> {
                        val oldWarmth = currentView.warmth
                        undoManager.registerEvent {
                            onImageAdjustment(oldWarmth, type)
                        }
                        // Warmth: (value - 50) / 150, so 50 gives 0 and 80 gives 0.2.
                        warmthValue = (value - 50).toFloat() / 150
                        currentView.warmth = value
                    }

                    "Brightness" -> {
                        val oldBrightness = currentView.brightness
                        undoManager.registerEvent {
                            onImageAdjustment(oldBrightness, type)
                        }
                        // Brightness: (value - 50) x 255 / 50, so 75 adds 127.5 to each channel
                        // and 25 subtracts it.
                        brightnessValue = (value - 50).toFloat() * 255 / 50
                        currentView.brightness = value
                    }

                    "Contrast" -> {
                        val oldContrast = currentView.contrast
                        undoManager.registerEvent {
                            onImageAdjustment(oldContrast, type)
                        }
                        // Contrast: value / 100 x 9 + 1, so 0 keeps the scale at 1 and 100
                        // multiplies channels by 10.
                        contrastValue = value.toFloat() / 100 * 9 + 1
                        currentView.contrast = value
                    }

                    "Hue" -> {
                        val oldHue = currentView.hue
                        undoManager.registerEvent {
                            onImageAdjustment(oldHue, type)
                        }
                        // Hue: -180 + value / 100 x 360 degrees, so 50 gives 0 and 100 gives 180.
                        hueValue = -180 + (value / 100.0f * 360)
                        currentView.hue = value
                    }

                    "Saturation" -> {
                        val oldSaturation = currentView.saturation
                        undoManager.registerEvent {
                            onImageAdjustment(oldSaturation, type)
                        }
                        // Saturation: value / 100 x 2, so 50 gives 1 (unchanged) and 0 gives grey.
                        saturationValue = value.toFloat() / 100 * 2
                        currentView.saturation = value
                    }
                }
                // Apply all adjustments to the bitmap at once
                val adjustments = ImageAdjustments(
                    contrastValue,
                    brightnessValue,
                    warmthValue,
                    hueValue,
                    saturationValue
                )
                // Clip art starts from originalBitmap, which must be set; applyLoadedStickerImage
                // and onCurrentViewFetched keep it on the sticker's bitmap.
                applyAdjustments(originalBitmap!!, adjustments, currentView)
            }

            is ImageTemplate -> {
                // Same conversions as above, for image templates.
                val currentView = currentView as ImageTemplate
                when (type) {
                    "Warmth" -> {
                        val oldWarmth = currentView.warmth
                        undoManager.registerEvent {
                            onImageAdjustment(oldWarmth, type)
                        }
                        warmthValue = (value - 50).toFloat() / 150
                        currentView.warmth = value
                    }

                    "Brightness" -> {
                        val oldBrightness = currentView.brightness
                        undoManager.registerEvent {
                            onImageAdjustment(oldBrightness, type)
                        }
                        brightnessValue = (value - 50).toFloat() * 255 / 50
                        currentView.brightness = value
                    }

                    "Contrast" -> {
                        val oldContrast = currentView.contrast
                        undoManager.registerEvent {
                            onImageAdjustment(oldContrast, type)
                        }
                        contrastValue = value.toFloat() / 100 * 9 + 1
                        currentView.contrast = value
                    }

                    "Hue" -> {
                        val oldHue = currentView.hue
                        undoManager.registerEvent {
                            onImageAdjustment(oldHue, type)
                        }
                        hueValue = -180 + (value / 100.0f * 360)
                        currentView.hue = value
                    }

                    "Saturation" -> {
                        val oldSaturation = currentView.saturation
                        undoManager.registerEvent {
                            onImageAdjustment(oldSaturation, type)
                        }
                        saturationValue = value.toFloat() / 100 * 2
                        currentView.saturation = value
                    }
                }
                // Apply adjustments to the bitmap
                val adjustments = ImageAdjustments(
                    contrastValue,
                    brightnessValue,
                    warmthValue,
                    hueValue,
                    saturationValue
                )
                // Image templates start from originalBitmapImage; when it is null nothing is
                // redrawn, though the values above are kept.
                applyAdjustments(originalBitmapImage, adjustments, currentView)
            }
        }
    }

    /**
     * The undo closure replays the view's previous perspective progress in the same direction.
     * Direction 1 stores the progress as angleX, any other as angleY.
     */
    override fun onImagePerspective(progress: Int, direction: Int) {
        when (currentView) {
            is ClipArtTemplate -> {
                val currentView = currentView as ClipArtTemplate
                val oldPerspProg = currentView.oldPerspectiveProgress
                undoManager.registerEvent {
                    onImagePerspective(oldPerspProg, direction)
                }
                currentView.applyTransformation(progress, anglePerspective(progress), direction)
                if (direction == 1) {
                    currentView.angleX = progress
                } else {
                    currentView.angleY = progress
                }

                logGeneralEvent(this,"user_who_edited_the_image")
                isEditorUsed = true
            }
            is ImageTemplate -> {
                val currentView = currentView as ImageTemplate
                val oldPerspProg = currentView.oldPerspectiveProgress
                undoManager.registerEvent {
                    onImagePerspective(oldPerspProg, direction)
                }
                currentView.applyTransformation(progress, anglePerspective(progress), direction)
                if (direction == 1) {
                    currentView.angleX = progress
                } else {
                    currentView.angleY = progress
                }
                logGeneralEvent(this,"user_who_edited_the_image")
                isEditorUsed = true
            }
        }
    }

    /**
     * Undo repeats the same flip on whichever view is current then.
     */
    override fun onImageFlip(direction: Int) {
        when (currentView) {
            is ClipArtTemplate -> {
                undoManager.registerEvent {
                    onImageFlip(direction)
                }
                (currentView as ClipArtTemplate).flipImage(direction)
                logGeneralEvent(this,"user_who_edited_the_image")
                isEditorUsed = true
            }

            is ImageTemplate -> {
                undoManager.registerEvent {
                    onImageFlip(direction)
                }
                (currentView as ImageTemplate).flipImage(direction)
                logGeneralEvent(this,"user_who_edited_the_image")
                isEditorUsed = true
            }
        }
    }

    /**
     * Nudges register no undo step.
     */
    override fun onImageNudge(direction: Int) {
        when (currentView) {
            is ClipArtTemplate -> (currentView as ClipArtTemplate).applyNudge(context, direction)
                .also {
                    logGeneralEvent(this,"user_who_edited_the_image")
                    isEditorUsed = true
                }

            is ImageTemplate -> (currentView as ImageTemplate).applyNudge(context, direction)
                .also {
                    logGeneralEvent(this,"user_who_edited_the_image")
                    isEditorUsed = true
                }
        }
    }

    /**
     * The previous size progress is captured first. For clip art undo calls onImageSize, which
     * records a further step; for image templates it calls changeImageSize on that same view.
     */
    override fun onImageSize(size: Int) {
        when (currentView) {
            is ClipArtTemplate -> {
                val currSize = (currentView as ClipArtTemplate).currentSizeProgress
                undoManager.registerEvent {
                    onImageSize(currSize)
                }
                (currentView as ClipArtTemplate).changeImageSize(size).also {
                    logGeneralEvent(this,"user_who_edited_the_image")
                    isEditorUsed = true
                }
            }

            is ImageTemplate -> {
                val currentView = currentView as ImageTemplate
                val currSize = currentView.currentSizeProgress
                undoManager.registerEvent {
                    currentView.changeImageSize(currSize)
                }
                currentView.changeImageSize(size).also {
                    logGeneralEvent(this,"user_who_edited_the_image")
                    isEditorUsed = true
                }
            }
        }
    }

    /**
     * Scales so the longer side is 1024, keeping the ratio: 3000 x 2000 becomes 1024 x 682 (1024 /
     * 1.5 = 682.67, truncated). Square bitmaps take the else branch; anything within 1024 on both
     * sides is returned as is.
     */
    private fun downSampleBitmapIfNeeded(bitmap: Bitmap): Bitmap {
        val maxDimension = 1024 // Longest side allowed before scaling down
        if (bitmap.width > maxDimension || bitmap.height > maxDimension) {
            val aspectRatio = bitmap.width.toFloat() / bitmap.height.toFloat()
            val newWidth: Int
            val newHeight: Int

            if (bitmap.width > bitmap.height) {
                newWidth = maxDimension
                newHeight = (maxDimension / aspectRatio).toInt()
            } else {
                newHeight = maxDimension
                newWidth = (maxDimension * aspectRatio).toInt()
            }

            return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
        }
        return bitmap
    }

    /**
     * Always starts from the stored source, never the last result, so repeated changes do not
     * build on each other. The work runs on the Default dispatcher and the result is set on the
     * main thread; failures are only logged.
     */
    private fun applyAdjustments(
        originalBitmap: Bitmap?,
        adjustments: ImageAdjustments,
        clipArt: View
    ) {
        originalBitmap?.let {
            lifecycleScope.launch(Dispatchers.Default) {
                try {
                    // Perform down-sampling if necessary
                    val downSampledBitmap = downSampleBitmapIfNeeded(originalBitmap)
                    // Apply all adjustments to the down-sampled bitmap
                    val updatedBitmap = applyAllAdjustments(downSampledBitmap, adjustments)
                    withContext(Dispatchers.Main) {
                        applyAdjustedBitmap(clipArt, updatedBitmap)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    // Function to apply all adjustments at once
    private fun applyAllAdjustments(
        originalBitmap: Bitmap,
        adjustments: ImageAdjustments
    ): Bitmap {
        // Each color row adds warmth times the pixel's alpha and then brightness: at warmth 0.2 an
        // opaque pixel gains 51 in red, 25.5 in green and 12.75 in blue. Contrast scales each
        // color channel.
        val colorMatrix = ColorMatrix(
            floatArrayOf(
                adjustments.contrast, 0f, 0f, adjustments.warmth, adjustments.brightness,
                0f, adjustments.contrast, 0f, adjustments.warmth / 2, adjustments.brightness,
                0f, 0f, adjustments.contrast, adjustments.warmth / 4, adjustments.brightness,
                0f, 0f, 0f, 1f, 0f
            )
        )

        // Apply hue and saturation adjustments
        val hueMatrix = ColorMatrix()
        hueMatrix.setRotate(0, adjustments.hue)

        val saturationMatrix = ColorMatrix()
        saturationMatrix.setSaturation(adjustments.saturation)

        // postConcat applies each matrix after the ones already in it: hue first, then saturation,
        // then the matrix above.
        val finalMatrix = ColorMatrix().apply {
            postConcat(hueMatrix)
            postConcat(saturationMatrix)
            postConcat(colorMatrix)
        }

        // Apply all at once
        return try {
            val updatedBitmap =
                Bitmap.createBitmap(
                    originalBitmap.width,
                    originalBitmap.height,
                    originalBitmap.config
                )
            val canvas = Canvas(updatedBitmap)
            val paint = Paint().apply {
                colorFilter = ColorMatrixColorFilter(finalMatrix)
            }
            canvas.drawBitmap(originalBitmap, 0f, 0f, paint)
            updatedBitmap
        } catch (e: Exception) {
            e.printStackTrace()
            // If drawing fails the input is shown unadjusted.
            originalBitmap
        }
    }

    /**
     * Like the other undoable text callbacks, it records a closure that calls itself with
     * editTextWorking's previous value, then applies the new one to currentEditText, which must be
     * set.
     */
    override fun onTextSize(size: Int) {
        val oldSize = editTextWorking.textSize
        undoManager.registerEvent {
            onTextSize(oldSize)
        }
        editTextWorking.changeTextSize(size, currentEditText!!)
    }

    /**
     * The old bold, italic, underline and strike flags are packed into a TextModel for undo.
     */
    override fun onTextFormat(format: TextModel) {
        val oldFormat = TextModel(
            editTextWorking.oldBold,
            editTextWorking.oldItalic,
            editTextWorking.oldUnderline,
            editTextWorking.oldStrike
        )
        undoManager.registerEvent {
            onTextFormat(oldFormat)
        }
        editTextWorking.textFormat(format, currentEditText!!)
    }

    /**
     * Nudge and line height register no undo step.
     */
    override fun onTextNudge(direction: Int) {
        currentEditText?.let {
            editTextWorking.applyNudge(this, direction, it)
        }
    }

    override fun onTextColor(color: String) {

        val oldColor = editTextWorking.currentColor
        undoManager.registerEvent {
            onTextColor(oldColor)
        }
        editTextWorking.applyTextColor(color, currentEditText!!)
    }

    override fun onTextSpacing(spacing: Int) {
        val oldSpacing = editTextWorking.letterSpacing
        undoManager.registerEvent {
            onTextSpacing(oldSpacing)
        }
        editTextWorking.applyLetterSpacing(spacing, currentEditText!!)
    }

    override fun onLineHeight(progress: Int) {
        editTextWorking.applyLineHeight(progress, currentEditText!!)
    }

    override fun onTextAlignment(direction: Int) {
        val oldDirection = editTextWorking.textAlignmentDirection
        undoManager.registerEvent {
            onTextAlignment(oldDirection)
        }
        editTextWorking.applyTextAlignment(this, direction, currentEditText!!)
    }

    /**
     * After the font is applied the matching EditTextModel keeps the new path for duplication; a
     * null path leaves it unchanged.
     */
    override fun onFontChanged(pathToFont: String?) {
        val oldFont = editTextWorking.oldFont
        undoManager.registerEvent {
            onFontChanged(oldFont)
        }
        editTextWorking.applyFont(pathToFont, currentEditText!!)

        // Find the corresponding EditTextModel and update its font path
        val editTextModel =
            editTextsList.find { it.editText == currentEditText }
        if (pathToFont != null) {
            editTextModel?.let { model ->
                model.fontPath = pathToFont
            }
        }

    }

    /**
     * Only acts when the current view is an image template.
     */
    fun disableImageTemplate() {
        currentView?.let { view ->
            if (view is ImageTemplate) {
                view.disableAll()
                hideImageEditingControls()
            }
        }
    }

    /**
     * When the current view is text, it becomes currentEditText, loses its background and leaves
     * edit mode.
     */
    fun disableEditText() {
        currentView?.let { view ->
            try {
                if (view is EditText) {
                    currentEditText = view
                    currentEditText?.apply {
                        setBackgroundColor(Color.TRANSPARENT)
                    }
                    binding.toolTipLayoutText.hide()
                    hideTextEditorControls()
                    isInEditMode = false
                }
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }
    }

    override fun showTextControls() {
        showTextEditingControls()
    }

    /**
     * Undo calls this callback again with the color held before, registering a further step.
     */
    override fun onColorClick(bgColor: String?) {
        val oldColor = backgroundWorking.oldBgColor
        undoManager.registerEvent {
            onColorClick(oldColor)
        }
        backgroundWorking.applyBGColor(bgColor, binding.backgroundImage)

        logGeneralEvent(this@EditingScreen, "user_who_edited_the_image")
        isEditorUsed = true
    }

    /**
     * Remembers the path for a later reset, then loads it into a new template.
     */
    override fun onViewResolutionFound(path: String?) {
        initialImagePath = path
        loadImageToImageTemplate(path)
    }

    override fun onViewResolutionNotFound() {
        toast(getString(R.string.something_went_wrong))
    }

    /**
     * Returns tab titles and refills fragmentList in the same order, so title i belongs to
     * fragment i. Type 1 gives Colors, My Own for background images and Gradient; types 2 and 3
     * give one My Own tab for non-background images; any other type leaves both empty.
     */
    private fun populateFragmentsList(tabsType: Int): List<String> {
        val tabsList = arrayListOf<String>()
        fragmentList = arrayListOf()

        when (tabsType) {
            1 -> {
                tabsList.add(getString(R.string.colors))
                tabsList.add(getString(R.string.my_own))
                tabsList.add(getString(R.string.gradient))

                fragmentList!!.add(ColorsFragment().apply {
                    initFragmentData(callback = this@EditingScreen)
                })

                fragmentList!!.add(
                    MyOwnFragment().apply {
                        initFragmentData(
                            callback = this@EditingScreen,
                            dimension = "",
                            action = ACTION.REMOVE_BG,
                            initiatedFrom = "2",
                            isBgImage = true
                        )
                    }
                )

                fragmentList!!.add(GradientFragment().apply {
                    initFragmentData(callback = this@EditingScreen)
                })

            }
            2 -> {
                tabsList.add(getString(R.string.my_own))
                fragmentList!!.add(
                    MyOwnFragment().apply {
                        initFragmentData(
                            callback = this@EditingScreen,
                            dimension = "",
                            action = ACTION.REMOVE_BG,
                            initiatedFrom = "2",
                            isBgImage = false
                        )
                    }
                )
            }
            3 -> {
                // Single tab named "My Own"
                tabsList.add(getString(R.string.my_own))
                fragmentList!!.add(
                    MyOwnFragment().apply {
                        initFragmentData(
                            callback = this@EditingScreen,
                            dimension = "",
                            action = ACTION.REMOVE_BG,
                            initiatedFrom = "2",
                            isBgImage = false
                        )
                    }
                )
            }
        }

        return tabsList
    }


    /**
     * Both old colors are read before the new gradient is applied, for the undo closure.
     */
    override fun onGradientClick(color1: String?, color2: String?) {
        val oldColor1 = backgroundWorking.oldStartColor
        val oldColor2 = backgroundWorking.oldEndColor

        undoManager.registerEvent {
            onGradientClick(oldColor1, oldColor2)
        }

        backgroundWorking.applyGradientBg(color1, color2, binding.backgroundImage)


        logGeneralEvent(this@EditingScreen, "user_who_edited_the_image")
        isEditorUsed = true
    }


    /**
     * Moves only the stickerLayout child, which changes drawing order; viewsList is not reordered
     * here.
     */
    override fun onLayerItemMoved(fromPos: Int, toPos: Int) {
        val view = binding.stickerLayout.getChildAt(fromPos)
        binding.stickerLayout.removeView(view)
        binding.stickerLayout.addView(view, toPos)

    }


    /**
     * Yes clears history, background and every canvas view, greys the controls, then rebuilds:
     * template sessions read the JSON again, others reload initialImagePath.
     */
    private fun resetToDefaults() {
        this.createDialog(
            R.layout.reset_to_defaults_dialog,
            R.style.Style_Dialog_Rounded_Corner_85,
            false,
            false
        ) { val dialog = this

            val btnYes = dialog.findViewById<TextView>(R.id.bntYes)
            val btnNo = dialog.findViewById<TextView>(R.id.btnNo)

            btnYes?.setOnClickListener {
                clearUndoRedo()
                binding.backgroundImage.background = null
                binding.backgroundImage.setImageDrawable(null)
                binding.stickerLayout.removeAllViews()
                viewsList.clear()

                // Disable interface after reset
                binding.btnReset.isEnabled = false
                binding.btnReset.setColorTint(false)
                binding.btnUndo.setColorTint(false)
                binding.btnRedo.setColorTint(false)
                if (isFromTemplate) {
                    resetEverything()
                } else {
                    loadImageToImageTemplate(initialImagePath)
                }

                if (dialog.isShowing) dialog.dismiss()
            }

            btnNo?.setOnClickListener {
                if (dialog.isShowing) dialog.dismiss()
            }
        }
    }


    /**
     * Same steps as the toolbar back button, except that the last one opens showBackDialog.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.textEditorBottomOptions.isVisible) {
            binding.mainBottomButtons.show()
            binding.textEditorBottomOptions.hide()
        } else if (binding.imageEditorBottomControls.isVisible) {
            binding.imageEditorBottomControls.hide()
            binding.mainBottomButtons.show()
        } else {
            showBackDialog()
        }
    }

    /**
     * Yes closes an open bottom editor if one is visible, otherwise finishes.
     */
    private fun showBackDialog() {

        this.createDialog(
            R.layout.reset_to_defaults_dialog,
            R.style.Style_Dialog_Rounded_Corner_85,
            isCancelable = false,
        ) {
            val tvAreYouSure = this.findViewById<TextView>(R.id.tvAreYouSure)
            val bntYes = findViewById<TextView>(R.id.bntYes)
            val btnNo = findViewById<TextView>(R.id.btnNo)
            bntYes.setOnClickListener {
                when {
                    binding.textEditorBottomOptions.visibility == View.VISIBLE -> {
                        binding.mainBottomButtons.show()
                        binding.textEditorBottomOptions.hide()
                    }
                    binding.imageEditorBottomControls.visibility == View.VISIBLE -> {
                        binding.imageEditorBottomControls.hide()
                        binding.mainBottomButtons.show()
                    }
                    else -> {
                        finish()
                    }
                }
                if (isShowing) dismiss()
            }
            btnNo.setOnClickListener {
                if (isShowing) dismiss()
            }
            tvAreYouSure.text = getString(R.string.leave_editing)
        }
    }

    /**
     * Sets the ConstraintLayout ratio of the main container, such as "1:1" for a square.
     */
    private fun setMainContainerDimension(dimension: String) {
        val layoutParams = binding.mainImageCl.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.dimensionRatio = dimension
        binding.mainImageCl.layoutParams = layoutParams
    }

    /**
     * Recycles originalBitmap, the clip-art or background source, when the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        originalBitmap?.recycle()
    }

    /**
     * Reads the same extras as receiveIntent and re-reads the template when both path and folder
     * are present.
     */
    private fun resetEverything() {
        binding.toolTipLayoutLogo.hide()
        binding.toolTipLayoutText.hide()
        val go = intent.getStringExtra("JsonFile")
        val templateName = intent.getStringExtra("TemplateCategoryFolder")

        val cutoutImagePath = intent.getStringExtra("CutoutImagePath")
        val clickedFrom = intent.getIntExtra("clickedFrom", 1)
        if(go != null && templateName != null){
            readJsonFile(go, templateName, clickedFrom, cutoutImagePath )
        }

    }

    private fun loadRewardedAd() {}
    /**
     * Makes the reported view current and refreshes what later edits read: currentEditText for
     * text, imageTemplate and originalBitmapImage for image templates, imageSticker and
     * originalBitmap for clip art.
     */
    override fun onCurrentViewFetched(view: View?) {
        currentView = view


        if (currentView is EditText) {
            currentEditText = currentView as EditText?
        }else if(currentView is ImageTemplate){
            imageTemplate = currentView as ImageTemplate
            originalBitmapImage = imageTemplate?.getImageBitmap()
        }else if(currentView is ClipArtTemplate){
            imageSticker = currentView as ClipArtTemplate
            originalBitmap = imageSticker?.getImageBitmap()
        }
    }

    /**
     * Shows a confirmation dialog for deleting a view
     * @param view The view to be deleted
     * 
     * Creates and displays a confirmation dialog when user attempts to delete a view.
     * If user confirms:
     * - Registers the delete event with UndoRedoManager to allow undo
     * - Removes the view from the sticker layout if it is a text, clip art or image
     *   template and the screen is not in save mode
     * - Invalidates the layout to refresh display
     * If user cancels:
     * - Dismisses the dialog
     * Handles IndexOutOfBounds exception that may occur when removing view
     */
    private fun showDeleteDialog(view: View) {
        this.createDialog(
            R.layout.reset_to_defaults_dialog,
            R.style.Style_Dialog_Rounded_Corner_85,
            isCancelable = false,
        ) {
            val tvAreYouSure = this.findViewById<TextView>(R.id.tvAreYouSure)
            val bntYes = findViewById<TextView>(R.id.bntYes)
            val btnNo = findViewById<TextView>(R.id.btnNo)
            tvAreYouSure.text = getString(R.string.delete_sure)
            bntYes.setOnClickListener {
                undoManager.registerEvent { addViewForUndoRedo(view, false, binding.stickerLayout.indexOfChild(view)) }
                try {
                    if (view is EditText || view is ClipArtTemplate || view is ImageTemplate) {
                        if(!isInSaveMode){
                            binding.stickerLayout.removeView(view)
                            viewsList.remove(view)
                            binding.stickerLayout.invalidate()
                        }
                    }
                    if (isShowing) dismiss()
                } catch (indexOutOfBoundsException: IndexOutOfBoundsException) {
                    if (isShowing) dismiss()
                    indexOutOfBoundsException.printStackTrace()
                }
            }
            btnNo.setOnClickListener {
                if (isShowing) dismiss()
            }
        }
    }

    override fun onImageShadow(size: Int) {}

    override fun onImageCrop() {}

    override fun showLogoControls() {

    }
}
