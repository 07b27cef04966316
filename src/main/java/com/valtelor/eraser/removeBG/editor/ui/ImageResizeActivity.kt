/*
 * Lets the user choose a frame shape for a picture, snapshots the framed view as a PNG, and passes
 * its path on to RemoveBackgroundActivity. At startup the intent's ImageAction gives a file path.
 * getImageResolution reads the picture's pixel size off the main thread, matches the container's
 * constraint ratio to it, and loads the picture with Glide. Each ratio button recolours the row of
 * options and rewrites that ratio through ratioLayout. imageWidth and imageHeight are shared
 * state: getImageResolution writes them and the default button reads them.
 */
package com.valtelor.eraser.removeBG.editor.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.adsmanager.AdUtils
import com.valtelor.eraser.removeBG.editor.databinding.ActivityImageResizeBinding
import com.valtelor.eraser.removeBG.editor.enums.ACTION
import com.valtelor.eraser.removeBG.editor.enums.ImageRatio
import com.valtelor.eraser.removeBG.editor.utils.ImageAction
import com.valtelor.eraser.removeBG.editor.utils.backgroundTint
import com.valtelor.eraser.removeBG.editor.utils.getSizeInKb
import com.valtelor.eraser.removeBG.editor.utils.logGeneralEvent
import com.valtelor.eraser.removeBG.editor.utils.toast
import com.bumptech.glide.Glide
import id.zelory.compressor.Compressor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

class ImageResizeActivity : AppCompatActivity() {

    lateinit var binding: ActivityImageResizeBinding
    private val TAG = "ImageResizeActivityTag"
    private val context by lazy { this }
    /**
     * Pixel size of the source image, taken from a bounds-only decode. Both stay 0 until
     * getImageResolution's background block assigns them, so pressing the default button before
     * then yields the ratio "0:0".
     */
    var imageWidth = 0
    var imageHeight = 0
    override fun onCreate (savedInstanceState : Bundle? ) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageResizeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // binding must be assigned before these three calls, because the loading coroutine and
        // every click listener read views from it.
        init()
        receiveIntent()
        onClicks()
    }

    private fun init () {
        AdUtils.showOpenAdsOrNot = false
    }

    private fun receiveIntent () {
        // The safe cast gives null when the extra is missing or has another type, and that case
        // falls to the toast branch. No image is then loaded, but the buttons are still wired
        // below.
        when (val action = intent.getSerializableExtra("IMAGE_ACTION") as? ImageAction) {
            is ImageAction.RemoveBackground -> {
                getImageResolution(action.imagePath)
            }
            else -> {
                context.toast(getString(R.string.invalid_action))
            }
        }
    }

    private fun onClicks () {
        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.btnNext.setOnClickListener {
            gotoNextScreen()
            logGeneralEvent(this, "img_resize_next_btn_click")
        }
        binding.imageOwnLayout.setOnClickListener {
            // Each listener passes the tapped layout first, then the context, then the other five
            // option layouts, so the same six views appear in every call in a different order.
            backgroundTint(
                binding.imageOwnLayout,
                context,
                binding.instagramPost,
                binding.instagramLayout,
                binding.facebookPostLayout,
                binding.youtubeLayout,
                binding.facebookCoverLayout
            )

            // Any non-null s makes ratioLayout use the image's own width:height. The text
            // "default" itself is never inspected.
            ratioLayout(s = "default")
            logGeneralEvent(this, "img_resize_default_btn_click")
        }
        binding.instagramLayout.setOnClickListener {
            backgroundTint(
                binding.instagramLayout,
                context,
                binding.imageOwnLayout,
                binding.instagramPost,
                binding.facebookPostLayout,
                binding.youtubeLayout,
                binding.facebookCoverLayout
            )

            ratioLayout(ImageRatio.INSTAGRAM_STORY)
            logGeneralEvent(this, "img_resize_instagram_story_btn_click")
        }
        binding.instagramPost.setOnClickListener {
            backgroundTint(
                binding.instagramPost,
                context,
                binding.imageOwnLayout,
                binding.instagramLayout,
                binding.facebookPostLayout,
                binding.youtubeLayout,
                binding.facebookCoverLayout
            )

            ratioLayout(ImageRatio.INSTAGRAM_POST)
            logGeneralEvent(this, "img_resize_instagram_post_btn_click")
        }
        binding.facebookPostLayout.setOnClickListener {
            backgroundTint(
                binding.facebookPostLayout,
                context,
                binding.imageOwnLayout,
                binding.instagramLayout,
                binding.instagramPost,
                binding.youtubeLayout,
                binding.facebookCoverLayout
            )

            ratioLayout(ImageRatio.FACEBOOK_POST)
            logGeneralEvent(this, "img_resize_fb_post_btn_click")
        }
        binding.youtubeLayout.setOnClickListener {
            backgroundTint(
                binding.youtubeLayout,
                context,
                binding.imageOwnLayout,
                binding.instagramLayout,
                binding.instagramPost,
                binding.facebookPostLayout,
                binding.facebookCoverLayout
            )

            ratioLayout(ImageRatio.YOUTUBE_COVER)
            logGeneralEvent(this, "img_resize_youtube_cover_btn_click")
        }
        binding.facebookCoverLayout.setOnClickListener {
            backgroundTint(
                binding.facebookCoverLayout,
                context,
                binding.imageOwnLayout,
                binding.instagramLayout,
                binding.instagramPost,
                binding.facebookPostLayout,
                binding.youtubeLayout
            )

            ratioLayout(ImageRatio.FACEBOOK_COVER)
            logGeneralEvent(this, "img_resize_fb_cover_btn_click")
        }
    }


    /**
     * Renders whatever the view currently shows at its laid-out pixel size, so it relies on the
     * view already having a non-zero measured width and height. Every path through this method
     * returns a file, even though the return type allows null.
     */
    private fun saveBitmapToCache ( imageView : ImageView ) : File? {
        val width = imageView.width
        val height = imageView.height
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        imageView.layoutParams.width = width
        imageView.layoutParams.height = height

        // Forcing an EXACTLY measure and a layout at the origin keeps the drawn content in the
        // same place and at the same size as on screen.
        imageView.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        imageView.layout(0, 0, width, height)
        imageView.draw(canvas)

        // PNG is lossless, so Android ignores the quality value of 100 here. The file's size
        // depends only on the pixel dimensions and content.
        val file = File.createTempFile("bg_remover_image", ".png", File(externalCacheDir.toString()))
        FileOutputStream(file).use { outputStream ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        }

        return file
    }

    private fun gotoNextScreen () {
        val layoutImageView = binding.ratioLayoutImage
        val compressedFile = saveBitmapToCache(layoutImageView)
        // Uses raw view pixels without reducing them. For example, a view of 1080 by 1350 gives
        // "1080:1350" rather than "4:5".
        val selectedRatio = "${binding.ratioLayoutImage.width}:${binding.ratioLayoutImage.height}"
        compressedFile?.let {
            lifecycleScope.launch(Dispatchers.IO) {
                // Compress only if file size is more than 1500 KB
                val finalFile = if (getSizeInKb(it) > 1500.0) {
                    Compressor.compress(this@ImageResizeActivity, it)
                } else {
                    it
                }
                // Starting the next activity and finishing this one must happen on the main
                // thread. finish() drops this screen from the back stack.
                withContext(Dispatchers.Main) {
                    val intent = Intent(this@ImageResizeActivity, RemoveBackgroundActivity::class.java)
                    intent.putExtra("IMAGE_ACTION", ImageAction.RemoveBackground(finalFile.absolutePath, ACTION.REMOVE_BG, selectedRatio))
                    intent.putExtra("IsFromTemplate", false)
                    startActivity(intent)
                    finish()
                }
            }
        } ?: this@ImageResizeActivity.toast("Image Error")
    }

    private fun ratioLayout ( ratio : ImageRatio? = null , s : String? = null ) {
        val params = binding.imageLayoutContainer.layoutParams as ConstraintLayout.LayoutParams
        // When s is non-null, the ratio comes from the stored image size, for example "3000:4000"
        // for a 3000 by 4000 photo. Otherwise it comes from the chosen ImageRatio's width and
        // height fields. requestLayout is needed for ConstraintLayout to apply the new ratio.
        params.dimensionRatio = s?.let { "$imageWidth:$imageHeight" } ?: "${ratio?.width}:${ratio?.height}"
        binding.imageLayoutContainer.requestLayout()
    }

    private fun getImageResolution ( filePath : String ) {
        lifecycleScope.launch(Dispatchers.IO) {
            val bitmapOptions = BitmapFactory.Options().apply {
                // A bounds-only decode returns no bitmap but fills outWidth and outHeight, so the
                // full image is never held in memory here. If the file cannot be decoded, both
                // values stay -1.
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeFile(filePath, bitmapOptions)
            imageWidth = bitmapOptions.outWidth
            imageHeight = bitmapOptions.outHeight

            // View changes must run on the main thread. The container ratio is set before Glide
            // loads the picture, so the image arrives in a frame that already has its final shape.
            withContext(Dispatchers.Main) {
                val params = binding.imageLayoutContainer.layoutParams as ConstraintLayout.LayoutParams
                params.dimensionRatio = "$imageWidth:$imageHeight"
                binding.imageLayoutContainer.requestLayout()
                Glide.with(context).load(filePath).into(binding.ratioLayoutImage)
            }
        }
    }


}
