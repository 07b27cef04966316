/*
 * Offers background colors in three ways: a fixed palette of swatches, a color picker in a dialog,
 * and an inline custom picker with a brightness slider. Each choice reaches the host as a
 * "#"-prefixed hex string through the callback set by initFragmentData. onCreateView inflates the
 * binding and wires every listener once. The dialog and the inline picker each hold the latest
 * picked hex in a local variable and pass it on only when the user confirms.
 */
package com.valtelor.eraser.removeBG.editor.ui.fragments

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.databinding.FragmentColorsBinding
import com.valtelor.eraser.removeBG.editor.interfaces.ColorClickCallback
import com.valtelor.eraser.removeBG.editor.utils.createDialog
import com.valtelor.eraser.removeBG.editor.utils.hide
import com.valtelor.eraser.removeBG.editor.utils.logGeneralEvent
import com.valtelor.eraser.removeBG.editor.utils.show
import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.ColorPickerView
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener

class ColorsFragment : Fragment() {

    /**
     * Assigned in onCreateView. Any listener or method that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentColorsBinding
    /**
     * Stays null until initFragmentData runs. While it is null, every onColorClick call below is
     * skipped, though swatch taps are still logged.
     */
    private var callback: ColorClickCallback? = null
    private val TAG = "ColorsFragment"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        binding = FragmentColorsBinding.inflate(layoutInflater, container, false)

        // Listeners are wired before the root is returned, so the view is interactive as soon as
        // it is shown.
        onClicks()

        return binding.root
    }

    /**
     * Listeners read the callback only when a click happens, so this may be called before or after
     * the view is created. A later call replaces the earlier callback.
     */
    fun initFragmentData(callback: ColorClickCallback) {
        this.callback = callback
    }

    private fun openColorPickerDialog() {
        // Inside this block the receiver is the dialog itself, so findViewById searches the
        // dialog's layout and this@createDialog refers to the dialog.
        requireActivity().createDialog(
            R.layout.color_picker_bottom_dialog, R.style.Style_Dialog_Rounded_Corner, false, true
        ) {
            // Each lookup may return null, which is why most uses below go through ?.
            val closeButton = findViewById<ImageView>(R.id.closeColorPicker)
            val colorPicker = findViewById<ColorPickerView>(R.id.pickColorFromImage)
            val confirmLayout = findViewById<RelativeLayout>(R.id.btnConfirmColor)
            val colorCodeText = findViewById<TextView>(R.id.tvColorCode)

            // Hex code of the color last picked in the dialog
            var finalColor: String? = null
            // finalColor stays null until the picker reports a color. Confirming before then only
            // dismisses the dialog.
            colorPicker?.apply {

                setColorListener(object : ColorEnvelopeListener {
                    override fun onColorSelected(envelope: ColorEnvelope, fromUser: Boolean) {
                        // The envelope's hex code gets a "#" prefix; for example, "FF72C6EF"
                        // becomes "#FF72C6EF". Color.parseColor accepts both the #RRGGBB and
                        // #AARRGGBB forms.
                        finalColor = "#${envelope.hexCode}"

                        // Tints the confirm button with the live color. The !! throws if the
                        // layout lacks btnConfirmColor.
                        ViewCompat.setBackgroundTintList(
                            confirmLayout!!, ColorStateList.valueOf(Color.parseColor(finalColor!!))
                        )
                        // The label reads the localized confirm text followed by the hex, for
                        // example "<confirm> #FF72C6EF".
                        colorCodeText?.text = getString(R.string.confirm) + " $finalColor"
                    }
                })
            }

            closeButton?.setOnClickListener {
                // Checking isShowing first means a repeated tap does not call dismiss on a dialog
                // that is already gone.
                if (this@createDialog.isShowing) {
                    this@createDialog.dismiss()
                }
            }

            confirmLayout?.setOnClickListener {
                // The callback gets a color only if the picker reported one while this dialog was
                // open.
                finalColor?.let {
                    callback?.onColorClick(it)
                }
                if (this@createDialog.isShowing) {
                    this@createDialog.dismiss()
                }
            }
        }
    }

    /**
     * Every swatch logs its own analytics event and then sends a fixed hex code. Black and white
     * are sent in lowercase and the rest in uppercase, so receivers must not compare these strings
     * by case.
     */
    private fun onClicks() {
        binding.cardColorPicker.setOnClickListener {
            // The event is logged before the dialog opens, so it is counted even if the user then
            // closes the dialog without picking.
            logGeneralEvent(requireActivity(), "bg_color_picker_clicked")
            openColorPickerDialog()
        }
        binding.colorBlack.setOnClickListener {
            logGeneralEvent(requireActivity(), "bg_color_black_clicked")
            callback?.onColorClick("#000000")
        }
        binding.colorWhite.setOnClickListener {
            logGeneralEvent(requireActivity(), "bg_color_white_clicked")
            callback?.onColorClick("#ffffff")
        }
        binding.colorPaleCyan.setOnClickListener {
            logGeneralEvent(requireActivity(), "bg_color_pale_cyan_clicked")
            callback?.onColorClick("#72C6EF")
        }
        binding.colorElectricViolet.setOnClickListener {
            logGeneralEvent(requireActivity(), "bg_color_electric_violet_clicked")
            callback?.onColorClick("#BF5AE0")
        }
        binding.colorMaroon.setOnClickListener {
            logGeneralEvent(requireActivity(), "bg_color_maroon_clicked")
            callback?.onColorClick("#800000")
        }
        binding.colorSlateGray.setOnClickListener {
            logGeneralEvent(requireActivity(), "bg_color_slate_grey_clicked")
            callback?.onColorClick("#757F9A")
        }
        binding.colorMayaBlue.setOnClickListener {
            logGeneralEvent(requireActivity(), "bg_color_maya_blue_clicked")
            callback?.onColorClick("#2BC0E4")
        }
        binding.colorPrussianBlue.setOnClickListener {
            logGeneralEvent(requireActivity(), "bg_color_prussian_blue_clicked")
            callback?.onColorClick("#134E5E")
        }
        binding.colorDodgerBlue.setOnClickListener {
            logGeneralEvent(requireActivity(), "bg_color_dodger_blue_clicked")
            callback?.onColorClick("#4776E6")
        }
        binding.colorPastelYellow.setOnClickListener {
            logGeneralEvent(requireActivity(), "bg_color_pastel_yellow_clicked")
            callback?.onColorClick("#FBED96")
        }
        binding.colorNavyBlue.setOnClickListener {
            logGeneralEvent(requireActivity(), "bg_color_navy_blue_clicked")
            callback?.onColorClick("#00416A")
        }
        binding.colorCanaryYellow.setOnClickListener {
            logGeneralEvent(requireActivity(), "bg_color_canary_blue_clicked")
            callback?.onColorClick("#FFE259")
        }
        binding.colorRaspberry.setOnClickListener {
            logGeneralEvent(requireActivity(), "bg_color_raspberry_clicked")
            callback?.onColorClick("#EC008C")
        }
        binding.colorCerulean.setOnClickListener {
            logGeneralEvent(requireActivity(), "bg_color_cerulean_clicked")
            callback?.onColorClick("#2193B0")
        }
        binding.colorNeonCarrot.setOnClickListener {
            logGeneralEvent(requireActivity(), "bg_color_neon_carrot_clicked")
            callback?.onColorClick("#FD8112")
        }
        binding.colorMelon.setOnClickListener {
            logGeneralEvent(requireActivity(), "bg_color_melon_clicked")
            callback?.onColorClick("#FF6E7F")
        }
        binding.colorOceanGreen.setOnClickListener {
            logGeneralEvent(requireActivity(), "bg_color_ocean_green_clicked")
            callback?.onColorClick("#16A085")
        }
        binding.colorMindaro.setOnClickListener {
            logGeneralEvent(requireActivity(), "bg_color_mindaro_clicked")
            callback?.onColorClick("#EDE574")
        }
        binding.colorElectricPurple.setOnClickListener {
            logGeneralEvent(requireActivity(), "bg_color_electric_purple_clicked")
            callback?.onColorClick("#DA22FF")
        }
        binding.colorCrusta.setOnClickListener {
            logGeneralEvent(requireActivity(), "bg_color_crusta_clicked")
            callback?.onColorClick("#F09819")
        }
        binding.colorDarkMidnightBlue.setOnClickListener {
            logGeneralEvent(requireActivity(), "bg_color_midnight_blue_clicked")
            callback?.onColorClick("#1D2B64")
        }
        binding.colorPersianGreen.setOnClickListener {
            logGeneralEvent(requireActivity(), "bg_color_persian_green_clicked")
            callback?.onColorClick("#1D976C")
        }
        binding.colorDeepSkyBlue.setOnClickListener {
            logGeneralEvent(requireActivity(), "bg_color_sky_blue_clicked")
            callback?.onColorClick("#1FA2FF")
        }

        //custom color
        var customColor = "#ffffff"
        binding.customColors.setOnClickListener {
            // Swaps the swatch grid for the inline picker; cardTick swaps them back.
            binding.containerColorPicker.show()
            binding.containerColors.hide()
            // The slider is re-attached and the listener replaced on every tap, so only the newest
            // listener updates customColor.
            binding.colorStrip.attachBrightnessSlider(binding.brightnessSlide)
            binding.colorStrip.setColorListener(object : ColorEnvelopeListener {
                override fun onColorSelected(envelope: ColorEnvelope, fromUser: Boolean) {
                    customColor = "#${envelope.hexCode}"
                    binding.tvHexCode.text = customColor
                    // envelope.color is the packed ARGB int. It tints the preview ball to match
                    // the hex text.
                    binding.imgColorBall.setColorFilter(envelope.color)
                }
            })
        }

        // Restores the swatch grid and sends the last custom color. The color is sent even if it
        // did not change since the previous tick.
        binding.cardTick.setOnClickListener {
            logGeneralEvent(requireActivity(), "custom_color_tick_clicked")
            binding.containerColorPicker.hide()
            binding.containerColors.show()
            callback?.onColorClick(customColor)
        }
    }
}
