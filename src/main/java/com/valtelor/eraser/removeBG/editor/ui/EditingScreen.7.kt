package com.valtelor.eraser.removeBG.editor.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.adapters.LayersAdapter
import com.valtelor.eraser.removeBG.editor.adsmanager.AdUtils
import com.valtelor.eraser.removeBG.editor.clipart.ClipArtTemplate
import com.valtelor.eraser.removeBG.editor.clipart.ImageTemplate
import com.valtelor.eraser.removeBG.editor.customviews.ImageControlsView
import com.valtelor.eraser.removeBG.editor.customviews.TextControlsView
import com.valtelor.eraser.removeBG.editor.databinding.ActivityEditingScreenBinding
import com.valtelor.eraser.removeBG.editor.enums.ACTION
import com.valtelor.eraser.removeBG.editor.interfaces.ColorClickCallback
import com.valtelor.eraser.removeBG.editor.interfaces.CurrentViewCallback
import com.valtelor.eraser.removeBG.editor.interfaces.GradientClickCallback
import com.valtelor.eraser.removeBG.editor.interfaces.ImagesCallback
import com.valtelor.eraser.removeBG.editor.interfaces.ItemClickInterface
import com.valtelor.eraser.removeBG.editor.interfaces.ViewTreeObserverCallback
import com.valtelor.eraser.removeBG.editor.models.GradientModel
import com.valtelor.eraser.removeBG.editor.models.ImageTemplateModel
import com.valtelor.eraser.removeBG.editor.models.ItemImageSticker
import com.valtelor.eraser.removeBG.editor.models.templates_models.ImageView
import com.valtelor.eraser.removeBG.editor.payments.inAppNonPremium.GoogleBilling
import com.valtelor.eraser.removeBG.editor.utils.ImageAction
import com.valtelor.eraser.removeBG.editor.utils.MoveViewTouchListener
import com.valtelor.eraser.removeBG.editor.utils.SvgDialog
import com.valtelor.eraser.removeBG.editor.utils.hide
import com.valtelor.eraser.removeBG.editor.utils.scaleDownBitmapFromUri
import com.valtelor.eraser.removeBG.editor.utils.statusBarAndNavBarColourChanger
import com.valtelor.eraser.removeBG.editor.utils.toast
import com.bumptech.glide.Glide
import com.intuit.sdp.R as SdpR
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditingScreen : AppCompatActivity(), ImagesCallback, ItemClickInterface, ClipArtTemplate.TemplateCallBacks,
    ImageTemplate.TemplateCallBacks, ImageControlsView.ImageControlCallbacks, TextControlsView.TextControlsCallbacks,
    MoveViewTouchListener.EditTextCallBacks, ColorClickCallback, ViewTreeObserverCallback, GradientClickCallback,
    LayersAdapter.LayersInterface, CurrentViewCallback {

    var dimension: String? = null
    var isFromTemplate = false
    var isFirstTime = false
    lateinit var itemImageSticker: ItemImageSticker
    lateinit var itemImageTemplate: ImageTemplateModel
    private var currentView: View? = null
    private lateinit var viewsList: ArrayList<View>
    private lateinit var gradientList: ArrayList<GradientModel>
    private lateinit var svgDialog: SvgDialog
    private lateinit var toolTipLayoutLogo: RelativeLayout
    private lateinit var toolTipLayoutText: RelativeLayout
    private var screenFactorValues = 0.0
    private var imageTemplate: ImageTemplate? = null
    private var originalBitmapImage: Bitmap? = null

    lateinit var binding: ActivityEditingScreenBinding

    private fun receiveIntent() {
        val isFromTemplate = intent.getBooleanExtra("IsFromTemplate", false)
        val jsonPath = intent.getStringExtra("JsonFile")
        val categoryFolder = intent.getStringExtra("TemplateCategoryFolder")
        val cutoutImagePath = intent.getStringExtra("CutoutImagePath")
        val clickedFrom = intent.getIntExtra("clickedFrom", 1)

        this.isFromTemplate = isFromTemplate

        // A template request that lacks either the JSON path or the category folder loads nothing
        // and shows no message.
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
            // A missing or unrecognised IMAGE_ACTION extra only shows a toast, and the container
            // dimension is left unset.
            when (val imageAction =
                intent.getSerializableExtra("IMAGE_ACTION") as? ImageAction) {
                is ImageAction.UseOriginal -> {
                    // Original images always get a square 1:1 container, whatever ratio they have.
                    setMainContainerDimension("1:1")
                    useOriginalImage(imageAction.imagePath)
                }

                is ImageAction.RemoveBackground -> {
                    // The dimension is stored only for background-removed images; it stays null on
                    // the other paths.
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

    private fun setImageCardMargin() {
        // Only the horizontal margins change, and they are set to 20sdp each. Reassigning
        // layoutParams makes the change take effect.
        val layoutParams = binding.imageCard.layoutParams as RelativeLayout.LayoutParams
        val margin = resources.getDimensionPixelSize(SdpR.dimen._20sdp)
        layoutParams.rightMargin = margin
        layoutParams.leftMargin = margin
        binding.imageCard.layoutParams = layoutParams
    }

    private fun useRemovedBgImage(imagePath: String? = null, action: ACTION) {
        // A null path skips everything, including the background change.
        imagePath?.let {
            calcContainerResolution(this, it)
            // decodeFile returns null for an unreadable file, and that null is handed to the text
            // controls as is.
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

    private fun setBackgroundImageColor(hexColor: String?) {
        // The gradient drawable is fetched even when a solid colour is used. The cast fails if the
        // resource is not a gradient shape.
        val drawable = ContextCompat.getDrawable(
            context,
            R.drawable.gradient_bg
        ) as GradientDrawable
        // A null colour selects the gradient background. Color.parseColor throws on a malformed
        // string, so only well-formed hex values are passed here.
        if (hexColor != null) {
            val color = Color.parseColor(hexColor)
            val olorDrawable = ColorDrawable(color)
            binding.backgroundImage.setImageDrawable(olorDrawable)
        } else {
            binding.backgroundImage.setImageDrawable(drawable)
        }
    }

    private fun useOriginalImage(imagePath: String? = null) {
        imagePath?.let {
            calcContainerResolution(this, it)
            lifecycleScope.launch(Dispatchers.IO) {
                // The image is decoded as a Uri and scaled to at most 1000 by 1000 on the IO
                // dispatcher. If decoding fails, the text controls are not initialised at all.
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

    private fun placeImageTemplate(
        imageWidth: Ref.DoubleRef,
        imageHeight: Ref.DoubleRef,
        imagePath: String,
        imageViewList: List<ImageView>,
        imageViewPosition: Int
    ) {
        imageTemplate =
            ImageTemplate(
                this, imageWidth.element.toInt(),
                imageHeight.element.toInt(), this
            ).apply {
                currentView = this
                // Template rect coordinates are scaled by screenFactorValues into container
                // pixels; for example _x = 200 with a factor of 0.5 puts the view at x = 100.
                // While the factor is still 0.0, every template lands at the origin.
                x = (imageViewList[imageViewPosition].rect._x.toFloat() * screenFactorValues).toFloat()
                y = (imageViewList[imageViewPosition].rect._y.toFloat() * screenFactorValues).toFloat()
                // The view must be added before indexOfChild below runs; otherwise the undo
                // position would be -1.
                binding.stickerLayout.addView(this)
            }
        imageTemplate?.imagePath = imagePath
        viewsList.add(imageTemplate as View)
        // No undo entry is recorded while isFirstTime is true. A failure here is logged and
        // swallowed so the image still loads.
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
        // The loaded bitmap is used three times: once by the template's own image state, once as
        // its displayed image, and once kept as originalBitmapImage. A null result is passed
        // through unchanged.
        val originalBitmap: Bitmap? = imageTemplate?.loadBitmap(this, imagePath)
        imageTemplate?.loadImage(originalBitmap)
        imageTemplate?.setImageBitmap(originalBitmap)
        originalBitmapImage = originalBitmap
    }

    private fun init() {
        // The lists are created here before any callback can add to them; the ad and watermark
        // setup comes after.
        AdUtils.setShowOpenAdsOrNot(false)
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
        // The watermark icon shows only for non-subscribers while the remote show_reward_ad flag
        // is on.
        if (isProUser || !isNeedToWatch) {
            binding.watermarkIcon.hide()
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // The watermark itself is hidden on every resume. The icon is hidden again in case a
            // purchase finished while the screen was paused.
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
        lifecycleScope.launch(Dispatchers.IO) {
            // Waits for the image card to be laid out before its size is reported
            binding.imageCard.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The listener removes itself first, so the size is reported only once,
                        // for the first completed layout.
                        binding.imageCard.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        viewTreeObserverCallback.onViewTreeObserverCallback(
                            binding.imageCard.width,
                            binding.imageCard.height,
                            imagePath
                        )
                    }
                }
            )
        }
    }

    private fun initImageControlsView() {
        findViewById<ImageControlsView>(R.id.imageEditorBottomControls).setControlsCallback(
            this
        )
    }

    internal fun initTextControlsView(bitmap: Bitmap?) {
        val view = findViewById<TextControlsView>(R.id.textEditorBottomOptions)
        view.setControlsCallback(this)
        view.setBitmap(bitmap)
    }

    /**
     * Each entry is a start and end hex colour. The list is only appended to, so a second call
     * duplicates all 24 pairs.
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
}
