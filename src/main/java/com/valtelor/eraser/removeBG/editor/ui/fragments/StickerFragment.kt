/*
 * Shows a row of sticker categories and a list of stickers for the chosen category inside a
 * sticker bottom sheet. The host hands over an ImagesCallback and the sheet through
 * initFragmentData. onViewCreated then builds the category row from a string array and the sticker
 * adapter on the "reaction" category. A category click goes to onStickerCategoryClicked. It looks
 * up that category's number in the bgstickers raw JSON, then passes it with the lowercased name to
 * the sticker adapter and updates the heading.
 */
package com.valtelor.eraser.removeBG.editor.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.adapters.StickerCategoriesAdapter
import com.valtelor.eraser.removeBG.editor.adapters.StickersAdapter
import com.valtelor.eraser.removeBG.editor.customdialogs.StickerBottomSheet
import com.valtelor.eraser.removeBG.editor.databinding.FragmentStickerBinding
import com.valtelor.eraser.removeBG.editor.interfaces.ImagesCallback
import com.valtelor.eraser.removeBG.editor.interfaces.StickerCategoriesCallback
import com.valtelor.eraser.removeBG.editor.models.Categories
import com.valtelor.eraser.removeBG.editor.utils.logGeneralEvent
import com.google.gson.Gson
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Locale

class StickerFragment : androidx.fragment.app.Fragment(), StickerCategoriesCallback {

    private lateinit var binding: FragmentStickerBinding
    /**
     * Null until initFragmentData runs. While it stays null, initStickerAdapter creates no
     * adapter, and category clicks change only the heading.
     */
    private var callback: ImagesCallback? = null
    /**
     * Only read inside initStickerAdapter's callback branch. A non-null callback can only come
     * from initFragmentData, which sets this at the same time.
     */
    private lateinit var stickerSheet: StickerBottomSheet
    /**
     * Kept so that category clicks can swap the adapter's contents instead of building a new
     * adapter.
     */
    private var adapter: StickersAdapter? = null

    private val TAG = "StickerFragmentTag"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStickerBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A page that the system restores comes back without its data and takes it again from
        // the host screen and the open sticker sheet.
        if (callback == null) parentFragmentManager.fragments.filterIsInstance<StickerBottomSheet>().lastOrNull()
            ?.let { initFragmentData(activity as? ImagesCallback, it) }
        // Runs after the restore check above, so the sticker adapter sees any callback recovered
        // there.
        initStickerCategories()
        initStickerAdapter()

    }

    fun initFragmentData(callback: ImagesCallback?, stickerSheet: StickerBottomSheet) {
        this.callback = callback
        this.stickerSheet = stickerSheet
    }

    private fun initStickerAdapter() {
        // The first list always shows the "reaction" category, looked up by that exact key.
        val categoryValue = getCategoryValue(requireActivity(), "reaction")
        callback?.let { callback ->
            adapter = StickersAdapter(
                requireActivity(),
                categoryValue,
                "reaction",
                callback,
                stickerSheet
            )
            binding.stickerRecycler.adapter = adapter
        }
    }

    private fun initStickerCategories() {
        val stickerCatList = ArrayList<String>()
        val holder = resources.getStringArray(R.array.sticker_cats)
        for (s in holder) {
            stickerCatList.add(s)
        }
        // This fragment is passed as the StickerCategoriesCallback, so clicks come back to
        // onStickerCategoryClicked.
        val adapter = StickerCategoriesAdapter(
            stickerCatList,
            "STICKER",
            this@StickerFragment
        )
        binding.rvStickerCategories.adapter = adapter
    }

    override fun onStickerCategoryClicked(categoryName: String) {
        val categoryValue = getCategoryValue(requireActivity(), categoryName)
        // The JSON lookup uses the name as clicked, but the adapter receives it lowercased. For
        // example, "Reaction" is looked up as "Reaction" and sent as "reaction".
        adapter?.updateCategory(
            categoryName.lowercase(Locale.ROOT),
            categoryValue
        )
        // Only the first character is upper-cased, so "reaction" is shown as "Reaction".
        binding.tvStickerCategoryName.text = categoryName.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(
                Locale.ROOT
            ) else it.toString()
        }
        logGeneralEvent(requireActivity(), "sticker_category_clicked")
    }

    /**
     * Parses the whole raw JSON on every call and returns the value stored under the key. A
     * missing key or any read or parse error gives 0.
     */
    private fun getCategoryValue(context: Context, categoryName: String): Int {
        return try {
            val inputStream: InputStream =
                context.resources.openRawResource(R.raw.bgstickers)
            val categories = Gson().fromJson(
                InputStreamReader(inputStream, Charsets.UTF_8),
                Categories::class.java
            )
            val category = categories.categories[categoryName]
            inputStream.close()
            category ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

}
