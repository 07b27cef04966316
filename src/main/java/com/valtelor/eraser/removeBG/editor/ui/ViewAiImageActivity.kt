/*
 * Displays an AI-generated image that is held as a Base64 string in FileUtils, and lets the user
 * edit, share, download, report or regenerate it. onCreate loads that shared string into the image
 * view, reads the size and prompt from the intent, and wires every button. Downloading decodes the
 * same Base64 string and picks a MediaStore writer by SDK level. Editing and sharing instead take
 * the bitmap currently shown and write it to cache files. onResume re-reads the saved purchase
 * state on each return to show or hide the upgrade banner.
 */
package com.valtelor.eraser.removeBG.editor.ui

import android.Manifest
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.databinding.ActivityViewAiImageBinding
import com.valtelor.eraser.removeBG.editor.payments.inAppNonPremium.GoogleBilling
import com.valtelor.eraser.removeBG.editor.utils.ApiCalling
import com.valtelor.eraser.removeBG.editor.utils.FileUtils
import com.valtelor.eraser.removeBG.editor.utils.ImageAction
import com.valtelor.eraser.removeBG.editor.utils.saveBitmapToCache
import com.valtelor.eraser.removeBG.editor.utils.initAPIAiProgressDialog
import com.valtelor.eraser.removeBG.editor.utils.loadThumbnailBase64
import com.valtelor.eraser.removeBG.editor.utils.hide
import com.valtelor.eraser.removeBG.editor.utils.show
import com.valtelor.eraser.removeBG.editor.utils.imageToBitmap
import com.valtelor.eraser.removeBG.editor.utils.showHideAPIAiProgress
import com.valtelor.eraser.removeBG.editor.utils.onApiResponseReceived
import com.valtelor.eraser.removeBG.editor.utils.toast

import java.io.ByteArrayInputStream
import java.io.File

class ViewAiImageActivity : AppCompatActivity() {
    private lateinit var binding: ActivityViewAiImageBinding
    /**
     * Created in onCreate; apiTxtToImg dereferences it with !!, so that method must only run after
     * onCreate.
     */
    private var progressAiDialog: Dialog? = null
    private var imageBase64String = ""
    /**
     * Both sizes are overwritten in onCreate by getIntExtra with a default of 0, so 1096 survives
     * only when the intent itself is null.
     */
    private var height = 1096
    private var width = 1096
    private var userQuery: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewAiImageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        progressAiDialog = initAPIAiProgressDialog(this)
        FileUtils.imageBase64String?.let {
            binding.viewImage.loadThumbnailBase64(it)
        }
        // If the intent has no "userQuery" extra, the field becomes the text "null", because
        // toString is called on a nullable String.
        intent?.let {
            width = it.getIntExtra("width", 0)
            height = it.getIntExtra("height", 0)
            userQuery = it.getStringExtra("userQuery").toString()
        }

        binding.backArrowImg.setOnClickListener {
            finish()
        }

        // Writes the displayed bitmap to a cache file through saveBitmapToCache. The editor opens
        // only when that call returns a file with a path.
        binding.editAiImage.setOnClickListener {
            val drawable = binding.viewImage.drawable as BitmapDrawable
            val bitmap = drawable.bitmap
            val imgFile = saveBitmapToCache(this, bitmap)
            Log.d("saveBitmapToCache", "onCreate: $imgFile")
            imgFile?.absolutePath?.let { path -> startActivityWithOriginal(path) }
        }
        binding.regenerateRl.setOnClickListener {
            finish()
        }

        // Shares the bitmap rendered in the view, which may differ from the Base64 string used by
        // the download button.
        binding.shareTv.setOnClickListener {
            shareImage(binding.viewImage.imageToBitmap())
        }

        // Both branches pass the same Base64 string. Below API 29 the image is inserted into
        // MediaStore.Images; from API 29 it goes into MediaStore.Downloads, a collection that
        // exists only from that level.
        binding.downloadAiImg.setOnClickListener {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                FileUtils.imageBase64String?.let { saveImageBelowQToDownloadsBase64(it) }
            } else {
                FileUtils.imageBase64String?.let { saveImageToDownloadsBase64String(it) }
            }
        }

        binding.flagIconImg.setOnClickListener {
            startActivity(Intent(this, ReportActivity::class.java))
        }


        binding.openProScreenLL.setOnClickListener {
            startActivity(Intent(this, NewProScreen::class.java))
        }

    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so coming back from NewProScreen after a purchase hides the
        // banner without recreating the activity.
        val isPurchaseDone = GoogleBilling.isSubscribedOrPurchasedSaved()
        if (isPurchaseDone) {
            binding.openProScreenLL.hide()
        } else {
            binding.openProScreenLL.show()
        }
    }

    private fun saveImageToDownloadsBase64String(base64String: String) {
        // Base64.DEFAULT decoding tolerates line breaks in the input. An empty result is reported
        // as invalid data and nothing is written.
        val imageBytes = Base64.decode(base64String, Base64.DEFAULT)

        if (imageBytes.isEmpty()) {
            this.toast("Invalid image data!")
            return
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // When the permission is missing it is requested with code 1001 and the method
            // returns, so no file is written on this tap.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1001
            )
            return
        }

        // The display name is the current millisecond timestamp, e.g. "1700000000000.png", which
        // keeps repeated saves from sharing one name.
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "${System.currentTimeMillis()}.png")
            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            } else {
                put(
                    MediaStore.MediaColumns.DATA,
                    "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath}/downloaded_image.png"
                )
            }
        }

        val contentResolver = contentResolver
        val uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
        var isSaved = false
        // isSaved turns true only after the copy has finished. If insert returns a null Uri or
        // openOutputStream returns null, the failure toast is shown instead.
        uri?.let {
            contentResolver.openOutputStream(it)?.use { outputStream ->
                ByteArrayInputStream(imageBytes).use { inputStream ->
                    inputStream.copyTo(outputStream)
                    Toast.makeText(this, "Image saved to Downloads", Toast.LENGTH_SHORT).show()
                    isSaved = true
                }
            }
        }
        if (!isSaved) {
            Toast.makeText(this, "Failed to save image", Toast.LENGTH_SHORT).show()

        }
    }

    private fun saveImageBelowQToDownloadsBase64(base64String: String) {
        val imageBytes = Base64.decode(base64String, Base64.DEFAULT)

        if (imageBytes.isEmpty()) {
            Toast.makeText(this, "Invalid image data!", Toast.LENGTH_SHORT).show()
            return
        }

        // This method is called only below API 29, so the permission check here always applies to
        // its caller.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1001
            )
            return
        }

        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "${System.currentTimeMillis()}.png")
            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            } else {
                // This path also carries a timestamp, so on older devices each save gets its own
                // file in the public Downloads folder.
                put(
                    MediaStore.MediaColumns.DATA,
                    "${
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
                    }/downloaded_image_${System.currentTimeMillis()}.png"
                )
            }
        }

        val contentResolver = contentResolver
        // The row is inserted into the images collection, so the copy shows up in gallery apps as
        // well as at the DATA path.
        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        var isSaved = false
        uri?.let {
            contentResolver.openOutputStream(it)?.use { outputStream ->
                ByteArrayInputStream(imageBytes).use { inputStream ->
                    inputStream.copyTo(outputStream)
                    Toast.makeText(this, "Image saved to Downloads", Toast.LENGTH_SHORT).show()
                    isSaved = true
                }
            }
        }

        if (!isSaved) {
            Toast.makeText(this, "Failed to save image", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * If writing the cache file or building the content Uri fails, the helper returns null and no
     * chooser opens.
     */
    private fun shareImage(bitmap: Bitmap) {
        val shareBitmap = saveForShareBitmapToCache(this, bitmap)
        shareBitmap?.let { uri ->
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "image/png" // Use "image/jpeg" if saving as JPEG
                putExtra(Intent.EXTRA_STREAM, uri)
                // The receiving app gets temporary read access to this FileProvider Uri only
                // through this flag, since the file lives in private cache storage.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            startActivity(Intent.createChooser(shareIntent, "Share Image via"))
        }
    }

    private fun saveForShareBitmapToCache(context: Context, bitmap: Bitmap): Uri? {
        return try {
            // Files go under cacheDir/images with timestamped names, so each share writes a new
            // file. The FileProvider path configuration must cover this folder.
            val cachePath = File(context.cacheDir, "images")
            cachePath.mkdirs()
            val file = File(cachePath, "${System.currentTimeMillis()}.png")
            val fileOutputStream = file.outputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            fileOutputStream.close()

            // The authority string must match the provider declared for the app. Otherwise
            // getUriForFile throws, the catch block returns null and sharing silently stops.
            FileProvider.getUriForFile(
                context, "${context.applicationContext.packageName}.fileProvider", file
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Sends the stored prompt and size, shows the progress dialog, and on the callback updates the
     * dialog's loader views through onApiResponseReceived.
     */
    private fun apiTxtToImg() {

        var apiCalling = ApiCalling()
        showHideAPIAiProgress(this, progressAiDialog, true)
        apiCalling.callingTextToImageApiNew(
            userQuery,
            width.toString(),
            height.toString()
        ) { errorMessage, base64Image ->
            onApiResponseReceived(progressAiDialog!!,
                progressAiDialog!!.findViewById(R.id.apiLoaderPB),
                progressAiDialog!!.findViewById(R.id.percentTv),
                progressAiDialog!!.findViewById(R.id.statusTv)
            )
            // After a 500 ms delay on the main looper, the dialog is hidden. When errorMessage
            // equals the empty string the returned image is loaded; otherwise the message is
            // toasted and logged.
            var handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                showHideAPIAiProgress(this, progressAiDialog, false)
                if (errorMessage == "") {
                    binding.viewImage.loadThumbnailBase64(base64Image)
                } else {
                    this.toast(errorMessage)
                    Log.d("textToImageTag", "Error $errorMessage")
                }
            }, 500)
        }
    }

    private fun startActivityWithOriginal(path: String) {
        // The same cache path goes both into ImageAction.UseOriginal and into AI_IMAGE_PATH, with
        // IS_FROM_AI_SIDE set to true for the editing screen.
        startActivity(Intent(this, EditingScreen::class.java).putExtra(
                "IMAGE_ACTION", ImageAction.UseOriginal(path)
            ).putExtra("AI_IMAGE_PATH", path).putExtra("IS_FROM_AI_SIDE", true)
        )
    }
}
