/*
 * Provides the editor's text toolbar: a row of control buttons whose taps open a bottom sheet or a
 * colour dialog for font, colour, format, size, spacing, alignment or nudge. Each sheet reads the
 * present state from the hosting EditingScreen's currentEditText so its widgets start from the
 * text's current values. Its listeners do not edit the text directly; they turn the user's choices
 * into calls on the one registered TextControlsCallbacks. Construction inflates the layout, fills
 * the control row and downloads and unzips a font archive unless a stored flag says this already
 * succeeded; the font sheet later lists the unzipped folder. The host must call
 * setControlsCallback before any change is delivered, and setBitmap before the image colour picker
 * opens.
 */
package com.valtelor.eraser.removeBG.editor.customviews

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.adapters.ColorsAdapter
import com.valtelor.eraser.removeBG.editor.adapters.FontsAdapter
import com.valtelor.eraser.removeBG.editor.adapters.ImageControlsAdapter
import com.valtelor.eraser.removeBG.editor.databinding.TextControlsLayoutBinding
import com.valtelor.eraser.removeBG.editor.interfaces.FontClickInterface
import com.valtelor.eraser.removeBG.editor.interfaces.ItemClickInterface
import com.valtelor.eraser.removeBG.editor.interfaces.UnzipCallback
import com.valtelor.eraser.removeBG.editor.models.ControlsModel
import com.valtelor.eraser.removeBG.editor.models.FontModel
import com.valtelor.eraser.removeBG.editor.models.GradientModel
import com.valtelor.eraser.removeBG.editor.models.TextModel
import com.valtelor.eraser.removeBG.editor.ui.EditingScreen
import com.valtelor.eraser.removeBG.editor.utils.S3Utils
import com.valtelor.eraser.removeBG.editor.utils.TinyDb
import com.valtelor.eraser.removeBG.editor.utils.backgroundTintColor
import com.valtelor.eraser.removeBG.editor.utils.createDialog
import com.valtelor.eraser.removeBG.editor.utils.createSheet
import com.valtelor.eraser.removeBG.editor.utils.giveSeekbarProgressWithSpacing
import com.valtelor.eraser.removeBG.editor.utils.getSeekbarProgressWithLineHeight
import com.valtelor.eraser.removeBG.editor.utils.hide
import com.valtelor.eraser.removeBG.editor.utils.logGeneralEvent
import com.valtelor.eraser.removeBG.editor.utils.mapSeekbarWithTextSize
import com.valtelor.eraser.removeBG.editor.utils.show
import com.valtelor.eraser.removeBG.editor.utils.unzip
import com.valtelor.eraser.removeBG.editor.utils.updateBackgroundTintColor
import com.skydoves.colorpickerview.ColorPickerView
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar
import java.io.File
import java.io.IOException
import kotlin.math.roundToInt

class TextControlsView @Throws(IOException::class) @JvmOverloads constructor(
    val contexts: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(contexts, attrs, defStyleAttr),
    ImageControlsAdapter.BottomControlsAdapter, ItemClickInterface, FontClickInterface {

    /**
     * Image the eyedropper dialog samples colours from. It stays null until setBitmap is called,
     * and while null the dropper button does nothing.
     */
    private var bitmap: Bitmap? = null

    /**
     * Assigned in inflateLayout, which init runs first because initImageBottomControlsAdapter
     * reads it straight afterwards.
     */
    private lateinit var binding: TextControlsLayoutBinding

    /**
     * Order matters: the binding must exist before the control row is attached. The font check
     * runs on every construction, but it only downloads while the stored unzip flag is false.
     */
    init {
        inflateLayout()
        initImageBottomControlsAdapter()
        downloadFontFile(contexts)
    }

    private fun inflateLayout() {
        val inflater = contexts.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToParent is true, so the inflated layout becomes this ConstraintLayout's child.
        binding = TextControlsLayoutBinding.inflate(inflater, this, true)
    }

    /**
     * Builds the bottom row of controls in display order. Each label string is passed back through
     * onImageControlItemClick and then serves as the viewType that textControlsSheet matches, so a
     * label change alters which sheet section appears.
     */
    private fun initImageBottomControlsAdapter() {
        val controls: ArrayList<ControlsModel> = ArrayList()
        controls.add(ControlsModel(contexts.getString(R.string.fonts), R.drawable.text_font_icon))
        controls.add(ControlsModel(contexts.getString(R.string.color), R.drawable.text_color_icon))
        controls.add(ControlsModel(contexts.getString(R.string.format), R.drawable.text_format_icon))
        controls.add(ControlsModel(contexts.getString(R.string.size), R.drawable.text_size_icon))
        controls.add(ControlsModel(contexts.getString(R.string.spacing), R.drawable.text_spacing_icon))
        controls.add(ControlsModel(contexts.getString(R.string.alignment), R.drawable.text_align_icon))
        controls.add(ControlsModel(contexts.getString(R.string.nudge), R.drawable.text_nudge_icon))
        val imageBottomControlsAdapter = ImageControlsAdapter(
            controls,
            this
        )
        binding.rvTextEditorBottomControls.adapter = imageBottomControlsAdapter
    }

    /**
     * Opens one shared sheet layout and shows only the section that matches viewType, then wires
     * that section's widgets. The block's findViewById, isShowing and dismiss calls go to the
     * sheet being built. Because the sheet is not cancelable, the expander card is the way to
     * close it.
     */
    private fun textControlsSheet(ctx: Context, viewType: String) {
        ctx.createSheet(
            R.layout.text_editing_controls_sheet,
            R.style.AppBottomSheetDialogTheme,
            isCancelable = false
        ) {
            val sheetExpander = findViewById<CardView>(R.id.sheetExpander)
            val containerTextCurve =
                findViewById<LinearLayout>(R.id.containerTextCurve)
            val containerTextSize =
                findViewById<LinearLayout>(R.id.containerTextSize)
            val containerTextSpacing =
                findViewById<LinearLayout>(R.id.containerTextSpacing)
            val containerTextAlignment =
                findViewById<LinearLayout>(R.id.containerTextAlignment)
            val containerTextNudge =
                findViewById<LinearLayout>(R.id.containerTextNudge)
            val containerTextFormat =
                findViewById<LinearLayout>(R.id.containerTextFormat)
            val containerTextColor =
                findViewById<LinearLayout>(R.id.containerTextColor)

            // Maps each section's label to its container. The labels are resource strings, so the
            // lookup depends on their wording rather than on fixed keys.
            val linearLayouts = mapOf(
                contexts.getString(R.string.text_curve) to containerTextCurve,
                contexts.getString(R.string.text_size) to containerTextSize,
                contexts.getString(R.string.text_spacing) to containerTextSpacing,
                contexts.getString(R.string.text_alignment) to containerTextAlignment,
                contexts.getString(R.string.text_nudge) to containerTextNudge,
                contexts.getString(R.string.text_format) to containerTextFormat,
                contexts.getString(R.string.text_color) to containerTextColor
            )

            // A container stays visible when its key contains viewType as a substring, and every
            // other container is GONE. The substring test lets a short control label such as the
            // size label select a longer key. Any key that contains the label shows, so more than
            // one section can be visible at once.
            linearLayouts.keys.forEach { key ->
                Log.d(TAG, "keys: $key")
                linearLayouts[key]?.visibility = if (
                    key.contains(viewType)
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            sheetExpander?.setOnClickListener {
                if (isShowing) {
                    dismiss()
                }
            }

            // Unlike the visibility test, this dispatch needs exact equality with a control label.
            // Only the matched section gets listeners, and the curve container has no branch here.
            when (viewType) {
                contexts.getString(R.string.format) -> {
                    formatFunction(containerTextFormat)
                }

                contexts.getString(R.string.size) -> {
                    sizeFunction(containerTextSize)
                }

                contexts.getString(R.string.spacing) -> {
                    spacingFunction(containerTextSpacing)
                }

                contexts.getString(R.string.alignment) -> {
                    alignmentFunction(containerTextAlignment)
                }

                contexts.getString(R.string.nudge) -> {
                    nudgeFunction(containerTextNudge)
                }

                contexts.getString(R.string.color) -> {
                    colorFunction(containerTextColor)
                }
            }
        }
    }

    /**
     * Wires the colour section. It has a preset swatch list, a custom picker (a colour strip plus
     * a brightness bar) that the custom button swaps in for the swatches, and an eyedropper that
     * opens openColorPickerDialog. A custom colour is only reported when the tick is pressed;
     * swatch taps are reported at once through onItemClick.
     */
    private fun colorFunction(containerColor: LinearLayout?) {
        val cardEndColorBall =
            containerColor?.findViewById<ImageView>(R.id.imgColorBall)
        val colorsRv =
            containerColor?.findViewById<RecyclerView>(R.id.colorsRecycler)
        val customColors =
            containerColor?.findViewById<ImageView>(R.id.customColors)
        val containerColorPicker =
            containerColor?.findViewById<ConstraintLayout>(R.id.containerColorPicker)
        val containerColors =
            containerColor?.findViewById<ConstraintLayout>(R.id.containerColors)
        val btnConfirmColor =
            containerColor?.findViewById<CardView>(R.id.cardTick)
        val colorStrip = containerColor?.findViewById<ColorPickerView>(R.id.colorStrip)
        val brightnessSlide =
            containerColor?.findViewById<BrightnessSlideBar>(R.id.brightnessSlide)
        val cardColorDropPicker =
            containerColor?.findViewById<ImageView>(R.id.cardColorDropPicker)
        val tvHexCode = containerColor?.findViewById<TextView>(R.id.tvHexCode)

        logGeneralEvent(contexts, "text_color_btn_clicked")

        cardColorDropPicker?.setOnClickListener {
            bitmap?.let {
                logGeneralEvent(contexts, "text_color_picker_btn_clicked")
                openColorPickerDialog(it)
            }
        }

        // The non-null assertion makes a layout without brightnessSlide throw here whenever a
        // colour strip exists.
        colorStrip?.attachBrightnessSlider(brightnessSlide!!)

        // Shared between the strip listener, which overwrites it on every colour move, and the
        // tick button, which sends it. It stays null until the strip reports a colour, and in that
        // case the tick only swaps the panels back without calling onTextColor.
        var controlsColor: String? = null

        colorStrip?.setColorListener(ColorEnvelopeListener { envelope, _ ->
            controlsColor = "#" + envelope.hexCode
            tvHexCode?.text = controlsColor
            cardEndColorBall?.setColorFilter(envelope.color)
        })

        customColors?.setOnClickListener {
            logGeneralEvent(contexts, "text_custom_colors_btn_clicked")
            containerColorPicker?.show()
            containerColors?.hide()
        }

        btnConfirmColor?.setOnClickListener {
            logGeneralEvent(contexts, "text_color_tick_btn_clicked")
            containerColorPicker?.hide()
            containerColors?.show()
            controlsColor?.let {
                callback?.onTextColor(it)
            }
        }

        colorsRv?.let {
            initColorsAdapter(it)
        }
    }

    /**
     * Shows a dialog that uses the given bitmap as the picker's palette, so the user samples a
     * colour from the image. Each selection tints the confirm button and its label with that
     * colour. Confirming sends the last sampled colour and closes the dialog, and closing without
     * confirming sends nothing.
     */
    private fun openColorPickerDialog(bitmap: Bitmap) {
        // It uses the View's own context here, while the rest of the class uses the contexts
        // property.
        context.createDialog(
            R.layout.color_picker_bottom_dialog,
            R.style.Style_Dialog_Rounded_Corner,
            false,
            true
        ) {
            val closeColorPicker: ImageView? =
                findViewById(R.id.closeColorPicker)
            val pickColorFromImage = findViewById<ColorPickerView?>(
                R.id.pickColorFromImage
            )
            val resource = BitmapDrawable(resources, bitmap)
            val btnConfirmColor: RelativeLayout? =
                findViewById(R.id.btnConfirmColor)
            val tvColorHexCode: TextView? =
                findViewById(R.id.tvColorCode)

            pickColorFromImage?.setPaletteDrawable(resource)

            var colorOverlay: String? = null
            pickColorFromImage?.setColorListener(ColorEnvelopeListener { envelope, _ ->
                val color = "#${envelope.hexCode}"
                colorOverlay = color
                // The non-null assertion runs inside the listener, so a layout without
                // btnConfirmColor throws only when the first colour is picked, not when the dialog
                // opens.
                ViewCompat.setBackgroundTintList(
                    btnConfirmColor!!,
                    ColorStateList.valueOf(Color.parseColor(color))
                )
                tvColorHexCode?.text = "${contexts.getString(R.string.confirm)} $color"
            })

            closeColorPicker?.setOnClickListener {
                if (isShowing) {
                    dismiss()
                }
            }

            btnConfirmColor?.setOnClickListener {
                logGeneralEvent(contexts, "text_confirm_color_btn_clicked")
                colorOverlay?.let {
                    callback?.onTextColor(it)
                }
                if (isShowing) {
                    dismiss()
                }
            }
        }
    }

    /**
     * Wraps each entry of the color_array resource in a GradientModel and shows the entries as a
     * horizontal strip. The adapter gets this view as its click interface, so taps arrive in
     * onItemClick and go out as onTextColor with the entry's string.
     */
    private fun initColorsAdapter(colorsRv: RecyclerView) {
        val colors = resources.getStringArray(R.array.color_array).toList()
        val gradientModels = ArrayList<GradientModel>()
        colors.forEach { color ->
            val gradientModel = GradientModel(color)
            gradientModels.add(gradientModel)
        }

        colorsRv.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val colorsAdapter = ColorsAdapter(gradientModels, "COLOR_TYPE", this)
        colorsRv.adapter = colorsAdapter
    }

    /**
     * Wires the four alignment buttons. Each button's index is both the position of its view in
     * layouts and the code sent to onTextAlignment, so the list order (middle, left, right,
     * justify) must stay aligned with the indices 0 to 3 below. For example, tapping left passes
     * 1, and layouts[1] is the left container, which then becomes the highlighted one.
     */
    private fun alignmentFunction(containerAlign: LinearLayout?) {
        val containerTextAlignJust =
            containerAlign?.findViewById<RelativeLayout>(R.id.containerTextAlignJust)
        val containerTextAlignLeft =
            containerAlign?.findViewById<RelativeLayout>(R.id.containerTextAlignLeft)
        val containerTextAlignRight =
            containerAlign?.findViewById<RelativeLayout>(R.id.containerTextAlignRight)
        val containerTextAlignMiddle =
            containerAlign?.findViewById<RelativeLayout>(R.id.containerTextAlignMiddle)

        val layouts = listOf<View?>(
            containerTextAlignMiddle, containerTextAlignLeft, containerTextAlignRight, containerTextAlignJust
        )

        logGeneralEvent(contexts, "text_align_btn_clicked")

        alignClickListener(containerTextAlignMiddle, 0, layouts)
        alignClickListener(containerTextAlignLeft, 1, layouts)
        alignClickListener(containerTextAlignRight, 2, layouts)
        alignClickListener(containerTextAlignJust, 3, layouts)
    }

    /**
     * Wires the letter-spacing and line-height controls. Both seekbars start from the current
     * EditText's values, and the plus and minus buttons step them by one. Every change is reported
     * through onTextSpacing or onLineHeight as the raw seekbar progress, so the receiver must
     * convert it back.
     */
    private fun spacingFunction(containerSpacing: LinearLayout?) {
        val letterSpacingSeekbar =
            containerSpacing?.findViewById<SeekBar>(R.id.letterSpacingSeekbar)
        val btnLineHeightDecrease =
            containerSpacing?.findViewById<ImageView>(R.id.btnLineHeightDecrease)
        val btnLineHeightIncrease =
            containerSpacing?.findViewById<ImageView>(R.id.btnLineHeightIncrease)
        val btnLetterSpacingIncrease =
            containerSpacing?.findViewById<ImageView>(R.id.btnLetterSpacingIncrease)
        val btnLetterSpacingDecrease =
            containerSpacing?.findViewById<ImageView>(R.id.btnLetterSpacingDecrease)
        val lineHeightSeekbar =
            containerSpacing?.findViewById<SeekBar>(R.id.lineHeightSeekbar)
        val tvLetterSpacingPixels =
            containerSpacing?.findViewById<TextView>(R.id.tvLetterSpacingPixels)
        val tvLineHeightPixels =
            containerSpacing?.findViewById<TextView>(R.id.tvLineHeightPixels)

        // Throws if the host is not an EditingScreen or no EditText is selected, so this sheet may
        // only open while some text is current.
        val currentEditText = (contexts as EditingScreen).currentEditText!!

        val seekbarProgressWithLineHeight = getSeekbarProgressWithLineHeight(currentEditText)
        // Treats the line-height value as lying between 1 and 2 and scales it linearly to a 0–100
        // progress. For example, 1.5 gives 100 × 0.5 / 1 = 50 and 1.0 gives 0, and roundToInt
        // turns fractional results into the nearest step.
        val progress = (100 * (seekbarProgressWithLineHeight - 1) / (2 - 1) ).roundToInt()
        val progressWithSpacing = giveSeekbarProgressWithSpacing(currentEditText)

        logGeneralEvent(contexts, "text_spacing_btn_clicked")

        // The initial progress is set before the change listeners are attached below, so opening
        // the sheet shows the current values without sending them back through the callback.
        letterSpacingSeekbar?.progress = progressWithSpacing
        tvLetterSpacingPixels?.text = "$progressWithSpacing px"
        lineHeightSeekbar?.progress = progress
        tvLineHeightPixels?.text = "$progress px"

        // SeekBar clamps the assigned progress to its range, so repeated taps at either end leave
        // the value unchanged, and the clamped value is the one reported.
        btnLineHeightDecrease?.setOnClickListener{
            logGeneralEvent(contexts, "text_line_height_decrease_clicked")
            lineHeightSeekbar?.let { seekBar ->
                seekBar.progress = seekBar.progress - 1
                callback?.onLineHeight(seekBar.progress)
            }
        }

        btnLineHeightIncrease?.setOnClickListener{
            logGeneralEvent(contexts, "text_line_height_increase_clicked")
            lineHeightSeekbar?.let { seekBar ->
                seekBar.progress = seekBar.progress + 1
                callback?.onLineHeight(seekBar.progress)
            }
        }

        btnLetterSpacingIncrease?.setOnClickListener {
            logGeneralEvent(contexts, "text_spacing_increase_clicked")
            letterSpacingSeekbar?.let { seekBar ->
                seekBar.progress = seekBar.progress + 1
                callback?.onTextSpacing(seekBar.progress)
            }
        }

        btnLetterSpacingDecrease?.setOnClickListener {
            logGeneralEvent(contexts, "text_spacing_decrease_clicked")
            letterSpacingSeekbar?.let { seekBar ->
                seekBar.progress = seekBar.progress - 1
                callback?.onTextSpacing(seekBar.progress)
            }
        }

        // Fires for both user drags and programmatic changes, including the button steps above,
        // and updates the label and the callback each time.
        lineHeightSeekbar?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, progress: Int, p2: Boolean) {
                tvLineHeightPixels?.text = "$progress px"
                callback?.onLineHeight(progress)
            }
            override fun onStartTrackingTouch(p0: SeekBar?) {
                logGeneralEvent(contexts, "text_line_height_seekbar_clicked")
            }
            override fun onStopTrackingTouch(p0: SeekBar?) {}
        })

        letterSpacingSeekbar?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, progress: Int, p2: Boolean) {
                p0?.let {
                    callback?.onTextSpacing(it.progress)
                }
                tvLetterSpacingPixels?.text = "$progress px"
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
                logGeneralEvent(contexts, "text_spacing_seekbar_clicked")
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {}
        })
    }

    /**
     * Connects each nudge arrow to its direction code. A missing arrow makes the non-null
     * assertions throw as soon as the sheet opens.
     */
    private fun nudgeFunction(containerNudge: LinearLayout?) {
        val containerTextNudgeUp =
            containerNudge?.findViewById<RelativeLayout>(R.id.containerTextNudgeUp)
        val containerTextNudgeLeft =
            containerNudge?.findViewById<RelativeLayout>(R.id.containerTextNudgeLeft)
        val containerTextNudgeRight =
            containerNudge?.findViewById<RelativeLayout>(R.id.containerTextNudgeRight)
        val containerTextDown =
            containerNudge?.findViewById<RelativeLayout>(R.id.containerTextDown)

        logGeneralEvent(contexts, "text_nudge_btn_clicked")

        // Directions: 1 up, 2 left, 3 down, 4 right
        arrowClickListener(containerTextNudgeUp!!, 1)
        arrowClickListener(containerTextNudgeLeft!!, 2)
        arrowClickListener(containerTextDown!!, 3)
        arrowClickListener(containerTextNudgeRight!!, 4)
    }

    /**
     * Wires the text-size controls. The seekbar starts at the EditText's current size mapped into
     * seekbar units, and each change or button step sends the new progress through onTextSize,
     * while the label shows it followed by "px".
     */
    private fun sizeFunction(containerSize: LinearLayout?) {
        logGeneralEvent(contexts, "text_size_btn_clicked")
        val textSizeSeekBar =
            containerSize?.findViewById<SeekBar>(R.id.textSizeSeekbar)
        val tvTextSizeNumber =
            containerSize?.findViewById<TextView>(R.id.tvTextSizeNumber)

        // Unlike the spacing sheet, a null EditText is tolerated here; the seekbar then keeps its
        // layout default.
        val currentEditText = (contexts as EditingScreen).currentEditText
        val btnTextSizeIncrease =
            containerSize?.findViewById<ImageView>(R.id.btnTextSizeIncrease)
        val btnTextSizeDecrease =
            containerSize?.findViewById<ImageView>(R.id.btnTextSizeDecrease)

        // Progress is clamped to the seekbar's range, and the label and callback read it back
        // after the assignment, so they see the clamped value.
        btnTextSizeIncrease?.setOnClickListener {
            textSizeSeekBar?.let {
                logGeneralEvent(contexts, "text_size_increment_btn_clicked")
                it.progress = it.progress + 1
                tvTextSizeNumber?.text = "${it.progress} px"
                callback?.onTextSize(it.progress)
            }
        }

        btnTextSizeDecrease?.setOnClickListener {
            textSizeSeekBar?.let {
                logGeneralEvent(contexts, "text_size_decrement_btn_clicked")
                it.progress = it.progress - 1
                tvTextSizeNumber?.text = "${it.progress} px"
                callback?.onTextSize(it.progress)
            }
        }

        // textSize is in pixels, and mapSeekbarWithTextSize turns it into a position on this
        // seekbar. It is set before the listener below is attached, so opening the sheet does not
        // call onTextSize.
        currentEditText?.textSize?.let {
            val mapTextSize = mapSeekbarWithTextSize(it, textSizeSeekBar!!)
            textSizeSeekBar.progress = mapTextSize
            tvTextSizeNumber?.text = "$mapTextSize px"
        }

        textSizeSeekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, p: Int, p2: Boolean) {
                val progress = p0?.progress
                tvTextSizeNumber?.text = "$progress px"
                callback?.onTextSize(progress!!)
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
                logGeneralEvent(contexts, "text_size_seekbar_clicked")
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {}
        })
    }

    /**
     * Builds one TextModel per sheet opening from the spans already in the current text, tints the
     * four format buttons to match, and then makes each button flip its own flag. Every toggle
     * sends that same mutable TextModel instance, so the receiver always sees all four flags
     * together, not just the one that changed.
     */
    private fun formatFunction(containerFormat: LinearLayout?) {
        logGeneralEvent(contexts, "text_format_btn_clicked")

        val currentEditText = (contexts as EditingScreen).currentEditText
        // Starts with every flag false, and the span scan below turns flags on; nothing here turns
        // them off again.
        val textFormatter = TextModel()

        val textFormatLayout =
            containerFormat?.findViewById<ConstraintLayout>(R.id.textFormatLayout)
        val containerTextBold =
            textFormatLayout?.findViewById<RelativeLayout>(R.id.containerTextBold)
        val containerTextItalic =
            textFormatLayout?.findViewById<RelativeLayout>(R.id.containerTextItalic)
        val containerTextUnderLine =
            textFormatLayout?.findViewById<RelativeLayout>(R.id.containerTextUnderLine)
        val containerTextStrikethrough =
            textFormatLayout?.findViewById<RelativeLayout>(R.id.containerTextStrikethrough)

        // Scans spans over the whole text. A style found anywhere, even on part of the text, marks
        // the button as on. The non-null assertions throw when no EditText is current.
        val textSpans = currentEditText?.text?.getSpans(
            0,
            currentEditText.text?.length!!, Any::class.java
        )!!
        textSpans.forEach { span ->
            when (span) {
                is StyleSpan -> {
                    // Only plain BOLD and plain ITALIC styles are matched; a span with the
                    // combined bold-italic style sets neither flag.
                    when (span.style) {
                        Typeface.BOLD -> {
                            textFormatter.isBold = true
                        }

                        Typeface.ITALIC -> {
                            textFormatter.isItalic = true
                        }
                    }
                }

                is UnderlineSpan -> {
                    textFormatter.isUnderLine = true
                }

                is StrikethroughSpan -> {
                    textFormatter.isStrikeThrough = true
                }
            }
        }

        // Tints each button to show whether its style was found, before any click handling is
        // attached.
        containerTextBold?.backgroundTintColor(contexts, textFormatter.isBold)
        containerTextItalic?.backgroundTintColor(contexts, textFormatter.isItalic)
        containerTextUnderLine?.backgroundTintColor(
            contexts,
            textFormatter.isUnderLine
        )
        containerTextStrikethrough?.backgroundTintColor(
            contexts,
            textFormatter.isStrikeThrough
        )

        containerTextBold?.setOnClickListener {
            logGeneralEvent(contexts, "text_bold_clicked")
            textFormatter.apply { isBold=!isBold }
            containerTextBold?.backgroundTintColor(contexts, textFormatter.isBold)
            callback?.onTextFormat(textFormatter)
        }

        containerTextItalic?.setOnClickListener {
            logGeneralEvent(contexts, "text_italic_clicked")
            textFormatter.apply { isItalic=!isItalic }
            containerTextItalic?.backgroundTintColor(contexts, textFormatter.isItalic)
            callback?.onTextFormat(textFormatter)
        }

        containerTextUnderLine?.setOnClickListener {
            logGeneralEvent(contexts, "text_underline_clicked")
            textFormatter.apply { isUnderLine=!isUnderLine }
            containerTextUnderLine.backgroundTintColor(contexts, textFormatter.isUnderLine)
            callback?.onTextFormat(textFormatter)
        }

        containerTextStrikethrough?.setOnClickListener {
            logGeneralEvent(contexts, "text_strike_through_clicked")
            textFormatter.apply { isStrikeThrough=!isStrikeThrough }
            containerTextStrikethrough?.backgroundTintColor(contexts, textFormatter.isStrikeThrough)
            callback?.onTextFormat(textFormatter)
        }
    }

    /**
     * The fonts control gets its own sheet; every other control label is passed on unchanged as
     * the viewType of the shared controls sheet.
     */
    override fun onImageControlItemClick(control: String) {
        if (control == contexts.getString(R.string.fonts)) {
            logGeneralEvent(contexts, "fonts_button_clicked")
            fontsSheet(contexts)
        } else {
            textControlsSheet(contexts, control)
        }
    }

    /**
     * Opens the font grid sheet. The expander card is its only close action because the sheet is
     * not cancelable.
     */
    private fun fontsSheet(contexts: Context) {
        contexts.createSheet(
            R.layout.fonts_sheet,
            R.style.AppBottomSheetDialogTheme,
            isCancelable = false
        ) {
            findViewById<CardView?>(R.id.sheetExpander)?.setOnClickListener {
                if (isShowing) {
                    dismiss()
                }
            }
            val fontsRecycler = findViewById<RecyclerView?>(R.id.fontsRecycler)
            fontsRecyclerView(fontsRecycler)
        }
    }

    /**
     * Lists the unzipped font folder stored by downloadFontFile and shows the files as a
     * three-column grid. The adapter gets the current EditText's font path alongside the list. If
     * the current EditText has no entry in editTextsList, no adapter is attached and the grid
     * stays empty.
     */
    private fun fontsRecyclerView(recyclerView: RecyclerView?) {
        val fonts: ArrayList<FontModel> = ArrayList()
        val fontsPathList: ArrayList<String> = ArrayList()

        val storedFontsPath = TinyDb.getInstance(contexts).getString("FontsFilePath","")
        val fontsFilePath = storedFontsPath + "/"
        val font = File(fontsFilePath)
        // listFiles returns null when the directory is missing or unreadable, which leaves the
        // font list empty. With no stored path the list is left empty as well.
        val files = if (storedFontsPath.isNullOrEmpty()) null else font.listFiles()

        if (files != null) {
            for (file in files) {
                val fileName = file.name
                val absolutePath = file.absolutePath
                // The file with this exact name is kept out of the grid; every other file in the
                // folder is offered.
                if (fileName != "KumarOne-Regular.ttf") {
                    fonts.add(FontModel(fileName, absolutePath))
                    fontsPathList.add(absolutePath)
                }
            }
        }

        // Like the other EditText-based sheets, this needs an EditingScreen host with a current
        // EditText, or the cast or the non-null assertion throws.
        val editTextList = (contexts as EditingScreen).editTextsList

        val currentEditText = contexts.currentEditText!!

        // Matches by identity, not equality, so it finds the model that wraps this exact EditText
        // instance.
        val firstOrNullEditTextModel = editTextList.firstOrNull { it.editText === currentEditText }

        if(firstOrNullEditTextModel != null) {
            val fontPath = firstOrNullEditTextModel.fontPath

            val fontsAdapter =  FontsAdapter(contexts, fontsPathList, fontPath, this)
            recyclerView?.layoutManager = GridLayoutManager(contexts, 3)
            recyclerView?.adapter = fontsAdapter
        }
        else {
            Log.d(TAG, "not found")
        }
    }

    /**
     * Downloads the font archive and unzips it. The flag and the folder path are written only in
     * the unzip success callback, so a failed download or unzip leaves the flag false and the next
     * construction tries again. fontsRecyclerView reads the stored path, so fonts appear only
     * after this has succeeded once.
     */
    @Throws(IOException::class)
    private fun downloadFontFile(context: Context) {
        if (!TinyDb.getInstance(context).getBoolean("FontsUnzipFilePath")) {
            S3Utils.downloadFont("Font/fonts.zip", context, null, object :
                S3Utils.S3UtilsCallback {
                override fun onFailure() {
                    Log.d(TAG, "onFailure: ")
                }

                override fun onCompleted(file: File) {
                    unzip(file, object : UnzipCallback {
                        override fun onSuccess(unzipPath: String) {
                            TinyDb.getInstance(context)
                                .putBoolean("FontsUnzipFilePath", true)
                            TinyDb.getInstance(context).putString("FontsFilePath", unzipPath)
                        }

                        override fun onError(error: Exception) {
                            Log.d(TAG, "onError: $error")
                        }
                    })
                }

                override fun fileAlreadyDownloaded(file: File) {}

            })
        }
    }

    /**
     * Each tap sends the fixed direction code, with no repeat while the button is held.
     */
    private fun arrowClickListener(view: View, direction: Int) {
        view.setOnClickListener {
            callback?.onTextNudge(direction)
        }
    }

    /**
     * Highlights the tapped option by passing views[direction] to the list's tint update, then
     * reports the same index as the alignment code. An index outside the list would throw on tap.
     */
    private fun alignClickListener(view: View?, direction: Int, views: List<View?>) {
        view?.setOnClickListener {
            views.updateBackgroundTintColor(contexts, views[direction])

            callback?.onTextAlignment(direction)
        }
    }

    /**
     * Null until setControlsCallback is called; every report uses a safe call, so changes made
     * before that are silently dropped.
     */
    private var callback: TextControlsCallbacks? = null

    /**
     * Events that leave this view. Nudge sends codes 1 to 4, and alignment sends the 0 to 3 index
     * built in alignmentFunction. Size, spacing and line height carry raw seekbar progress, colour
     * is a string from the pickers or the swatch list, and format receives the shared TextModel
     * built in formatFunction.
     */
    interface TextControlsCallbacks {
        fun onTextNudge(direction: Int)
        fun onTextSize(size: Int)
        fun onTextSpacing(progress: Int)
        fun onLineHeight(progress: Int)
        fun onTextAlignment(direction: Int)
        fun onTextColor(color: String)
        fun onFontChanged(fontPath: String?)
        fun onTextFormat(format: TextModel)
    }

    fun setControlsCallback(callback: TextControlsCallbacks) {
        this.callback = callback
    }

    fun setBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
    }

    /**
     * Swatch clicks arrive here from ColorsAdapter; the path argument carries the swatch's colour
     * string, and the view and end colour are not used.
     */
    override fun onItemClick(path: String, view: View?, endColor: String?) {
        callback?.onTextColor(path)
    }

    override fun onFontClick(fontPath: String) {
        logGeneralEvent(contexts, "text_font_changed")
        callback?.onFontChanged(fontPath)
    }

    companion object {
        private const val TAG = "TextControlsViewTag"
    }
}
