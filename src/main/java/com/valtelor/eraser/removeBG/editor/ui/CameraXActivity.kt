package com.valtelor.eraser.removeBG.editor.ui

import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.databinding.ActivityCameraXdemoBinding
import com.valtelor.eraser.removeBG.editor.utils.onImageCaptured
import com.valtelor.eraser.removeBG.editor.utils.toast

/**
 * Camera preview and capture. The accepted shot goes to onImageCaptured (MyOwnFragment listens) and
 * the screen closes.
 */
class CameraXActivity : AppCompatActivity() {

    lateinit var binding: ActivityCameraXdemoBinding
    private val TAG = "CameraXActivityTag"
    private var cameraProvider: ProcessCameraProvider? = null
    private var camera: Camera? = null
    private var imageCapture: ImageCapture? = null
    private var lensFacing = CameraSelector.LENS_FACING_BACK
    private var flashMode = ImageCapture.FLASH_MODE_OFF
    private var capturedBitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCameraXdemoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showCapturedImage(false)
        updateFlashView()
        startCamera()
        onClicks()
    }

    private fun startCamera() {
        val providerFuture = ProcessCameraProvider.getInstance(this)
        providerFuture.addListener({
            try {
                cameraProvider = providerFuture.get()
                bindCamera()
            } catch (e: Exception) {
                Log.d(TAG, "startCamera: ${e.message}")
                toast(getString(R.string.something_went_wrong_toast))
            }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Binds preview and capture to the chosen lens; called again when the lens changes.
     */
    private fun bindCamera() {
        val provider = cameraProvider ?: return
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(binding.camera.surfaceProvider)
        imageCapture = ImageCapture.Builder().setFlashMode(flashMode).build()
        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        provider.unbindAll()
        camera = provider.bindToLifecycle(this, cameraSelector, preview, imageCapture)
        binding.zoomSeekbar.progress = 0
    }

    private fun onClicks() {
        binding.closeCamera.setOnClickListener {
            finish()
        }
        binding.btnCapture.setOnClickListener {
            takePicture()
        }
        binding.btnFrontCamera.setOnClickListener {
            lensFacing = if (lensFacing == CameraSelector.LENS_FACING_BACK) CameraSelector.LENS_FACING_FRONT
            else CameraSelector.LENS_FACING_BACK
            try {
                bindCamera()
            } catch (e: Exception) {
                Log.d(TAG, "switchCamera: ${e.message}")
                toast(getString(R.string.something_went_wrong_toast))
            }
        }
        binding.flash.setOnClickListener {
            flashMode = if (flashMode == ImageCapture.FLASH_MODE_OFF) ImageCapture.FLASH_MODE_ON
            else ImageCapture.FLASH_MODE_OFF
            imageCapture?.flashMode = flashMode
            updateFlashView()
        }
        binding.zoomSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Linear zoom runs from 0 (widest) to 1 (closest), whatever the camera's ratios.
                camera?.cameraControl?.setLinearZoom(progress / binding.zoomSeekbar.max.toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        binding.retakeImage.setOnClickListener {
            capturedBitmap = null
            showCapturedImage(false)
        }
        binding.tick.setOnClickListener {
            capturedBitmap?.let { onImageCaptured?.invoke(it) }
            finish()
        }
    }

    private fun takePicture() {
        imageCapture?.takePicture(
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageCapturedCallback() {
                override fun onCaptureSuccess(image: ImageProxy) {
                    // The sensor's frame is turned upright as the preview shows it.
                    val bitmap = image.toBitmap()
                    val matrix = Matrix()
                    matrix.postRotate(image.imageInfo.rotationDegrees.toFloat())
                    capturedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                    image.close()
                    showCapturedImage(true)
                }

                override fun onError(exception: ImageCaptureException) {
                    Log.d(TAG, "takePicture: ${exception.message}")
                    toast(getString(R.string.something_went_wrong_toast))
                }
            })
    }

    /**
     * A shot under review shows with retake and tick; otherwise the live preview's controls show.
     */
    private fun showCapturedImage(isShowing: Boolean) {
        binding.img.setImageBitmap(capturedBitmap)
        listOf(binding.img, binding.retakeImage, binding.tick).forEach {
            it.visibility = if (isShowing) View.VISIBLE else View.GONE
        }
        listOf(binding.btnCapture, binding.btnFrontCamera, binding.flash, binding.zoomSeekbar).forEach {
            it.visibility = if (isShowing) View.GONE else View.VISIBLE
        }
    }

    /**
     * Flash on shows the icon full, off shows it faded.
     */
    private fun updateFlashView() {
        binding.flash.alpha = if (flashMode == ImageCapture.FLASH_MODE_ON) 1f else 0.5f
    }
}
