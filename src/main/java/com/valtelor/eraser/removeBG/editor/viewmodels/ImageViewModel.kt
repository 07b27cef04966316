/*
 * Holds image-editor state for the UI: the stored images from the repository, the path of a picked
 * image, and the file produced by the last save. Saving runs in a coroutine on the IO dispatcher.
 * fileSavingMethod picks PDF or bitmap output from config.format and writes the result into the
 * app's external "BgRemover" folder. Bitmap saves are also copied into shared storage under
 * DCIM/BgRemover. The resulting File is published on the main thread through saveStatus, and the
 * preview methods later hand such a File to another app through a FileProvider content URI.
 */
package com.valtelor.eraser.removeBG.editor.viewmodels

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valtelor.eraser.removeBG.editor.enums.SavingFormats
import com.valtelor.eraser.removeBG.editor.models.ImageConfiguration
import com.valtelor.eraser.removeBG.editor.models.ImageModel
import com.valtelor.eraser.removeBG.editor.repository.ImageRepository
import com.valtelor.eraser.removeBG.editor.utils.SingleLiveEvent

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageViewModel(private val imageRepository: ImageRepository) : ViewModel() {
    
    /**
     * Set only by fileSavingMethod, on the main thread, once a save finishes. Observers receive
     * the file written to the app-specific folder, not the gallery copy.
     */
    private val _saveStatus = MutableLiveData<File>()
    val saveStatus: LiveData<File>
        get() = _saveStatus
    

    /**
     * Filled by loadImages from a background thread.
     */
    private val _imageList = MutableLiveData<List<ImageModel>>()
    val imageList: LiveData<List<ImageModel>>
        get() = _imageList


    private val _selectedImageUri = SingleLiveEvent<String>()
    val selectedImageUri: LiveData<String>
        get() = _selectedImageUri


    /**
     * Assigns value directly, so this must be called on the main thread.
     */
    fun onImagePickedFromDevice(path: String) {
        _selectedImageUri.value = path
    }


    fun loadImages(){
        // getAllImages runs off the main thread, so the result is delivered with postValue rather
        // than a direct assignment.
        viewModelScope.launch (Dispatchers.IO){
            val images = imageRepository.getAllImages()
            _imageList.postValue(images)
        }
    }


    fun fileSavingMethod(context : Context , config : ImageConfiguration , bitmapToBeSaved: Bitmap?) {
        viewModelScope.launch (Dispatchers.IO){
            // PDF goes to convertImageToPdf. The three bitmap formats go to saveImage, which also
            // copies the file into the gallery.
            val file = when (config.format) {
                SavingFormats.PDF -> {
                    convertImageToPdf(context, config, bitmapToBeSaved)
                }
                SavingFormats.JPEG , SavingFormats.PNG , SavingFormats.TRANSPARENT  -> {
                    saveImage(context, config, bitmapToBeSaved)
                }

            }

            // LiveData.setValue must run on the main thread, hence the switch back from IO.
            withContext(Dispatchers.Main){
                _saveStatus.value = file
            }
        }
    }


    private fun saveImage( context: Context , config: ImageConfiguration, bitmapToBeSaved: Bitmap?) : File {
        // Create a file to save the image
        val folder = context.getExternalFilesDir("BgRemover")

        // The name is a millisecond timestamp plus the format's extension, so two saves in the
        // same millisecond get the same file name.
        val name = "IMG_" + System.currentTimeMillis()

        val file = File(folder, "$name${config.format.extension}")

        // Open an output stream to the file
        val out = FileOutputStream(file)

        // TRANSPARENT maps to PNG because JPEG has no alpha channel. The else branch is reached
        // only by PDF, which fileSavingMethod never routes here.
        val format = when (config.format) {
            SavingFormats.JPEG -> Bitmap.CompressFormat.JPEG
            SavingFormats.PNG -> Bitmap.CompressFormat.PNG
            SavingFormats.TRANSPARENT -> Bitmap.CompressFormat.PNG
            else -> Bitmap.CompressFormat.JPEG
        }

        // Compress the bitmap and write to the file

        bitmapToBeSaved?.compress(format, 100, out)

        // Flush the output stream and close it
        out.flush()
        // The stream is flushed and closed before saveImageToGallery reads the file back, so the
        // copy sees every written byte. A null bitmap leaves the file empty.
        out.close()

        saveImageToGallery(context, file, config.format.extension)

        // Registers the app-folder file with the media scanner. The gallery copy is registered
        // separately by the MediaStore insert.
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null, null)

        return file
    }

    /**
     * Copies an already written file into shared storage through MediaStore. The extension is
     * expected to start with one leading character: ".jpg" gives strExt "jpg" and MIME type
     * image/jpeg, while ".png" gives image/png. Any exception is logged and swallowed, so callers
     * get no signal of failure.
     */
    private fun saveImageToGallery(context: Context, imageFile: File, extension: String) {
        val strExt  = extension.substring(1)
        if (strExt == "pdf") return
        try {
            val contentResolver = context.contentResolver
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, imageFile.name)
                put(MediaStore.Images.Media.MIME_TYPE, "image/${strExt.replace("jpg", "jpeg")}")

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Android 10 and above: let MediaStore place the file under DCIM/BgRemover
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/BgRemover")
                } else {
                    // For older versions, use the traditional file path
                    val imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath + "/BgRemover/${imageFile.name}"
                    val imageFileForGallery = File(imagePath)

                    // On releases before Q, the parent folder is created first and its absolute
                    // path is put in DATA.
                    if (!imageFileForGallery.exists()) {
                        imageFileForGallery.parentFile?.mkdirs()
                    }

                    put(MediaStore.Images.Media.DATA, imageFileForGallery.absolutePath)
                }
            }

            // insert returns null when no row can be created, and then nothing is copied.
            val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

            uri?.let {
                val stream: OutputStream? = context.contentResolver.openOutputStream(uri)
                stream?.use { outputStream ->
                    imageFile.inputStream().use { inputStream ->
                        val buffer = ByteArray(1024)
                        var length: Int
                        // Copies in 1024-byte chunks until read returns -1. Both streams are
                        // closed by use, even if a write throws.
                        while (inputStream.read(buffer).also { length = it } != -1) {
                            outputStream.write(buffer, 0, length)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.d("saveImageToGallery", "saveImageToGallery: ${e.message}")
            e.printStackTrace()
        }
    }


    /**
     * Draws the bitmap at the origin of one page whose size equals the bitmap's pixel width and
     * height. The document is then written to a timestamped file in BgRemover. With a null bitmap,
     * the document has no pages.
     */
    private fun convertImageToPdf(
        context: Context,
        config: ImageConfiguration,
        bitmapToBeSaved: Bitmap?
    ) : File{
        val pdfDocument = android.graphics.pdf.PdfDocument()

        bitmapToBeSaved?.let {
            val pageInfo = android.graphics.pdf.PdfDocument.PageInfo.Builder(it.width, it.height, 1).create()
            val page = pdfDocument.startPage(pageInfo)
            page.canvas.drawBitmap(it, 0f, 0f, null)
            pdfDocument.finishPage(page)
        }

        val name = "IMG_" + System.currentTimeMillis()

        val file = File(context.getExternalFilesDir("BgRemover"), "$name${config.format.extension}")

        val newFile = File(file.absolutePath)

        val out = FileOutputStream(newFile)

        pdfDocument.writeTo(out)

        // The document is released after writeTo, and then the file stream is closed.
        pdfDocument.close()

        out.close()

        return file
    }



    /**
     * Uses a fixed authority string. getUriForFile throws IllegalArgumentException if the file
     * lies outside the paths configured for that authority. A failing startActivity, such as when
     * no PDF viewer exists, is caught and shown as a toast.
     */
    fun previewPdfFile(context: Context, pdfFile: File) {
        val fileUri = FileProvider.getUriForFile(context, "com.valtelor.eraser.removeBG.editor.fileProvider", pdfFile)

        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(fileUri, "application/pdf")
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // Lets the receiving app read the content URI without needing its own storage permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            // Handle the case where there's no PDF viewer app available.
            Toast.makeText(context, "No pdf viewer app available", Toast.LENGTH_SHORT).show()
        }
    }



    /**
     * Builds the authority from the package name. It checks resolveActivity before starting,
     * instead of catching an exception the way previewPdfFile does.
     */
    fun previewImageFile(context: Context, file: File){
        val uri =
            FileProvider.getUriForFile(context, context.packageName + ".fileProvider", file)
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.setDataAndType(uri, "image/*")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            // Handle the case where there is no app available to open the image
            Toast.makeText(context, "No app available to open the image", Toast.LENGTH_SHORT).show()
        }
    }

}
