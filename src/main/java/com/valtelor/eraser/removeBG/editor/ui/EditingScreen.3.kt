package com.valtelor.eraser.removeBG.editor.ui

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.drawToBitmap
import androidx.core.view.isVisible
import com.valtelor.eraser.removeBG.editor.UndoRedoManager.UndoRedoManager
import com.valtelor.eraser.removeBG.editor.adapters.LayersAdapter
import com.valtelor.eraser.removeBG.editor.adsmanager.NewAdManagerClass
import com.valtelor.eraser.removeBG.editor.clipart.ClipArtTemplate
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
import com.valtelor.eraser.removeBG.editor.payments.inAppNonPremium.GoogleBilling
import com.valtelor.eraser.removeBG.editor.utils.TextAction
import com.valtelor.eraser.removeBG.editor.utils.MoveViewTouchListener
import com.valtelor.eraser.removeBG.editor.utils.avoidDoubleClicks
import com.valtelor.eraser.removeBG.editor.utils.hide
import com.valtelor.eraser.removeBG.editor.utils.logGeneralEvent
import com.valtelor.eraser.removeBG.editor.utils.saveBitmapToCache
import com.valtelor.eraser.removeBG.editor.utils.show

class EditingScreen : AppCompatActivity(), ImagesCallback, ItemClickInterface,
    ClipArtTemplate.TemplateCallBacks, ImageTemplate.TemplateCallBacks,
    ImageControlsView.ImageControlCallbacks, TextControlsView.TextControlsCallbacks,
    MoveViewTouchListener.EditTextCallBacks, ColorClickCallback, ViewTreeObserverCallback,
    GradientClickCallback, LayersAdapter.LayersInterface, CurrentViewCallback {

    // BINDING
    lateinit var binding: ActivityEditingScreenBinding

    private var stickerBottomSheet: StickerBottomSheet? = null
    private var bottomSheetShown = false
    private lateinit var undoManager: UndoRedoManager
    private var isEditorUsed = false
    var isFromTemplate = false
    var isRewardEarned = false
    var dimension: String? = null
    var isReplaceImage = false

    private fun onClicks() {
        // Background click
        binding.mainContainerLayout.setOnClickListener {
            onBackgroundClick()
        }

        // Watermark button
        binding.watermarkIcon.setOnClickListener {
            showRemoveWaterMarkDialog()
            logGeneralEvent(this@EditingScreen, "watermark_icon_clicked")
        }

        // Reset
        binding.btnReset.setOnClickListener {
            // With no undo or redo history, the reset does nothing and only the event is logged.
            if (undoManager.canUndo || undoManager.canRedo) {
                resetToDefaults()
            }
            logGeneralEvent(this@EditingScreen, "reset_btn_clicked")
        }

        // Undo
        binding.btnUndo.setOnClickListener {
            // Buttons are disabled before the undo is applied.
            disableEverything()
            undoManager.undo()
            logGeneralEvent(this@EditingScreen, "undo_btn_clicked")
        }

        // Redo
        binding.btnRedo.setOnClickListener {
            // Buttons are disabled before the redo is applied.
            disableEverything()
            undoManager.redo()
            logGeneralEvent(this@EditingScreen, "redo_btn_clicked")
        }

        // Layers
        binding.btnLayers.setOnClickListener {
            it.avoidDoubleClicks()
            openLayersBottomSheet()
            logGeneralEvent(this@EditingScreen, "layers_btn_clicked")
        }

        // Back
        binding.btnBack.setOnClickListener {
            // Back closes an open text or image control panel first. Only from the main buttons
            // does it ask about resetting.
            if (binding.textEditorBottomOptions.isVisible) {
                binding.mainBottomButtons.show()
                binding.textEditorBottomOptions.hide()
            } else if (binding.imageEditorBottomControls.isVisible) {
                binding.imageEditorBottomControls.hide()
                binding.mainBottomButtons.show()
            } else {
                showResetToDefaultsDialog()
            }
        }

        // Export
        binding.btnExport.setOnClickListener {
            // prevent multiple clicks
            it.avoidDoubleClicks()
            // isSub is read before any watermark change, and the same value also decides the
            // interstitial later.
            val isSub = GoogleBilling.isSubscribedOrPurchasedSaved()
            val isInterAdOn = db.isFirebaseAdOn("show_inter_ad")
            val isRewardAdOn = db.isFirebaseAdOn("show_reward_ad")

            // show the watermark if the user hasn't subscribed or earned the reward
            if (!isSub && isRewardAdOn) {
                // The watermark is shown only when the user is not subscribed, the reward ad is on
                // and no reward was earned. It is shown before the capture so that it becomes part
                // of exportBitmap.
                if (isRewardEarned.not()) {
                    binding.watermark.show()
                    binding.watermarkIcon.hide()
                }
            }
            // disable other buttons while exporting
            disableEverything()

            // Everything inside runs on the main thread, so both views are captured and written to
            // the cache there. The subscription and ad flags used inside were read once before the
            // post, while isRewardEarned is read again when the callbacks run.
            Handler(Looper.getMainLooper()).postDelayed({
                // a short delay lets a newly shown watermark
                // be drawn before the views are captured
                val exportBitmap = binding.containerImageSticker.drawToBitmap()
                // The background is captured apart from the sticker container, and each is cached
                // in its own file.
                val bgBitmap = binding.backgroundImage.drawToBitmap()
                val exportedBitmapFile = saveBitmapToCache(this@EditingScreen, exportBitmap)
                val bgBitmapFile = saveBitmapToCache(this@EditingScreen, bgBitmap)

                // show an interstitial before starting the export screen
                if (isSub.not() && isInterAdOn && prefInstance.showExportButtonClickInterAd()) {
                    // The export screen starts only from onAdDismissed, so it never opens before
                    // the ad is closed.
                    showHideAdsDialog(true)
                    NewAdManagerClass.loadAndShowInterAd(
                        this@EditingScreen,
                        object : NewAdManagerClass.CallBackShow {
                            override fun onAdDismissed() {
                                showHideAdsDialog(false)
                                val intent = Intent(context, ExportActivity::class.java)
                                // A failed save leaves the file null, so a null path is passed as
                                // the extra.
                                intent.putExtra("CacheFile", exportedBitmapFile?.absolutePath)
                                intent.putExtra("BgBitmapCacheFile", bgBitmapFile?.absolutePath)
                                intent.putExtra("Dimension", dimension)
                                intent.putExtra("IsFromTemplate", isFromTemplate)
                                startActivity(intent)

                                // The icon comes back only after 1000 ms, so it stays hidden while
                                // this screen is being left.
                                if (!isSub && isRewardAdOn && !isRewardEarned) {
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        binding.watermarkIcon.show()
                                    }, 1000)
                                }
                            }
                        }
                    )
                } else {
                    // open the export screen directly
                    val intent = Intent(context, ExportActivity::class.java)
                    intent.putExtra("CacheFile", exportedBitmapFile?.absolutePath)
                    intent.putExtra("BgBitmapCacheFile", bgBitmapFile?.absolutePath)
                    intent.putExtra("Dimension", dimension)
                    intent.putExtra("IsFromTemplate", isFromTemplate)
                    startActivity(intent)

                    // bring the watermark icon back after leaving
                    if (!isSub && isRewardAdOn && !isRewardEarned) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            binding.watermarkIcon.show()
                        }, 1000)
                    }
                }
            }, 5)

            // log event
            logGeneralEvent(this@EditingScreen, "btn_export_clicked")
            // Exactly one of these two events is logged, depending on whether the editor was used.
            if (isEditorUsed) logGeneralEvent(this@EditingScreen, "user_who_edited_the_image")
            else logGeneralEvent(this@EditingScreen, "user_who_just_removed_bg_and_exit")
        }

        // Main editor
        binding.mainEditingView.setOnClickListener {
            // The main editing view and the background container share the same click handling.
            onBackgroundClick()
        }

        // Background
        binding.containerBackground.setOnClickListener {
            it.avoidDoubleClicks()
            // bottomSheetShown stops a second sheet from opening on top of one already shown.
            if (!bottomSheetShown) showBackgroundBottomSheet(1)
            logGeneralEvent(this@EditingScreen, "change_background_btn_click")
        }

        // Add text
        binding.containerText.setOnClickListener {
            it.avoidDoubleClicks()
            if (bottomSheetShown.not()) {
                // The text editor opens with empty text.
                showTextEditorBottomSheet("", TextAction.ADD_TEXT, -1)
            }
            logGeneralEvent(this@EditingScreen, "add_text_btn_click")
        }

        // Add image
        binding.containerImage.setOnClickListener {
            it.avoidDoubleClicks()
            if (bottomSheetShown.not()) {
                showImageBottomSheet()
            }
            logGeneralEvent(this@EditingScreen, "add-image_btn_click")
        }

        // Add sticker
        binding.containerSticker.setOnClickListener {
            // isReplaceImage is cleared before the sheet check, so it is false even when no sheet
            // opens.
            isReplaceImage = false
            it.avoidDoubleClicks()
            if (bottomSheetShown.not()) {
                stickerBottomSheet()
            }
            logGeneralEvent(this@EditingScreen, "add_sticker_btn_click")
        }
    }
}
