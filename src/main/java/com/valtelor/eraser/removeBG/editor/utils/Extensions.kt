/*
 * Top-level helpers for the editor: view visibility and selection styling, dialog and bottom-sheet
 * builders, bitmap capture and export, file sharing, zip extraction, seekbar value mappings and
 * analytics logging. The builders set the content view, let the caller's block configure the
 * dialog, then apply cancelability and show it. Zip extraction runs on an IO coroutine and reports
 * to an UnzipCallback on the main thread. The API progress dialog keeps its state in the top-level
 * progressValue and progressHandler. It is meant to be built by initAPIAiProgressDialog, shown by
 * showHideAPIAiProgress (which schedules timed steps up to 90%) and finished by
 * onApiResponseReceived, which cancels the pending steps, animates to 100% and dismisses.
 */
package com.valtelor.eraser.removeBG.editor.utils

import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.ColorDrawable
import android.graphics.pdf.PdfDocument
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity

import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.interfaces.UnzipCallback
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * getColumnIndexOrThrow throws IllegalArgumentException when the column is absent; a null SQL
 * value comes back as an empty string rather than null.
 */
fun Cursor.getColumnString(mediaColumn: String) = getString(getColumnIndexOrThrow(mediaColumn)) ?: ""

/**
 * Throws like getColumnString for a missing column; no null mapping is done, so the cursor's own
 * getLong result for a null value is returned.
 */
fun Cursor.getColumnLong(mediaColumn: String) = getLong(getColumnIndexOrThrow(mediaColumn))

fun Context.toast(message: Any, duration: Int = Toast.LENGTH_SHORT): Toast {
    // Any message is turned into text with toString, and the shown Toast is returned so the caller
    // can cancel it.
    return Toast.makeText(this, message.toString(), duration).also { it.show() }
}

/**
 * The action block runs after setContentView, so it can look up views, but before setCancelable,
 * so any cancelable flag it sets is overwritten by isCancelable.
 */
fun Context.createDialog(
    layoutRes: Int,
    style: Int,
    isCancelable: Boolean = false,
    shouldApplyGravity: Boolean = false,
    action: Dialog.() -> Unit,
) {
    val dialog = Dialog(this, style)
    dialog.setContentView(layoutRes)
    // Only the window gravity changes to BOTTOM; the attributes are read, changed and written
    // back, because changing the copy alone would not update the window.
    if(shouldApplyGravity){
        val window = dialog.window
        val windowLayoutParams = window?.attributes
        windowLayoutParams?.gravity = Gravity.BOTTOM
        window?.attributes = windowLayoutParams
    }

    action(dialog)

    dialog.setCancelable(isCancelable)
    dialog.create()
    if (!dialog.isShowing) dialog.show()
}


/**
 * Sheet sizing is applied only when peekHeight is given; without it, fullHeight has no effect and
 * the sheet keeps the library's default behaviour.
 */
fun Context.createSheet(
    layoutRes: Int,
    style: Int,
    fullHeight: Boolean = false,
    isCancelable: Boolean = false,
    peekHeight: Int? = null,
    action: BottomSheetDialog.() -> Unit
) {
    val dialog = BottomSheetDialog(this, style)
    dialog.setContentView(layoutRes)
    peekHeight?.let {
        // design_bottom_sheet is the material library's container view for the sheet content;
        // BottomSheetBehavior is attached to it, not to the inflated layout.
        val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        if(bottomSheet != null){
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.peekHeight = it

            if(fullHeight) setupFullHeight(bottomSheet)

            // The sheet opens fully expanded and cannot be dragged, so the peek height only
            // matters if the state is changed later.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = false
        }
    }
    action(dialog)

    dialog.setCancelable(isCancelable)
    dialog.create()
    if (!dialog.isShowing) dialog.show()
}


fun View.hide() {
    this.visibility = View.GONE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun View.show() {
    this.visibility = View.VISIBLE
}

/**
 * Only the active network is checked, for the internet capability; with no active network,
 * getNetworkCapabilities gives null and the result is false.
 */
fun Context.isConnected(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
    return activeNetwork?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
}

/**
 * MATCH_PARENT on the sheet container makes the expanded sheet fill the parent's height.
 */
private fun setupFullHeight(bottomSheet: View) {
    val layoutParams = bottomSheet.layoutParams
    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
    bottomSheet.layoutParams = layoutParams
}

/**
 * Scales around the pivot (cx, cy): for example, x = -1, y = 1, cx = width / 2 mirrors
 * horizontally. On any Exception or OutOfMemoryError the receiver itself is returned unchanged.
 */
fun Bitmap.flip(x: Float, y: Float, cx: Float, cy: Float): Bitmap {
    var bitMap = this
    try {
        val matrix = Matrix()
        matrix.postScale(x, y, cx, cy)
        bitMap = Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
    } catch (e: Exception) {
    } catch (e: OutOfMemoryError) {
    }
    return bitMap
}

/**
 * A width or height of zero, as before layout, makes createBitmap throw; that call is outside the
 * try. Only failures while drawing are caught, and the partly drawn bitmap is still returned.
 */
fun ViewGroup.getBitmapFromView(): Bitmap {
    val screenshot: Bitmap = Bitmap.createBitmap(
        this.width,
        this.height,
        Bitmap.Config.ARGB_8888
    )
    val canvas: Canvas = Canvas(screenshot)
    try {
        this.draw(canvas)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return screenshot
}

/**
 * The given view gets the accent background and each non-null TextView gets the outline
 * background, so exactly one control looks chosen.
 */
fun selectText(view: View?,
    context: Context,
    tv1: TextView? = null,
    tv2: TextView? = null,
    tv3: TextView? = null,
    tv4: TextView? = null
) {
    view?.background = ContextCompat.getDrawable(context, R.drawable.all_corners_round_btn_bg_accent)
    tv1?.background = ContextCompat.getDrawable(context, R.drawable.all_corners_round_outline_blue)
    tv2?.background = ContextCompat.getDrawable(context, R.drawable.all_corners_round_outline_blue)
    tv3?.background = ContextCompat.getDrawable(context, R.drawable.all_corners_round_outline_blue)
    tv4?.background = ContextCompat.getDrawable(context, R.drawable.all_corners_round_outline_blue)
}

/**
 * A click is dropped while the view is unclickable; re-enabling is scheduled only when this call
 * disabled it, so a view that was already unclickable is left that way.
 */
fun View.avoidDoubleClicks(view: View = this) {
    if (!view.isClickable) return
    view.isClickable = false
    view.postDelayed({ view.isClickable = true }, 500) // 500ms delay to avoid multiple clicks
}

/**
 * Returns the multiplier itself, for example 1.0 for default spacing, with no scaling to a
 * progress range.
 */
fun getSeekbarProgressWithLineHeight(editText: EditText): Float = editText.lineSpacingMultiplier

/**
 * Letter spacing is in ems; 0.05 becomes progress 5. A null EditText gives 0. This is the inverse
 * of mapSeekbarWithLetterSpacing.
 */
fun giveSeekbarProgressWithSpacing(currentEditText: EditText?): Int {
    val spacing = currentEditText?.letterSpacing

    // Convert letter spacing to a seek bar progress value
    return spacing?.let { (it * 100).roundToInt() } ?: 0
}

/**
 * Example: 48 px at scaledDensity 2 is 24 sp, minus 10 gives 14, so progress 14. Sizes under 10 sp
 * clamp to 0 and over 110 sp clamp to 100.
 */
fun mapSeekbarWithTextSize(textSizePx: Float, seekBar: SeekBar): Int {
    // Text size in sp, shifted down by 10
    val textSizeSp = textSizePx / seekBar.context.resources.displayMetrics.scaledDensity - 10

    // Dividing by 100 and multiplying by 100 cancels out, apart from float rounding; toInt then
    // truncates the fraction.
    val steppedProgress = (textSizeSp / 100 * 100).toInt()

    // Ensure the final progress value is within the specified range
    return steppedProgress.coerceIn(0, 100)
}

/**
 * When getBitmapFromPath yields null, null is returned. The output uses one fixed cache name, so
 * each call overwrites the previous JPG.
 */
fun Context.convertToJpg(filePath: String?): String? {
    val bitmap = getBitmapFromPath(filePath)
    bitmap?.let {
        val byteArrayOutputStream = ByteArrayOutputStream()
        // JPEG stores no alpha channel; quality 100 gives the least compression.
        it.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
        val jpgData = byteArrayOutputStream.toByteArray()

        val jpgFile = File(cacheDir, "bg_remover_image.jpg")
        try {
            FileOutputStream(jpgFile).use { fileOutputStream ->
                fileOutputStream.write(jpgData)
            }
            return jpgFile.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return null
}

/**
 * Creates a single page sized to the bitmap's pixel dimensions, with each pixel as one PDF point.
 * The fixed cache name is overwritten on each call.
 */
fun Context.convertToPdf(filePath: String?): String? {
    val bitmap = getBitmapFromPath(filePath)
    bitmap?.let {
        val pdfDocument = PdfDocument()
        val pageInfo = PdfDocument.PageInfo.Builder(it.width, it.height, 1).create()
        val page = pdfDocument.startPage(pageInfo)
        val canvas = page.canvas
        canvas.drawBitmap(it, 0f, 0f, null)
        pdfDocument.finishPage(page)

        val pdfFile = File(cacheDir, "bg_remover_image.pdf")
        try {
            FileOutputStream(pdfFile).use { fileOutputStream ->
                pdfDocument.writeTo(fileOutputStream)
            }
            return pdfFile.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Closing in finally releases the document whether the write succeeded or threw.
            pdfDocument.close()
        }
    }
    return null
}

var isInterAdLoaded: ((Boolean) -> Unit?)? = null

var onImageCaptured: ((Bitmap) -> Unit)? = null

/**
 * A null context is unavailable. An Application always counts as available, an Activity counts
 * only until it is destroyed, and any other Context returns true.
 */
fun Context?.isAvailable(): Boolean {
        if (this == null) return false
        if (this is Application) return true

        if (this is FragmentActivity) return (!isDestroyed)
        if (this is Activity) return (!isDestroyed)

        return true
    }

/**
 * Shares only an existing regular file; otherwise it shows an "error" toast.
 */
fun shareImageFile(path: String, context: Context) {
    val file = File(path)
    try {
        if (file.exists() && file.isFile) {
            // The MIME type comes from the file extension and can be null for an unknown
            // extension.
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
            val share = Intent(Intent.ACTION_SEND).apply {
                this.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                type = mimeType
                // getUriForFile throws when no FileProvider with this authority covers the file's
                // path; the catch below logs that case.
                putExtra(
                    Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(
                        context,
                        "${context.packageName}.fileProvider", file
                    )
                )
            }
            context.startActivity(Intent.createChooser(share, "Share using"))
        } else {
            Toast.makeText(context, "error", Toast.LENGTH_SHORT).show()
        }
    } catch (e: Exception) {
        Log.d("testing_tag", "shareImageFile: "+e.message)
        e.printStackTrace()
    }
}

/**
 * The first view becomes selected and each of the rest is deselected; with one view, the range
 * 1..0 is empty.
 */
fun selectCheckbox(vararg checkBoxes: View) {
    if (checkBoxes.isNotEmpty()) {
        checkBoxes[0].isSelected = true
        for (i in 1..checkBoxes.size - 1) checkBoxes[i].isSelected = false
    }
}

/**
 * Same first-versus-rest rule as selectCheckbox, using a yellow tint for the first view and dim
 * grey for the others.
 */
fun selectOfferBox(context: Context, vararg views: View) = with(context) {
    if (views.isNotEmpty()) {
        val yellowColor = ContextCompat.getColor(this, R.color.yellow)
        val greyColor = ContextCompat.getColor(this, R.color.colorDimGrey)

        views[0].backgroundTintList = ColorStateList.valueOf(yellowColor)
        for (i in 1..views.size - 1) views[i].backgroundTintList = ColorStateList.valueOf(greyColor)
    }
}

fun selectView(vararg views: View) {
    if (views.isNotEmpty()) {
        views[0].setBackgroundResource(R.drawable.pro_selected_bg)
        // Each unselected view gets the outline background resource, replacing any background set
        // before.
        for (i in 1..views.size - 1) views[i].setBackgroundResource(R.drawable.all_corners_round_bg_outline)
    }
}

fun Context.updateBackgroundColor(
    selectedView: ViewGroup,
    unselectedViews: List<LinearLayout>
) {
    // Change background color to blue for the selected view
    selectedView.backgroundTintList =
        ColorStateList.valueOf(ContextCompat.getColor(this, R.color.royal_blue))
    // The drawable is set after the tint, and the view's tint list is applied to the new
    // background.
    selectedView.background = ContextCompat.getDrawable(this, R.drawable.all_corners_round_black_bg)

    // Reset background for other views
    for (view in unselectedViews) {
        // Clearing the background removes both the drawable and any visible highlight from the
        // unselected layouts.
        view.background = null
    }
}

/**
 * Nothing is logged while offline. The event carries an empty Bundle, and every exception from
 * analytics is printed and swallowed.
 */
fun logGeneralEvent(context: Context, eventName: String) = with(context) {
    if (isConnected()) {
        try {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val bundle = Bundle()
            firebaseAnalytics.logEvent(eventName, bundle)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * Example: 3.14159 with 2 gives a multiplier of 100, 314.159 rounds to 314, and 314 / 100 = 3.14.
 * With 0 the value is rounded to a whole number. Float precision can leave tiny remainders.
 */
fun Float.roundDecimals(decimalsTillRound: Int = 2): Float {
    var multiplier = 1f
    for (i in 0 until decimalsTillRound) multiplier *= 10f

    return (this * multiplier).roundToInt() / multiplier
}

// Remaining share of total, in percent
fun percentageInt(value: Float, total: Float = 100f): Int = (100 - ((value / total) * 100)).roundToInt()

/**
 * On empty text the view is hidden and keeps its old text. On non-empty text only the text is set;
 * visibility is not restored.
 */
fun TextView.setTextIfNotEmptyElseGoneView(text: String) {
    if (text.isEmpty()) hide() else this.text = text
}

var IMAGE_TEMPLATE_WIDTH = 0
var IMAGE_TEMPLATE_HEIGHT = 0

/**
 * The receiver selects the span: 1 compares against 4 weekly payments, and any other value against
 * 52.
 */
fun Int.calcInAppDiscount(weeklyPrice: Int, otherPrice: Int): Int {
    val priceForMonthByWeek = if (this == 1) 4 else 52
    val weeklyPlanTotalPrice = (priceForMonthByWeek * weeklyPrice)
    // Integer arithmetic: weeklyPrice 5, otherPrice 15, receiver 1 gives 20, then 1500 / 20 = 75,
    // so the discount is 25. A weeklyPrice of 0 divides by zero.
    return 100 - ((otherPrice * 100)/weeklyPlanTotalPrice)
}


private val Base_External_Save = Environment.DIRECTORY_DOWNLOADS
private val BASE_LOCAL_PATH =
    "${Environment.getExternalStoragePublicDirectory(Base_External_Save)}"


/**
 * The archive is extracted into a new sibling folder named after the zip, plus "_" and the current
 * millis, so repeated extractions do not collide. The work runs on an IO coroutine not tied to any
 * lifecycle.
 */
fun unzip(zipFile: File, callback: UnzipCallback) {
    var lastOutputFile: File? = null
    CoroutineScope(Dispatchers.IO).launch {
        try {
            val directory = zipFile.parentFile
            val newFolderName = zipFile.nameWithoutExtension + "_" + System.currentTimeMillis()
            val newFolder = File(directory, newFolderName)

            if (!newFolder.exists())
                // mkdir creates one level only, which is enough because the parent is the zip's
                // existing directory.
                newFolder.mkdir()

            val bufferSize = 1024
            val buffer = ByteArray(bufferSize)
            val zipInputStream = ZipInputStream(BufferedInputStream(FileInputStream(zipFile)))
            try {
                var zipEntry: ZipEntry?

                while (zipInputStream.nextEntry.also { zipEntry = it } != null) {
                    val entryFile = File(newFolder, zipEntry!!.name)
                    // Skip entries whose path would resolve outside the target folder
                    if (!entryFile.canonicalPath.startsWith(newFolder.canonicalPath + File.separator)) continue
                    // Holds the last extracted path; it decides the success path reported when
                    // extraction ends.
                    lastOutputFile = entryFile
                    if (zipEntry!!.isDirectory) {
                        lastOutputFile?.mkdirs()
                    } else {
                        val parentFolder = lastOutputFile?.parentFile
                        if (parentFolder != null && !parentFolder.exists()) {
                            // Entries can list a file before its directory, so missing parent
                            // folders are created here.
                            parentFolder.mkdirs()
                        }

                        val fileOutputStream = FileOutputStream(lastOutputFile)
                        val bufferedOutputStream = BufferedOutputStream(fileOutputStream)
                        try {
                            var bytesRead: Int
                            // read returns -1 at the end of the current entry, not the end of the
                            // archive.
                            while (zipInputStream.read(buffer).also { bytesRead = it } != -1) {
                                bufferedOutputStream.write(buffer, 0, bytesRead)
                            }
                        } finally {
                            // Closing the buffered stream flushes the buffer and closes the
                            // underlying FileOutputStream.
                            bufferedOutputStream.close()
                        }
                    }
                }
            } finally {
                zipInputStream.close()
            }
            withContext(Dispatchers.Main) {
                // The reported path is the folder that holds the last extracted entry; that is the
                // new folder only when the entry sits at the archive root. When no entry is
                // extracted, neither callback runs.
                lastOutputFile?.let { file ->
                    callback.onSuccess(
                        file.absolutePath.substringBeforeLast(
                            "/"
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // Any failure, including opening the archive, is delivered to onError on the main
            // thread.
            withContext(Dispatchers.Main) {
                callback.onError(e)
            }

        }
    }
}

fun visuallyDisableViews(vararg views: View) {
    // Only the opacity changes; the views stay clickable and enabled.
    views.forEach { it.alpha = 0.4f }
}

fun visuallyEnableViews(vararg views: View) {
    views.forEach { it.alpha = 1f }
}

fun keyMappingOfTitles(context: Context, key: String): String?{
    val categoryMap = mapOf(
        "anniversary_wishes" to R.string.anniversary_wishes,
        "podcast_covers" to R.string.podcast_covers,
        "profile_photo" to R.string.profile_photo,
        "back_to_school" to R.string.back_to_school,

        "nature" to R.string.nature,
        "travel" to R.string.travel,
        "beach" to R.string.beach,
        "graduation_stories" to R.string.graduation_stories,

        "magazine_cover" to R.string.magazine_cover,
        "sports" to R.string.sports,
    )
    // Keys missing from the map yield null instead of a string.
    return categoryMap[key]?.let { context.getString(it) }
}

/**
 * Returns today's date and the date trialDays later, both formatted as full month name, day and
 * year in the default locale.
 */
fun getFormattedDates(trialDays: Int): Pair<String, String> {
    val dateFormat = SimpleDateFormat("MMMM d, yyyy", Locale.getDefault())

    // Current date + trialDays (days to milliseconds)
    val newPlanStartDate = System.currentTimeMillis() + (trialDays * 24 * 60 * 60 * 1000L)

    val startDateFormatted = dateFormat.format(Date(System.currentTimeMillis())) // Current date
    val trialDateFormatted = dateFormat.format(Date(newPlanStartDate)) // Future date with trial days added

    return startDateFormatted to trialDateFormatted
}

/**
 * With cross-fade enabled, the previous drawable fades out while the new one fades in.
 */
fun createCrossFade() = DrawableCrossFadeFactory.Builder()
    .setCrossFadeEnabled(true)
    .build()

fun ImageView.loadThumbnailBase64(base64String: String){
    try {
        Log.d("loadBase64", "A")
        // Base64.decode throws IllegalArgumentException on bad input, which the catch logs.
        val previewByteArray = Base64.decode(base64String, Base64.DEFAULT)
        Log.d("loadBase64", "B")
        // decodeByteArray returns null for bytes it cannot decode, and setImageBitmap(null) then
        // clears the image.
        val bitmapImage = BitmapFactory.decodeByteArray(previewByteArray, 0, previewByteArray.size)
        Log.d("loadBase64", "C")
        setImageBitmap(bitmapImage)
        Log.d("loadBase64", "D")

    }
    catch (e: Exception){
        e.printStackTrace()
        Log.d("loadBase64", e.message.toString())
    }
}


/**
 * Draws the whole view, including its background, at its current size; a zero width or height
 * makes createBitmap throw.
 */
fun ImageView.imageToBitmap(): Bitmap {
    val bitMap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
    // Create a canvas
    val canvas = Canvas(bitMap)
    // Render the view onto the canvas
    this.draw(canvas)
    return bitMap
}

/**
 * Last reached percentage, shared by the step animation, dialog creation and completion; only
 * main-thread code writes it.
 */
private var progressValue = 0

/**
 * Main-looper handler holding the timed steps; removeCallbacksAndMessages(null) cancels every
 * pending step.
 */
private val progressHandler = Handler(Looper.getMainLooper())

/**
 * The lifecycle check runs before posting; the posted block itself does not check it again.
 */
fun showHideAPIAiProgress(activity: Activity, progressAiDialog: Dialog?, isShowing: Boolean) = with(activity) {
    val handler = Handler(Looper.getMainLooper())

    // The null check guards the later uses of the dialog inside the posted block.
    if (!isFinishing && !isDestroyed && progressAiDialog != null) {
        progressAiDialog.setCancelable(false)
        handler.post {
            if (isShowing && !progressAiDialog.isShowing) {
                progressAiDialog.show()

                val apiLoaderPB = progressAiDialog.findViewById<ProgressBar>(R.id.apiLoaderPB)
                val percentTv = progressAiDialog.findViewById<TextView>(R.id.percentTv)
                val statusTv = progressAiDialog.findViewById<TextView>(R.id.statusTv)

                // Reset progress and texts
                progressValue = 0
                // Views are reset before the schedule starts, so a dialog reused from a previous
                // run starts again at 0%.
                apiLoaderPB.progress = 0
                percentTv.text = "0%"
                statusTv.text = "In queue, please wait a moment..."

                // Start smooth progress update with steps up to 90%
                updateProgressWithSteps(apiLoaderPB, percentTv, statusTv)
            } else if (progressAiDialog.isShowing) {
                // This branch is taken whenever the dialog is visible, including a call with
                // isShowing true. Pending steps are cancelled before dismissing so none runs on a
                // hidden dialog.
                progressHandler.removeCallbacksAndMessages(null)
                progressAiDialog.dismiss()
                progressValue = 0
            }
        }
    }
}

/**
 * Each step animates for one second from the bar's current value, so the 20% step runs from 2 s to
 * 3 s.
 */
private fun updateProgressWithSteps(apiLoaderPB: ProgressBar, percentTv: TextView, statusTv: TextView) {
    // Progress steps
    updateProgress(apiLoaderPB, percentTv, statusTv, 0, 0) // Start at 0%
    progressHandler.postDelayed({ updateProgress(apiLoaderPB, percentTv, statusTv, 20, 1000) }, 2000) // 20% after 2s
    progressHandler.postDelayed({ updateProgress(apiLoaderPB, percentTv, statusTv, 50, 1000) }, 5000) // 50% after 5s
    progressHandler.postDelayed({ updateProgress(apiLoaderPB, percentTv, statusTv, 75, 1000) }, 7500) // 75% after 7.5s
    progressHandler.postDelayed({ updateProgress(apiLoaderPB, percentTv, statusTv, 90, 1000) }, 9000) // 90% after 9s
}

/**
 * Each call starts its own animator from the bar's current progress. Example: newProgress 50 from
 * 20 over 1000 ms passes 49, which reads "Generating Artwork...", and ends at 50.
 */
private fun updateProgress(apiLoaderPB: ProgressBar, percentTv: TextView, statusTv: TextView, newProgress: Int, duration: Long) {
    val animator = ObjectAnimator.ofInt(apiLoaderPB, "progress", apiLoaderPB.progress, newProgress)
    animator.duration = duration
    animator.start()

    // Update the text when animation ends
    animator.addListener(object : android.animation.AnimatorListenerAdapter() {
        // The percentage text changes only when the animation ends, while the status text changes
        // throughout.
        override fun onAnimationEnd(animation: android.animation.Animator) {
            progressValue = newProgress
            percentTv.text = "$newProgress%"
            statusTv.text = when {
                // Thresholds: below 20 is queued, 20 to 74 is generating, and 75 and above is
                // finishing.
                newProgress < 20 -> "In queue, please wait a moment..."
                newProgress < 75 -> "Generating Artwork..."
                else -> "Finishing up..."
            }
        }
    })

    // Update the text and progress value in real-time during the animation
    animator.addUpdateListener { animation ->
        val progress = animation.animatedValue as Int
        // Keeping progressValue current lets a dialog built mid-run by initAPIAiProgressDialog
        // start from the same value.
        progressValue = progress
        statusTv.text = when {
            progress < 20 -> "In queue, please wait a moment..."
            progress < 75 -> "Generating Artwork..."
            else -> "Finishing up..."
        }
    }
}

/**
 * The dialog opens seeded from progressValue; for example, 50 shows 50% and "Generating
 * Artwork...". It is not cancelable.
 */
fun initAPIAiProgressDialog(activity: Activity): Dialog {
    val progressDialog = Dialog(activity)
    progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    progressDialog.setContentView(R.layout.dialog_api_loader)
    // A transparent window background and MATCH_PARENT layout let the layout draw its own
    // full-screen backdrop.
    progressDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    progressDialog.window?.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
    progressDialog.setCancelable(false)

    val apiLoaderPB = progressDialog.findViewById<ProgressBar>(R.id.apiLoaderPB)
    val percentTv = progressDialog.findViewById<TextView>(R.id.percentTv)
    val statusTv = progressDialog.findViewById<TextView>(R.id.statusTv)

    apiLoaderPB.progress = progressValue
    percentTv.text = "$progressValue%"
    statusTv.text = if (progressValue < 20) {
        "In queue, please wait a moment..."
    } else if (progressValue < 75) {
        "Generating Artwork..."
    } else {
        "Finishing up..."
    }

    return progressDialog
}

/**
 * Pending steps are cancelled first so a later scheduled step cannot pull the bar back below 100.
 */
fun onApiResponseReceived(dialog: Dialog, apiLoaderPB: ProgressBar, percentTv: TextView, statusTv: TextView) {
    progressHandler.removeCallbacksAndMessages(null)
    // Smoothly transition to 100%
    updateProgress(apiLoaderPB, percentTv, statusTv, 100, 500)

    // After reaching 100%, dismiss the dialog after a short delay
    Handler(Looper.getMainLooper()).postDelayed({
        // The 500 ms delay matches the final animation's length, so the bar reaches 100 before
        // dismissal.
        dialog.dismiss()
        progressValue = 0 // Reset for the next use
    }, 500) // Small delay to let the user see the completion
}

/**
 * Same full-screen, transparent, non-cancelable setup as the API dialog, but with no progress
 * views or shared state.
 */
fun Activity.initAiProgressDialog(): Dialog {
    val progressDialog = Dialog(this)
    progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    progressDialog.setContentView(R.layout.dialog_ai_loader)
    progressDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    progressDialog.window?.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
    progressDialog.setCancelable(false)
    return progressDialog
}

/**
 * Simple show or hide with the same posted-block logic as showHideAPIAiProgress; a visible dialog
 * is dismissed even when isShowing is true.
 */
fun showHideAiProgress(activity: Activity, progressAiDialog: Dialog?, isShowing: Boolean) = with(activity) {
    val handler = Handler(Looper.getMainLooper())

    if (!isFinishing && !isDestroyed && progressAiDialog != null) {
        progressAiDialog.setCancelable(false)
        handler.post {
            if (isShowing && !progressAiDialog.isShowing) {
                progressAiDialog.show()
            } else if (progressAiDialog.isShowing) {
                progressAiDialog.dismiss()
            }
        }
    }
}

/**
 * Maps progress 0..100 linearly to -45..45 degrees: 0 gives -45, 50 gives 0, and 100 gives 45.
 */
fun anglePerspective(progress: Int) = progress  / 100f * 90f - 45f

/**
 * Linear map from progress 0..100 to letter spacing 0..1 em, for example 30 to 0.3; values outside
 * 0..100 are not clamped.
 */
fun mapSeekbarWithLetterSpacing(progress: Int): Float {
    val progressRange = 0f..1f
    val progressMin = 0f
    val progressMax = 100f

    // Calculate the scaled progress to fit within the progress range
    val scaledProgress =
        progressMin + (progress.toFloat() / progressMax) * (progressRange.endInclusive - progressRange.start)

    // Return the scaled progress as the new value
    return scaledProgress
}
