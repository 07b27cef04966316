package com.valtelor.eraser.removeBG.editor.ui

import android.util.Log
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.adapters.ColorsAdapter
import com.valtelor.eraser.removeBG.editor.adapters.LayersAdapter
import com.valtelor.eraser.removeBG.editor.adapters.ViewPagerAdapter
import com.valtelor.eraser.removeBG.editor.clipart.ClipArtTemplate
import com.valtelor.eraser.removeBG.editor.clipart.ImageTemplate
import com.valtelor.eraser.removeBG.editor.customviews.ImageControlsView
import com.valtelor.eraser.removeBG.editor.customviews.TextControlsView
import com.valtelor.eraser.removeBG.editor.interfaces.ColorClickCallback
import com.valtelor.eraser.removeBG.editor.interfaces.CurrentViewCallback
import com.valtelor.eraser.removeBG.editor.interfaces.GradientClickCallback
import com.valtelor.eraser.removeBG.editor.interfaces.ImagesCallback
import com.valtelor.eraser.removeBG.editor.interfaces.ItemClickInterface
import com.valtelor.eraser.removeBG.editor.interfaces.ViewTreeObserverCallback
import com.valtelor.eraser.removeBG.editor.models.GradientModel
import com.valtelor.eraser.removeBG.editor.models.templates_models.Document
import com.valtelor.eraser.removeBG.editor.models.templates_models.Rect
import com.valtelor.eraser.removeBG.editor.utils.MoveViewTouchListener
import com.valtelor.eraser.removeBG.editor.utils.TextAction
import com.valtelor.eraser.removeBG.editor.utils.createSheet
import com.valtelor.eraser.removeBG.editor.utils.logGeneralEvent
import com.valtelor.eraser.removeBG.editor.utils.toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import java.io.File
import java.io.FileInputStream
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class EditingScreen : AppCompatActivity(), ImagesCallback, ItemClickInterface,
    ClipArtTemplate.TemplateCallBacks, ImageTemplate.TemplateCallBacks,
    ImageControlsView.ImageControlCallbacks, TextControlsView.TextControlsCallbacks,
    MoveViewTouchListener.EditTextCallBacks, ColorClickCallback, ViewTreeObserverCallback,
    GradientClickCallback, LayersAdapter.LayersInterface, CurrentViewCallback {
    /**
     * Becomes true only after text from the editor has been applied.
     */
    private var isEditorUsed = false
    /**
     * Set when a sheet is built; only the close and tick handlers reset it.
     */
    private var bottomSheetShown = false

    private var sheet: BottomSheetDialog? = null
    private lateinit var mainLayoutRect: Rect
    private var fragmentList: ArrayList<Fragment>? = null
    private var editText: EditText? = null
    private lateinit var gradientList: ArrayList<GradientModel>
    private var fullJsonDocumentObject: Document? = null


    private fun showTextEditorBottomSheet(
        text: String,
        action: TextAction,
        oldColor: Int
    ) {

        // The sheet takes 99% of the screen height, e.g. 2000 px gives 1980 px, so it opens almost
        // full-screen.
        val height = (getContext().resources.displayMetrics.heightPixels * 0.99).toInt()

        createSheet(
            R.layout.edit_text_bottom_sheet,
            R.style.AppBottomSheetDialogTheme,
            true,
            false,
            height
        ) {
            bottomSheetShown = true
            val cancel = this.findViewById<ImageView>(R.id.closeTextEditor)
            val tick = this.findViewById<ImageView>(R.id.tickTextEditor)
            val colorRv = this.findViewById<RecyclerView>(R.id.colorsRv)
            editText = this.findViewById(R.id.editText)
            editText?.setText(text)
            // -1 means no earlier color, so the layout's default text color is kept.
            if (oldColor != -1) {
                editText?.setTextColor(oldColor)
            }
            colorRv?.let {
                initColorsAdapter(it)
            }

            cancel?.setOnClickListener {
                if (this.isShowing) {
                    this.dismiss()
                }
                bottomSheetShown = false
            }
            tick?.setOnClickListener {
                // Blank text is rejected with a toast and the sheet stays open; nothing is loaded
                // or logged.
                if (editText?.text.toString().isEmpty()) {
                    this@EditingScreen.toast(getString(R.string.please_enter_text))
                } else {
                    this@EditingScreen.logGeneralEvent("text_editor_tick_clicked")
                    // The color applied is the one the field currently shows, read back from its
                    // default text color.
                    val color = editText?.textColors?.defaultColor
                    val text = editText?.text.toString()
                    // This reads the editText field, which is reassigned every time a text sheet
                    // opens, so it always refers to the latest sheet's field.
                    loadTextToEditTextView(text, color!!, action)
                    this@EditingScreen.logGeneralEvent("user_who_edited_the_image")
                    isEditorUsed = true
                    if (this.isShowing) {
                        this.dismiss()
                    }
                    bottomSheetShown = false
                }
            }
        }

    }


    private fun initColorsAdapter(
        colorRv: RecyclerView
    ) {
        val colorsList = resources.getStringArray(R.array.color_array)
        val colors = arrayListOf<String>()
        // The list is filled off the main thread, but the adapter is attached on Main because
        // RecyclerView must be changed on the UI thread.
        lifecycleScope.launch(Dispatchers.IO) {
            colors.addAll(colorsList)
            withContext(Dispatchers.Main) {
                colorRv.adapter = ColorsAdapter(colors, "COLOR_TYPE", this@EditingScreen)
            }
        }
    }


    private fun showBackgroundBottomSheet(sheetType: Int) {
        createSheet(
            R.layout.background_bottom_sheet,
            R.style.AppBottomSheetDialogTheme,
            true,
            false
        ) {
            // Keeps only the most recent sheet; opening another replaces the reference.
            sheet = this
            bottomSheetShown = true
            val xButton = this.findViewById<CardView>(R.id.sheetExpander)
            val gradientLayout =
                this.findViewById<LinearLayout>(R.id.containerGradientLayout)
            val sheetViewPager =
                this.findViewById<ViewPager2>(R.id.sheetViewPager)
            val tabLayout = this.findViewById<TabLayout>(R.id.tabLayout)
            initGradientAdapter(gradientLayout)
            val populatedFragmentsList = populateFragmentsList(sheetType)
            initSheetViewPagerAdapter(
                sheetViewPager,
                tabLayout,
                fragmentList,
                populatedFragmentsList
            )
            tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })
            xButton?.setOnClickListener {
                if (this.isShowing) {
                    this.dismiss()
                }
                bottomSheetShown = false
            }
        }

    }


    private fun showImageBottomSheet() {
        createSheet(
            R.layout.select_photo_bottom_sheet,
            R.style.AppBottomSheetDialogTheme,
            true,
            false
        ) {
            sheet = this
            bottomSheetShown = true


            val xButton = this.findViewById<CardView>(R.id.sheetExpander)
            val gradientLayout =
                this.findViewById<LinearLayout>(R.id.containerGradientLayout)

            val sheetViewPager =
                this.findViewById<ViewPager2>(R.id.sheetViewPager)
            val tabLayout = this.findViewById<TabLayout>(R.id.tabLayout)
            initGradientAdapter(gradientLayout)

            // The image sheet always uses fragment set 2.
            val populatedFragmentsList = populateFragmentsList(2)
            initSheetViewPagerAdapter(
                sheetViewPager,
                tabLayout,
                fragmentList,
                populatedFragmentsList
            )
            tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })
            xButton?.setOnClickListener {
                if (this.isShowing) {
                    this.dismiss()
                }
                bottomSheetShown = false
            }
        }

    }


    private fun initSheetViewPagerAdapter(
        viewPager: ViewPager2?,
        tabLayout: TabLayout?,
        fragments: ArrayList<Fragment>?,
        titles: List<String>
    ) {
        // With a null fragment list nothing is attached and the pager stays empty.
        fragments?.let {
            val adapter = ViewPagerAdapter(this@EditingScreen, it)
            viewPager?.apply {
                this.adapter = adapter
                // tabLayout is required whenever the pager exists; titles must have an entry for
                // every fragment position or the title lookup goes out of range.
                TabLayoutMediator(
                    tabLayout!!,
                    this
                ) { tab, position -> tab.text = titles[position] }.attach()
                // Swiping is turned off, so pages change only through the tabs.
                this.isUserInputEnabled = false
            }
        }
    }


    private fun initGradientAdapter(
        containerGradLayout: LinearLayout?
    ) {
        val rv = containerGradLayout?.findViewById<RecyclerView>(R.id.gradientRecycler)
        // Gradients are laid out six per row.
        rv?.layoutManager = GridLayoutManager(getContext(), 6)
        // gradientList must be set before any sheet opens, or this lateinit access throws; the
        // gradient adapter gets no click callback.
        val colorsAdapter = ColorsAdapter(gradientList, "GRADIENT_TYPE", null)
        rv?.adapter = colorsAdapter
    }


    private fun readJsonFile(
        jsonPath: String,
        templateCategoryFolder: String,
        clickedFrom: Int,
        cutoutImagePath: String
    ) {
        try {
            // Maps the whole file into memory and decodes it with the platform charset
            val element: JSONObject = FileInputStream(File(jsonPath)).use { streamOfNewJson ->
                val channel = streamOfNewJson.channel
                val buffer = channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size())
                val json = JSONObject(Charset.defaultCharset().decode(buffer).toString())
                Log.d("EditingScreenTag", "new object read: $json")
                json
            }
            // The file must hold a top-level "document" object; a missing key throws and is
            // handled by the catch below.
            val jsonDocument = element.getJSONObject("document")
            val customJsonObject = Gson().fromJson(
                jsonDocument.toString(),
                Document::class.java
            )
            fullJsonDocumentObject = customJsonObject
            // mainLayoutRect is assigned only after parsing succeeds; on failure it stays
            // uninitialized while fullJsonDocumentObject may already be set.
            mainLayoutRect =
                (customJsonObject as Document).objects.view.rect
            // Height is passed before width, matching the parameter order of screenCalculations.
            val getHeightMainRect = mainLayoutRect._height.toInt()
            val getWidthMainRect = mainLayoutRect._width.toInt()

            screenCalculations(
                getHeightMainRect,
                getWidthMainRect,
                templateCategoryFolder,
                clickedFrom,
                cutoutImagePath
            )
        } catch (errorException: Exception) {
            Log.d("EditingScreenTag", "errorException: ${errorException.message}")
            errorException.printStackTrace()

        }


    }


}
