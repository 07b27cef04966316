package com.valtelor.eraser.removeBG.editor.ui

import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.adapters.LayersAdapter
import com.valtelor.eraser.removeBG.editor.clipart.ClipArtTemplate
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
import com.valtelor.eraser.removeBG.editor.utils.MoveViewTouchListener
import com.valtelor.eraser.removeBG.editor.utils.createDialog
import com.valtelor.eraser.removeBG.editor.utils.hide
import com.valtelor.eraser.removeBG.editor.utils.show

class EditingScreen :
    AppCompatActivity(),
    ImagesCallback,
    ItemClickInterface,
    ClipArtTemplate.TemplateCallBacks,
    ImageTemplate.TemplateCallBacks,
    ImageControlsView.ImageControlCallbacks, TextControlsView.TextControlsCallbacks,
    MoveViewTouchListener.EditTextCallBacks, ColorClickCallback, ViewTreeObserverCallback,
    GradientClickCallback,
    LayersAdapter.LayersInterface, CurrentViewCallback {
    private var currentEditText: EditText? = null
    lateinit var binding: ActivityEditingScreenBinding
    var imageSticker: ClipArtTemplate? = null
    var imageTemplate: ImageTemplate? = null
    var originalBitmap: Bitmap? = null
    var originalBitmapImage: Bitmap? = null
    /**
     * Writable only from this class; while it is true, deletions confirmed in the dialog leave the
     * view in place.
     */
    var isInSaveMode: Boolean = false
        private set
    private var currentView: View? = null

    private fun showBackDialog() {

        createDialog(
            this,
            R.layout.reset_to_defaults_dialog,
            R.style.Style_Dialog_Rounded_Corner_85,
            isCancelable = false,
            isCancelableOnOutSideTouch = false
        ) {
            val tvAreYouSure = this.findViewById<TextView>(R.id.tvAreYouSure)
            val bntYes = findViewById<TextView>(R.id.bntYes)
            val btnNo = findViewById<TextView>(R.id.btnNo)
            bntYes.setOnClickListener {
                // Yes first closes whichever sub-editor panel is open, checking the text panel
                // before the image panel, and only finishes the activity when neither is visible.
                when {
                    binding.textEditorBottomOptions.visibility == View.VISIBLE -> {
                        binding.mainBottomButtons.show()
                        binding.textEditorBottomOptions.hide()
                    }
                    binding.imageEditorBottomControls.visibility == View.VISIBLE -> {
                        binding.imageEditorBottomControls.hide()
                        binding.mainBottomButtons.show()
                    }
                    else -> {
                        finish()
                    }
                }
                // The isShowing guard keeps dismiss from running on a dialog that is already
                // closed.
                if (isShowing) dismiss()
            }
            btnNo.setOnClickListener {
                if (isShowing) dismiss()
            }
            tvAreYouSure.text = getString(R.string.leave_editing)
        }
    }

    /**
     * The value is a ConstraintLayout dimension ratio string such as "1:1". The params are
     * assigned back because only setting layoutParams makes the view lay out again.
     */
    private fun setMainContainerDimension(dimension: String) {
        val layoutParams = binding.mainImageCl.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.dimensionRatio = dimension
        binding.mainImageCl.layoutParams = layoutParams
    }

    /**
     * Only the clip-art bitmap captured in onCurrentViewFetched is recycled here.
     */
    override fun onDestroy() {
        super.onDestroy()
        originalBitmap?.recycle()
    }

    private fun resetEverything() {
        binding.toolTipLayoutLogo.hide()
        binding.toolTipLayoutText.hide()
        val go = intent.getStringExtra("JsonFile")
        val templateName = intent.getStringExtra("TemplateCategoryFolder")

        val cutoutImagePath = intent.getStringExtra("CutoutImagePath")
        // Defaults to 1 when the extra is absent.
        val clickedFrom = intent.getIntExtra("clickedFrom", 1)
        // The template is loaded only when both the JSON file name and the folder are present; the
        // cutout path may still be null.
        if(go != null && templateName != null){
            readJsonFile(go, templateName, clickedFrom, cutoutImagePath )
        }

    }

    private fun loadRewardedAd() {}
    /**
     * Only EditText, ImageTemplate and ClipArtTemplate update their typed fields, and the fields
     * for the other types keep their previous values.
     */
    override fun onCurrentViewFetched(view: View) {
        currentView = view


        if (currentView is EditText) {
            currentEditText = currentView as EditText?
        }else if(currentView is ImageTemplate){
            imageTemplate = currentView as ImageTemplate
            // The bitmap is read once, when the view is selected, and not refreshed later.
            originalBitmapImage = imageTemplate?.getImageBitmap()
        }else if(currentView is ClipArtTemplate){
            imageSticker = currentView as ClipArtTemplate
            originalBitmap = imageSticker?.getImageBitmap()
        }
    }

    /**
     * Shows a confirmation dialog for deleting a view
     * @param view The view to be deleted
     * 
     * Creates and displays a confirmation dialog when user attempts to delete a view.
     * If user confirms:
     * - Registers the delete event with UndoRedoManager to allow undo
     * - Removes the view from the sticker layout if it is a text, clip art or image
     *   template and the screen is not in save mode
     * - Invalidates the layout to refresh display
     * If user cancels:
     * - Dismisses the dialog
     * Handles IndexOutOfBounds exception that may occur when removing view
     */
    private fun showDeleteDialog(view: View) {
        createDialog(
            this,
            R.layout.reset_to_defaults_dialog,
            R.style.Style_Dialog_Rounded_Corner_85,
            isCancelable = false,
            isCancelableOnOutSideTouch = false
        ) {
            val tvAreYouSure = this.findViewById<TextView>(R.id.tvAreYouSure)
            val bntYes = findViewById<TextView>(R.id.bntYes)
            val btnNo = findViewById<TextView>(R.id.btnNo)
            tvAreYouSure.text = getString(R.string.delete_sure)
            bntYes.setOnClickListener {
                // The undo event is registered before the removal is attempted, and the index
                // passed to addViewForUndoRedo is read inside the lambda, so it reflects the
                // layout at the moment the lambda runs.
                undoManager.registerEvent { addViewForUndoRedo(view, false, binding.stickerLayout.indexOfChild(view)) }
                try {
                    if (view is EditText || view is ClipArtTemplate || view is ImageTemplate) {
                        if(!isInSaveMode){
                            binding.stickerLayout.removeView(view)
                            binding.stickerLayout.invalidate()
                        }
                    }
                    // The dialog is dismissed on both the normal and the exception path, so a
                    // failed removal never leaves it open.
                    if (isShowing) dismiss()
                } catch (indexOutOfBoundsException: IndexOutOfBoundsException) {
                    if (isShowing) dismiss()
                    indexOutOfBoundsException.printStackTrace()
                }
            }
            btnNo.setOnClickListener {
                if (isShowing) dismiss()
            }
        }
    }

    override fun onImageShadow(size: Int) {}

    override fun onImageCrop() {}

    override fun showLogoControls() {

    }

}
