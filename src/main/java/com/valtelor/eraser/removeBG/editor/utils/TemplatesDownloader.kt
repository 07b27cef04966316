/*
 * Fetches a template's JSON through S3Utils and parses its "document" object into a Document. It
 * then downloads the template's image assets one at a time, and after them its custom fonts. Each
 * step starts only from the previous download's callback, so the chain runs strictly in sequence,
 * moving an index forward by one. When the last image or font is in place,
 * callback.onTemplateDownloaded gets true, the JSON's local path and the category, and the dialog
 * is hidden. A failure at any step hides the dialog and ends the chain without calling the
 * callback. downloadThumbnailJsonFile is separate: it reports a single file download straight to
 * the callback.
 */
package com.valtelor.eraser.removeBG.editor.utils

import android.content.Context
import android.util.Log
import com.valtelor.eraser.removeBG.editor.interfaces.OnTemplateDownloadComplete
import com.valtelor.eraser.removeBG.editor.models.templates_models.Array
import com.valtelor.eraser.removeBG.editor.models.templates_models.Document
import com.valtelor.eraser.removeBG.editor.models.templates_models.ImageView
import com.google.gson.Gson
import java.io.File
import java.io.FileInputStream
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import org.json.JSONObject

class TemplatesDownloader(
    private val context: Context,
    private val callback: OnTemplateDownloadComplete,
    private val svgDialog: SvgDialog? = null
) {
    fun downloadTemplateJson(
        s3Path: String,
        categoryName: String
    ) {
        // A fresh download and an already present file both lead to the same parsing and asset
        // step. A file that does not parse only hides the dialog.
        S3Utils.downloadTemplates(
            context,
            svgDialog,
            s3Path,
            object : S3Utils.S3UtilsCallback {
                override fun onFailure() {
                    Log.d("TemplatesDownloaderTag", "onFailure: ")
                    svgDialog?.hideDialog()
                }

                override fun onCompleted(file: File) {
                    Log.d("TemplatesDownloaderTag", "onCompleted: ")
                    val jsonObj = getJsonFileFromLocal(file)
                    Log.d("testing_tag", "onCompleted: ${file.absolutePath}")
                    if (jsonObj != null) {
                        var imageList = jsonObj.objects.view.subviews.imageView
                        // Fonts are optional. Any exception while reading them gives null, and the
                        // template then finishes after its images.
                        val cusFonts: List<Array>? = try {
                            jsonObj.customFonts.array
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                        // An empty image list goes straight on to the fonts or the callback.
                        downloadNextAsset(svgDialog, 0, imageList, categoryName, cusFonts, file.absolutePath)
                    } else {
                        svgDialog?.hideDialog()
                    }
                }

                override fun fileAlreadyDownloaded(file: File) {
                    Log.d("TemplatesDownloaderTag", "fileAlreadyDownloaded: ${file.absolutePath}")
                    val jsonObj = getJsonFileFromLocal(file)
                    Log.d("TemplatesDownloaderTag", "jsonObj: $jsonObj")
                    if (jsonObj != null) {
                        var imageList = jsonObj.objects.view.subviews.imageView
                        val cusFonts: List<Array>? = try {
                            jsonObj.customFonts.array
                        } catch (e: Exception) {
                            Log.d("TemplatesDownloaderTag", "Exception: " + e.message)
                            null
                        }

                        downloadNextAsset(svgDialog, 0, imageList, categoryName, cusFonts, file.absolutePath)
                    } else {
                        svgDialog?.hideDialog()
                    }

                }
            }
        )
    }


    //get Json file from local using input stream
    private fun getJsonFileFromLocal(file: File): Document? {
        try {
            // Maps the whole file read-only and decodes it with the platform default charset.
            // Because use is inline, the return inside it leaves this method, and the stream is
            // closed either way. Malformed JSON, a missing "document" key or an I/O error all end
            // in the catch and give null.
            FileInputStream(file).use { inputStream ->
                val fc = inputStream.channel
                val bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size())
                val jsonStr = Charset.defaultCharset().decode(bb).toString()
                val jsonObject = JSONObject(jsonStr)
                val gson = Gson()
                return gson.fromJson(jsonObject.getJSONObject("document").toString(), Document::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("testing_tag", "getJsonFileFromLocal: " + e.message)
            return null
        }
    }


    /**
     * Reports one download straight to the callback, without parsing it. The first argument is
     * true only when the file was already present. A failure passes the text "Failed" as the path,
     * and the category is always null. The dialog is handed to S3Utils but is not hidden here.
     */
    fun downloadThumbnailJsonFile(dialog: SvgDialog?, s3Path: String) {
        S3Utils.downloadWithoutFileChecker(
            context,
            dialog,
            s3Path,
            object : S3Utils.S3UtilsCallback {
                override fun onFailure() {
                    Log.d("testing_tag", "onFailure: ")
                    callback.onTemplateDownloaded(false, "Failed", null)
                }

                override fun onCompleted(file: File) {
                    Log.d("testing_tag", "onCompleted: ${file.absolutePath}")
                    callback.onTemplateDownloaded(false, file.absolutePath, null)
                }

                override fun fileAlreadyDownloaded(file: File) {
                    Log.d("testing_tag", "fileAlreadyDownloaded: ")
                    callback.onTemplateDownloaded(true, file.absolutePath, null)
                }
            }
        )
    }

    private fun downloadNextAsset(
        dialog: SvgDialog?,
        currentIndex: Int,
        imagesList: List<ImageView>,
        categoryName: String,
        fontsList: List<Array>?,
        jsonPath: String
    ) {

        // An index past the end means all images are done. For example, with three images the
        // indices 0, 1 and 2 download, and the call with 3 lands here.
        if (currentIndex >= imagesList.size) { // Check if all objects have been processed
            if (fontsList != null && fontsList.isNotEmpty()) {
                downloadFontsFile(fontsList, 0, jsonPath, categoryName)
            } else {
                callback.onTemplateDownloaded(true, jsonPath, categoryName)
                dialog?.hideDialog()
            }
            return
        }

        // For example, category "Sale" and _image "bg1" give categoriesData/Sale/assets/bg1.png.
        val imageS3Path = "categoriesData/$categoryName/assets/${imagesList[currentIndex]._image}.png"
        Log.d("downloadNextAsset", "downloadNextAsset: $currentIndex")
        // Download the current asset
        S3Utils.downloadTemplates(context, svgDialog, imageS3Path, object : S3Utils.S3UtilsCallback {
            // A failed asset shows a toast and stops the chain, so the remaining assets and the
            // fonts are not fetched.
            override fun onFailure() {
                context.toast("Something went wrong")
                dialog?.hideDialog()
            }

            override fun onCompleted(file: File) {
                // Call the recursive function again to download the next object
                downloadNextAsset(svgDialog, currentIndex + 1, imagesList, categoryName, fontsList, jsonPath)
            }

            override fun fileAlreadyDownloaded(file: File) {
                // Call the recursive function again to download the next object
                downloadNextAsset(svgDialog, currentIndex + 1, imagesList, categoryName, fontsList, jsonPath)
            }
        })
    }

    private fun downloadFontsFile(
        fontsList: List<Array>,
        currentIndex: Int,
        jsonPath: String,
        categoryName: String
    ) {
        // Success is reported only here, or in downloadNextAsset when there are no fonts.
        if (currentIndex >= fontsList.size) {
            callback.onTemplateDownloaded(true, jsonPath, categoryName)
            svgDialog?.hideDialog()
            return
        }

        var fontKey = fontsList[currentIndex]._key
        // A key ending in .ttf in any case is kept. A trailing lower-case .otf becomes .ttf, so
        // "Lato.otf" fetches fonts/Lato.ttf. The pattern is case-sensitive, so "Lato.OTF", or a
        // key with no extension, passes through unchanged.
        fontKey = if (fontKey.endsWith(".ttf", ignoreCase = true)) {
            fontKey
        } else {
            fontKey.replace(Regex("\\.(otf|ttf)$"), ".ttf")
        }
        val fontS3Path = "fonts/" + fontKey
        Log.d("checkFonts", "downloadFontsFile: $fontKey")
        S3Utils.downloadTemplates(
            context,
            svgDialog,
            fontS3Path,
            object : S3Utils.S3UtilsCallback {
                // A failed font hides the dialog and ends the chain, with no toast and no
                // callback.
                override fun onFailure() {
                    svgDialog?.hideDialog()
                }

                override fun onCompleted(file: File) {
                    downloadFontsFile(fontsList, currentIndex + 1, jsonPath, categoryName)
                }

                override fun fileAlreadyDownloaded(file: File) {
                    // Call the recursive function again to download the next object
                    downloadFontsFile(fontsList, currentIndex + 1, jsonPath, categoryName)
                }
            }
        )
    }
}
