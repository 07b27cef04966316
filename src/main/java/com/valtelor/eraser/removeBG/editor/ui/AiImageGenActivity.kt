/*
 * Drives a text-to-image screen. The user types a prompt or copies one from an inspiration card,
 * picks a style and an output size from horizontal lists, and taps continue. The prompt is checked
 * word by word against a blocklist. apiTxtToImg then sends it with the chosen size to ApiCalling
 * and, on success, hands the returned Base64 image to ViewAiImageActivity. The style and size live
 * in activity fields that the list click listeners overwrite and apiTxtToImg reads at call time,
 * and a rewarded-ad path reuses apiTxtToImg after the ad closes.
 */
package com.valtelor.eraser.removeBG.editor.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Window
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.adapters.AspectRatioAdapter
import com.valtelor.eraser.removeBG.editor.adapters.FavStyleAdapter
import com.valtelor.eraser.removeBG.editor.adapters.InspirationsAdapter
import com.valtelor.eraser.removeBG.editor.adsmanager.NewAdManagerClass
import com.valtelor.eraser.removeBG.editor.custom_sheets.CustomAspectRatio
import com.valtelor.eraser.removeBG.editor.customdialogs.ShowAdDialog
import com.valtelor.eraser.removeBG.editor.databinding.ActivityAiImageGenBinding
import com.valtelor.eraser.removeBG.editor.models.AspectRatioModel
import com.valtelor.eraser.removeBG.editor.models.FavStyleModel
import com.valtelor.eraser.removeBG.editor.models.InspirationsModel
import com.valtelor.eraser.removeBG.editor.payments.inAppNonPremium.GoogleBilling
import com.valtelor.eraser.removeBG.editor.utils.ApiCalling
import com.valtelor.eraser.removeBG.editor.utils.FileUtils
import com.valtelor.eraser.removeBG.editor.utils.hide
import com.valtelor.eraser.removeBG.editor.utils.initAPIAiProgressDialog
import com.valtelor.eraser.removeBG.editor.utils.onApiResponseReceived
import com.valtelor.eraser.removeBG.editor.utils.show
import com.valtelor.eraser.removeBG.editor.utils.showHideAPIAiProgress
import com.valtelor.eraser.removeBG.editor.utils.toast
import java.util.Locale

/**
 * onCreate must run setStyle and setAspectRatio before any click, since the lateinit lists and
 * adapters are set there; setAspectRatio in turn builds the inspirations list.
 */
class AiImageGenActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAiImageGenBinding
    private lateinit var cardItems: List<FavStyleModel>
    private lateinit var aspectRatio: List<AspectRatioModel>
    private lateinit var favStyleAdapter: FavStyleAdapter
    /**
     * Nullable because the custom-size callback in setAspectRatio is created before this adapter
     * is constructed, so it reaches the adapter through a safe call.
     */
    private var aspectRatioAdapter: AspectRatioAdapter? = null
    private lateinit var inspirationsAdapter: InspirationsAdapter
    /**
     * Built in onCreate before any generation can start; apiTxtToImg dereferences it with !!
     * inside the API callback.
     */
    private var progressAiDialog: Dialog? = null

    /**
     * Starts at 1096 x 1096, the same values as preset 0, so a prompt sent without touching the
     * size list requests the square size. Both values reach the API as strings.
     */
    private var height = 1096
    private var width = 1096
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread whichever thread
     * posts it.
     */
    private val workerHandler = Handler(Looper.getMainLooper())
    /**
     * Starts as "None", the first entry of the style list; apiTxtToImg appends it to the query
     * whenever it is not empty.
     */
    var selectedStyleEnglishName: String = "None"

    /**
     * Non-cancelable, title-less loading dialog shown while a rewarded ad loads; it is created in
     * initLoadingAdDialog and is null until then, which showHideAdsDialog checks.
     */
    private var adDialog: Dialog? = null
    private lateinit var showAdDialog: ShowAdDialog

    /**
     * Entries are lowercased before matching, so mixed-case items such as "Nude" behave like their
     * lowercase forms; multi-word entries only match when the words appear with single spaces
     * exactly as written.
     */
    private val inappropriateWordsAndPhrases = listOf(
        "without clothes of women",
        "without clothes of boy",
        "without clothes of girl",
        "without clothes of man",
        "without clothe",
        "nude picture",
        "explicit content",
        "Hardcore dirty talk",
        "nude girl",
        "nude baby",
        "nude woman",
        "nude women",
        "no clothe",
        "no clothes",
        "sex",
        "sexy",
        "bitch",
        "fuck",
        "Motherfucker",
        "Fucker",
        "sucker",
        "Dick",
        "penis",
        "Vegina",
        "Boobs",
        "Fucking",
        "testicles",
        "tits",
        "pissoff",
        "ass",
        "Nude",
        "naked",
        "nudity",
        "unclothed",
        "nakedness",
        "porn",
        "pornography",
        "Cunt",
        "poop",
        "asshole"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityAiImageGenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root view by the system bar insets so content drawn edge to edge does not sit
        // under the status or navigation bars, and returns the insets unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        progressAiDialog = initAPIAiProgressDialog(this)
        setStyle()
        setAspectRatio()
        // Order of checks: an empty prompt gets a toast and stops, then the blocklist runs, and
        // only a prompt that passes both reaches apiTxtToImg.
        binding.tvContinueBtn.setOnClickListener {
            if (binding.textToImageEt.text.toString().isEmpty()) {
                this@AiImageGenActivity.toast("Please Enter text")
                return@setOnClickListener
            }

            // Convert input text to lowercase for case-insensitive comparison
            val inputText = binding.textToImageEt.text.toString().lowercase(Locale.ROOT)

            // Check for inappropriate words or phrases
            val containsInappropriateContent =
                inappropriateWordsAndPhrases.any {
                    // Each entry is escaped and wrapped in \b word boundaries, so it matches only
                    // as a whole word: "ass" does not match inside "a classic car", and "sex" does
                    // not match inside "sexy", which is listed separately.
                    Regex("\\b" + Regex.escape(it.lowercase(Locale.ROOT)) + "\\b").containsMatchIn(inputText)
                }

            // Handle inappropriate content detection
            if (containsInappropriateContent) {
                this@AiImageGenActivity.toast("Your prompt is Inappropriate")
            } else {
                // Proceed to API call for text to image generation
                apiTxtToImg()
            }
        }
        // The ad dialog must exist before getAdReward calls showHideAdsDialog, otherwise those
        // calls return early on the null check.
        initLoadingAdDialog()
        binding.removePromptImg.setOnClickListener {
            binding.textToImageEt.text.clear()
        }
        binding.backArrowImg.setOnClickListener {
            finish()
        }
        binding.openProScreenLL.setOnClickListener {
            startActivity(Intent(this@AiImageGenActivity, NewProScreen::class.java))
        }
        showAdDialog = ShowAdDialog(this@AiImageGenActivity)
        // Choosing the reward option starts the rewarded-ad flow, and going pro opens
        // NewProScreen; either way the sheet is dismissed.
        showAdDialog.setWatchAd(object : ShowAdDialog.WatchAd {
            override fun getReward() {
                getAdReward()
                showAdDialog.dismiss()
            }

            override fun goPro() {
                startActivity(Intent(this@AiImageGenActivity, NewProScreen::class.java))
                showAdDialog.dismiss()
            }
        })

        binding.scrollItems.setOnClickListener {
            // The cast holds because GridLayoutManager, set on styleRv in setStyle, extends
            // LinearLayoutManager; the visible index is only logged.
            val layoutManager = binding.styleRv.layoutManager as LinearLayoutManager
            val firstVisibleIndex = layoutManager.findFirstVisibleItemPosition()
            Log.d("scrollItems", "onCreate: $firstVisibleIndex")
            // Each tap scrolls the style list a further 300 pixels horizontally with animation,
            // without snapping to an item.
            binding.styleRv.smoothScrollBy(300, 0)
        }
    }

    /**
     * Shows the ad-loading dialog, then loads and shows a rewarded ad. Each callback first checks
     * that the activity is neither destroyed nor finishing, because the ad can return after the
     * user has left the screen.
     */
    private fun getAdReward() {
        showHideAdsDialog(true)
        NewAdManagerClass.loadAndShowRewardedAd(this@AiImageGenActivity, object : NewAdManagerClass.CallBackShow {
            override fun onAdShowedFullScreenContent() {
                if (!this@AiImageGenActivity.isDestroyed && !this@AiImageGenActivity.isFinishing) {
                    showHideAdsDialog(false)
                }
            }

            override fun onAdFailedToShowFullScreenContent(adError: String) {
                if (!this@AiImageGenActivity.isDestroyed && !this@AiImageGenActivity.isFinishing) {
                    showHideAdsDialog(false)
                    this@AiImageGenActivity.toast("Please Try Again Latter")
                }
            }

            // Generation starts once the ad closes, reading the prompt, style and size current at
            // that moment.
            override fun onAdDismissedFullScreenContent(earnedReward: Boolean) {
                if (!this@AiImageGenActivity.isDestroyed && !this@AiImageGenActivity.isFinishing) {
                    apiTxtToImg()
                }
            }
        })
    }

    private fun initLoadingAdDialog() {
        adDialog = Dialog(this@AiImageGenActivity)
        adDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        adDialog?.setContentView(R.layout.ad_loading_dialog)
        adDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        adDialog?.setCancelable(false)
    }

    /**
     * Returns early when the activity is finishing or destroyed, since showing a dialog on a dead
     * window can throw. The isShowing checks make repeated show or hide requests do nothing.
     */
    private fun showHideAdsDialog(isShow: Boolean) {
        if (this@AiImageGenActivity.isFinishing || this@AiImageGenActivity.isDestroyed) return
        if (adDialog == null) return
        // Posting moves the dialog change onto the main thread, so ad callbacks may call this from
        // any thread.
        workerHandler.post {
            if (isShow && !adDialog!!.isShowing) {
                adDialog!!.show()
            } else if (!isShow && adDialog!!.isShowing) {
                adDialog!!.dismiss()
            }
        }
    }

    /**
     * Runs again each time the user returns, for example from NewProScreen, so the upgrade banner
     * disappears as soon as the saved purchase state reports a subscription.
     */
    override fun onResume() {
        super.onResume()
        if (GoogleBilling.isSubscribedOrPurchasedSaved()) {
            binding.openProScreenLL.hide()
        } else {
            binding.openProScreenLL.show()
        }
    }

    /**
     * Positions in this list drive the when in the click listener: 0 is square, 1 is portrait 731
     * x 1096, 2 is landscape 1096 x 731, and 3 is custom. Reordering the list without changing the
     * when branches would send the wrong size.
     */
    private fun setAspectRatio() {
        aspectRatio = mutableListOf(
            AspectRatioModel("1096 x 1096", R.drawable.square),
            AspectRatioModel("731 x 1096", R.drawable.portrait),
            AspectRatioModel("1096 x 731", R.drawable.landscape),
            AspectRatioModel("Custom Size", R.drawable.custom_size)
        )
        // The custom-size sheet reports back through widthHeight, which overwrites width and
        // height and passes the new values to the adapter.
        val customAspectRatio = CustomAspectRatio(this, this)
        customAspectRatio.setGetHeightWidth(object : CustomAspectRatio.GetHeightWidth {
            override fun widthHeight(wid: Int, hei: Int) {
                width = wid
                height = hei
                aspectRatioAdapter?.updateHeightWidth(width, height)
                Log.d("widthHeight", "widthHeight: width is $width and is height is $height")
            }
        })

        val listener = object : AspectRatioAdapter.RatioAdapterClickListener {
            override fun styleAdapterClicked(posi: Int) {
                when (posi) {
                    0 -> {
                        width = 1096
                        height = 1096
                    }

                    1 -> {
                        width = 731
                        height = 1096
                    }

                    2 -> {
                        width = 1096
                        height = 731
                    }

                    // Custom leaves width and height at their previous values until the sheet
                    // calls widthHeight.
                    3 -> {
                        customAspectRatio.show()
                    }
                }
            }

        }
        aspectRatioAdapter = AspectRatioAdapter(aspectRatio, listener)
        binding.aspectRatioRv.layoutManager = GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false)
        binding.aspectRatioRv.adapter = aspectRatioAdapter
        // The inspirations list is built from here, so it is set up only after the size list.
        setInspirations()
    }

    /**
     * Twelve sample prompts from string resources, each paired with a preview drawable.
     */
    private fun setInspirations() {
        val inspiList = ArrayList<InspirationsModel>()
        inspiList.add(InspirationsModel(getString(R.string.inspirations_text_1), R.drawable.image_3))
        inspiList.add(InspirationsModel(getString(R.string.inspirations_text_2), R.drawable.image_2))
        inspiList.add(InspirationsModel(getString(R.string.inspirations_text_3), R.drawable.image_1))
        inspiList.add(InspirationsModel(getString(R.string.inspirations_text_4), R.drawable.image_4))
        inspiList.add(InspirationsModel(getString(R.string.inspirations_text_5), R.drawable.image_5))
        inspiList.add(InspirationsModel(getString(R.string.inspirations_text_6), R.drawable.image_6))
        inspiList.add(InspirationsModel(getString(R.string.inspirations_text_7), R.drawable.image_7))
        inspiList.add(InspirationsModel(getString(R.string.inspirations_text_8), R.drawable.image_8))
        inspiList.add(InspirationsModel(getString(R.string.inspirations_text_9), R.drawable.image_9))
        inspiList.add(InspirationsModel(getString(R.string.inspirations_text_10), R.drawable.image_10))
        inspiList.add(InspirationsModel(getString(R.string.inspirations_text_11), R.drawable.image_11))
        inspiList.add(InspirationsModel(getString(R.string.inspirations_text_12), R.drawable.image_12))

        val listener = object : InspirationsAdapter.InspirationsClickListener{
            override fun inspirationsClicked(posi: Int) {
                // Tapping a card replaces the prompt text. The position indexes inspiList
                // directly, so the adapter must present the items in the same order.
                binding.textToImageEt.setText(inspiList[posi].displayName)
            }
        }
        inspirationsAdapter = InspirationsAdapter(inspiList, listener)
        binding.inspirationsRv.layoutManager= GridLayoutManager(this, 1,
            GridLayoutManager.HORIZONTAL, false)
        binding.inspirationsRv.adapter= inspirationsAdapter
    }


    /**
     * Builds the prompt sentence, shows the progress dialog, and calls the text-to-image API with
     * width and height as strings. The callback gives an error message and a Base64 image, and an
     * empty error string means success.
     */
    private fun apiTxtToImg() {
        val callingTxtToImg = ApiCalling()

        // Example: prompt "a red fox" with style "Anime" gives "Generate output for the following
        // description, a red fox, using the style Anime."
        var userQuery = "Generate output for the following description, ${binding.textToImageEt.text},"

        // With the default "None" the clause reads " using the style None."
        if (selectedStyleEnglishName.isNotEmpty()) {
            userQuery += " using the style $selectedStyleEnglishName."
        }

        showHideAPIAiProgress(this@AiImageGenActivity, progressAiDialog, true)
        Log.d("showHideAPIAiProgress", "width: $width")
        Log.d("showHideAPIAiProgress", "height: $height")
        // progressAiDialog must already exist here, because the callback dereferences it with !!;
        // onCreate creates it before any button can start this call.
        callingTxtToImg.callingTextToImageApiNew(userQuery, width.toString(), height.toString()) { errorMessage, imageBase64String ->
            onApiResponseReceived(
                progressAiDialog!!,
                progressAiDialog!!.findViewById(R.id.apiLoaderPB),
                progressAiDialog!!.findViewById(R.id.percentTv),
                progressAiDialog!!.findViewById(R.id.statusTv)
            )
            // Posting to the main looper runs the UI work on the main thread. The 500 ms delay
            // keeps the dialog up briefly after onApiResponseReceived updates its loader, percent
            // and status views.
            Handler(Looper.getMainLooper()).postDelayed({
                showHideAPIAiProgress(
                    this@AiImageGenActivity, progressAiDialog, false
                )
                if (errorMessage == "") {
                    // The image travels through the shared FileUtils.imageBase64String field
                    // rather than the Intent, which carries only the query and the size.
                    FileUtils.imageBase64String = imageBase64String
                    val intent = Intent(this@AiImageGenActivity, ViewAiImageActivity::class.java)
                    intent.putExtra("userQuery", userQuery)
                    intent.putExtra("width", width)
                    intent.putExtra("height", height)
                    startActivity(intent)
                    Log.d("imageBase64String", "apiTxtToImg: $imageBase64String")

                } else {
                    // Any non-empty error string from the API is shown to the user unchanged.
                    this@AiImageGenActivity.toast(errorMessage)
                    Log.d("textToImageTag", "Error $errorMessage")
                }
            }, 500)
        }
    }


    /**
     * Eleven styles; index 0 is "None", matching the default of selectedStyleEnglishName.
     */
    private fun setStyle() {
        cardItems = mutableListOf(
            FavStyleModel("None", "0", "None"),
            FavStyleModel("Photograph", "3", "Photograph"),
            FavStyleModel("Cinematic", "4", "Cinematic"),
            FavStyleModel("Neon Punk", "6", "Neon Punk"),
            FavStyleModel("Color Manga", "10", "Color Manga"),
            FavStyleModel("Pixel Art", "11", "Pixel Art"),
            FavStyleModel("Tattoo", "2", "Tattoo"),
            FavStyleModel("Realistic", "5", "Realistic"),
            FavStyleModel("Anime", "7", "Anime"),
            FavStyleModel("Tee Printing", "8", "Tee Printing"),
            FavStyleModel("Digital Art", "9", "Digital Art")
        )
        val listener = object : FavStyleAdapter.StyleAdapterClickListener {
            override fun styleAdapterClicked(styleEnglishName: String, posi: Int) {
                // Only the English name is kept and the position is ignored; apiTxtToImg reads
                // this field when it builds the query.
                selectedStyleEnglishName = styleEnglishName
                Log.d("selectedStyleEnglishName", "styleAdapterClicked: $selectedStyleEnglishName")
            }
        }

        favStyleAdapter = FavStyleAdapter(cardItems, listener)
        binding.styleRv.layoutManager =
            GridLayoutManager(this@AiImageGenActivity, 1, GridLayoutManager.HORIZONTAL, false)
        binding.styleRv.adapter = favStyleAdapter
    }


}
