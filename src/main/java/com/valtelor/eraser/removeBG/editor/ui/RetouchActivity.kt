/*
 * Lets the user trace a freehand outline over an image and cuts that outline out for the
 * background-removal screen. The image path comes in as an ImageAction.UseOriginal extra. Once the
 * container has its size, the image is scaled to fit and wrapped in a FreeHandCropper, and a
 * seekbar sets that cropper's stroke width. cropImage masks the scaled image with the traced
 * points, trims the transparent margin, saves the result to cache and passes its path to
 * RemoveBackgroundActivity. receiveIntent must run before startCropper, which uses the bitmap as
 * it is at call time.
 */
package com.valtelor.eraser.removeBG.editor.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Region
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.customviews.FreeHandCropper
import com.valtelor.eraser.removeBG.editor.databinding.ActivityRetouchBinding
import com.valtelor.eraser.removeBG.editor.enums.ACTION
import com.valtelor.eraser.removeBG.editor.utils.ImageAction
import com.valtelor.eraser.removeBG.editor.utils.getBitmapFromFile
import com.valtelor.eraser.removeBG.editor.utils.hide
import com.valtelor.eraser.removeBG.editor.utils.saveBitmapToCache
import com.valtelor.eraser.removeBG.editor.utils.show
import com.valtelor.eraser.removeBG.editor.utils.toast
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.min

class RetouchActivity : AppCompatActivity() {

    private lateinit var binding: ActivityRetouchBinding
    private val TAG = "RetouchActivityTag"
    /**
     * Stays null unless receiveIntent gets an ImageAction.UseOriginal. cropImage reads only its
     * config, not its pixels.
     */
    private var bitmap: Bitmap? = null
    private lateinit var cropper: FreeHandCropper
    private var layoutWidth: Int = 0
    private var layoutHeight: Int = 0
    /**
     * Set only by setupImageForCropping. Both the cropper and the image drawn in cropImage come
     * from this copy, so neither ever sees the original resolution.
     */
    private var resizedBitmap: Bitmap? = null
    private var dimension: String? = null
    /**
     * Null until cropImage saves its result. startActivityWithImage moves on only when this is
     * set.
     */
    private var cacheFilePath: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRetouchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        receiveIntent()
        startCropper(bitmap)
        seekBarListener()
        onClicks()
    }

    private fun onClicks() {
        binding.btnBack.setOnClickListener {
            finish()
        }
    }

    private fun startActivityWithImage() {
        val intent = Intent(this, RemoveBackgroundActivity::class.java)
        // Built from the image view's pixel size, for example "720:960". It is a local value, so
        // the dimension field keeps its value.
        val dimension = "${binding.imgImage1234.width}:${binding.imgImage1234.height}"
        if (cacheFilePath != null) {
            intent.putExtra(
                "IMAGE_ACTION",
                ImageAction.RemoveBackground(cacheFilePath?.absolutePath!!, ACTION.REMOVE_BG, dimension)
            )
            startActivity(intent)
            finish()
        } else {
            this.toast("Image Error")
        }
    }

    private fun seekBarListener() {
        binding.brushWidthSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                binding.brushCircle.show()
                // Worked example: at density 2 the diameter runs from 20 to 120 px, so progress 50
                // gives 20 + 100 × 0.5 = 70 px. Dividing by 100.0 keeps the fraction, where
                // integer division would give 0.
                val minDiameter = 10 * resources.displayMetrics.density
                val maxDiameter = 60 * resources.displayMetrics.density
                val newDiameter = minDiameter + (maxDiameter - minDiameter) * (progress / 100.0)
                val layoutParams = binding.brushCircle.layoutParams as RelativeLayout.LayoutParams
                layoutParams.width = newDiameter.toInt()
                layoutParams.height = newDiameter.toInt()
                binding.brushCircle.layoutParams = layoutParams
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            // The circle only previews the size while dragging; the stroke width changes when the
            // drag ends. The isInitialized check matters because the cropper exists only after the
            // first layout pass.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                binding.brushCircle.hide()
                if (seekBar != null && this@RetouchActivity::cropper.isInitialized) {
                    val mappedValue = mapSeekbarValueToBrushWidth(seekBar.progress).toFloat()
                    cropper.updatePaintStrokeWidth(mappedValue)
                }
            }
        })
    }

    private fun startCropper(imageBitmap: Bitmap?) {
        val layout = findViewById<RelativeLayout>(R.id.layout)
        // The layout has zero width and height until it is measured, so setup waits for the first
        // global layout. The listener then removes itself, so setup runs only once.
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            layout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    setupImageForCropping(imageBitmap, layout)
                    layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    /**
     * Fit-inside scaling, for example a 1080×1500 layout with a 2000×1000 image: the ratios are
     * 0.54 and 1.5, the smaller wins, and the result is 1080×540. Images smaller than the layout
     * are scaled up.
     */
    fun setupImageForCropping(imageBitmap: Bitmap?, layout: RelativeLayout) {
        if (imageBitmap != null) {
            val targetWidth = layout.width
            val targetHeight = layout.height
            val originalWidth = imageBitmap.width
            val originalHeight = imageBitmap.height
            val widthRatio = targetWidth / originalWidth.toFloat()
            val heightRatio = targetHeight / originalHeight.toFloat()
            val resizeRatio = min(widthRatio, heightRatio)
            val newWidth = (originalWidth * resizeRatio).toInt()
            val newHeight = (originalHeight * resizeRatio).toInt()
            resizedBitmap = Bitmap.createScaledBitmap(imageBitmap, newWidth, newHeight, true)
        }
        // With no image, resizedBitmap stays null, no cropper is made, and the seekbar's guard
        // skips updates.
        if (resizedBitmap != null) {
            cropper = FreeHandCropper(this, resizedBitmap!!)
            val circle = findViewById<ImageView>(R.id.brushCircle)
            val cropperLayoutParams =
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            cropperLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
            val circleLayoutParams =
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            circleLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
            cropper.layoutParams = cropperLayoutParams
            circle.layoutParams = circleLayoutParams
            // The circle is added after the cropper so that, as the later child, it is drawn on
            // top of it, and both are centred.
            layout.removeAllViews()
            layout.addView(cropper)
            layout.addView(circle)
        }
    }

    /**
     * Linear map from 0–100 onto 5–50, truncated. For example, 50 gives 5 + 0.5 × 45 = 27.5, which
     * becomes 27.
     */
    private fun mapSeekbarValueToBrushWidth(seekbarValue: Int): Int {
        val minBrushWidth = 5
        val maxBrushWidth = 50
        return (minBrushWidth + (seekbarValue.toFloat() / 100) * (maxBrushWidth - minBrushWidth)).toInt()
    }

    private fun receiveIntent() {
        // The as? cast turns a missing extra, or one of another type, into null, so that case
        // falls through to the toast as well.
        when (val receivedIntent = intent.getSerializableExtra("IMAGE_ACTION") as? ImageAction) {
            is ImageAction.UseOriginal -> bitmap = getBitmapFromFile(receivedIntent.imagePath)

            else -> this.toast(getString(R.string.invalid_action))
        }
    }

    /**
     * Needs the cropper to exist, bitmap to be non-null and at least one traced point, because
     * points[0] is read directly.
     */
    fun cropImage() {
        val imageView: ImageView = binding.imgImage1234
        val width: Int = cropper.width
        val height: Int = cropper.height
        val croppedBitmap =
            Bitmap.createBitmap(
                width,
                height,
                bitmap!!.getConfig()
            )
        val canvas = Canvas(croppedBitmap)
        val path = Path()
        // The path is not closed explicitly. Filling it with the default FILL style closes the
        // shape implicitly.
        path.moveTo(cropper.points[0].x.toFloat(), cropper.points[0].y.toFloat())
        for (i in 0 until cropper.points.size) {
            path.lineTo(
                cropper.points.get(i).x.toFloat(),
                cropper.points.get(i).y.toFloat()
            )
        }
        val paint = Paint()
        // First pass: the outline is filled opaquely on a transparent canvas. With SRC_IN, the
        // image is then kept only where that fill put pixels, and everything outside stays
        // transparent.
        canvas.drawPath(path, paint)
        paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_IN))
        canvas.drawBitmap(resizedBitmap!!, 0f, 0f, paint)
        // The SRC_IN mode is still set on the paint, so the 10 px white outline shows only over
        // pixels that are already opaque.
        paint.setColor(Color.WHITE)
        paint.setStyle(Paint.Style.STROKE)
        paint.setStrokeWidth(10f)
        canvas.drawPath(path, paint)
        val region = Region()
        // Clipping to the bitmap rectangle keeps the bounds inside croppedBitmap. The crop below
        // trims transparent margins. An empty path gives empty bounds, and then no crop is made.
        region.setPath(path, Region(0, 0, croppedBitmap.getWidth(), croppedBitmap.getHeight()))
        val bounds = region.getBounds()
        if (bounds.isEmpty) {
            this.toast("Image Error")
            return
        }
        // A copy cut to the outline's bounds, so the result has no empty transparent border.
        val pix =
            Bitmap.createBitmap(
                croppedBitmap,
                bounds.left,
                bounds.top,
                bounds.width(),
                bounds.height()
            )
        binding.brushWidthContainer.visibility = View.INVISIBLE
        imageView.setImageBitmap(pix)
        // The cached file backs cacheFilePath, which startActivityWithImage needs before it can
        // launch the next screen.
        cacheFilePath = saveBitmapToCache(this, pix)
        startActivityWithImage()

    }

    private fun init() {
    }
}
