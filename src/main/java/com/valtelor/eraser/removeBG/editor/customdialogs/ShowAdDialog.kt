/*
 * Shows a full-width dialog with a transparent background that offers to close, watch an ad or go
 * pro. The last two taps go to the WatchAd listener, and the dialog itself stays open for them.
 */
package com.valtelor.eraser.removeBG.editor.customdialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import com.valtelor.eraser.removeBG.editor.databinding.LayoutAdDialogBinding

class ShowAdDialog(context: Context): Dialog(context) {
    private lateinit var binding: LayoutAdDialogBinding
    private lateinit var watchAd: WatchAd

    /**
     * Must be called before the user taps watch-ad or go-pro, otherwise reading the lateinit field
     * throws.
     */
    fun setWatchAd(watchAd: WatchAd) { this.watchAd = watchAd }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutAdDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(false)
        // The transparent window background lets the layout's own shape show without the default
        // dialog frame behind it.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
        // Width and height are set after setContentView, so the dialog spans the screen width and
        // fits its content's height.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        binding.closeDialogImg.setOnClickListener {
            dismiss()
        }

        binding.watchAdTv.setOnClickListener {
            watchAd.getReward()
        }

        binding.goProLL.setOnClickListener {
            watchAd.goPro()
        }
    }

    /**
     * The isShowing check stops a second call from showing the dialog again while it is already
     * open.
     */
    fun showDialog() {
        if (!this.isShowing) {
            this.show()
        }
    }

    interface WatchAd {
        fun goPro()
        fun getReward()
    }
}
