package com.valtelor.eraser.removeBG.editor.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.drawToBitmap
import com.valtelor.eraser.removeBG.editor.adapters.LayersAdapter
import com.valtelor.eraser.removeBG.editor.clipart.ClipArtTemplate
import com.valtelor.eraser.removeBG.editor.clipart.EditTextWorking
import com.valtelor.eraser.removeBG.editor.clipart.ImageTemplate
import com.valtelor.eraser.removeBG.editor.customviews.ImageControlsView
import com.valtelor.eraser.removeBG.editor.customviews.TextControlsView
import com.valtelor.eraser.removeBG.editor.databinding.ActivityEditingScreenBinding
import com.valtelor.eraser.removeBG.editor.interfaces.ColorClickCallback
import com.valtelor.eraser.removeBG.editor.interfaces.CurrentViewCallback
import com.valtelor.eraser.removeBG.editor.interfaces.GradientClickCallback
import com.valtelor.eraser.removeBG.editor.interfaces.ImagesCallback
import com.valtelor.eraser.removeBG.editor.interfaces.ItemClickInterface
import com.valtelor.eraser.removeBG.editor.interfaces.ViewTreeObserverCallback
import com.valtelor.eraser.removeBG.editor.models.EditTextModel
import com.valtelor.eraser.removeBG.editor.models.templates_models.Document
import com.valtelor.eraser.removeBG.editor.models.templates_models.Label
import com.valtelor.eraser.removeBG.editor.models.templates_models.Rect
import com.valtelor.eraser.removeBG.editor.utils.IMAGE_TEMPLATE_HEIGHT
import com.valtelor.eraser.removeBG.editor.utils.IMAGE_TEMPLATE_WIDTH
import com.valtelor.eraser.removeBG.editor.utils.MoveViewTouchListener
import com.valtelor.eraser.removeBG.editor.utils.Preferences
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import kotlin.math.roundToInt

class EditingScreen : AppCompatActivity(), ImagesCallback, ItemClickInterface,
    ClipArtTemplate.TemplateCallBacks, ImageTemplate.TemplateCallBacks,
    ImageControlsView.ImageControlCallbacks,
    TextControlsView.TextControlsCallbacks,
    MoveViewTouchListener.EditTextCallBacks, ColorClickCallback, ViewTreeObserverCallback,
    GradientClickCallback, LayersAdapter.LayersInterface, CurrentViewCallback {

    lateinit var binding: ActivityEditingScreenBinding
    private val editTextWorking = EditTextWorking()
    private lateinit var viewsList: ArrayList<View>
    private var imageViewsTemps: ArrayList<ImageTemplate>? = null
    private var currentView: View? = null
    private var currentEditText: EditText? = null
    var imageTemplate: ImageTemplate? = null
    private var screenFactorValues = 0.0
    private var defaultScreenWidth = 0
    private var defaultScreenHeight = 0
    private var fullJsonDocumentObject: Document? = null
    var originalBitmap: Bitmap? = null
    private var editingWindowWidth = 0f
    private var editingWindowHeight = 0f
    var dimension: String? = null
    var isFirstTime = true

    // Applies the template's aspect ratio to the editing view, then loads the template once it is laid out
    private fun screenCalculations(
        heightMainRect: Int,
        widthMainRect: Int,
        templateCategoryFolder: String?,
        clickedFrom: Int,
        cutoutImagePath: String?,
    ) {
        // Template height over width, such as 900/600 = 1.5, so ratioString is "1:1.5", read as
        // width:height. widthMainRect must be nonzero for the ratio to be finite.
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
                    // Global layout fires on every layout pass, so the listener removes itself
                    // first. The template then loads once instead of stacking views on each
                    // relayout.
                    binding.mainEditingView.viewTreeObserver?.removeOnGlobalLayoutListener(
                        this
                    )
                    // These are read only after the new dimension ratio has been laid out, so they
                    // are the real on-screen size of the editing view.
                    defaultScreenWidth = binding.mainEditingView.width
                    defaultScreenHeight = binding.mainEditingView.height
                    // Scale from template units to pixels. For example, a 540-wide template in a
                    // 1080 px view gives 2.0. Every rect, position and point size below is
                    // multiplied by it.
                    screenFactorValues =
                        (defaultScreenWidth / widthMainRect.toDouble())
                    dimension = "$defaultScreenWidth:$defaultScreenHeight"
                    // Published to shared top-level values so other template code sizes itself to
                    // the same editing area.
                    IMAGE_TEMPLATE_WIDTH = defaultScreenWidth
                    IMAGE_TEMPLATE_HEIGHT = defaultScreenHeight
                    // The order is images, then texts, then background, then snapshot. The texts
                    // are posted and the images load through Glide, so both can add their views
                    // after the snapshot is drawn.
                    loadImageAssets(
                        fullJsonDocumentObject,
                        templateCategoryFolder,
                        clickedFrom,
                        cutoutImagePath
                    )
                    textsFromJson()
                    bgColorFromJson()
                    // The view is already laid out inside onGlobalLayout, so it has a size to
                    // draw.
                    val bitmap = binding.containerBackgroundImage.drawToBitmap()
                    initTextControlsView(bitmap)
                }
            })
        }
    }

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
                val fontname: String = label[i].fontDescription.get_name()
                var rotationAngle = 0F
                // Rotation stays 0 unless the label carries runtime attributes.
                if (label[i].userDefinedRuntimeAttributes != null) {
                    rotationAngle =
                        label[i].userDefinedRuntimeAttributes.userDefinedRuntimeAttribute.real.get_value()
                            .toFloat()
                }
                val mFontsFolder = getExternalFilesDir("Fonts")
                // A font file that is absent or unreadable throws here. missingFont then stays
                // null and that null is passed on to addNewTextTemp.
                try {
                    missingFont = Typeface.createFromFile(
                        File(
                            "$mFontsFolder/${label[i].fontDescription.get_name()}" + ".ttf"
                        )
                    )
                } catch (e: RuntimeException) {
                    Log.d("EditingScreenTag", "RuntimeException: ${e.message}")
                    Log.d("EditingScreenTag", "missingFont: ${label[i].fontDescription.get_name()}")
                }

                // Components are stored as fractions from 0 to 1. For example, 0.5 becomes 127.5
                // and rounds to 128.
                val textColor = Color.rgb(
                    (255f * label[i].color.get_red().toFloat()).roundToInt(),
                    (255f * label[i].color.get_green().toFloat()).roundToInt(),
                    (255f * label[i].color.get_blue().toFloat()).roundToInt()
                )
                val width = rectData.get_width().toFloat()
                val height = rectData.get_height().toFloat()
                // These are the template rect size in pixels. The Int copies below keep the
                // unscaled template values.
                val wFloat = (width * screenFactorValues).toFloat()
                val hFloat = (height * screenFactorValues).toFloat()
                val widthText = rectData.get_width().toInt()
                val heightText = rectData.get_height().toInt()
                // The text view is built on a later main-thread pass. Each runnable captures its
                // own label index and rect.
                binding.imageCard.post(Runnable {
                    val wRation =
                        editingWindowWidth / fullJsonDocumentObject!!.objects.view.rect.get_width()
                            .toFloat()
                    val hRation =
                        editingWindowHeight / fullJsonDocumentObject!!.objects.view.rect.get_height()
                            .toFloat()
                    val params = RelativeLayout
                        .LayoutParams(wFloat.roundToInt(), hFloat.roundToInt())
                    val imX: Float = (rectData.get_x().toFloat()
                            .times(screenFactorValues)).toFloat()
                    val imY: Float = (rectData.get_y().toFloat()
                            .times(screenFactorValues)).toFloat()
                    val pointSize: Float =
                        (label[i].fontDescription.get_pointSize().toFloat()
                            .times(screenFactorValues)).toFloat()
                    // "center", "left" and "right" are matched without regard to case. Any other
                    // value gets centered text with start gravity.
                    val gravity: Int
                    val alignment: Int
                    if (label[i].get_textAlignment()
                            .equals("center", ignoreCase = true)
                    ) {
                        gravity = Gravity.CENTER
                        alignment = View.TEXT_ALIGNMENT_CENTER
                    } else if (label[i].get_textAlignment().equals("left", ignoreCase = true)) {
                        alignment = View.TEXT_ALIGNMENT_VIEW_START
                        gravity = Gravity.START
                    } else if (label[i].get_textAlignment()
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
                        label[i].get_text(),
                        pointSize,
                        imX,
                        imY,
                        alignment,
                        gravity,
                        wFloat.roundToInt(),
                        wFloat.roundToInt(),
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

    private fun bgColorFromJson() {
        try {
            // Fractions are scaled to 0 to 255. Color.rgb always sets alpha to 0xFF.
            val colorInt = Color.rgb(
                (255f * fullJsonDocumentObject?.objects?.view?.color?.get_red()!!.toFloat()).roundToInt(),
                (255f * fullJsonDocumentObject!!.objects.view.color.get_green()
                    .toFloat()).roundToInt(),
                (255f * fullJsonDocumentObject!!.objects.view.color.get_blue()
                    .toFloat()).roundToInt()
            )
            Log.d("EditingScreenTag", "bgColorFromJson: ${Integer.toHexString(colorInt)}")
            // The hex string of an opaque color is always 8 digits, such as "ff0080ff". Dropping
            // the first two leaves "0080ff" for parseColor.
            val color: String = Integer.toHexString(colorInt).substring(2)
            binding.backgroundImage.scaleType = ImageView.ScaleType.FIT_XY
            binding.backgroundImage.setBackgroundColor(Color.parseColor("#$color"))
            // Snapshot of the background after its color has been applied.
            originalBitmap = binding.containerBackgroundImage
                .drawToBitmap(Bitmap.Config.ARGB_8888)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadImageAssets(
        fullJsonDocumentObject: Document?,
        categoryFolder: String?,
        clickedFrom: Int,
        cutoutImagePath: String?,
    ) {
        imageViewsTemps = ArrayList()
        // Asset images are looked up as <image name>.png in this category's assets folder.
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
        // This clears stickers from any earlier load before new templates are added. On the UI
        // thread runOnUiThread runs at once, so this finishes before the loop.
        runOnUiThread {
            binding.stickerLayout.removeAllViews()
        }
        if (imageView != null) {
            // size is non-null here because imageView was checked just above.
            for (i in 0 until size!!) {
                var parsedImageWidth: Double
                var parsedImageHeight: Double
                parsedImageWidth = imageView[i].rect.get_width().toDouble()
                parsedImageHeight = imageView[i].rect.get_height().toDouble()
                // Converts the template rect to pixels with the factor set in screenCalculations.
                parsedImageWidth *= screenFactorValues
                parsedImageHeight *= screenFactorValues
                val imageURL: String?
                imageURL = if (clickedFrom == 2) {
                    if (imageView[i].get_image().contains("_imgr")){
                        cutoutImagePath
                    } else {
                        "${folder.absolutePath}/${imageView[i].get_image()}.png"
                    }
                } else {
                    "${folder.absolutePath}/${imageView[i].get_image()}.png"
                }
                // Each image is built in the Glide callback, which may run after this loop has
                // moved on. It uses the sizes and index captured for this iteration.
                runOnUiThread(Runnable {
                    Glide.with(this@EditingScreen)
                        .asBitmap()
                        .load(imageURL)
                        .into(object : CustomTarget<Bitmap?>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap?>?
                            ) {
                                try {
                                    // imageTemplate always ends up holding the most recently
                                    // delivered image. Earlier ones stay only as children of
                                    // stickerLayout.
                                    imageTemplate =
                                        ImageTemplate(
                                            this@EditingScreen,
                                            imageURL,
                                            resource,
                                            parsedImageWidth,
                                            parsedImageHeight,
                                            imageView[i].get_image(),
                                            this@EditingScreen
                                        )
                                    imageTemplate!!.setTemplateListener(this@EditingScreen)
                                    binding.stickerLayout.addView(imageTemplate)
                                    imageTemplate!!.setEditMode(true)
                                    // This is set again for every image. It always returns true,
                                    // so stickerLayout consumes every touch that reaches this
                                    // listener.
                                    binding.stickerLayout.setOnTouchListener(object :
                                        View.OnTouchListener {
                                        @SuppressLint("ClickableViewAccessibility")
                                        override fun onTouch(
                                            view: View,
                                            event: MotionEvent,
                                        ): Boolean {
                                            if (event.action == MotionEvent.ACTION_DOWN) {
                                                Log.d("EditingScreenTag", "onTouch: ClipArt")
                                            }
                                            return true
                                        }
                                    })
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    Log.d("EditingScreenTag", "loadImageAssets: $e")
                                }
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
                })
                // This acts on whatever imageTemplate holds once into() returns. A load that is
                // still pending has not assigned it yet.
                imageTemplate?.disableAll()
                // Images whose name contains "_fixed" are frozen as well as disabled.
                if (imageView[i].get_image().contains("_fixed")) {
                    imageTemplate?.setFreezeAndDisable(true)
                }
            }
            // This is cleared only when the document defines an image list.
            isFirstTime = false
        }
    }
}
