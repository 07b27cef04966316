package com.valtelor.eraser.removeBG.editor.ui

import android.graphics.Color
import android.text.InputFilter
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.UndoRedoManager.UndoRedoManager
import com.valtelor.eraser.removeBG.editor.adapters.LayersAdapter
import com.valtelor.eraser.removeBG.editor.clipart.BackgroundWorking
import com.valtelor.eraser.removeBG.editor.clipart.ClipArtTemplate
import com.valtelor.eraser.removeBG.editor.clipart.EditTextWorking
import com.valtelor.eraser.removeBG.editor.clipart.ImageTemplate
import com.valtelor.eraser.removeBG.editor.customviews.ImageControlsView
import com.valtelor.eraser.removeBG.editor.customviews.TextControlsView
import com.valtelor.eraser.removeBG.editor.databinding.ActivityEditingScreenBinding
import com.valtelor.eraser.removeBG.editor.interfaces.ColorClickCallback
import com.valtelor.eraser.removeBG.editor.interfaces.CurrentViewCallback
import com.valtelor.eraser.removeBG.editor.interfaces.GradientClickCallback
import com.valtelor.eraser.removeBG.editor.interfaces.ImagesCallback
import com.valtelor.eraser.removeBG.editor.interfaces.ItemClickInterface
import com.valtelor.eraser.removeBG.editor.interfaces.ViewTreeObserverCallback
import com.valtelor.eraser.removeBG.editor.models.EditTextModel
import com.valtelor.eraser.removeBG.editor.utils.MoveViewTouchListener
import com.valtelor.eraser.removeBG.editor.utils.Preferences
import com.valtelor.eraser.removeBG.editor.utils.S3Utils
import com.valtelor.eraser.removeBG.editor.utils.SvgDialog
import com.valtelor.eraser.removeBG.editor.utils.TextAction
import com.valtelor.eraser.removeBG.editor.utils.hide
import com.valtelor.eraser.removeBG.editor.utils.logGeneralEvent
import com.valtelor.eraser.removeBG.editor.utils.setColorTint
import com.valtelor.eraser.removeBG.editor.utils.toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import kotlin.math.roundToInt

class EditingScreen : AppCompatActivity(), ImagesCallback, ItemClickInterface, ClipArtTemplate.TemplateCallBacks,
    ImageTemplate.TemplateCallBacks, ImageControlsView.ImageControlCallbacks, TextControlsView.TextControlsCallbacks,
    MoveViewTouchListener.EditTextCallBacks, ColorClickCallback,
    ViewTreeObserverCallback, GradientClickCallback, LayersAdapter.LayersInterface, CurrentViewCallback {

    lateinit var binding: ActivityEditingScreenBinding
    private lateinit var backgroundWorking: BackgroundWorking
    private lateinit var viewsList: ArrayList<View>
    private var bottomSheetShown: Boolean = false
    private var isInEditMode: Boolean = false
    private var sheet: BottomSheetDialog? = null
    private var editText: EditText? = null
    private var svgDialog: SvgDialog? = null
    private var isEditorUsed: Boolean = false
    private var editingWindowY: Int = 0
    private var currentEditText: EditText? = null
    private var currentView: View? = null
    private var toolTipLayoutText: RelativeLayout? = null
    private var toolTipLayoutLogo: RelativeLayout? = null
    private var editTextWorking = EditTextWorking()
    private var undoManager = UndoRedoManager()


    /**
     * Background images replace the canvas background; other images go to an image template. A
     * non-null s3Path additionally downloads a sticker. Every download outcome hides svgDialog.
     */
    override fun onImageUriFetched(path: String, s3Path: String?, isBgImage: Boolean) {
        if (isBgImage) {
            setBackgroundImage(path)
        } else {
            loadImageToImageTemplate(path)
        }
        logGeneralEvent(this@EditingScreen, "user_who_edited_the_image")
        isEditorUsed = true
        if (s3Path != null) {
            logGeneralEvent(this@EditingScreen, "user_who_edited_the_image")
            isEditorUsed = true
            S3Utils.download(s3Path, this@EditingScreen, svgDialog, object: S3Utils.S3UtilsCallback {
                override fun onCompleted(file: File) {
                    Log.d("EditingScreenTag", "onCompleted: ")
                    loadStickerImageToStickerView(file.absolutePath)
                    svgDialog?.hideDialog()
                }

                override fun onFailure() {
                    toast(this@EditingScreen, getString(R.string.something_went_wrong))
                    svgDialog?.hideDialog()
                }

                override fun fileAlreadyDownloaded(file: File) {
                    Log.d("EditingScreenTag", "fileAlreadyDownloaded: ")
                    loadStickerImageToStickerView(file.absolutePath)
                    svgDialog?.hideDialog()

                }
            })

        }
    }

    private fun setBackgroundImage(path: String) {
        // Read before setImageToBackground runs, so the undo closure keeps the path that is in
        // effect now rather than the new one.
        val oldImagePath = backgroundWorking.oldImagePath
        // Undo restores the previous background image
        undoManager.registerEvent {
            // The null s3Path keeps undo from starting a download. This call re-enters
            // setBackgroundImage, so undoing also registers a new event holding the background
            // that was current then.
            onImageUriFetched(oldImagePath, null, true)
        }
        backgroundWorking.setImageToBackground(context, path, binding.backgroundImage)
    }

    override fun dismissSheet() {
        sheet?.dismiss()
        bottomSheetShown = false
    }

    override fun onItemClick(path: String, view: View?, endColor: String?) {
        editTextWorking.setCurrentColor(path)
        logGeneralEvent(this, "text_editor_sheet_color_clicked")
        // path holds a color string here; Color.parseColor throws on a value it cannot parse.
        editText?.setTextColor((Color.parseColor(path)))
    }

    fun disableLogo() {
        try {
            currentView?.let {
                if (it is ClipArtTemplate) {
                    currentClipArtTemplateView = it
                    currentClipArtTemplateView.disableAll()
                    hideImageEditingControls()
                } else if (it is ImageTemplate) {
                    it.disableAll()
                    hideImageEditingControls()
                }
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    private fun disableEverything() {
        currentView?.let {
            // Each handled view type clears edit mode and hides its matching tooltip. Any other
            // view type is left unchanged.
            when (it) {
                is ClipArtTemplate -> {
                    toolTipLayoutLogo?.hide()
                    it.disableAll()
                    isInEditMode = false
                }
                is ImageTemplate -> {
                    toolTipLayoutLogo?.hide()
                    it.disableAll()
                    isInEditMode = false
                }
                is EditText -> {
                    toolTipLayoutText?.hide()
                    editTextWorking.disableBorder(it)
                    isInEditMode = false
                }
            }
        }
    }

    private fun disableSticker() {
        currentView?.let {
            (it as? ClipArtTemplate)?.disableAll()
            (it as? ImageTemplate)?.disableAll()
        }
    }

    fun toolTipText() {
        disableSticker()
        disableLogo()
        binding.toolTipLayoutText.bringToFront()
        // currentEditText is null when the current view is not an EditText. Positioning is then
        // skipped, and the buttons below do nothing.
        currentEditText = currentView as? EditText
        currentEditText?.let { editText ->
            toolTipLayoutText?.let {
                // Center the tooltip above the text and keep it inside the sticker layout
                val xCord = editText.width / 2 - it.width / 2
                it.x = (editText.x + xCord).roundToInt().toFloat()
                it.y = editText.y + editingWindowY - it.height
                // When the tooltip would sit above the top edge, it flips below the text by adding
                // the text height plus its own height. currentView is non-null here because
                // currentEditText was cast from it.
                if (it.y < 1.0f) it.y = it.y + currentView!!.height + it.height
                // Clamps x to the range 0 to stickerLayout.width - tooltip width, so the tooltip
                // never sticks out on either side.
                if (it.x < 0.0f) it.x = 0.0f
                if (it.x > binding.stickerLayout.width - it.width) it.x = (binding.stickerLayout.width - it.width).toFloat()
            }
        }
        val btnEditText = binding.textTooltip.btnEditText
        val btnDeleteText = binding.textTooltip.btnDeleteText
        val btnShowTextControls = binding.textTooltip.btnShowTextControls
        val btnDuplicateText = binding.textTooltip.btnDuplicateText
        btnShowTextControls.setOnClickListener {
            currentEditText?.let {
                // Replaces any existing input filters with a single 150-character limit before the
                // controls open.
                it.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(150))
                showTextControls()
                toolTipLayoutText?.visibility = View.GONE
                isInEditMode = true
                logGeneralEvent(this@EditingScreen, "text_show_controls_btn_clicked")
            }
        }
        btnDuplicateText.setOnClickListener {
            currentEditText?.let { cEditText ->
                val fontPath = editTextsList.find {
                    it.editText == cEditText
                }?.fontPath ?: "no-font"
                val view = editTextWorking.duplicateText(context, Preferences(), cEditText)
                // The copy goes into both viewsList and editTextsList, so the two lists stay in
                // step.
                viewsList.add(view)
                editTextsList.add(EditTextModel(view, fontPath))
                toolTipLayoutText?.visibility = View.GONE
                editTextWorking.disableBorder(cEditText)
                logGeneralEvent(this@EditingScreen, "text_copy_btn_clicked")
            }
        }
        btnDeleteText.setOnClickListener {
            currentEditText?.let {
                showDeleteDialog(it)
                viewsList.remove(it)
                toolTipLayoutText?.visibility = View.GONE
                logGeneralEvent(this@EditingScreen, "text_delete_btn_clicked")
            }
        }
        btnEditText.setOnClickListener {
            currentEditText?.let {
                toolTipLayoutText?.visibility = View.GONE
                showTextEditorBottomSheet(it.text.toString(), TextAction.CHANGE_TEXT, it.currentTextColor)
                logGeneralEvent(this@EditingScreen, "text_edit_btn_clicked")
            }
        }
    }


    fun setUndoRedoStates() {
        if (undoManager.canUndo) binding.btnUndo.setColorTint(true) else binding.btnUndo.setColorTint(false)
        if (undoManager.canRedo) binding.btnRedo.setColorTint(true) else binding.btnRedo.setColorTint(false)
        binding.btnUndo.isSelected = undoManager.canUndo
        binding.btnRedo.isSelected = undoManager.canRedo
        // Reset looks selected while either undo or redo is available.
        binding.btnReset.isSelected = binding.btnUndo.isSelected || binding.btnRedo.isSelected
        binding.btnReset.isEnabled = binding.btnUndo.isEnabled || binding.btnRedo.isEnabled
        binding.btnReset.isClickable = binding.btnUndo.isClickable || binding.btnRedo.isClickable
        // An available undo always forces reset to be tinted and enabled, whatever the undo and
        // redo buttons' own enabled states are.
        if (undoManager.canUndo) {
            binding.btnReset.setColorTint(true)
            binding.btnReset.isEnabled = true
        }
    }

}
