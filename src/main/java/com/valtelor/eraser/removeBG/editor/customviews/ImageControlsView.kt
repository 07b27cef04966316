/*
 * Builds the bottom control bar for an image layer and turns its taps into image edits. An
 * ImageControlsAdapter lists the controls. Tapping one either asks the host to replace the image
 * or opens a bottom sheet that shows only that control's container and wires its widgets. Each
 * wiring function reads starting values from EditingScreen.currentView when it is a
 * ClipArtTemplate or ImageTemplate. It then forwards every change through ImageControlCallbacks.
 * The host must call setControlsCallback for any change to reach it. Adjustment and perspective
 * values are cached in public fields, so one seekbar can switch between several properties.
 */
package com.valtelor.eraser.removeBG.editor.customviews

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.adapters.FiltersAdapter
import com.valtelor.eraser.removeBG.editor.adapters.ImageControlsAdapter
import com.valtelor.eraser.removeBG.editor.clipart.ClipArtTemplate
import com.valtelor.eraser.removeBG.editor.clipart.ImageTemplate
import com.valtelor.eraser.removeBG.editor.databinding.ImageControlsLayoutBinding
import com.valtelor.eraser.removeBG.editor.models.ControlsModel
import com.valtelor.eraser.removeBG.editor.ui.EditingScreen
import com.valtelor.eraser.removeBG.editor.utils.changeCardColorTint
import com.valtelor.eraser.removeBG.editor.utils.createSheet
import com.valtelor.eraser.removeBG.editor.utils.logGeneralEvent
import com.valtelor.eraser.removeBG.editor.utils.selectText

class ImageControlsView @JvmOverloads constructor(
    private val contexts: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(contexts, attrs, defStyleAttr), ImageControlsAdapter.BottomControlsAdapter,
    FiltersAdapter.FilterClickInterface {
    /**
     * Receives every control change; it stays null until setControlsCallback runs, and each call
     * site uses a safe call, so events before then are silently dropped.
     */
    private var controlCallback: ImageControlCallbacks? = null

    /**
     * Integer codes used with this contract: nudge sends 1 up, 2 left, 3 down, 4 right; flip and
     * perspective direction send 1 for vertical and 2 for horizontal.
     */
    interface ImageControlCallbacks {
        fun onImageNudge(direction: Int)
        fun onImageReflection(progress: Int)
        fun onImageShadow(size: Int)
        fun onImageCrop()
        /**
         * The only caller here, onImageControlItemClick, ignores the returned Bitmap.
         */
        fun onReplaceImage():Bitmap?
        fun onImagePerspective(progress: Int, direction: Int)
        /**
         * type is one of the literals "Contrast", "Brightness", "Hue", "Saturation" or "Warmth"
         * set in imageAdjustmentsFunction.
         */
        fun onImageAdjustment(value: Int, type: String)
        fun onImageFlip(direction: Int)
        fun onImageOpacity(opacity: Int)
        fun onImageSize(size: Int)
        /**
         * position is the FiltersAdapter item position, passed through unchanged by onItemClick.
         */
        fun onImageFilter(position: Int)
        /**
         * Invoked when an opacity drag starts, after the pre-drag opacity has been written onto
         * the template.
         */
        fun registerEvent()
    }

    fun setControlsCallback(callback: ImageControlCallbacks) {
        controlCallback = callback
    }


    private val TAG = "ImageControlsViewTag"
    /**
     * These defaults only hold until a sheet reloads the values from the current template. After
     * that the seekbar listeners keep each field equal to its last slider value, so switching tabs
     * can restore it.
     */
    var currentBrightness: Int = 50
    var currentWarmth: Int = 50
    var currentContrast: Int = 0
    var currentSaturation: Int = 50
    var currentHue: Int = 50
    var currentVerticalPerspective: Int = 50
    var currentHorizontalPerspective: Int = 50
    private lateinit var binding: ImageControlsLayoutBinding

    init {
        // Inflation must run first, because binding is lateinit and the adapter setup reads
        // binding.rvImageEditorBottomControls.
        inflateLayout()
        initImageBottomControlsAdapter()


    }

    /**
     * The list order is the display order of the bottom menu entries.
     */
    private fun initImageBottomControlsAdapter() {
        val imageControls = ArrayList<ControlsModel>()
        imageControls.add(
            ControlsModel(
                contexts.getString(R.string.opacity),
                R.drawable.icon_image_opacity
            )
        )
        imageControls.add(
            ControlsModel(
                contexts.getString(R.string.adjust),
                R.drawable.icon_image_adjust
            )
        )
        imageControls.add(
            ControlsModel(
                contexts.getString(R.string.size),
                R.drawable.image_resize_icon
            )
        )
        imageControls.add(
            ControlsModel(
                contexts.getString(R.string.perspective),
                R.drawable.icon_image_perspective
            )
        )

        imageControls.add(
            ControlsModel(
                contexts.getString(R.string.flip),
                R.drawable.icon_image_flip
            )
        )
        imageControls.add(
            ControlsModel(
                contexts.getString(R.string.nudge),
                R.drawable.text_nudge_icon

            )
        )
        imageControls.add(ControlsModel(contexts.getString(R.string.image_filters), R.drawable.icon_image_filter))




        // The adapter receives this view as its BottomControlsAdapter listener, so item taps
        // arrive in onImageControlItemClick.
        val adapter = ImageControlsAdapter(imageControls, this)

        binding.rvImageEditorBottomControls.adapter = adapter
    }

    private fun inflateLayout() {
        val inflater =
            contexts.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the inflated views become children of this ConstraintLayout
        // rather than being returned detached.
        binding = ImageControlsLayoutBinding.inflate(inflater, this, true)
    }

    /**
     * Opens a non-cancelable bottom sheet whose single layout holds every control container.
     * viewType decides which containers stay visible and which wiring function runs.
     */
    private fun imageControlsSheet(ctx: Context, viewType: String) {
        ctx.createSheet(
            layoutRes = (R.layout.image_editing_controls_sheet),
            style = R.style.AppBottomSheetDialogTheme,
            isCancelable = false,

            ) {

            // Inside this block the receiver is the sheet, so lookups search the sheet's layout.
            // Every result is nullable, and a missing id just leaves that control unwired.
            val sheetExpander: CardView? = findViewById(R.id.sheetExpander)

            val containerImageReflection: LinearLayout? =
                findViewById(R.id.containerImageReflection)
            val containerImageOpacity: LinearLayout? =
                findViewById(R.id.containerImageOpacity)
            val containerImageNudge: LinearLayout? =
                findViewById(R.id.containerImageNudge)
            val containerImageFlip: LinearLayout? =
                findViewById(R.id.containerImageFlip)
            val containerImageFilters: LinearLayout? =
                findViewById(R.id.containerImageFilters)
            val containerImageSize: LinearLayout? =
                findViewById(R.id.containerImageSize)
            val containerImageAdjustment: LinearLayout? =
                findViewById(R.id.containerImageAdjustments)
            val containerImagePerspective: LinearLayout? =
                findViewById(R.id.containerImagePerspective)

            val opacitySeekbar: SeekBar? = findViewById(R.id.opacitySeekbar)
            val tvOpacityProgress: TextView? =
                findViewById(R.id.tvOpacityProgress)

            val imageNudgeLayout: ConstraintLayout? =
                findViewById(R.id.imageNudgeLayout)

            val flipVertical: LinearLayout? = findViewById(R.id.flipVertical)
            val cardFlipVertical: CardView? =
                findViewById(R.id.cardFlipVertical)
            val cardFlipHorizontal: CardView? =
                findViewById(R.id.cardFlipHorizontal)
            val flipHorizontal: LinearLayout? =
                findViewById(R.id.flipHorizontal)

            val viewGroup: LinearLayout? = findViewById(R.id.adjustmentViewGroup)
            val adjustmentSeekbar: SeekBar? = findViewById(R.id.adjustmentSeekbar)

            val verticalPerspectiveLayout: LinearLayout? =
                findViewById(R.id.verticalPerspective)
            val horizontalPerspectiveLayout: LinearLayout? =
                findViewById(R.id.horizontalPerspective)

            val perspectiveSeekbar: SeekBar? =
                findViewById(R.id.perspectiveSeekbar)

            val reflectionSeekbar: SeekBar? =
                findViewById(R.id.reflectionSeekbar)
            val tvReflectionProgress: TextView? =
                findViewById(R.id.tvReflectionProgress)

            //Controls Listeners
            sheetExpander?.setOnClickListener {
                // The sheet is not cancelable, so a tap on this card is how the shown code closes
                // it.
                if (this.isShowing) {
                    this.dismiss()
                }
            }

            // Pairs each control-type string with the container that belongs to it.
            val viewMappings = mapOf(
                contexts.getString(R.string.image_reflection) to containerImageReflection,
                contexts.getString(R.string.image_opacity) to containerImageOpacity,
                contexts.getString(R.string.image_nudge) to containerImageNudge,
                contexts.getString(R.string.image_flip) to containerImageFlip,
                contexts.getString(R.string.image_filters) to containerImageFilters,
                contexts.getString(R.string.image_adjust) to containerImageAdjustment,
                contexts.getString(R.string.image_perspective) to containerImagePerspective,
                contexts.getString(R.string.image_size) to containerImageSize
            )

            for ((identifier, view) in viewMappings) {
                // Visibility uses substring containment, not equality: a container is shown when
                // its mapped string contains viewType, and every other container is set to GONE.
                view?.visibility = if (identifier.contains(viewType)) View.VISIBLE else View.GONE
            }

            // Listener wiring uses exact equality, so a branch runs only when viewType equals one
            // of these strings.
            if (viewType == contexts.getString(R.string.image_opacity)) {
                logGeneralEvent(contexts, "image_opacity_btn_clicked")
                imageOpacitySeekbar(opacitySeekbar, tvOpacityProgress)
            }
            else if (viewType == contexts.getString(R.string.image_filters)) {
                filtersFunction(containerImageFilters)

            }
            else if (viewType == contexts.getString(R.string.image_adjust)) {
                logGeneralEvent(contexts, "image_adjust_btn_clicked")
                imageAdjustmentsFunction(viewGroup, adjustmentSeekbar)
            }
            else if (viewType == contexts.getString(R.string.image_perspective)) {
                logGeneralEvent(contexts, "image_perspective_btn_clicked")
                imagePerspective(  verticalPerspectiveLayout,
                    horizontalPerspectiveLayout,perspectiveSeekbar)
            }
            else if (viewType == contexts.getString(R.string.image_flip)) {
                logGeneralEvent(contexts, "image_flip_btn_clicked")
                flipFunction(
                    flipVertical,
                    flipHorizontal,
                    cardFlipVertical,
                    cardFlipHorizontal
                )
            }
            else if (viewType == contexts.getString(R.string.image_nudge)) {
                logGeneralEvent(contexts, "image_nudge_btn_clicked")
                imageNudgeButtons(imageNudgeLayout)
            }
            else if (viewType == contexts.getString(R.string.image_size)) {
               imageSizeFunction(containerImageSize)
            }


        }
    }



    /**
     * Seeds the size slider from the template's currentSizeProgress, then forwards each progress
     * change to onImageSize.
     */
    private fun imageSizeFunction(containerImageSize: LinearLayout?) {

        val sizeSeekbar: SeekBar? =
            containerImageSize?.findViewById(R.id.imageSizeSeekbar)
        val increase: ImageView? =
            containerImageSize?.findViewById(R.id.btnImageSizeIncrease)
        val decrease: ImageView? =
            containerImageSize?.findViewById(R.id.btnImageSizeDecrease)

        val currentView= (contexts as EditingScreen).currentView

        // SeekBar clamps progress to its range, so +1 at the maximum, or -1 at the minimum, leaves
        // the value unchanged.
        increase?.setOnClickListener {
            sizeSeekbar?.let {
                it.progress += 1
                controlCallback?.onImageSize(it.progress)
            }
        }
        decrease?.setOnClickListener {
            sizeSeekbar?.let {
                it.progress -= 1
                controlCallback?.onImageSize(it.progress)
            }
        }
        // The seed is applied before the listener is attached below, so opening the sheet does not
        // report the current size back to the host.
        if (currentView is ClipArtTemplate){
            sizeSeekbar?.progress= currentView.currentSizeProgress
        }
        else if (currentView is ImageTemplate){
            sizeSeekbar?.progress= currentView.currentSizeProgress
        }

        sizeSeekbar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                controlCallback?.onImageSize(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })
    }

    private fun imageReflection(reflectionSeekbar: SeekBar?, tvReflectionProgress: TextView?) {
        reflectionSeekbar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.progress?.let {
                    tvReflectionProgress?.text = it.toString()
                    controlCallback?.onImageReflection(it)
                }

            }
        })
    }

    /**
     * Vertical and horizontal perspective share one seekbar. selectedPerspective (1 vertical, 2
     * horizontal, starting at 1) decides which field a move updates, and it is sent to the host as
     * the direction.
     */
    private fun imagePerspective(
        verticalPerspectiveLayout: LinearLayout?,
        horizontalPerspectiveLayout: LinearLayout?,
        perspectiveSeekbar: SeekBar?,

    ) {

        val cardVertical:CardView? = verticalPerspectiveLayout?.findViewById(R.id.cardVertPerspective)
        val cardHorizontal:CardView? = horizontalPerspectiveLayout?.findViewById(R.id.cardHorizPerspective)
        var selectedPerspective = 1
        // Get a reference to currentView
        val currentView = (contexts as EditingScreen).currentView
        // angleX seeds the vertical value and angleY the horizontal one.
        if (currentView is ClipArtTemplate) {
            currentVerticalPerspective = currentView.angleX
            currentHorizontalPerspective = currentView.angleY

        } else if (currentView is ImageTemplate) {
            currentVerticalPerspective= currentView.angleX
            currentHorizontalPerspective = currentView.angleY
        }



        verticalPerspectiveLayout?.setOnClickListener {
            // Order matters here. The direction switches before progress is reassigned, so if the
            // value differs, the resulting onProgressChanged stores it in the right field and
            // re-sends it. For example, with vertical 30 and horizontal 70, tapping horizontal
            // sets 2, then progress 70, which calls onImagePerspective(70, 2).
            selectedPerspective=1
            changeCardColorTint(cardVertical, contexts,cardHorizontal )
            perspectiveSeekbar?.progress= currentVerticalPerspective

        }
        horizontalPerspectiveLayout?.setOnClickListener {
            selectedPerspective=2
            changeCardColorTint(cardHorizontal, contexts,cardVertical )
            perspectiveSeekbar?.progress= currentHorizontalPerspective

        }
        // The progress is set before the listener exists, so opening the sheet emits no
        // perspective change.
        perspectiveSeekbar?.progress=currentVerticalPerspective
        perspectiveSeekbar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

                when (selectedPerspective) {
                    1 ->  currentVerticalPerspective= progress
                    2 ->  currentHorizontalPerspective = progress
                }


                controlCallback?.onImagePerspective(progress, selectedPerspective)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Logged once per drag at touch start, not on every progress step.
                logGeneralEvent(contexts, "image_perspective_changed")
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {


            }
        })

    }

    /**
     * Five adjustments share one seekbar. adjustment names the active one and starts as
     * "Contrast", which matches the seekbar seed below.
     */
    private fun imageAdjustmentsFunction(
        viewGroup: LinearLayout?,
        adjustmentSeekbar: SeekBar?
    ) {
        //for default value
        val currentView = (contexts as EditingScreen).currentView

        // For the default value
        if (currentView is ClipArtTemplate) {
            // All five values are reloaded from the template each time the sheet opens, so the
            // fields reflect the layer now selected rather than the one edited before.
            currentContrast = currentView.contrast

            currentBrightness = currentView.brightness
            currentWarmth = currentView.warmth
            currentHue = currentView.hue
            currentSaturation = currentView.saturation
        } else if (currentView is ImageTemplate) {
            currentContrast = currentView.contrast
            currentBrightness = currentView.brightness
            currentWarmth = currentView.warmth
            currentHue = currentView.hue
            currentSaturation = currentView.saturation
        }

        adjustmentSeekbar?.progress = currentContrast
        var adjustment = "Contrast"

        val contrast: TextView? = viewGroup?.findViewById(R.id.tvContrast)
        val brightness: TextView? = viewGroup?.findViewById(R.id.tvBrightness)
        val warmth: TextView? = viewGroup?.findViewById(R.id.tvWarmth)
        val hue: TextView? = viewGroup?.findViewById(R.id.tvHue)
        val saturation: TextView? = viewGroup?.findViewById(R.id.tvSaturation)
        contrast?.setOnClickListener {
            selectText(contrast, contexts, brightness, hue, saturation, warmth)
            // As with perspective, the name changes before progress. The re-fired
            // onProgressChanged then writes the value back into the matching field and forwards it
            // with the new name.
            adjustment = "Contrast"
            adjustmentSeekbar?.progress = currentContrast

        }
        brightness?.setOnClickListener {
            selectText(brightness, contexts, contrast, hue, saturation, warmth)
            adjustment = "Brightness"

            adjustmentSeekbar?.progress = currentBrightness

        }
        hue?.setOnClickListener {
            selectText(hue, contexts, brightness, contrast, saturation, warmth)
            adjustment = "Hue"
            adjustmentSeekbar?.progress = currentHue

        }
        saturation?.setOnClickListener {
            selectText(saturation, contexts, brightness, hue, contrast, warmth)
            adjustment = "Saturation"
            adjustmentSeekbar?.progress = currentSaturation
            Log.d(TAG, "imageAdjustmentsFunction: ${currentSaturation}")

        }
        warmth?.setOnClickListener {
            selectText(warmth, contexts, brightness, hue, saturation, contrast)
            adjustment = "Warmth"
            adjustmentSeekbar?.progress = currentWarmth
        }

        // Seekbar Listener
        adjustmentSeekbar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {


                // The name must match these literals exactly; otherwise no field is updated,
                // though the callback below still fires.
                when (adjustment) {
                    "Warmth" -> currentWarmth = progress
                    "Contrast" -> currentContrast = progress
                    "Brightness" -> currentBrightness = progress
                    "Hue" -> currentHue = progress
                    "Saturation" -> currentSaturation = progress
                }
                // Fires for every change, both user drags and the programmatic progress set on a
                // tab switch.
                controlCallback?.onImageAdjustment(progress, adjustment)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                logGeneralEvent(contexts, "image_adjustments_changed")

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

                seekBar?.progress

            }
        })
    }


    /**
     * Each flip tap sends a fixed code, 1 for vertical and 2 for horizontal, and keeps no flip
     * state, so repeated taps resend the same code. The tapped card is passed to
     * changeCardColorTint first and the other card second.
     */
    private fun flipFunction(
        flipVertical: LinearLayout?,
        flipHorizontal: LinearLayout?,
        cardFlipVertical: CardView?,
        cardFlipHorizontal: CardView?
    ) {
        flipVertical?.setOnClickListener {
           logGeneralEvent(contexts,"image_vertical_flip_clicked")

            cardFlipVertical?.let { it1 ->
                changeCardColorTint(
                    it1,
                    contexts,
                    cardFlipHorizontal
                )
            }


            controlCallback?.onImageFlip(1)
        }
        flipHorizontal?.setOnClickListener {
           logGeneralEvent(contexts,"image_horizontal_flip_clicked")

            cardFlipHorizontal?.let { it1 ->
                changeCardColorTint(
                    it1,
                    contexts,
                    cardFlipVertical
                )
            }
            controlCallback?.onImageFlip(2)
        }
    }

    /**
     * Finds the four arrow containers in the nudge layout and binds each one to its direction
     * code.
     */
    private fun imageNudgeButtons(imageNudgeLayout: ViewGroup?) {
        val left = imageNudgeLayout?.findViewById<RelativeLayout>(
            R.id.containerImageNudgeLeft
        )
        val right = imageNudgeLayout?.findViewById<RelativeLayout>(
            R.id.containerImageNudgeRight
        )
        val up = imageNudgeLayout?.findViewById<RelativeLayout>(
            R.id.containerImageNudgeUp
        )
        val down = imageNudgeLayout?.findViewById<RelativeLayout>(
            R.id.containerImageNudgeDown
        )
        arrowClickListener(up!!, 1)
        arrowClickListener(left!!, 2)
        arrowClickListener(down!!, 3)
        arrowClickListener(right!!, 4)
    }

    /**
     * Each tap sends one nudge event with the fixed code; how far to move is left to the host.
     */
    private fun arrowClickListener(view: View, controlValue: Int) {
        view.setOnClickListener {
            controlCallback?.onImageNudge(controlValue)
        }
    }

    /**
     * The slider shows a percentage while the host receives alpha in 0..255.
     */
    private fun imageOpacitySeekbar(
        opacitySeekbar: SeekBar?,
        tvOpacityProgress: TextView?
    ) {
        // Stays 0 when the current view is neither template type, so the slider then starts at 0.
        var currentViewOpacity = 0

        // Get a reference to currentView
        val currentView = (contexts as EditingScreen).currentView

        // Check if currentView is ClipArtTemplate and its child view is an ImageView
        if (currentView is ClipArtTemplate) {
            currentViewOpacity = currentView.image.imageAlpha

        // Check if currentView is ImageTemplate and its child view is an ImageView
        } else if (currentView is ImageTemplate) {
            currentViewOpacity = currentView.image.imageAlpha

        }

        var lastOpacity = 255

        // imageAlpha runs 0..255 and the seekbar shows a percentage 0..100. For example, 255 /
        // 2.55 = 100 and 128 / 2.55 = 50.19, which becomes 50. The reverse step does not
        // round-trip exactly: 50 * 255 / 100 = 127.
        val seekbarOpacityValue = (currentViewOpacity / 2.55).toInt()
        opacitySeekbar?.progress = seekbarOpacityValue
        tvOpacityProgress?.text = seekbarOpacityValue.toString()

        opacitySeekbar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The fromUser guard ignores programmatic progress updates, so only user input
                // reaches onImageOpacity.
                if (fromUser) {
                    tvOpacityProgress?.text = progress.toString()
                    // Integer math truncates: 33 gives 8415 / 100 = 84, 100 gives 255 and 0 gives
                    // 0.
                    val controlValue = progress * 255 / 100
                    controlCallback?.onImageOpacity(controlValue)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                logGeneralEvent(contexts, "image_opacity_changed")
                seekBar?.let {
                    // At touch start the progress is still the pre-drag value. The template's
                    // opacityOfImage or opacityOfSticker therefore records the opacity from before
                    // this drag, and registerEvent is called afterwards.
                    lastOpacity = it.progress * 255 / 100
                    when ((contexts as EditingScreen).currentView) {
                        is ImageTemplate ->  (currentView as ImageTemplate).opacityOfImage = lastOpacity
                        is ClipArtTemplate -> (currentView as ClipArtTemplate).opacityOfSticker = lastOpacity
                    }
                    controlCallback?.registerEvent()
                }

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })
    }

    /**
     * Only the exact string "Change" skips the sheet and asks the host to replace the image; any
     * other string opens the sheet with that string as viewType.
     */
    override fun onImageControlItemClick(control: String) {

        if (control=="Change") {


            controlCallback?.onReplaceImage()

        } else {
            imageControlsSheet(contexts, control) }

    }

    /**
     * Looks up the filter list inside the sheet's filters container and attaches an adapter to it.
     */
    private fun filtersFunction(containerFilter: LinearLayout?) {
        val filtersRv: RecyclerView? = containerFilter?.findViewById(R.id.filtersRv)
        initFiltersAdapter(filtersRv)

    }

    private fun initFiltersAdapter(filtersRv: RecyclerView?) {
        // A new adapter is created each time the filters sheet opens, with this view as its click
        // listener.
        val filtersAdapter = FiltersAdapter(this)
        filtersRv?.adapter = filtersAdapter
    }

    /**
     * Passes the tapped filter position to the host unchanged.
     */
    override fun onItemClick(position: Int) {
        controlCallback?.onImageFilter(position)
    }

    private fun imageFiltersFunction(filtersRv: RecyclerView) {


    }
}
