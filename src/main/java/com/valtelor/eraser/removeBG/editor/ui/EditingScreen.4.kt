package com.valtelor.eraser.removeBG.editor.ui

import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.UndoRedoManager.UndoRedoManager
import com.valtelor.eraser.removeBG.editor.adapters.LayersAdapter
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
import com.valtelor.eraser.removeBG.editor.utils.createDialog
import com.valtelor.eraser.removeBG.editor.utils.createSheet
import com.valtelor.eraser.removeBG.editor.utils.hide
import com.valtelor.eraser.removeBG.editor.utils.invisible
import com.valtelor.eraser.removeBG.editor.utils.logGeneralEvent
import com.valtelor.eraser.removeBG.editor.utils.show
import com.valtelor.eraser.removeBG.editor.utils.MoveViewTouchListener

class EditingScreen : AppCompatActivity(),
    ImagesCallback,
    ItemClickInterface,
    ClipArtTemplate.TemplateCallBacks,
    ImageTemplate.TemplateCallBacks,
    ImageControlsView.ImageControlCallbacks,
    TextControlsView.TextControlsCallbacks,
    MoveViewTouchListener.EditTextCallBacks,
    ColorClickCallback, ViewTreeObserverCallback, GradientClickCallback,
    LayersAdapter.LayersInterface, CurrentViewCallback {


    internal lateinit var binding: ActivityEditingScreenBinding
    private var currentView: View? = null
    private var isInEditMode = false
    private var layersAdapter: LayersAdapter? = null
    private var toolTipLayoutLogo: RelativeLayout? = null
    private lateinit var viewsList: ArrayList<View>
    private lateinit var editTextWorking: EditTextWorking
    internal var isFirstTime: Boolean = false
    private lateinit var undoManager: UndoRedoManager


    /**
     * "Yes" first closes whichever editor panel is open and goes back to the main buttons; the
     * screen is finished only when neither the text nor the image panel is visible.
     */
    private fun showResetToDefaultsDialog() {
        createDialog(
            R.layout.reset_to_defaults_dialog,
            R.style.Style_Dialog_Rounded_Corner_85,
            isPrimaryColorNeeded = false,
            scaleWidthOnly = false
        ) {
            // Inside this block the receiver is the dialog, so these lookups search the dialog's
            // layout, not the activity's.
            val bntYes = findViewById<TextView>(R.id.bntYes)
            val btnNo = findViewById<TextView>(R.id.btnNo)
            val tvAreYouSure = findViewById<TextView>(R.id.tvAreYouSure)
            bntYes.setOnClickListener {
                if (binding.textEditorBottomOptions.visibility == View.VISIBLE) {
                    binding.mainBottomButtons.show()
                    binding.textEditorBottomOptions.hide()

                } else if (binding.imageEditorBottomControls.visibility == View.VISIBLE) {
                    binding.imageEditorBottomControls.hide()
                    binding.mainBottomButtons.show()
                } else
                    finish()
                // The dialog is dismissed in every branch, including after finish().
                if (isShowing) {
                    dismiss()
                }
            }
            btnNo.setOnClickListener {
                if (isShowing) {
                    dismiss()
                }
            }
            tvAreYouSure.text = getString(R.string.leave_editing)
        }
    }

    /**
     * Both stacks are emptied and both buttons deselected, so neither undo nor redo offers
     * anything until a new action is recorded.
     */
    private fun clearUndoRedo() {
        undoManager.redoStack.clear()
        undoManager.undoStack.clear()
        binding.btnUndo.isSelected = false
        binding.btnRedo.isSelected = false
        // Setting isFirstTime marks the history as fresh after the reset.
        isFirstTime = true
    }

    /**
     * A new LayersAdapter is built each time the sheet opens, over the same viewsList the screen
     * edits.
     */
    private fun openLayersBottomSheet() {
        createSheet(
            R.layout.layers_bottom_sheet,
            R.style.AppBottomSheetDialogTheme,
            true,
            false
        ) {
            val sheetExpander = findViewById<CardView>(R.id.sheetExpander)
            val layersRv = findViewById<RecyclerView>(R.id.layersRv)
            // this@EditingScreen is needed because plain this is the sheet here.
            layersAdapter = LayersAdapter(this@EditingScreen, viewsList, this@EditingScreen)
            layersRv?.adapter = layersAdapter
            // Drag-to-reorder is attached only when the RecyclerView exists in the inflated
            // layout.
            if (layersRv != null) {
                layersAdapter?.itemTouchHelper?.attachToRecyclerView(layersRv)
                layersRv.layersDragListener()
            }
            sheetExpander?.setOnClickListener {
                if (isShowing)
                    dismiss()
            }
        }
    }

    /**
     * Tapping the background drops tooltips, the logo selection and any open editor panel
     * together.
     */
    private fun onBackgroundClick() {
        hideToolTips()
        disableLogo()
        hideTextEditorControls()
    }

    private fun showTextEditingControls() {
        binding.textEditorBottomOptions.show()
        binding.mainBottomButtons.invisible()
        binding.toolTipLayoutLogo.invisible()
    }

    /**
     * Both editor panels are hidden, so this also closes the image controls.
     */
    private fun hideTextEditorControls() {
        binding.textEditorBottomOptions.invisible()
        binding.imageEditorBottomControls.invisible()
        binding.mainBottomButtons.show()
        // Only a selected EditText has a border to remove, and only then does edit mode end.
        if (currentView is EditText) {
            editTextWorking.disableBorder(currentView as EditText)
            isInEditMode = false
        }
    }

    private fun showImageEditingControls() {
        binding.imageEditorBottomControls.show()
        binding.mainBottomButtons.invisible()
        binding.toolTipLayoutLogo.invisible()
    }

    private fun hideImageEditingControls() {
        binding.imageEditorBottomControls.invisible()
        binding.textEditorBottomOptions.invisible()
        binding.mainBottomButtons.show()
    }

    /**
     * Each button acts only when a view is selected and it is an ImageTemplate or ClipArtTemplate;
     * any other selection, such as text, is ignored.
     */
    private fun imageTooltipButtonsClicks() {
        binding.tooltipLayout.btnEditImage.setOnClickListener {
            currentView?.let {
                logGeneralEvent(this, "edit_image_btn_clicked")
                // Both template types open the same image controls.
                when (currentView) {
                    is ImageTemplate -> {
                        showImageEditingControls()
                    }

                    is ClipArtTemplate -> {
                        showImageEditingControls()
                    }
                }
            }
        }
        binding.tooltipLayout.btnDeleteImage.setOnClickListener {
            currentView?.let {
                logGeneralEvent(this, "delete_image_btn_clicked")
                when (currentView) {
                    is ImageTemplate -> {
                        showDeleteDialog(it)
                        // The view leaves viewsList, and so the layers list, as soon as the button
                        // is tapped, and the tooltip is hidden.
                        viewsList.remove(it)
                        toolTipLayoutLogo?.visibility = View.GONE
                    }

                    is ClipArtTemplate -> {
                        showDeleteDialog(it)
                        viewsList.remove(it)
                        toolTipLayoutLogo?.visibility = View.GONE
                    }
                }
            }
        }
        binding.tooltipLayout.btnDuplicateImage.setOnClickListener {
            currentView?.let {
                logGeneralEvent(this, "copy_image_btn_clicked")
                when (currentView) {
                    is ImageTemplate -> {
                        // For an ImageTemplate, the copy is recorded for undo and added to
                        // viewsList, then becomes the selected view.
                        val duplicateImageTemplate = (currentView as ImageTemplate).duplicateLogo(
                            it,
                            context,
                            binding.stickerLayout,
                            this
                        )
                        addViewForUndoRedo(
                            duplicateImageTemplate,
                            fromUndoRedo = true,
                            index = (currentView as ImageTemplate).indexOfChild(
                                it
                            )
                        )
                        viewsList.add(duplicateImageTemplate)
                        currentView = duplicateImageTemplate
                    }

                    is ClipArtTemplate -> {
                        // For a ClipArtTemplate, the copy is added to viewsList before it is
                        // recorded for undo, and the original stays selected.
                        val duplicateClipArtTemplate =
                            (currentView as ClipArtTemplate).duplicateLogo(
                                it,
                                context,
                                binding.stickerLayout,
                                this
                            )
                        viewsList.add(duplicateClipArtTemplate)
                        addViewForUndoRedo(
                            duplicateClipArtTemplate,
                            fromUndoRedo = true,
                            index = (currentView as ClipArtTemplate).indexOfChild(
                                it
                            )
                        )
                    }
                }
            }
        }
    }
}
