package com.valtelor.eraser.removeBG.editor.ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.doOnLayout
import androidx.lifecycle.lifecycleScope
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.databinding.ActivityRemoveBackgroundBinding
import com.valtelor.eraser.removeBG.editor.utils.DownloadHelper
import com.valtelor.eraser.removeBG.editor.utils.ImageAction
import com.valtelor.eraser.removeBG.editor.utils.hide
import com.valtelor.eraser.removeBG.editor.utils.isConnected
import com.valtelor.eraser.removeBG.editor.utils.logGeneralEvent
import com.valtelor.eraser.removeBG.editor.utils.show
import com.valtelor.eraser.removeBG.editor.utils.toast
import com.valtelor.eraser.removeBG.editor.viewmodels.BgRemoverViewModel
import com.bumptech.glide.Glide
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Uploads the photo to the background-removal server, asks for the cutout, downloads it and goes on
 * with it: to the templates (TemplateCutoutActivity) when IsFromTemplate is set, else to the editor.
 */
class RemoveBackgroundActivity : AppCompatActivity() {

    lateinit var binding: ActivityRemoveBackgroundBinding
    private val viewModel: BgRemoverViewModel by viewModel()
    private val downloadHelper: DownloadHelper by inject()
    private var imageAction: ImageAction.RemoveBackground? = null
    private var isFromTemplate = false

    /**
     * MD5 of the uploaded file; the server gets it with the upload and again with the cutout request.
     */
    private var hash = ""

    /**
     * Set once the cutout is downloaded; btnRemovedBg goes on only then.
     */
    private var cutoutPath: String? = null
    private var lineAnimator: ObjectAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRemoveBackgroundBinding.inflate(layoutInflater)
        setContentView(binding.root)
        observers()
        onClicks()
        receiveIntent()
    }

    private fun receiveIntent() {
        isFromTemplate = intent.getBooleanExtra("IsFromTemplate", false)
        when (val action = intent.getSerializableExtra("IMAGE_ACTION") as? ImageAction) {
            is ImageAction.RemoveBackground -> {
                imageAction = action
                Glide.with(this).load(action.imagePath).into(binding.removedBgImage)
                removeBackground(action.imagePath)
            }

            else -> {
                toast(getString(R.string.invalid_action))
            }
        }
    }

    private fun onClicks() {
        binding.btnRemovedBg.isEnabled = false
        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.btnRemovedBg.setOnClickListener {
            gotoNextScreen()
            logGeneralEvent(this, "remove_bg_next_btn_click")
        }
        binding.tvMagicRetouch.setOnClickListener {
            // Retouch cuts the original photo by hand and sends the cut back to this screen.
            imageAction?.let {
                startActivity(
                    Intent(this, RetouchActivity::class.java)
                        .putExtra("IMAGE_ACTION", ImageAction.UseOriginal(it.imagePath))
                )
                finish()
            }
            logGeneralEvent(this, "remove_bg_magic_retouch_click")
        }
    }

    private fun observers() {
        viewModel.imageToUpload.observe(this) {
            viewModel.downloadBgImage(textPart(it.accessToken), textPart(hash), this)
        }
        viewModel.downloadImage.observe(this) {
            lifecycleScope.launch {
                val file = File.createTempFile("bg_removed_image", ".png", File(externalCacheDir.toString()))
                val cutout = downloadHelper.downloadFile(it.downloadUrl, file)
                showProgress(false)
                if (cutout != null) {
                    cutoutPath = cutout.absolutePath
                    Glide.with(this@RemoveBackgroundActivity).load(cutout).into(binding.removedBgImage)
                    binding.btnRemovedBg.isEnabled = true
                } else {
                    toast(getString(R.string.something_went_wrong_toast))
                }
            }
        }
        viewModel.errorOccurred.observe(this) {
            showProgress(false)
            toast(it)
        }
    }

    private fun removeBackground(imagePath: String) {
        if (!isConnected()) {
            toast(getString(R.string.net_not_available))
            return
        }
        showProgress(true)
        lifecycleScope.launch(Dispatchers.IO) {
            val file = File(imagePath)
            hash = MessageDigest.getInstance("MD5").digest(file.readBytes())
                .joinToString("") { "%02x".format(it) }
            val imagePart = MultipartBody.Part.createFormData(
                "file", file.name, RequestBody.create(MediaType.parse("image/*"), file)
            )
            viewModel.uploadBgImage(
                imagePath, textPart(file.extension), imagePart, textPart(hash), this@RemoveBackgroundActivity
            ) {
                logGeneralEvent(this@RemoveBackgroundActivity, "remove_bg_image_uploaded")
            }
        }
    }

    private fun textPart(value: String): RequestBody = RequestBody.create(MediaType.parse("text/plain"), value)

    /**
     * While the server works, the progress bar shows and the line sweeps up and down the photo.
     */
    private fun showProgress(isShowing: Boolean) {
        if (isShowing) {
            binding.progressBar.show()
            binding.animationViewLine.show()
            binding.imageCard.doOnLayout { card ->
                lineAnimator = ObjectAnimator.ofFloat(
                    binding.animationViewLine, View.TRANSLATION_Y, 0f, card.height.toFloat()
                ).apply {
                    duration = 1500
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.REVERSE
                    start()
                }
            }
        } else {
            lineAnimator?.cancel()
            binding.progressBar.hide()
            binding.animationViewLine.hide()
        }
    }

    /**
     * The cutout keeps the action and dimension the photo came with. Finishing here makes Back on
     * the next screen return to where the photo was picked.
     */
    private fun gotoNextScreen() {
        val action = imageAction ?: return
        val path = cutoutPath ?: return
        val nextScreen = if (isFromTemplate) TemplateCutoutActivity::class.java else EditingScreen::class.java
        val intent = Intent(this, nextScreen)
        intent.putExtra("IMAGE_ACTION", ImageAction.RemoveBackground(path, action.action, action.dimension))
        startActivity(intent)
        finish()
    }
}
