package com.valtelor.eraser.removeBG.editor.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.valtelor.eraser.removeBG.editor.UndoRedoManager.UndoRedoManager
import com.valtelor.eraser.removeBG.editor.adapters.LayersAdapter
import com.valtelor.eraser.removeBG.editor.clipart.ClipArtTemplate
import com.valtelor.eraser.removeBG.editor.clipart.EditTextWorking
import com.valtelor.eraser.removeBG.editor.clipart.ImageTemplate
import com.valtelor.eraser.removeBG.editor.customviews.ImageControlsView
import com.valtelor.eraser.removeBG.editor.customviews.TextControlsView
import com.valtelor.eraser.removeBG.editor.interfaces.ColorClickCallback
import com.valtelor.eraser.removeBG.editor.interfaces.CurrentViewCallback
import com.valtelor.eraser.removeBG.editor.interfaces.GradientClickCallback
import com.valtelor.eraser.removeBG.editor.interfaces.ImagesCallback
import com.valtelor.eraser.removeBG.editor.interfaces.ItemClickInterface
import com.valtelor.eraser.removeBG.editor.interfaces.ViewTreeObserverCallback
import com.valtelor.eraser.removeBG.editor.models.ImageAdjustments
import com.valtelor.eraser.removeBG.editor.models.TextModel
import com.valtelor.eraser.removeBG.editor.utils.MoveViewTouchListener
import com.valtelor.eraser.removeBG.editor.utils.anglePerspective
import com.valtelor.eraser.removeBG.editor.utils.logGeneralEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditingScreen : AppCompatActivity(), ImagesCallback, ItemClickInterface, ClipArtTemplate.TemplateCallBacks, ImageTemplate.TemplateCallBacks,
    ImageControlsView.ImageControlCallbacks, TextControlsView.TextControlsCallbacks, MoveViewTouchListener.EditTextCallBacks, ColorClickCallback,
    ViewTreeObserverCallback, GradientClickCallback, LayersAdapter.LayersInterface, CurrentViewCallback {
    // Editing and edittext holders
    private var currentView: View? = null
    private var currentEditText: EditText? = null

    /**
     * Set by perspective, flip, nudge and size changes. Colour adjustments and text edits leave it
     * unchanged.
     */
    private var isEditorUsed = false

    // Undo/Redo manager
    private lateinit var undoManager: UndoRedoManager

    // Source bitmaps the adjustments are applied to
    private var originalBitmapImage: Bitmap? = null
    private var originalBitmap: Bitmap? = null

    // Current colour adjustment values
    private var saturationValue: Float = 1.0f
    private var hueValue: Float = 0f
    private var brightnessValue = 0f
    private var warmthValue: Float = 0f
    private var contrastValue: Float = 1.0f
    private var editTextWorking = EditTextWorking()

    override fun onImageAdjustment(value: Int, type: String) {
        when (currentView) {
            is ClipArtTemplate -> {
                val currentView = currentView as ClipArtTemplate
                when (type) {
                    "Warmth" -> {
                        val oldWarmth = currentView.warmth
                        // Undo replays this method with the old slider value, so it recomputes the
                        // shared field and re-renders whichever view is current when undo runs.
                        undoManager.registerEvent {
                            onImageAdjustment(oldWarmth, type)
                        }
                        // Maps 0..100 to about -0.33..0.33, with 50 as neutral. At 100 the matrix
                        // adds 0.33 × alpha, about 85 for an opaque pixel, to red, half that to
                        // green and a quarter to blue.
                        warmthValue = (value - 50).toFloat() / 150
                        currentView.warmth = value
                    }

                    "Brightness" -> {
                        val oldBrightness = currentView.brightness
                        undoManager.registerEvent {
                            onImageAdjustment(oldBrightness, type)
                        }
                        // Maps 0..100 to -255..255, with 50 adding nothing. For example, 75 gives
                        // +127.5 on each colour channel.
                        brightnessValue = (value - 50).toFloat() * 255 / 50
                        currentView.brightness = value
                    }

                    "Contrast" -> {
                        val oldContrast = currentView.contrast
                        undoManager.registerEvent {
                            onImageAdjustment(oldContrast, type)
                        }
                        // Maps 0..100 to a channel multiplier of 1..10. 0 leaves pixels unchanged
                        // and 50 gives 5.5. There is no offset, so higher values also brighten.
                        contrastValue = value.toFloat() / 100 * 9 + 1
                        currentView.contrast = value
                    }

                    "Hue" -> {
                        val oldHue = currentView.hue
                        undoManager.registerEvent {
                            onImageAdjustment(oldHue, type)
                        }
                        // Float division keeps fractional steps. 0 gives -180°, 50 gives 0° and
                        // 100 gives 180°.
                        hueValue = -180 + (value / 100.0f * 360)
                        currentView.hue = value
                    }

                    "Saturation" -> {
                        val oldSaturation = currentView.saturation
                        undoManager.registerEvent {
                            onImageAdjustment(oldSaturation, type)
                        }
                        // 0 gives grayscale, 50 gives 1 (unchanged) and 100 gives 2 (doubled
                        // saturation).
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
                // Adjustments always start from the stored source bitmap, not the view's current
                // one, so repeated changes don't compound.
                applyAdjustments(originalBitmap!!, adjustments, currentView)
            }

            is ImageTemplate -> {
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
                // If this source is null, applyAdjustments does nothing and the view keeps its
                // current bitmap.
                applyAdjustments(originalBitmapImage, adjustments, currentView)
            }
        }
    }

    override fun onImagePerspective(progress: Int, direction: Int) {
        when (currentView) {
            is ClipArtTemplate -> {
                val currentView = currentView as ClipArtTemplate
                // Undo restores the previous progress along the same direction.
                val oldPerspProg = currentView.oldPerspectiveProgress
                undoManager.registerEvent {
                    onImagePerspective(oldPerspProg, direction)
                }
                currentView.applyTransformation(progress, anglePerspective(progress), direction)
                // Direction 1 records the X angle. Any other value records the Y angle.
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

    override fun onImageFlip(direction: Int) {
        when (currentView) {
            is ClipArtTemplate -> {
                // Undo replays the same flip direction rather than a separate inverse call.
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
     * Nudges register no undo event.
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

    override fun onImageSize(size: Int) {
        when (currentView) {
            is ClipArtTemplate -> {
                // Read before the change so undo can restore it.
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
                // This local captures this specific view. Undo here calls changeImageSize on it
                // directly, so unlike the clip-art branch it does not log or mark the editor as
                // used.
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
     * The longest side is capped at 1024 and the aspect ratio is kept, truncated by toInt. For
     * example, 4000×3000 becomes 1024×768. A square 2000×2000 takes the else branch and becomes
     * 1024×1024. Smaller bitmaps are returned as is.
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

    private fun applyAdjustments(
        originalBitmap: Bitmap?,
        adjustments: ImageAdjustments,
        clipArt: View
    ) {
        originalBitmap?.let {
            // Scaling and filtering run on a background dispatcher. Only the view update at 314
            // goes back to the main thread.
            lifecycleScope.launch(Dispatchers.Default) {
                try {
                    // Perform down-sampling if necessary
                    val downSampledBitmap = downSampleBitmapIfNeeded(originalBitmap)
                    // Apply all adjustments to the down-sampled bitmap
                    val updatedBitmap = applyAllAdjustments(downSampledBitmap, adjustments)
                    withContext(Dispatchers.Main) {
                        applyAdjustmentsToClipArt(clipArt, updatedBitmap)
                    }
                } catch (e: Exception) {
                    // On failure the view keeps its previous bitmap.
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
        // Each row computes one output channel as a·R + b·G + c·B + d·A + e. Contrast scales R, G
        // and B. Warmth is weighted by alpha at full, half and quarter strength. Brightness is a
        // constant offset. Alpha passes through.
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
        // Axis 0 is the red axis of ColorMatrix.setRotate, and the angle is in degrees.
        hueMatrix.setRotate(0, adjustments.hue)

        val saturationMatrix = ColorMatrix()
        saturationMatrix.setSaturation(adjustments.saturation)

        // postConcat applies each matrix after the previous ones. Pixels therefore get hue first,
        // then saturation, then contrast, warmth and brightness.
        val finalMatrix = ColorMatrix().apply {
            postConcat(hueMatrix)
            postConcat(saturationMatrix)
            postConcat(colorMatrix)
        }

        // Apply all at once
        return try {
            // The output has the same size and config as the input. Any exception falls back to
            // returning the input unfiltered.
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
            // The filtered draw goes into the new bitmap, and the input is left unchanged.
            canvas.drawBitmap(originalBitmap, 0f, 0f, paint)
            updatedBitmap
        } catch (e: Exception) {
            e.printStackTrace()
            originalBitmap
        }
    }

    override fun onTextSize(size: Int) {
        val oldSize = editTextWorking.textSize
        undoManager.registerEvent {
            onTextSize(oldSize)
        }
        // This requires a current EditText. onTextNudge instead skips when there is none.
        editTextWorking.changeTextSize(size, currentEditText!!)
    }

    override fun onTextFormat(format: TextModel) {
        // Undo restores the formatting flags kept in editTextWorking's old* fields.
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

    override fun onTextNudge(direction: Int) {
        // Text nudges register no undo event.
        currentEditText?.let {
            editTextWorking.applyNudge(this, direction, it)
        }
    }
}
