package com.valtelor.eraser.removeBG.editor.ui

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.UndoRedoManager.UndoRedoManager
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
import com.valtelor.eraser.removeBG.editor.models.ImageTemplateModel
import com.valtelor.eraser.removeBG.editor.models.ItemImageSticker
import com.valtelor.eraser.removeBG.editor.utils.FileUtils
import com.valtelor.eraser.removeBG.editor.utils.IMAGE_TEMPLATE_HEIGHT
import com.valtelor.eraser.removeBG.editor.utils.IMAGE_TEMPLATE_WIDTH
import com.valtelor.eraser.removeBG.editor.utils.MoveViewTouchListener
import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditingScreen : AppCompatActivity(), ImagesCallback, ItemClickInterface,
    ClipArtTemplate.TemplateCallBacks, ImageTemplate.TemplateCallBacks, ImageControlsView.ImageControlCallbacks,
    TextControlsView.TextControlsCallbacks, MoveViewTouchListener.EditTextCallBacks,
    ColorClickCallback, ViewTreeObserverCallback, GradientClickCallback, LayersAdapter.LayersInterface,
    CurrentViewCallback {
    internal var imageSticker: ClipArtTemplate? = null
    internal var imageTemplate: ImageTemplate? = null
    private var currentView: View? = null
    internal var itemImageSticker: ItemImageSticker? = null
    internal var itemImageTemplate: ImageTemplateModel? = null
    private var idCounter = 0

    private var viewToAdd: ClipArtTemplate? = null
    private var imageToAdd: ImageTemplate? = null
    private var toolTipLayoutLogo: RelativeLayout? = null
    internal var isFirstTime: Boolean = false
    private var isInSaveMode: Boolean = false
    internal lateinit var binding: ActivityEditingScreenBinding
    internal var isReplaceImage: Boolean = false
    private lateinit var viewsList: ArrayList<View>

    private lateinit var undoManager: UndoRedoManager

    fun toolTipLogo() {
        try {
            disableEditText()
            disableImageTemplate()
            disableLogo()
            toolTipLayoutLogo = findViewById(R.id.toolTipLayoutLogo)
            toolTipLayoutLogo?.bringToFront()
            toolTipLayoutLogo?.visibility = View.GONE
            currentView?.let { editView ->
                val dx = (editView.x + (editView.width / 2 - toolTipLayoutLogo!!.width / 2)).roundToInt()
                toolTipLayoutLogo?.x = dx.toFloat()
                toolTipLayoutLogo?.y = editView.y - toolTipLayoutLogo!!.height
            }
            toolTipLayoutLogo?.let { toolView ->
                if (toolView.y < 1) {
                    toolView.y = toolView.y + currentView!!.height + toolView.height
                }

                // Keeps the tooltip inside the sticker layout horizontally.
                if (toolView.x < 0) {
                    toolView.x = 0f
                }
                if (toolView.x > (binding.stickerLayout.width - toolView.width)) {
                    toolView.x = (binding.stickerLayout.width - toolView.width).toFloat()
                }

            }
        } catch (e: Error) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun deleteView(v: View) {
        val builder = AlertDialog.Builder(this)

        // Open the dialog
        builder.setMessage(
            this
                .getString(R.string.delete_sure)
        )
            .setCancelable(false)
            .setPositiveButton(android.R.string.yes) { dialog: DialogInterface, _: Int ->
                 undoManager.registerEvent {
                     // The index is read when the event is registered, before removeView runs
                     // below, so the view can be put back at its old position.
                     addViewForUndoRedo(v, false, binding.stickerLayout.indexOfChild(v))
                 }

                try {
                    if (v is EditText) {
                        // Views are only removed from the layout outside save mode.
                        if (!isInSaveMode) {
                            binding.stickerLayout.removeView(v)
                            binding.stickerLayout.invalidate()
                        }

                    } else if (v is ClipArtTemplate) {
                        if (!isInSaveMode) {
                            binding.stickerLayout.removeView(v)
                            binding.stickerLayout.invalidate()
                        }

                    } else if (v is ImageTemplate) {
                        if (!isInSaveMode) {
                            binding.stickerLayout.removeView(v)
                            binding.stickerLayout.invalidate()
                        }
                    }
                    // The dialog is dismissed on both the normal and the IndexOutOfBoundsException
                    // path.
                    dialog.dismiss()

                } catch (e: IndexOutOfBoundsException) {
                    dialog.dismiss()
                    e.printStackTrace()
                }
            }
            .setNegativeButton(android.R.string.no) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }.show()
    }

    private fun removeViewForUndoRedo(nullableView: View?, position: Int) {
        nullableView?.let { view ->
            undoManager.registerEvent {
                addViewForUndoRedo(view, true, position)
            }
            binding.stickerLayout.removeView(view)
            viewsList.remove(view)
            binding.stickerLayout.invalidate()
        }
    }
    /**
     * Its inverse calls the add overload with false, which re-inserts the view at position.
     */
    private fun removeViewForUndoRedo(nullableView: View?, index: String, position: Int) {
        nullableView?.let { view ->
            undoManager.registerEvent {
                addViewForUndoRedo(view, false, index, position)
            }
            binding.stickerLayout.removeView(view)
            viewsList.remove(view)
            binding.stickerLayout.invalidate()
        }
    }

    /**
     * Every add registers a matching remove, and every remove registers an add, so undo and redo
     * keep swapping the two. With fromUndoRedo true the removal is registered before the re-add;
     * otherwise any existing copy is detached first.
     */
    fun addViewForUndoRedo(nullableView: View?, fromUndoRedo: Boolean, index: Int) {
        nullableView?.let { view ->
            if (fromUndoRedo) {
                undoManager.registerEvent {
                    removeViewForUndoRedo(nullableView, index)
                }
                try {
                    binding.stickerLayout.addView(view, index)
                    viewsList.add(view)
                    currentView = view
                    binding.stickerLayout.invalidate()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else {
                val size = binding.stickerLayout.childCount
                // The range includes size, but getChildAt returns null for an index past the end,
                // so that pass never matches; any match detaches the view so the addView below
                // does not throw because the view already has a parent.
                for (i in 0..size) {
                    if (binding.stickerLayout.getChildAt(i) == view) {
                        viewsList.remove(view)
                        binding.stickerLayout.removeView(view)
                    }
                }
                try {
                    binding.stickerLayout.addView(view, index)
                    viewsList.add(view)
                    currentView = view
                    binding.stickerLayout.invalidate()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                undoManager.registerEvent {
                        removeViewForUndoRedo(view, index)
                }
            }
        }

    }


    private fun loadStickerImageToStickerView(completePath: String) {
        hideToolTips()
        if (!isReplaceImage) {
            initializeSticker()
        } else {
            // On replace, a new 200 by 200 template goes into viewToAdd while imageSticker keeps
            // its current value.
            viewToAdd =
                ClipArtTemplate(this, 200, 200, this)
        }

        try {
            // With true, this call only queues the undo step for the current sticker; it does not
            // attach it.
            addViewForUndoRedo(imageSticker!!, true, "sticker", binding.stickerLayout.indexOfChild(imageSticker!!))
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // The view and its model share one id, then the counter moves on, so the first sticker
        // gets 0 and the next gets 1.
        imageSticker?.id = idCounter
        binding.stickerLayout.visibility = View.VISIBLE
        itemImageSticker?.id = idCounter
        idCounter += 1
        imageSticker!!.imagePath = completePath

        // The bitmap is decoded on the IO dispatcher and handed back on Main, because views may
        // only be changed on the main thread; lifecycleScope cancels this when the activity is
        // destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            val bitmap = imageSticker?.loadBitmap(this@EditingScreen,completePath)
            withContext(Dispatchers.Main){
                stickerBitmapLoaded(bitmap, this@EditingScreen, completePath)
            }
        }

    }

    /**
     * With fromUndoRedo true this overload only registers the removal; it never adds the view.
     * With false it adds at position and then registers the removal.
     */
    private fun addViewForUndoRedo(nullableView: View?, fromUndoRedo: Boolean, sticker: String, position: Int) {
        nullableView?.let { view ->
            if (fromUndoRedo) {
                undoManager.registerEvent {
                        removeViewForUndoRedo(view, sticker, position)
                }
            } else {
                binding.stickerLayout.addView(view, position)
                currentView = view
                viewsList.add(view)
                binding.stickerLayout.invalidate()
                undoManager.registerEvent {
                        removeViewForUndoRedo(view, sticker, position)
                }
            }
        }

    }

    private fun loadImageToImageTemplate(completePath: String?) {
        // A null path does nothing.
        completePath?.let {
            // Determine if the path is a URI
            val isUri = FileUtils.isUri(completePath)
            hideToolTips()
            if (!isReplaceImage) {
                initializeImageTemplate()
            } else {
                imageToAdd = ImageTemplate(this, IMAGE_TEMPLATE_WIDTH, IMAGE_TEMPLATE_HEIGHT, this)
            }
            // On the first load no undo step is registered for the template.
            if(!isFirstTime) {
                try {
                    addViewForUndoRedo(imageTemplate!!, true, "sticker", binding.stickerLayout.indexOfChild(imageTemplate!!))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            imageTemplate?.id = idCounter
            itemImageTemplate?.id = idCounter
            idCounter += 1
            imageTemplate?.imagePath = completePath

            // Load the image on a background thread
            CoroutineScope(Dispatchers.IO).launch {
                loadImageTemplateInBackground(isUri, this@EditingScreen,completePath)
            }
        }
    }


}
