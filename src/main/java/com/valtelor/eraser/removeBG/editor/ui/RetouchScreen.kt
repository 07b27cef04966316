/*
 * Lets the user pick one image with the system photo picker, decodes it into a Bitmap and shows it
 * in place of the empty upload state. Taps on the placeholder or the upload card launch the
 * picker. Its result callback decodes the chosen URI, keeps the bitmap in bitmapNew and swaps the
 * layout to the image card. The held bitmap is recycled from the back button handler and again
 * from onDestroy. The back button clears the ImageView before recycling.
 */
package com.valtelor.eraser.removeBG.editor.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.databinding.ActivityRetouchScreenBinding
import com.valtelor.eraser.removeBG.editor.utils.setSafeOnClickListener
import com.valtelor.eraser.removeBG.editor.utils.statusBarAndNavBarColourChanger

class RetouchScreen : AppCompatActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate;
     * LazyThreadSafetyMode.NONE skips locking, so the binding must only be touched from the main
     * thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityRetouchScreenBinding.inflate(layoutInflater)
    }
    /**
     * Holds the last decoded pick so clearBitmap can recycle it; null before any pick, after a
     * failed decode and after clearing.
     */
    private var bitmapNew: Bitmap? = null

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires; uri is null when the user leaves the picker without
     * choosing.
     */
    private val pickMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                Log.d("PhotoPicker", "Selected URI: $uri")
                val bitmap = uriToBitmap(uri)
                bitmapNew = bitmap
                // On a failed decode the placeholder and prompt text stay visible and nothing is
                // drawn.
                if (bitmap!=null) {
                    showImageVisibility()
                    binding.userImage.setImageBitmap(bitmap)
                }


            } else {
                Log.d("PhotoPicker", "No media selected")
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // System back only finishes, without detaching the image as btnBack does; onDestroy still
        // recycles the bitmap.
        val myCallBack = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Log.d("myCallBack", "calling Back Press")
                finish()
            }
        }
        onBackPressedDispatcher.addCallback(this, myCallBack)
        updateUI()
    }

    private fun updateUI() = with(binding) {
        statusBarAndNavBarColourChanger(this@RetouchScreen, R.color.retouchBg, false)

        btnBack.setSafeOnClickListener {
            // Detaching the bitmap first keeps the ImageView from drawing it after clearBitmap
            // recycles it.
            userImage.setImageDrawable(null)
            clearBitmap()
            finish()
        }

        placeHolder.setSafeOnClickListener { uploadImage() }

        cardUpload.setSafeOnClickListener { uploadImage() }
    }

    private fun uploadImage() {
        pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    /**
     * Returns null if opening or decoding throws, and decodeStream itself returns null for data it
     * cannot decode; the image is decoded at full size with no downsampling.
     */
    private fun uriToBitmap(uri: Uri): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val inputStream = contentResolver.openInputStream(uri)
            val decoded = BitmapFactory.decodeStream(inputStream)
            inputStream?.close()
            bitmap = decoded
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    private fun showImageVisibility() = with(binding) {
        placeHolder.visibility = View.GONE
        topText.visibility = View.GONE
        imageCard.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        clearBitmap()
        super.onDestroy()
    }

    /**
     * A second call, such as onDestroy after btnBack, finds bitmapNew null and does nothing.
     */
    private fun clearBitmap() {
        bitmapNew?.let { bitmap ->
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
            bitmapNew = null
        }
    }
}
