/*
 * Shows a six-column grid of preset two-colour gradients and hands each tap on to a gradient
 * callback. onCreateView inflates the layout and builds the grid's adapter, passing this fragment
 * as the click listener, so taps return through onItemClick. initFragmentData stores the callback
 * that receives the tap's path and end colour. Without that call, taps are still logged as an
 * analytics event but go no further.
 */
package com.valtelor.eraser.removeBG.editor.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.valtelor.eraser.removeBG.editor.adapters.ColorsAdapter
import com.valtelor.eraser.removeBG.editor.databinding.FragmentGradientBinding
import com.valtelor.eraser.removeBG.editor.interfaces.GradientClickCallback
import com.valtelor.eraser.removeBG.editor.interfaces.ItemClickInterface
import com.valtelor.eraser.removeBG.editor.models.GradientModel
import com.valtelor.eraser.removeBG.editor.utils.logGeneralEvent

class GradientFragment : Fragment(), ItemClickInterface {

    private lateinit var binding: FragmentGradientBinding
    /**
     * Stays null until initFragmentData is called, and is never cleared here, so it outlives view
     * recreation.
     */
    private var callback: GradientClickCallback? = null
    private val TAG = "GradientFragmentTag"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding and adapter are rebuilt each time the view is recreated, so each new view
        // gets a fresh adapter.
        binding = FragmentGradientBinding.inflate(layoutInflater, container, false)
        initGradientAdapter()
        return binding.root
    }

    fun initFragmentData(
        callback: GradientClickCallback
    ) {
        this.callback = callback
    }

    private fun initGradientAdapter() {
        // The list has 24 gradients added in groups of six, so this column count lays them out as
        // four full rows.
        binding.gradientRecycler.layoutManager = GridLayoutManager(requireActivity(), 6)
        // Passing this as the ItemClickInterface is what routes taps on grid items to onItemClick
        // below.
        val colorsAdapter = ColorsAdapter(populateGradientList(), "GRADIENT_TYPE", this)
        binding.gradientRecycler.adapter = colorsAdapter
    }

    // Start and end colours of each selectable gradient
    private fun populateGradientList(): ArrayList<GradientModel> {
        val list = ArrayList<GradientModel>()
        list.add(GradientModel("#9400D3", "#4B0082"))
        list.add(GradientModel("#C84E89", "#F15F79"))
        list.add(GradientModel("#00F5A0", "#00D9F5"))
        list.add(GradientModel("#FD8112", "#0085CA"))
        list.add(GradientModel("#72C6EF", "#004E8F"))
        list.add(GradientModel("#BF5AE0", "#A811DA"))

        list.add(GradientModel("#757F9A", "#D7DDE8"))
        list.add(GradientModel("#2BC0E4", "#EAECC6"))
        list.add(GradientModel("#134E5E", "#71B280"))
        list.add(GradientModel("#4776E6", "#8E54E9"))
        list.add(GradientModel("#FBED96", "#ABECD6"))
        list.add(GradientModel("#00416A", "#E4E5E6"))

        list.add(GradientModel("#FFE259", "#FFA751"))
        list.add(GradientModel("#EC008C", "#FC6767"))
        list.add(GradientModel("#2193B0", "#6DD5ED"))
        list.add(GradientModel("#E52D27", "#B31217"))
        list.add(GradientModel("#FF6E7F", "#BFE9FF"))
        list.add(GradientModel("#16A085", "#F4D03F"))

        list.add(GradientModel("#EDE574", "#E1F5C4"))
        list.add(GradientModel("#DA22FF", "#9733EE"))
        list.add(GradientModel("#F09819", "#EDDE5D"))
        list.add(GradientModel("#1D2B64", "#F8CDDA"))
        list.add(GradientModel("#1FA2FF", "#12D8FA"))
        list.add(GradientModel("#1D976C", "#93F9B9"))
        return list
    }


    override fun onItemClick(path: String, view: View?, endColor: String?) {
        // The event is logged before the null check on callback, so it is recorded even when no
        // callback has been set.
        logGeneralEvent(requireActivity(), "bg_gradient_color_changed")
        callback?.let {
            it.onGradientClick(path, endColor!!)
        }
    }
}
