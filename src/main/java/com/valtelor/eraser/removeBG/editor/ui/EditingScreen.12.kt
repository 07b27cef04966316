package com.valtelor.eraser.removeBG.editor.ui

import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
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
import com.valtelor.eraser.removeBG.editor.enums.ACTION
import com.valtelor.eraser.removeBG.editor.interfaces.ColorClickCallback
import com.valtelor.eraser.removeBG.editor.interfaces.CurrentViewCallback
import com.valtelor.eraser.removeBG.editor.interfaces.GradientClickCallback
import com.valtelor.eraser.removeBG.editor.interfaces.ImagesCallback
import com.valtelor.eraser.removeBG.editor.interfaces.ItemClickInterface
import com.valtelor.eraser.removeBG.editor.interfaces.ViewTreeObserverCallback
import com.valtelor.eraser.removeBG.editor.ui.fragments.ColorsFragment
import com.valtelor.eraser.removeBG.editor.ui.fragments.GradientFragment
import com.valtelor.eraser.removeBG.editor.ui.fragments.MyOwnFragment
import com.valtelor.eraser.removeBG.editor.utils.MoveViewTouchListener
import com.valtelor.eraser.removeBG.editor.utils.createDialog
import com.valtelor.eraser.removeBG.editor.utils.hide
import com.valtelor.eraser.removeBG.editor.utils.logGeneralEvent
import com.valtelor.eraser.removeBG.editor.utils.setColorTint
import com.valtelor.eraser.removeBG.editor.utils.show
import com.valtelor.eraser.removeBG.editor.utils.toast

// Part of the EditingScreen activity: text and background color, font, spacing, alignment and
// gradient changes, fragment list setup, layer reordering, the reset dialog and back-press handling.
// Members used here and declared in the rest of the class:
//   fun getEditTextsList(): ArrayList<EditTextModel>
//   private fun clearUndoRedo()
//   private fun showTextEditingControls()
//   private fun hideTextEditorControls()
//   private fun hideImageEditingControls()
//   private fun loadImageToImageTemplate(completePath: String)
//   fun registerEvent()
//   private fun showBackDialog()
//   private fun resetEverything()
class EditingScreen : AppCompatActivity(), ImagesCallback, ItemClickInterface, ClipArtTemplate.TemplateCallBacks,
    ImageTemplate.TemplateCallBacks, ImageControlsView.ImageControlCallbacks, TextControlsView.TextControlsCallbacks,
    MoveViewTouchListener.EditTextCallBacks, ColorClickCallback, ViewTreeObserverCallback,
    GradientClickCallback, LayersAdapter.LayersInterface,
    CurrentViewCallback {

    private lateinit var binding: ActivityEditingScreenBinding
    private var currentEditText: EditText? = null
    private var currentView: View? = null
    private var fragmentList: ArrayList<Fragment>? = null
    private var initialImagePath = ""
    private var isEditorUsed = false
    var isFromTemplate = false
    private var isInEditMode = false
    private var toolTipLayoutText: RelativeLayout? = null
    private lateinit var viewsList: ArrayList<View>
    private lateinit var editTextWorking: EditTextWorking
    private lateinit var backgroundWorking: BackgroundWorking
    private lateinit var undoManager: UndoRedoManager


    /**
     * The old color is read before applying, so the undo closure restores the color in effect now;
     * undoing runs this same handler with that value. The !! throws if no text view is selected.
     */
    override fun onTextColor(color: String) {

        val oldColor = editTextWorking.currentColor
        undoManager.registerEvent {
            onTextColor(oldColor)
        }
        editTextWorking.applyTextColor(color, currentEditText!!)
    }

    override fun onTextSpacing(spacing: Int) {
        // Same pattern as text color: capture the current spacing first, then apply the new one.
        val oldSpacing = editTextWorking.letterSpacing
        undoManager.registerEvent {
            onTextSpacing(oldSpacing)
        }
        editTextWorking.applyLetterSpacing(spacing, currentEditText!!)
    }

    override fun onLineHeight(progress: Int) {
        // No undo event is registered for line height.
        editTextWorking.applyLineHeight(progress, currentEditText!!)
    }

    override fun onTextAlignment(direction: Int) {
        // Captured before the new alignment is applied, for the undo closure.
        val oldDirection = editTextWorking.textAlignmentDirection
        undoManager.registerEvent {
            onTextAlignment(oldDirection)
        }
        editTextWorking.applyTextAlignment(this, direction, currentEditText!!)
    }

    override fun onFontChanged(pathToFont: String?) {
        // Captured before applyFont so undo can return to the previous font.
        val oldFont = editTextWorking.oldFont
        undoManager.registerEvent {
            onFontChanged(oldFont)
        }
        editTextWorking.applyFont(pathToFont, currentEditText!!)

        // Find the corresponding EditTextModel and update its font path
        val editTextModel =
            getEditTextsList().find { it.editText == currentEditText }
        // A null path leaves the model's stored font unchanged. If no model holds this EditText,
        // nothing is recorded.
        if (pathToFont != null) {
            editTextModel?.let { model ->
                model.fontPath = pathToFont
            }
        }

    }

    fun disableImageTemplate() {
        // Acts only when the selected view is an image template. Any other view type leaves the
        // controls as they are.
        currentView?.let { view ->
            if (view is ImageTemplate) {
                view.disableAll()
                hideImageEditingControls()
            }
        }
    }

    fun disableEditText() {
        currentView?.let { view ->
            try {
                // The current view also becomes currentEditText. Its highlight background is
                // cleared and edit mode ends.
                if (view is EditText) {
                    currentEditText = view
                    currentEditText?.apply {
                        setBackgroundColor(Color.TRANSPARENT)
                    }
                    binding.toolTipLayoutText.hide()
                    hideTextEditorControls()
                    isInEditMode = false
                }
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }
    }

    override fun showTextControls() {
        showTextEditingControls()
    }

    override fun onColorClick(bgColor: String?) {
        // The previous background color is captured for undo before the new one is applied.
        val oldColor = backgroundWorking.oldBgColor
        undoManager.registerEvent {
            onColorClick(oldColor)
        }
        backgroundWorking.applyBGColor(bgColor, binding.backgroundImage)

        logGeneralEvent("user_who_edited_the_image")
        // Marks that the user has changed the image.
        isEditorUsed = true
    }

    override fun onViewResolutionFound(path: String) {
        // Kept so a reset can reload the same image.
        initialImagePath = path
        loadImageToImageTemplate(path)
    }

    override fun onViewResolutionNotFound() {
        toast(getString(R.string.something_went_wrong))
    }

    /**
     * Returns the tab titles, parallel by index to fragmentList, which is rebuilt on every call.
     * For example, type 1 gives Colors, My Own and Gradient at 0, 1 and 2. A tabsType other than 1
     * to 3 leaves both lists empty.
     */
    private fun populateFragmentsList(tabsType: Int): List<String> {
        val tabsList = arrayListOf<String>()
        fragmentList = arrayListOf()

        when (tabsType) {
            1 -> {
                tabsList.add(getString(R.string.colors))
                tabsList.add(getString(R.string.my_own))
                tabsList.add(getString(R.string.gradient))

                fragmentList!!.add(ColorsFragment().apply {
                    initFragmentData(context = this@EditingScreen)
                })

                fragmentList!!.add(
                    MyOwnFragment().apply {
                        initFragmentData(
                            context = this@EditingScreen,
                            imageUrl = "",
                            navigationKey = ACTION.REMOVE_BG,
                            fragmentKey = "2",
                            isFromBlur = true
                        )
                    }
                )

                fragmentList!!.add(GradientFragment().apply {
                    initFragmentData(context = this@EditingScreen)
                })

            }
            2 -> {
                tabsList.add(getString(R.string.my_own))
                fragmentList!!.add(
                    MyOwnFragment().apply {
                        initFragmentData(
                            context = this@EditingScreen,
                            imageUrl = "",
                            navigationKey = ACTION.REMOVE_BG,
                            fragmentKey = "2",
                            isFromBlur = false
                        )
                    }
                )
            }
            3 -> {
                // Single tab named "Gradient"
                tabsList.add(getString(R.string.gradient))
                fragmentList!!.add(
                    MyOwnFragment().apply {
                        initFragmentData(
                            context = this@EditingScreen,
                            imageUrl = "",
                            navigationKey = ACTION.REMOVE_BG,
                            fragmentKey = "2",
                            isFromBlur = false
                        )
                    }
                )
            }
        }

        return tabsList
    }


    override fun onGradientClick(color1: String?, color2: String?) {
        // Both gradient ends are captured before applying, so undo restores the pair together.
        val oldColor1 = backgroundWorking.oldStartColor
        val oldColor2 = backgroundWorking.oldEndColor

        undoManager.registerEvent {
            onGradientClick(oldColor1, oldColor2)
        }

        backgroundWorking.applyGradientBg(color1, color2, binding.backgroundImage)


        logGeneralEvent("user_who_edited_the_image")
        isEditorUsed = true
    }


    override fun onLayerItemMoved(fromPos: Int, toPos: Int) {
        // The layer order is the child order of stickerLayout, and later children draw on top.
        // toPos counts in the list after the view is removed. With A, B, C, moving 0 to 2 gives B,
        // C, then A at index 2.
        val view = binding.stickerLayout.getChildAt(fromPos)
        binding.stickerLayout.removeView(view)
        binding.stickerLayout.addView(view, toPos)

    }


    private fun resetToDefaults() {
        createDialog(
            R.layout.reset_to_defaults_dialog,
            R.style.Style_Dialog_Rounded_Corner_85,
            false,
            false
        ) { dialog ->

            val btnYes = dialog.findViewById<TextView>(R.id.bntYes)
            val btnNo = dialog.findViewById<TextView>(R.id.btnNo)

            btnYes?.setOnClickListener {
                // Undo history is dropped together with the layers and background, and the undo
                // and redo buttons are tinted inactive.
                clearUndoRedo()
                binding.backgroundImage.background = null
                binding.backgroundImage.setImageDrawable(null)
                binding.stickerLayout.removeAllViews()
                viewsList.clear()

                // Disable interface after reset
                binding.btnReset.isEnabled = false
                binding.btnReset.setColorTint(false)
                binding.btnUndo.setColorTint(false)
                binding.btnRedo.setColorTint(false)
                // A template is rebuilt from scratch. Otherwise the image path saved by
                // onViewResolutionFound is loaded again.
                if (isFromTemplate) {
                    resetEverything()
                } else {
                    loadImageToImageTemplate(initialImagePath)
                }

                // Dismiss only while the dialog is still showing.
                if (dialog.isShowing) dialog.dismiss()
            }

            btnNo?.setOnClickListener {
                if (dialog.isShowing) dialog.dismiss()
            }
        }
    }


    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back closes an open text or image control panel first and restores the main buttons. The
        // leave dialog appears only when neither panel is visible.
        if (binding.textEditorBottomOptions.isVisible) {
            binding.mainBottomButtons.show()
            binding.textEditorBottomOptions.hide()
        } else if (binding.imageEditorBottomControls.isVisible) {
            binding.imageEditorBottomControls.hide()
            binding.mainBottomButtons.show()
        } else {
            showBackDialog()
        }
    }

}
