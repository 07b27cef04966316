/*
 * Exercises the editor through its real UI in Robolectric. Each test opens EditingScreen on a
 * downloaded template or on a photo. It then taps buttons, sheets and dialogs and checks the layer
 * views in stickerLayout, the background view and the Intent sent to ExportActivity. The helpers
 * follow one pattern, act and then idle, so the app's background work can post its results before
 * the assertions run. Dialogs are always read as the latest one shown, and each started activity
 * is read once from the shadow application. The paid state and remote flags are written before the
 * screen that reads them opens.
 */
package com.valtelor.eraser.removeBG.editor.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.SystemClock
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.skydoves.colorpickerview.ColorPickerView
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.clipart.ClipArtTemplate
import com.valtelor.eraser.removeBG.editor.clipart.ImageTemplate
import com.valtelor.eraser.removeBG.editor.customdialogs.StickerBottomSheet
import com.valtelor.eraser.removeBG.editor.deviceSetUp
import com.valtelor.eraser.removeBG.editor.idle
import com.valtelor.eraser.removeBG.editor.interfaces.OnTemplateDownloadComplete
import com.valtelor.eraser.removeBG.editor.launch
import com.valtelor.eraser.removeBG.editor.network
import com.valtelor.eraser.removeBG.editor.nextStarted
import com.valtelor.eraser.removeBG.editor.photo
import com.valtelor.eraser.removeBG.editor.setPaid
import com.valtelor.eraser.removeBG.editor.ui.fragments.ColorsFragment
import com.valtelor.eraser.removeBG.editor.ui.fragments.GradientFragment
import com.valtelor.eraser.removeBG.editor.ui.fragments.MyOwnFragment
import com.valtelor.eraser.removeBG.editor.ui.fragments.StickerFragment
import com.valtelor.eraser.removeBG.editor.utils.ImageAction
import com.valtelor.eraser.removeBG.editor.utils.TemplatesDownloader
import com.valtelor.eraser.removeBG.editor.utils.TinyDb
import com.valtelor.eraser.removeBG.editor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFontFile::class])
class EditingScreenTest {

    /**
     * JUnit builds a new test instance for each test and Robolectric gives each test a fresh
     * application, so this value belongs to one test.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** Fetches a template through the app's own downloader and opens the editor as Discover does. */
    private fun openTemplate(category: String, n: Int): EditingScreen {
        // The device has to be online before the download starts.
        deviceSetUp()
        var json: String? = null
        // The callback only stores the path it is given; waitFor below polls for it while the
        // downloader works.
        TemplatesDownloader(app, object : OnTemplateDownloadComplete {
            override fun onTemplateDownloaded(isAlreadyDownloaded: Boolean, path: String, categoryFolder: String?) {
                json = path
            }
        }).downloadTemplateJson("categoriesData/$category/jsons/$n.json", category)
        waitFor("the template's files") { json != null }
        // These are the extras sent for a template that is already fetched: clickedFrom 1, the
        // JSON path from the callback and the category folder.
        val screen = launch(EditingScreen::class.java, Intent(app, EditingScreen::class.java)
            .putExtra("clickedFrom", 1).putExtra("IsFromTemplate", true).putExtra("JsonFile", json)
            .putExtra("TemplateCategoryFolder", category).putExtra("IsTempAlreadyDownloaded", true))
        // Every template opened here has two images, so two ImageTemplate layers means loading has
        // finished.
        waitFor("the template's images") { layers(screen).count { it is ImageTemplate } == 2 }
        return screen
    }

    /** The editor's intent for a photo, as the photo sheet's "use original" sends it. */
    private fun photoIntent(): Intent = Intent(app, EditingScreen::class.java)
        .putExtra("IMAGE_ACTION", ImageAction.UseOriginal(Uri.fromFile(photo(app.cacheDir)).toString()))

    /** Opens the editor on a photo as the photo sheet's "use original" does. */
    private fun openPhoto(): EditingScreen {
        deviceSetUp()
        val screen = launch(EditingScreen::class.java, photoIntent())
        // The screen is returned only once the photo's bitmap is set, so each test starts from a
        // drawn photo.
        waitFor("the photo") { layers(screen).any { it is ImageTemplate && it.imageBitmap != null } }
        return screen
    }

    /**
     * Returns the children of stickerLayout in child order. A new list is built on each call, so
     * it reflects layers added or removed since the last call.
     */
    private fun layers(screen: EditingScreen) =
        screen.binding.stickerLayout.let { layout -> (0 until layout.childCount).map { layout.getChildAt(it) } }

    /** A finger's tap at ([x], [y]) of [view], which is how a layer on the canvas is selected. */
    private fun tap(view: View, x: Float = 5f, y: Float = 5f) {
        // Both events share the down time and the up comes 50 ms later, which reads as a tap, not
        // a long press; x and y are in the view's own coordinates.
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        // The idle lets the click and selection handlers run before the caller asserts.
        idle(300)
    }

    /**
     * The most recently shown dialog; once a second dialog opens, these helpers can no longer
     * reach the earlier one.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    private fun click(id: Int) {
        // The id is looked up in the latest dialog only, so the button must belong to whichever
        // dialog opened last.
        dialog().findViewById<View>(id).performClick()
        idle(300)
    }

    /** Taps the row at [position] of a list, scrolling it into view first. */
    private fun RecyclerView.tapItem(position: Int) {
        // Scrolling first makes the holder exist; findViewHolderForAdapterPosition gives null for
        // a row that isn't laid out, and the !! would then fail.
        scrollToPosition(position)
        idle(200)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle(300)
    }

    /** Picks [file] in the system photo picker that the visible "my own" page opens. */
    private fun pickPhoto(screen: EditingScreen, file: File) {
        screen.supportFragmentManager.fragments.filterIsInstance<MyOwnFragment>().last { it.isResumed }
            .requireView().findViewById<View>(R.id.libraryContainer).performClick()
        // Instead of using a real picker, the test takes the request the fragment started for a
        // result and answers it with RESULT_OK and the file uri, as a picker would.
        val request = shadowOf(screen).peekNextStartedActivityForResult()
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Leaves time for the result to be handled and the image loaded.
        idle(500)
    }


    /**
     * Writes true under key in the preferences file named after the package. Tests call it before
     * opening the screen whose behaviour the flag changes.
     */
    private fun remoteFlag(key: String) =
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putBoolean(key, true).commit()

    @Test
    fun templateLoadsAsLayersAndExportOpensExportWithTheCanvasFiles() {
        val screen = openTemplate("nature", 2)
        // The downloader stores template images under categoriesData/<category>/assets in the
        // app's external files folder.
        val assets = File(app.getExternalFilesDir(null), "categoriesData/nature/assets")
        val canvas = screen.binding.mainEditingView
        assertEquals(canvas.width to canvas.height, screen.binding.stickerLayout.run { width to height }) // drawn whole
        // the images stand at their template rects without handles, the fixed one frozen
        val (hill, photoSlot) = layers(screen).filterIsInstance<ImageTemplate>()
        assertEquals(listOf("$assets/nature_2_hill_fixed.png", "$assets/nature_2_imgr.png"), listOf(hill.imagePath, photoSlot.imagePath))
        // Template coordinates are in a 1080-wide space scaled to the canvas. For example, on a
        // canvas 720 px wide, x 140 lands at 93.3 px; the 1 px delta absorbs rounding.
        assertEquals(140f * canvas.width / 1080, photoSlot.x, 1f)
        assertEquals(240f * canvas.width / 1080, photoSlot.y, 1f)
        assertFalse(photoSlot.findViewById<View>(R.id.delBtn).isVisible)
        assertTrue(hill.isFreezeAndDisable && !photoSlot.isFreezeAndDisable)
        screen.binding.btnLayers.performClick()
        idle(300)
        // Three layers: the two images and the title text.
        assertEquals(3, dialog().findViewById<RecyclerView>(R.id.layersRv).adapter!!.itemCount)
        dialog().dismiss()
        val title = layers(screen).filterIsInstance<EditText>().single()
        assertEquals("Fresh Air", title.text.toString())
        // the font the downloader saved under fonts/<key>
        assertEquals("DejaVuSerifCondensed-Bold.ttf", shadowOf(title.typeface).fontDescription.familyName)
        assertEquals(Color.rgb(26, 77, 26), title.currentTextColor)
        // Text size scales the same way as position: size 90 on a canvas 720 px wide gives 60 px.
        assertEquals(90f * canvas.width / 1080, title.textSize, 0.5f)
        assertEquals(View.TEXT_ALIGNMENT_VIEW_START, title.textAlignment)
        // Masking with the relative horizontal mask drops any vertical gravity bits before the
        // comparison.
        assertEquals(Gravity.START, title.gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK)
        assertEquals(-8f, title.rotation)
        // The template colour sits on the view's background, not its image drawable; the
        // background test below relies on this when it finds the drawable null.
        assertEquals(Color.rgb(242, 247, 224), (screen.binding.backgroundImage.background as ColorDrawable).color)

        screen.binding.btnExport.performClick()
        idle(500)
        val export = nextStarted()!!
        assertEquals(ExportActivity::class.java.name, export.component!!.className)
        assertTrue(export.getBooleanExtra("IsFromTemplate", false))
        // For a template, Dimension is the canvas width and height in pixels, joined by a colon.
        assertEquals("${canvas.width}:${canvas.height}", export.getStringExtra("Dimension"))
        // Both cached bitmaps must be as wide as imageCard; inJustDecodeBounds reads only the size
        // from the file without decoding the pixels.
        for (key in listOf("CacheFile", "BgBitmapCacheFile")) {
            val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(export.getStringExtra(key), size)
            assertEquals(key, screen.binding.imageCard.width, size.outWidth)
        }
        assertTrue(screen.binding.watermark.isVisible) // drawn into the unpaid user's export
    }

    @Test
    fun exportWatermarkAndInterstitialFollowTheUsersPlan() {
        // The flag is set before either editor opens, so both editors read it.
        remoteFlag("show_export_button_inter_ad_RemoteFlag")
        // unpaid: the export carries the watermark; the interstitial never fills and export goes on
        val unpaid = openPhoto()
        assertTrue(unpaid.binding.watermarkIcon.isVisible)
        unpaid.binding.btnExport.performClick()
        idle(1000)
        assertTrue(unpaid.binding.watermark.isVisible)
        val afterAd = nextStarted()!!
        assertEquals(ExportActivity::class.java.name, afterAd.component!!.className)
        assertTrue(afterAd.hasExtra("ShowWaterMark")) // sent only by the interstitial's callback
        assertTrue(File(afterAd.getStringExtra("CacheFile")!!).isFile)

        // Only the second editor is opened after the purchase state is written, so only it sees a
        // paid user.
        setPaid(true)
        val paid = openPhoto()
        assertFalse(paid.binding.watermarkIcon.isVisible)
        paid.binding.btnExport.performClick()
        idle(1000)
        assertFalse(paid.binding.watermark.isVisible)
        val direct = nextStarted()!!
        assertEquals(ExportActivity::class.java.name, direct.component!!.className)
        assertFalse(direct.hasExtra("ShowWaterMark"))
        assertEquals("1:1", direct.getStringExtra("Dimension")) // the square canvas of an original photo
    }

    @Test
    fun textIsAddedFromTheSheetStyledWithDownloadedFontsAndUndone() {
        val screen = openPhoto()
        screen.binding.containerText.performClick()
        idle(300)
        // Confirming an empty text shows the toast and leaves the sheet open.
        click(R.id.tickTextEditor)
        assertEquals(screen.getString(R.string.please_enter_text), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog().isShowing)
        dialog().findViewById<EditText>(R.id.editText).setText("Hello")
        dialog().findViewById<RecyclerView>(R.id.colorsRv).tapItem(2)
        click(R.id.tickTextEditor)
        val hello = layers(screen).filterIsInstance<EditText>().single()
        // The added text carries a space on each side of what was typed.
        assertEquals(" Hello ", hello.text.toString())
        // Colour row 2 maps to entry 2 of color_array.
        assertEquals(Color.parseColor(screen.resources.getStringArray(R.array.color_array)[2]), hello.currentTextColor)

        tap(hello)
        screen.binding.textTooltip.btnShowTextControls.performClick()
        idle(300)
        assertTrue(screen.binding.textEditorBottomOptions.isVisible)
        assertEquals(screen.binding.mainBottomButtons.top, screen.binding.textEditorBottomOptions.top) // in the buttons' place
        val controls = screen.binding.textEditorBottomOptions.findViewById<RecyclerView>(R.id.rvTextEditorBottomControls)
        controls.tapItem(0) // fonts: Font/fonts.zip was fetched once and unzipped when the editor opened
        assertTrue(TinyDb.getInstance(app).getBoolean("FontsUnzipFilePath"))
        val fonts = dialog().findViewById<RecyclerView>(R.id.fontsRecycler)
        assertEquals(2, fonts.adapter!!.itemCount)
        fonts.tapItem(0)
        val fontName = shadowOf(hello.typeface).fontDescription.familyName
        // The chosen typeface's family name must be one of the file names in the folder stored
        // under FontsFilePath, which shows the font came from the unzipped files.
        assertTrue(fontName, fontName in File(TinyDb.getInstance(app).getString("FontsFilePath", "")).list()!!)
        dialog().dismiss()
        controls.tapItem(2) // format
        click(R.id.containerTextBold)
        // Bold is applied as one StyleSpan over the text.
        assertEquals(Typeface.BOLD, hello.text.getSpans(0, hello.length(), StyleSpan::class.java).single().style)
        dialog().dismiss()

        // The first undo removes the bold span; two more undos are needed before the text layer
        // itself is gone.
        screen.binding.btnUndo.performClick()
        idle(100)
        assertTrue(hello.text.getSpans(0, hello.length(), StyleSpan::class.java).isEmpty())
        screen.binding.btnUndo.performClick()
        screen.binding.btnUndo.performClick()
        idle(100)
        assertTrue(layers(screen).none { it is EditText })
    }

    @Test
    fun stickerFromTheSheetIsDownloadedAndAddedThenUndoneAndRedone() {
        val screen = openPhoto()
        screen.binding.containerSticker.performClick()
        // A second of app time lets the sticker sheet load its categories and items.
        idle(1000)
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<StickerFragment>().single().requireView()
        val categories = sheet.findViewById<RecyclerView>(R.id.rvStickerCategories)
        val stickers = sheet.findViewById<RecyclerView>(R.id.stickerRecycler)
        // The names are read from laid-out children, so this checks the rows on screen, in order.
        assertEquals(listOf("Reaction", "Love"), (0 until categories.childCount)
            .map { categories.getChildAt(it).findViewById<TextView>(R.id.tvCategoryName).text.toString() })
        assertEquals(3, stickers.adapter!!.itemCount)
        // Tapping the second category changes the list from three items to two.
        categories.tapItem(1)
        assertEquals(2, stickers.adapter!!.itemCount)
        stickers.tapItem(0)
        waitFor("the sticker") { layers(screen).any { it is ClipArtTemplate } }
        val sticker = layers(screen).filterIsInstance<ClipArtTemplate>().single()
        // The chosen sticker's large image is saved under Stickers/large_images/<category> in
        // external files, and the layer points at that file.
        val file = File(app.getExternalFilesDir(null), "Stickers/large_images/love/2.png")
        assertEquals(file.absolutePath, sticker.imagePath)
        assertTrue(file.length() > 0)
        // The sheet is closed once the sticker is added.
        assertTrue(screen.supportFragmentManager.fragments.none { it is StickerBottomSheet })

        screen.binding.btnUndo.performClick()
        idle(100)
        assertTrue(layers(screen).none { it is ClipArtTemplate })
        screen.binding.btnRedo.performClick()
        idle(100)
        // Redo restores the same view object, not a copy of it.
        assertTrue(sticker in layers(screen))
    }

    @Test
    fun stickerSheetOpenWhenTheScreenIsRecreatedStillAddsToTheNewScreen() {
        deviceSetUp()
        val editor = Robolectric.buildActivity(EditingScreen::class.java, photoIntent()).setup()
        editor.get().binding.containerSticker.performClick()
        idle(1000)
        // recreate destroys and rebuilds the activity with its fragments restored. The sheet found
        // below therefore belongs to the new screen, and the tap must add the sticker to that
        // screen.
        val screen = editor.recreate().get()
        idle(1000)
        screen.supportFragmentManager.fragments.filterIsInstance<StickerFragment>().single().requireView()
            .findViewById<RecyclerView>(R.id.stickerRecycler).tapItem(0)
        waitFor("the sticker") { layers(screen).any { it is ClipArtTemplate } }
        assertTrue(screen.supportFragmentManager.fragments.none { it is StickerBottomSheet })
    }

    @Test
    fun backgroundFromColorsGradientAndOwnPhotoIsUndoable() {
        val screen = openTemplate("nature", 1)
        val background = screen.binding.backgroundImage
        screen.binding.containerBackground.performClick()
        idle(800)
        val tabs = dialog().findViewById<TabLayout>(R.id.tabLayout)
        val colors = screen.supportFragmentManager.fragments.filterIsInstance<ColorsFragment>().single().requireView()
        colors.findViewById<View>(R.id.colorBlack).performClick()
        // A plain colour goes into the background view's drawable as a ColorDrawable.
        assertEquals(Color.BLACK, (background.drawable as ColorDrawable).color)
        colors.findViewById<View>(R.id.cardColorPicker).performClick() // the picker dialog
        idle(300)
        val picker = dialog().findViewById<ColorPickerView>(R.id.pickColorFromImage)
        // A tap a third of the way across the picker chooses some colour. Instead of expecting a
        // fixed value, the test reads the chosen colour back from the code label.
        tap(picker, picker.width / 3f, picker.height / 2f)
        // The label's last word is the colour code, which Color.parseColor reads.
        val picked = Color.parseColor(dialog().findViewById<TextView>(R.id.tvColorCode).text.split(" ").last())
        click(R.id.btnConfirmColor)
        assertEquals(picked, (background.drawable as ColorDrawable).color)
        // Tab 2 holds the gradients.
        tabs.getTabAt(2)!!.select()
        idle(800)
        screen.supportFragmentManager.fragments.filterIsInstance<GradientFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.gradientRecycler).tapItem(0)
        // The first gradient has two stops, compared in order.
        assertEquals(listOf(Color.parseColor("#9400D3"), Color.parseColor("#4B0082")),
            (background.drawable as GradientDrawable).colors!!.toList())

        // The steps were black, the picked colour, then the gradient; two undos return to black, a
        // third clears the drawable, and redo brings black back.
        screen.binding.btnUndo.performClick()
        screen.binding.btnUndo.performClick()
        idle(100)
        assertEquals(Color.BLACK, (background.drawable as ColorDrawable).color)
        screen.binding.btnUndo.performClick()
        idle(100)
        assertNull(background.drawable) // the template's own colour shows again
        screen.binding.btnRedo.performClick()
        idle(100)
        assertEquals(Color.BLACK, (background.drawable as ColorDrawable).color)

        // Tab 1 is the own-photo page that pickPhoto uses.
        tabs.getTabAt(1)!!.select()
        idle(800)
        // The 40 px width identifies the picked photo when the background is checked.
        pickPhoto(screen, photo(app.cacheDir, "own.png", 40, 20))
        waitFor("the own photo") { background.drawable is BitmapDrawable }
        assertEquals(40, (background.drawable as BitmapDrawable).bitmap.width)
    }

    @Test
    fun imageFromThePhotoSheetTakesAFilterAndFlips() {
        val screen = openTemplate("nature", 1)
        screen.binding.containerImage.performClick()
        idle(800)
        // An 80 x 40 photo is told apart from the template's images by its width.
        pickPhoto(screen, photo(app.cacheDir, "added.png", 80, 40))
        waitFor("the added image") { layers(screen).any { it is ImageTemplate && it.imageBitmap?.width == 80 } }
        val image = layers(screen).filterIsInstance<ImageTemplate>().single { it.imageBitmap?.width == 80 }
        tap(image)
        screen.binding.tooltipLayout.btnEditImage.performClick()
        idle(300)
        val controls = screen.binding.imageEditorBottomControls.findViewById<RecyclerView>(R.id.rvImageEditorBottomControls)
        controls.tapItem(6) // filters
        // The current drawable is kept so that its replacement by the filtered one can be detected
        // by identity.
        val shown = image.image.drawable
        dialog().findViewById<RecyclerView>(R.id.filtersRv).tapItem(3)
        waitFor("the filter") { image.image.drawable !== shown }
        // The filter's asset is downloaded into Filters/assets under external files.
        assertTrue(File(app.getExternalFilesDir(null), "Filters/assets/3.webp").length() > 0)
        // Filtering keeps the image's width.
        assertEquals(80, (image.image.drawable as BitmapDrawable).bitmap.width)
        dialog().dismiss()

        controls.tapItem(4) // flip
        click(R.id.flipHorizontal)
        // A horizontal flip sets scaleX to -1 on the inner image view; undo sets it back to 1.
        assertEquals(-1f, image.image.scaleX)
        screen.binding.btnUndo.performClick()
        idle(100)
        assertEquals(1f, image.image.scaleX)

        controls.tapItem(0) // opacity: full at first, half at the middle of the track, full at its end
        val opacity = dialog().findViewById<SeekBar>(R.id.opacitySeekbar)
        assertEquals(opacity.max, opacity.progress)
        // The track spans the width minus padding. Tapping its middle sets the progress near half
        // of max, which gives an alpha of about 127 out of 255, within 3.
        tap(opacity, opacity.paddingLeft + (opacity.width - opacity.paddingLeft - opacity.paddingRight) / 2f, opacity.height / 2f)
        assertEquals(127f, image.image.imageAlpha.toFloat(), 3f)
        tap(opacity, (opacity.width - opacity.paddingRight).toFloat(), opacity.height / 2f)
        assertEquals(255, image.image.imageAlpha)
    }

    @Test
    fun layersResetAndLeaving() {
        val screen = openTemplate("travel", 2)
        val canvas = screen.binding.mainEditingView
        // The travel 2 template is 1080 x 1920, so the canvas keeps that ratio within 0.02.
        assertEquals(1920f / 1080, canvas.height.toFloat() / canvas.width, 0.02f)
        // Comparing the count of shown dialogs before and after shows that reset opens no
        // confirmation when nothing has changed.
        val shown = ShadowDialog.getShownDialogs().size
        screen.binding.btnReset.performClick() // nothing to reset yet
        assertEquals(shown, ShadowDialog.getShownDialogs().size)

        screen.binding.containerText.performClick()
        idle(300)
        dialog().findViewById<EditText>(R.id.editText).setText("Hi")
        click(R.id.tickTextEditor)
        tap(layers(screen).filterIsInstance<EditText>().last()) // the new text
        screen.binding.textTooltip.btnDeleteText.performClick() // and kept: "No"
        idle(300)
        click(R.id.btnNo)
        screen.binding.btnLayers.performClick()
        idle(300)
        // Four layers: the template's three plus the kept text.
        assertEquals(4, dialog().findViewById<RecyclerView>(R.id.layersRv).adapter!!.itemCount)
        dialog().dismiss()

        screen.binding.btnReset.performClick()
        idle(300)
        // Confirming the reset reloads the template, leaving two images, only the original text
        // and an empty undo stack.
        click(R.id.bntYes)
        waitFor("the template again") { layers(screen).count { it is ImageTemplate } == 2 }
        assertEquals(listOf("Road Trip"), layers(screen).filterIsInstance<EditText>().map { it.text.toString() })
        assertTrue(screen.undoManager.undoStack.isEmpty())

        // Back asks for confirmation first; the activity finishes only after Yes.
        screen.onBackPressed()
        idle(300)
        assertEquals(screen.getString(R.string.leave_editing), dialog().findViewById<TextView>(R.id.tvAreYouSure).text)
        click(R.id.bntYes)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun removeWatermarkDialogOffersProAndAnAdOnlyWhereFlagsAllow() {
        val screen = openPhoto()
        screen.binding.watermarkIcon.performClick()
        idle(300)
        // Without the reward flag the ad button is hidden, leaving only the pro purchase.
        assertFalse(dialog().findViewById<View>(R.id.btnWatchAd).isVisible)
        click(R.id.btnBuyPro)
        assertEquals(NewProScreen::class.java.name, nextStarted()!!.component!!.className)

        // The flag is set after the screen opened and the button still shows on the next open, so
        // the flag is read each time the dialog opens.
        remoteFlag("showWatermarkClickEditingRewardAdRemoteFlag")
        // While offline, watching the ad stops at the no-internet toast.
        network(false)
        screen.binding.watermarkIcon.performClick()
        idle(300)
        assertTrue(dialog().findViewById<View>(R.id.btnWatchAd).isVisible)
        click(R.id.btnWatchAd)
        assertEquals(screen.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast())

        network(true)
        screen.binding.watermarkIcon.performClick()
        idle(300)
        click(R.id.btnWatchAd)
        idle(1000)
        assertEquals("Ad not available", ShadowToast.getTextOfLatestToast()) // ads never fill here
        assertFalse(screen.isRewardEarned)
        // With no reward earned, the watermark icon stays on screen.
        assertTrue(screen.binding.watermarkIcon.isVisible)
    }
}
