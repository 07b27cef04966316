package com.valtelor.eraser.removeBG.editor.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.valtelor.eraser.removeBG.editor.UndoRedoManager.UndoRedoManager
import com.valtelor.eraser.removeBG.editor.adapters.LayersAdapter
import com.valtelor.eraser.removeBG.editor.clipart.ClipArtTemplate
import com.valtelor.eraser.removeBG.editor.clipart.EditTextWorking
import com.valtelor.eraser.removeBG.editor.clipart.ImageTemplate
import com.valtelor.eraser.removeBG.editor.customdialogs.StickerBottomSheet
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
import com.valtelor.eraser.removeBG.editor.models.ItemImageSticker
import com.valtelor.eraser.removeBG.editor.utils.IMAGE_TEMPLATE_HEIGHT
import com.valtelor.eraser.removeBG.editor.utils.IMAGE_TEMPLATE_WIDTH
import com.valtelor.eraser.removeBG.editor.utils.getBitmapFromFile
import com.valtelor.eraser.removeBG.editor.utils.logGeneralEvent
import com.valtelor.eraser.removeBG.editor.utils.MoveViewTouchListener
import com.valtelor.eraser.removeBG.editor.utils.Preferences
import com.valtelor.eraser.removeBG.editor.utils.RecyclerViewTouchListener
import com.valtelor.eraser.removeBG.editor.utils.S3Utils
import com.valtelor.eraser.removeBG.editor.utils.SvgDialog
import com.valtelor.eraser.removeBG.editor.utils.TextAction
import java.io.File

class EditingScreen : AppCompatActivity(), ImagesCallback, ItemClickInterface,
    ClipArtTemplate.TemplateCallBacks, ImageTemplate.TemplateCallBacks, ImageControlsView.ImageControlCallbacks,
    TextControlsView.TextControlsCallbacks, MoveViewTouchListener.EditTextCallBacks, ColorClickCallback,
    ViewTreeObserverCallback, GradientClickCallback, LayersAdapter.LayersInterface, CurrentViewCallback {

    internal lateinit var binding: ActivityEditingScreenBinding
    private var currentEditText: EditText? = null
    private var currentView: View? = null
    internal var imageSticker: ClipArtTemplate? = null
    internal var imageTemplate: ImageTemplate? = null
    private var imageToAdd: ImageTemplate? = null
    private var imageToReplace: ImageTemplate? = null
    private var inLayers = false
    private var isEditorUsed = false
    private var isInEditMode = false
    internal var isReplaceImage = false
    internal var itemImageSticker: ItemImageSticker? = null
    private var layersAdapter: LayersAdapter? = null
    internal var originalBitmapImage: Bitmap? = null
    private var stickerBottomSheet: StickerBottomSheet? = null
    private var svgDialog: SvgDialog? = null
    private var targetHeight = 0
    private var targetWidth = 0
    private var toolTipLayoutLogo: RelativeLayout? = null
    private var toolTipLayoutText: RelativeLayout? = null
    private var viewToAdd: ClipArtTemplate? = null
    private var viewToReplace: ClipArtTemplate? = null
    private lateinit var viewsList: ArrayList<View>
    private var editTextWorking = EditTextWorking()
    private var undoManager = UndoRedoManager()

    private fun loadTextToEditTextView(text: String, color: Int, action: TextAction) {
        if (action == TextAction.ADD_TEXT) {
            val editText = editTextWorking.addNewText(text, context, Preferences(), color)
            viewsList.add(editText)
            editTextsList.add(EditTextModel(editText))
        } else {
            // The edit path needs a non-null currentEditText. Passing undoManager lets the change
            // be undone.
            editTextWorking.setText(currentEditText!!, text, color, undoManager)
        }
    }

    private fun initializeSticker() {
        itemImageSticker = null
        itemImageSticker = ItemImageSticker()
        imageSticker = ClipArtTemplate(this, 200,200, this@EditingScreen)
        currentView = imageSticker
        binding.stickerLayout.addView(imageSticker)
        viewsList.add(currentView!!)
        // Marks this sticker as the view that replaceImageSticker swaps out.
        viewToReplace = imageSticker
    }

    private fun layersDragListener(recyclerView: RecyclerView) {
        recyclerView.addOnItemTouchListener(
            RecyclerViewTouchListener(
                this,
                recyclerView,
                object :
                    RecyclerViewTouchListener.ClickListener {
                    override fun onClick(view: View, position: Int) {
                    }

                    override fun onLongClick(view: View, position: Int) {
                        // A long press starts a drag reorder; the view holder at that position
                        // must be bound, or the !! throws.
                        layersAdapter?.itemTouchHelper?.startDrag(recyclerView.findViewHolderForAdapterPosition(position)!!)
                    }
                })
        )
    }


    private fun initializeImageTemplate() {
        val params = RelativeLayout.LayoutParams(IMAGE_TEMPLATE_WIDTH, IMAGE_TEMPLATE_HEIGHT)
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        params.addRule(RelativeLayout.CENTER_HORIZONTAL)
        itemImageSticker = null
        itemImageSticker = ItemImageSticker()
        imageTemplate = ImageTemplate(this, params.width, params.height, this@EditingScreen)
        currentView = imageTemplate
        // Set after construction, so the template gets both its size and its bottom-centre
        // placement.
        imageTemplate?.layoutParams = params
        binding.stickerLayout.addView(imageTemplate)
        viewsList.add(currentView!!)
        imageToReplace = imageTemplate
    }

    internal fun replaceImageSticker(bitmapLocal: Bitmap) {
        // Precondition: viewToReplace must be a child of stickerLayout. Otherwise the index is -1,
        // getChildAt returns null and reading x fails.
        val oldViewPosition = binding.stickerLayout.indexOfChild(viewToReplace)
        val viewToRemove = binding.stickerLayout.getChildAt(oldViewPosition)
        viewToAdd?.loadImage(bitmapLocal)
        // The replacement takes the old view's on-screen position.
        viewToAdd?.x = viewToRemove.x
        viewToAdd?.y = viewToRemove.y
        binding.stickerLayout.removeView(viewToRemove)
        // addView appends, so the replacement draws above all other children, not at the old
        // index.
        binding.stickerLayout.addView(viewToAdd)
        // Lets the next replacement find this view.
        viewToReplace = viewToAdd
    }

    internal fun replaceImageTemplate(bitmapLocal: Bitmap) {
        val oldViewPosition = binding.stickerLayout.indexOfChild(imageToReplace)
        val viewToRemove = binding.stickerLayout.getChildAt(oldViewPosition)
        imageToAdd?.loadImage(bitmapLocal)
        imageToAdd?.x = viewToRemove.x
        imageToAdd?.y = viewToRemove.y
        binding.stickerLayout.removeView(viewToRemove)
        binding.stickerLayout.addView(imageToAdd)
        imageToReplace = imageToAdd
    }

    fun setClipArtTemplateCallBack() {
        if (currentView is ClipArtTemplate) {
            (currentView as ClipArtTemplate).callBacks = this
        }
        if (currentView is ImageTemplate) {
            (currentView as ImageTemplate).callBacks = this
        }
    }


    /**
     * true hides the toolbar. false leaves layers mode and shows the toolbar again.
     */
    fun hideLayers(visibility: Boolean) {
        if (visibility) {
            binding.toolbar.visibility = View.GONE
        } else {
            inLayers = false
            binding.toolbar.visibility = View.VISIBLE
        }
    }

    fun hideToolTips() {
        toolTipLayoutLogo?.visibility = View.INVISIBLE
        toolTipLayoutText?.visibility = View.INVISIBLE

        val childCount = binding.stickerLayout.childCount
        for (i in 0..childCount) {
            when (val child = binding.stickerLayout.getChildAt(i)) {
                is ClipArtTemplate -> child.disableAll()
                is ImageTemplate -> child.disableAll()
                is EditText -> isInEditMode = false
            }
        }
    }


    override fun onReplaceImage(): Bitmap? {
        // Set before any sheet opens so the next pick is treated as a replacement. This method
        // always returns null.
        isReplaceImage = true

        currentView?.let {
            when (it) {
                is ClipArtTemplate -> {
                    stickerBottomSheet()
                }
                is ImageTemplate -> {
                    showBackgroundBottomSheet(3)
                }
            }
        }
        return null
    }

    override fun onImageReflection(progress: Int) {
        imageSticker?.setImageReflection()
    }

    override fun onImageOpacity(opacity: Int) {
        currentView?.let { applyOpacity(it, opacity) }
    }

    private fun applyOpacity(view: View, newOpacity: Int) {
        view.let {
            when (it) {
                is ClipArtTemplate -> {
                    it.setOpacity(newOpacity)
                    // Every opacity change is logged and marks the editor as used.
                    logGeneralEvent(this, "user_who_edited_the_image")
                    isEditorUsed = true
                }
                is ImageTemplate -> {
                    it.setOpacity(newOpacity)
                    logGeneralEvent(this, "user_who_edited_the_image")
                    isEditorUsed = true
                }
            }
        }
    }

    override fun registerEvent() {
        currentView?.let { it ->
            when (it) {
                is ImageTemplate -> {
                    val lastOpacity = it.opacityOfImage
                    // Captures the opacity before the change. Undo replays onImageOpacity, which
                    // acts on whatever currentView is when undo runs.
                    undoManager.registerEvent { onImageOpacity(lastOpacity) }
                }
                is ClipArtTemplate -> {
                    val lastOpacity = it.opacityOfSticker
                    undoManager.registerEvent { onImageOpacity(lastOpacity) }
                }
            }
        }
    }

    override fun onImageFilter(position: Int) {
        downloadAndApplyFilter(position)
    }

    private fun downloadAndApplyFilter(position: Int) {
        // Position 3 becomes the key "Filters/assets/3.webp".
        val filterName = "$position.webp"
        S3Utils.downloadFilters(
                "Filters/assets/" + filterName,
                this,
                svgDialog,
                object : S3Utils.S3UtilsCallback {
                    override fun onFailure() {
                        Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                        svgDialog?.hideDialog()
                    }

                    override fun onCompleted(file: File) {
                        applyFilters(file)
                        svgDialog?.hideDialog()
                    }

                    // A cached file is applied the same way as a fresh download.
                    override fun fileAlreadyDownloaded(file: File) {
                        applyFilters(file)
                        svgDialog?.hideDialog()
                    }
                })
    }

    private fun applyFilters(file: File) {
        currentView?.let {
            // Precondition: currentView must be an ImageTemplate, or this cast throws.
            val imageTemplate = it as ImageTemplate
            // The target size is captured only on the first filter while it is still 0; later
            // filters keep that first size.
            if (targetWidth==0){
                targetWidth = imageTemplate.image.width
                targetHeight = imageTemplate.image.height
            }
            val bitmap = getBitmapFromFile(file.absolutePath)
            // An unreadable file leaves the image unchanged; the callers still hide the dialog.
            if (bitmap!=null){
                // The mask is stretched to the original bitmap's exact size so DST_IN lines up
                // pixel for pixel; passing false skips bilinear filtering.
                val scaledBitmap = Bitmap.createScaledBitmap(bitmap, originalBitmapImage!!.width, originalBitmapImage!!.height, false)
                // Each filter works on a fresh mutable copy, so originalBitmapImage stays
                // unfiltered and filters never stack. originalBitmapImage must be non-null here.
                val originalCopy = originalBitmapImage?.config?.let { originalBitmapImage?.copy(it, true) }
                val dest = draw(scaledBitmap,originalCopy!!)
                imageTemplate.image.setImageBitmap(dest)
            }

        }
    }

    // Keeps the original's pixels only where the mask is opaque (DST_IN).
    private fun draw(mask: Bitmap, originalBitmap: Bitmap): Bitmap {
        // Sized to the mask, which applyFilters has already scaled to the original's dimensions,
        // so both bitmaps cover the same area from 0,0.
        val dest = Bitmap.createBitmap(mask.width, mask.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(dest)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        // The original is drawn first as the destination and the mask second with DST_IN, so the
        // mask's alpha cuts the original. Swapping the two draws would keep the mask's pixels
        // instead.
        canvas.drawBitmap(originalBitmap, 0f, 0f, null)
        canvas.drawBitmap(mask, 0f, 0f, paint)
        paint.xfermode = null
        return dest
    }
}
