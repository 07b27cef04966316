/*
 * Bottom sheet that asks for a custom width and height, checks that each is between 256 and 1096,
 * and passes the pair to a GetHeightWidth listener before closing. setGetHeightWidth must be
 * called before a valid save, because save reads that lateinit listener. Back presses and outside
 * taps don't close the sheet; only the close icon, cancel text or a valid save do.
 */
package com.valtelor.eraser.removeBG.editor.custom_sheets

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import com.valtelor.eraser.removeBG.editor.databinding.LayoutRatioSheetBinding
import com.valtelor.eraser.removeBG.editor.utils.toast
import com.google.android.material.bottomsheet.BottomSheetDialog

class CustomAspectRatio(context: Context, var activity: Activity) :
    BottomSheetDialog(context) {


    private lateinit var binding : LayoutRatioSheetBinding
    /**
     * Reading this before setGetHeightWidth throws UninitializedPropertyAccessException.
     */
    private lateinit var getHeightWidth: GetHeightWidth

    fun setGetHeightWidth(getHeightWidth: GetHeightWidth) { this.getHeightWidth = getHeightWidth }

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        binding = LayoutRatioSheetBinding.inflate(layoutInflater)


        setContentView(binding.root)
        // Clearing the window and container backgrounds lets the layout's own background show.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        (binding.root.parent as View).run {
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
        }
        setCancelable(false)

        binding.saveTv.setOnClickListener {
            // Width is checked before height, so when both are wrong only the width message shows.
            // Bounds are inclusive: 256 and 1096 pass, 255 fails.
            if(binding.widthEt.text.toString().isEmpty() || binding.widthEt.text.toString().toInt()<256 || binding.widthEt.text.toString().toInt()>1096){
                activity.toast("The width should be between 256 to 1096")
            }else if(binding.heightEt.text.toString().isEmpty() || binding.heightEt.text.toString().toInt()<256 || binding.heightEt.text.toString().toInt()>1096){
                activity.toast("The height should be between 256 to 1096")
            }else{
                // Width comes first, then height.
                getHeightWidth.widthHeight(binding.widthEt.text.toString().toInt(), binding.heightEt.text.toString().toInt())
            dismiss()
            }
        }

        binding.dismissSheetImg.setOnClickListener {
            dismiss()
        }

        binding.cancelTv.setOnClickListener {
            dismiss()
        }
    }



    /**
     * Receives the accepted width and height from a valid save.
     */
    interface GetHeightWidth {
        fun widthHeight(wid: Int, hei:Int)
    }
}
