/*
 * Shows a sticker picker as a bottom sheet that cannot be cancelled. onCreateView inflates the
 * binding, finds a callback and builds a ViewPager2 with a single StickerFragment page and one
 * matching tab. The expander button is the only way to close the sheet: it dismisses the sheet and
 * then calls dismissSheet on the callback. The sheet and its callback are handed to the fragment,
 * so sticker choices can reach the host.
 */
package com.valtelor.eraser.removeBG.editor.customdialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.adapters.ViewPagerAdapter
import com.valtelor.eraser.removeBG.editor.databinding.StickerBottomSheetDialogBinding
import com.valtelor.eraser.removeBG.editor.interfaces.ImagesCallback
import com.valtelor.eraser.removeBG.editor.ui.fragments.StickerFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * With a null callback, closing only dismisses the sheet and nobody is notified. A sheet that the
 * system restores comes back without one and takes its host screen's.
 */
class StickerBottomSheet(private var callback: ImagesCallback? = null) : BottomSheetDialogFragment() {
    private lateinit var binding: StickerBottomSheetDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = StickerBottomSheetDialogBinding.inflate(layoutInflater, container, false)
        // The safe cast leaves callback null when the host activity does not implement
        // ImagesCallback.
        if (callback == null) callback = activity as? ImagesCallback
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        // Back presses and outside taps are ignored, so the expander is the only way to close the
        // sheet.
        setCancelable(false)

        binding.apply {
            sheetExpander.setOnClickListener {
                this@StickerBottomSheet.dismiss()
                callback?.dismissSheet()
            }
            initViewPagerAdapter(sheetViewPager, tabLayout)
        }
        return binding.root
    }

    /**
     * Returns the same style that is passed to setStyle in onCreateView.
     */
    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    private fun initViewPagerAdapter(viewPager: ViewPager2?, tabLayout: TabLayout) {
        val fragmentList =
            listOf<Fragment>(
                StickerFragment().apply {
                    initFragmentData(callback, this@StickerBottomSheet)
                }
            )

        val adapter =
            ViewPagerAdapter(
                requireActivity(),
                fragmentList
            )
        // When viewPager is null, no adapter or tabs are attached and the sheet shows no pages.
        if (viewPager != null) {
            viewPager.adapter = adapter

            // Titles are looked up by page position, so this list needs one entry per fragment in
            // fragmentList, or tablayoutList[position] will throw.
            val tablayoutList =
                listOf(
                    getString(R.string.sticker),
                )
            TabLayoutMediator(
                tabLayout,
                viewPager
            ) { tab, position ->
                tab.text = tablayoutList[position]
            }.attach()

            // Swiping is turned off, so pages change only by selecting tabs.
            viewPager.isUserInputEnabled = false
        }
    }
}
