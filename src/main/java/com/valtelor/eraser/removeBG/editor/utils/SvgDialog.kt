package com.valtelor.eraser.removeBG.editor.utils

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import com.valtelor.eraser.removeBG.editor.databinding.DilogSvgLoaderBinding

/**
 * The loader shown while templates, stickers and filters download. Back and outside taps can't
 * close it; only hideDialog does.
 */
class SvgDialog(private val activity: AppCompatActivity) {

    private val dialog = Dialog(activity).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(DilogSvgLoaderBinding.inflate(activity.layoutInflater).root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
    }

    fun showDialog() {
        if (!activity.isFinishing && !dialog.isShowing) dialog.show()
    }

    fun hideDialog() {
        if (dialog.isShowing) dialog.dismiss()
    }
}
