/*
 * Lets the user pick a photo from the system media picker, a device list or the camera, and sends
 * it to the editing screen that matches the current ACTION. A host must call initFragmentData
 * first to set callback, dimension, action, initiatedFrom and isBgImage. When initiatedFrom is
 * "1", picked images go into ImageViewModel.onImagePickedFromDevice, and the selectedImageUri
 * observer chooses the next screen. Otherwise they go straight back through the callback. Free
 * users may first see an interstitial ad behind a non-cancelable loading dialog, and navigation
 * continues only when that ad is dismissed or fails to show.
 */
package com.valtelor.eraser.removeBG.editor.ui.fragments

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.adsmanager.NewAdManagerClass
import com.valtelor.eraser.removeBG.editor.databinding.FragmentMyOwnBinding
import com.valtelor.eraser.removeBG.editor.enums.ACTION
import com.valtelor.eraser.removeBG.editor.firebase_controlled_ads.shared_pref_manager.SharedPrefManager
import com.valtelor.eraser.removeBG.editor.interfaces.ImagesCallback
import com.valtelor.eraser.removeBG.editor.interfaces.ItemClickInterface
import com.valtelor.eraser.removeBG.editor.ui.CameraXActivity
import com.valtelor.eraser.removeBG.editor.ui.EditingScreen
import com.valtelor.eraser.removeBG.editor.ui.ImageResizeActivity
import com.valtelor.eraser.removeBG.editor.ui.RetouchActivity
import com.valtelor.eraser.removeBG.editor.utils.FileUtils
import com.valtelor.eraser.removeBG.editor.utils.ImageAction
import com.valtelor.eraser.removeBG.editor.utils.TinyDb
import com.valtelor.eraser.removeBG.editor.utils.createSheet
import com.valtelor.eraser.removeBG.editor.utils.isConnected
import com.valtelor.eraser.removeBG.editor.utils.logGeneralEvent
import com.valtelor.eraser.removeBG.editor.utils.onImageCaptured
import com.valtelor.eraser.removeBG.editor.utils.toast
import com.valtelor.eraser.removeBG.editor.viewmodels.ImageViewModel
import com.bumptech.glide.Glide
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pub.devrel.easypermissions.EasyPermissions

/**
 * Also acts as the ItemClickInterface for device image lists, so a tapped path follows the same
 * routing as a media-picker result.
 */
class MyOwnFragment : Fragment(), ItemClickInterface {

    private lateinit var binding: FragmentMyOwnBinding
    /**
     * Koin scopes this view model to the fragment, so the selectedImageUri it exposes lives as
     * long as the fragment does.
     */
    internal  val viewModel: ImageViewModel by viewModel()
    private val TAG = "MyOwnFragmentTag"
    /**
     * Stays null until onCreateView builds it, and while it is null showHideAdsDialog does
     * nothing.
     */
    private var adDialog: Dialog? = null
    private val db: TinyDb by inject()
    /**
     * Guards against stacking a second choice sheet when another uri arrives while one is already
     * open.
     */
    private var isSelectPhotoSheetShown: Boolean = false
    /**
     * Main-looper handler, so the dialog's show and dismiss run on the main thread whichever
     * thread the ad callbacks use.
     */
    private var workerHandler = Handler(Looper.getMainLooper())
    private val prefInstance: SharedPrefManager by inject()


    //for image editing
    var callback: ImagesCallback? = null
    /**
     * Forwarded unchanged to the remove-background and resize screens, and stays "0:0" until
     * initFragmentData replaces it.
     */
    var dimension: String = "0:0"
    /**
     * Changed by the camera and library buttons, and read by the observer when a uri arrives.
     */
    var action: ACTION = ACTION.REMOVE_BG
    /**
     * Copy of the action given at setup, so the library button can undo the camera button's switch
     * to REMOVE_BG.
     */
    private var initialAction: ACTION = ACTION.REMOVE_BG

    /**
     * Only the value "1" is checked: it sends picks through the view model instead of straight
     * back to the callback.
     */
    var initiatedFrom: String? = null
    var isBgImage: Boolean = false


    /**
     * The launcher is registered as a field initializer because registerForActivityResult must be
     * called before the fragment is created. The PickVisualMedia contract gives a null uri when
     * the user cancels.
     */
    private val pickMediaLauncher =
        registerForActivityResult(
            ActivityResultContracts.PickVisualMedia()
        ) { uri ->
            if (initiatedFrom == "1") {
                uri?.let { viewModel.onImagePickedFromDevice(uri.toString()) }
                // The callback's sheet is dismissed even when the uri is null, so cancelling the
                // picker also closes it.
                callback?.dismissSheet()
            } else {
                // Hands the uri string back to the host, with null as the second argument and the
                // isBgImage flag as the third.
                uri?.let { callback?.onImageUriFetched(uri.toString(), null, isBgImage) }
                callback?.dismissSheet()
            }
        }

    /**
     * Receives the result of the intent that pickFileFromStorage launches. A returned content uri
     * goes to pickPathFromUri on the IO dispatcher, so resolving it runs off the main thread.
     */
    private val getResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val value = it.data
                if (value != null) {
                    val data = value.data
                    if (data != null) {

                        Log.d(TAG, "getResult: $data")

                        lifecycleScope.launch(Dispatchers.IO) {
                            pickPathFromUri(data)
                        }
                    }
                }
            }
        }

    /**
     * Reads the untyped "data" extra from an OK result and passes it to saveLauncherBitmap on the
     * IO dispatcher. Results that are not OK, or that lack the extra, are dropped without any
     * message.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val value = it.data
                if (value != null) {
                    val data1: Any? = value.extras?.get("data")
                    if (data1 != null) {
                        lifecycleScope.launch(Dispatchers.IO) {
                            saveLauncherBitmap(data1)
                        }
                    }
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyOwnBinding.inflate(layoutInflater, container, false)
        // The ad loading dialog is built here so it exists before any click can ask to show it.
        initLoadingAdDialog()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after the view exists because observers uses viewLifecycleOwner, which is not
        // available before this point.
        onClicks()
        observers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the shared capture hook to a no-op, so camera captures that arrive after the view
        // is gone no longer call saveCameraXBitmap.
        onImageCaptured = {}
    }


    /**
     * Sets action and initialAction together, so that initialAction keeps the starting value after
     * later button clicks change action.
     */
    fun initFragmentData(
        callback: ImagesCallback? = null,
        dimension: String,
        action: ACTION,
        initiatedFrom: String? = null,
        isBgImage: Boolean = false
    ) {
        this.callback = callback
        this.dimension = dimension
        this.action = action
        this.initialAction = action
        this.initiatedFrom = initiatedFrom
        this.isBgImage = isBgImage
    }

    private fun observeCameraXBitmap() {
        // onImageCaptured is a shared top-level hook. Assigning it here routes each captured
        // bitmap to saveCameraXBitmap on the IO dispatcher.
        onImageCaptured = { bitmap ->
            lifecycleScope.launch(Dispatchers.IO) {
                saveCameraXBitmap(bitmap)
            }
        }
    }

    private fun observers() {
        viewModel.selectedImageUri.observe(viewLifecycleOwner) { uri ->
            Log.d(TAG, "action: $action")
            // `action` is read when the uri arrives, not when the pick started. The camera button
            // sets it to REMOVE_BG, and the library button back to the action given at start.
            when (action) {
                // BOTH_ACTIONS lets the user choose between the original image and background
                // removal on a bottom sheet.
                ACTION.BOTH_ACTIONS -> showSelectedPhotoSheet(uri, action)

                ACTION.RETOUCH -> startRetouchActivity(uri)

                // These template-like actions pass isFromTemplate as false. Any action not listed
                // here falls to the last branch, which passes true.
                ACTION.GRADIENT_BG, ACTION.SOCIAL_MEDIA, ACTION.BLACK_BG, ACTION.WHITE_BG -> startActivityWithRemoveBG(
                    uri, action, dimension, false
                )

                ACTION.RESIZE_IMAGE -> startResizeImageActivity(uri, action)

                else -> startActivityWithRemoveBG(
                    uri, action, dimension, true
                )
            }
        }
        observeCameraXBitmap()
    }


    /**
     * The uri must not be null, because the !! throws before the intent is built.
     */
    private fun startRetouchActivity(uri: String?) {
        startActivity(
            Intent(
                requireActivity(),
                RetouchActivity::class.java
            ).putExtra(
                "IMAGE_ACTION",
                ImageAction.UseOriginal(uri!!)
            )
        )
    }

    /**
     * Sends a file path when FileUtils.getPath can resolve one, and otherwise the original uri
     * string.
     */
    private fun startResizeImageActivity(uri: String, action: ACTION) {

        var intent = Intent(requireActivity(), ImageResizeActivity::class.java)
        intent.putExtra(
            "IMAGE_ACTION",
            ImageAction.RemoveBackground(FileUtils.getPath(requireActivity(), uri.toUri()) ?: uri, action, dimension)
        )
        startActivity(intent)

    }

    private fun showSelectedPhotoSheet(uri: String, action: ACTION) {
        val screenHeight: Int = requireActivity().resources.displayMetrics.heightPixels
        // The sheet peeks at 82% of the screen height. For example, 2000 px gives a peek height of
        // 1640 px.
        val cardHeight = (screenHeight * 0.82).toInt()

        // While this flag is true, a second pick does not stack another sheet. Dismissing the
        // sheet in any way clears it.
        if (!isSelectPhotoSheetShown){
            // Inside this block, this is the created sheet dialog, so its views are looked up on
            // the sheet.
            requireActivity().createSheet(
                R.layout.select_photo_sheet,
                R.style.AppBottomSheetDialogTheme,
                peekHeight = cardHeight
            ) { val sheet = this

                isSelectPhotoSheetShown = true
                sheet.setOnDismissListener { isSelectPhotoSheetShown = false }
                val imgSelectedImage: ImageView? =
                    sheet.findViewById(R.id.imgSelectedImage)
                val btnClose: ImageView? = sheet.findViewById(R.id.btnClose)
                val btnUseOriginal: RelativeLayout? =
                    sheet.findViewById(R.id.btnUseOriginal)
                val btnRemoveBg: RelativeLayout? = sheet.findViewById(R.id.btnRemoveBg)

                if (imgSelectedImage != null) {
                    Glide.with(requireActivity()).load(uri).into(imgSelectedImage)
                }

                if (btnClose != null) {
                    btnClose.setOnClickListener {
                        isSelectPhotoSheetShown = false
                        if (sheet.isShowing) {
                            sheet.dismiss()
                        }
                    }
                }

                // Needs a connection. When offline it shows a toast and opens nothing, and the
                // sheet is dismissed in both cases.
                if (btnUseOriginal != null) {
                    btnUseOriginal.setOnClickListener {
                        logGeneralEvent(requireActivity(), "use_original_btn_clicked")
                        val isUserPro = db.isUserPro()
                        val isInterAdOn = db.isFirebaseAdOn("show_inter_ad")
                        if (requireActivity().isConnected()) {
                            // An ad is shown only when the user is not pro, the "show_inter_ad"
                            // flag is on and the preference allows it on this button. In every
                            // other online case, EditingScreen opens at once.
                            if (!isUserPro && isInterAdOn && prefInstance.showUseOriginalClickInterAd()) {
                                loadAndShowNewInterAd(uri)
                            } else {
                                startActivityWithOriginal(uri)
                            }
                        } else {
                            Toast.makeText(
                                requireActivity(),
                                requireActivity().getString(R.string.net_not_available),
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                        if (sheet.isShowing) {
                            sheet.dismiss()
                        }
                    }
                }

                if (btnRemoveBg != null) {
                    // The sheet is dismissed first, before the ad loads. The isShowing check makes
                    // the second dismiss at the end of this listener a no-op.
                    btnRemoveBg.setOnClickListener {

                        if (sheet.isShowing) {
                            sheet.dismiss()
                        }

                        logGeneralEvent(requireActivity(), "remove_background_btn_clicked")
                        val isUserPro = db.isUserPro()
                        val isInterAdOn = db.isFirebaseAdOn("show_inter_ad")
                        if (requireActivity().isConnected()) {
                            if (!isUserPro && isInterAdOn && prefInstance.showRemoveBackgroundClickInterAd()) {
                                // Shows the loading dialog while the ad loads. The ad callbacks
                                // below hide it again or move on to the next screen.
                                showHideAdsDialog(true)
                                NewAdManagerClass.loadAndShowInterAd(
                                    requireActivity() as AppCompatActivity, object :
                                        NewAdManagerClass.CallBackShow {
                                        override fun onAdShowedFullScreenContent() {
                                            // activity is null once the fragment is detached, so
                                            // comparing with true treats a missing activity as
                                            // finished and does nothing.
                                            if (activity?.let { !it.isDestroyed && !it.isFinishing } == true) {
                                                showHideAdsDialog(false)
                                            }
                                        }

                                        override fun onAdFailedToShowFullScreenContent(adError: String) {
                                            if (activity?.let { !it.isDestroyed && !it.isFinishing } == true) {
                                                showHideAdsDialog(false)
                                                // On a failed ad, the dialog is hidden and the
                                                // remove-background flow starts anyway, so the user
                                                // is not blocked.
                                                startActivityWithRemoveBG(uri, action, dimension, true)
                                            }
                                        }

                                        // Navigation waits until the user closes the ad. The
                                        // loading dialog was already hidden when the ad showed.
                                        override fun onAdDismissedFullScreenContent(earnedReward: Boolean) {
                                            if (activity?.let { !it.isDestroyed && !it.isFinishing } == true) {
                                                startActivityWithRemoveBG(uri, action, dimension, true)
                                            }
                                        }
                                    })
                            } else {
                                startActivityWithRemoveBG(uri, action, dimension, true)
                            }
                        } else {
                            Toast.makeText(
                                requireActivity(),
                                requireActivity().getString(R.string.net_not_available),
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                        if (sheet.isShowing) {
                            sheet.dismiss()
                        }
                    }
                }
            }
        }
    }

    /**
     * Follows the same ad sequence as the remove-background button, but each outcome ends in
     * startActivityWithOriginal. These checks use requireActivity instead of activity.
     */
    private fun loadAndShowNewInterAd(uri: String) {
        showHideAdsDialog(true)
        NewAdManagerClass.loadAndShowInterAd(
            requireActivity() as AppCompatActivity,
            object : NewAdManagerClass.CallBackShow {
                override fun onAdShowedFullScreenContent() {
                    if (!requireActivity().isDestroyed && !requireActivity().isFinishing) {
                        showHideAdsDialog(false)
                    }
                }

                override fun onAdFailedToShowFullScreenContent(adError: String) {
                    if (!requireActivity().isDestroyed && !requireActivity().isFinishing) {
                        showHideAdsDialog(false)
                        startActivityWithOriginal(uri)
                    }
                }

                override fun onAdDismissedFullScreenContent(earnedReward: Boolean) {
                    if (!requireActivity().isDestroyed && !requireActivity().isFinishing) {
                        startActivityWithOriginal(uri)
                    }
                }

            })
    }

    /**
     * isShowing is checked inside the posted runnable, so repeated calls neither show the dialog
     * twice nor dismiss a dialog that is already hidden.
     */
    internal fun showHideAdsDialog(isShow: Boolean) {
        if (!requireActivity().isFinishing && !requireActivity().isDestroyed) {
            adDialog?.let { dialog ->
                workerHandler.post {
                    if (isShow && !dialog.isShowing) {
                        dialog.show()
                    } else if (!isShow && dialog.isShowing) {
                        dialog.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Built without a title, with a transparent window background and not cancelable, so the back
     * button cannot close it. Only showHideAdsDialog(false) removes it.
     */
    private fun initLoadingAdDialog() {
        adDialog = Dialog(requireActivity())
        adDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        adDialog?.setContentView(R.layout.ad_loading_dialog)
        adDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        adDialog?.setCancelable(false)
    }

    internal fun startActivityWithRemoveBG(
        uri: String, action: ACTION, dimension: String, isFromTemplate: Boolean
    ) {

        // A content-style uri is copied into a File through FileUtils.uriToFile on the calling
        // thread. Any other string, such as an absolute path, is wrapped as a File directly.
        val file = if (FileUtils.isUri(uri)) {
            FileUtils.uriToFile(requireActivity(), uri.toUri())
        } else {
            File(uri)
        }

        // The File goes to the File-taking startActivityWithRemoveBG on the IO dispatcher.
        lifecycleScope.launch(Dispatchers.IO) {
            startActivityWithRemoveBG(
                file, action, dimension, isFromTemplate
            )
        }
    }


    /**
     * Opens EditingScreen with the uri wrapped as UseOriginal, so no background removal is
     * requested.
     */
    private fun startActivityWithOriginal(uri: String) {
        startActivity(
            Intent(
                requireActivity(), EditingScreen::class.java
            ).putExtra(
                "IMAGE_ACTION", ImageAction.UseOriginal(uri)
            )
        )
    }

    private fun onClicks() {

        binding.cameraContainer.setOnClickListener {
            openCamera()
            // Set after the camera opens, which still works because the captured image only
            // arrives after this handler returns.
            action = ACTION.REMOVE_BG
            logGeneralEvent(requireActivity(), "camera_btn_clicked")
        }

        binding.libraryContainer.setOnClickListener {
            // Restores the action given at setup, in case an earlier camera click replaced it with
            // REMOVE_BG.
            action = initialAction
            pickMediaLauncher.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
            logGeneralEvent(requireActivity(), "library_btn_clicked")
        }
    }

    /**
     * With CAMERA permission, CameraXActivity opens, and its captures come back through
     * onImageCaptured. Without it, EasyPermissions asks for the permission using request code
     * 1100.
     */
    private fun openCamera() {
        if (EasyPermissions.hasPermissions(
                requireActivity(), Manifest.permission.CAMERA
            )
        ) {
            startActivity(
                Intent(
                    requireActivity(), CameraXActivity::class.java
                )
            )
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.permissions_to_proceed_further),
                1100,
                Manifest.permission.CAMERA,
            )
        }
    }

    /**
     * Only OK results with request code 1100 and a "data" extra are handled. The extra is cast to
     * Bitmap, saved to MediaStore, resolved to a file path, and that path is passed to
     * deliverActivityResultPath on the main thread.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1100) {
                data?.extras?.get("data")?.let {
                    lifecycleScope.launch(Dispatchers.IO) {
                        val uri = getImageUri(requireActivity(), it as Bitmap)
                        uri?.let {
                            val realPathFromURI: String = getRealPathFromURI(it)
                            withContext(Dispatchers.Main) {
                                deliverActivityResultPath(realPathFromURI)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Queries the content resolver for the DATA column of the uri's first row. When the resolver
     * or the cursor is null, it returns its initial empty result.
     */
    internal fun getRealPathFromURI(uri: Uri): String {
        var result = ""
        if ((requireActivity().contentResolver != null)) {
            val cursor: Cursor? =
                requireActivity().contentResolver.query(uri, null, null, null, null)
            if (cursor != null) {
                // cursor.use closes the cursor even if reading the column throws.
                cursor.use {
                    it.moveToFirst()
                    val idx: Int = it.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                    result = it.getString(idx)
                }
            }
        }
        return result
    }

    /**
     * MediaStore.Images.Media.insertImage returns the new image's uri string, or null when the
     * insert fails, and null is passed on to the caller. The title is IMG_ followed by the current
     * epoch milliseconds.
     */
    internal fun getImageUri(inContext: Context, inImage: Bitmap): Uri? {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val path: String? =
            MediaStore.Images.Media.insertImage(
                inContext.contentResolver,
                inImage,
                "IMG_" + System.currentTimeMillis(),
                null
            )
        return path?.toUri()
    }

    private fun pickFileFromStorage() {
        try {
            var intent = Intent()
            // This action string is the system photo picker's pick-images action, and the intent
            // asks for any image type.
            intent.setAction("android.provider.action.PICK_IMAGES")
            intent.type = "image/*"

            // Launches only if some app can handle the intent. Otherwise it shows a toast, and any
            // exception is printed and swallowed.
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                getResult.launch(intent)
            } else {
                requireActivity().toast("No app available to handle image picking")
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Resolves only media-provider document uris and returns null for any other authority. The
     * last path segment splits on ":" into a type and a row id, so "image:42" gives id "42".
     */
    private fun getFilePathFromUri(context: Context, uri: Uri?): String? {
        if (uri?.authority == "com.android.providers.media.documents") {
            val split = uri.lastPathSegment?.split(":")
            val id = split?.get(1)

            if (id != null) {
                // Looks up the DATA column of the MediaStore image row with that id. No matching
                // row gives null.
                val cursor = context.contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media.DATA),
                    "${MediaStore.Images.Media._ID}=?", arrayOf(id), null
                )

                cursor?.use {
                    if (it.moveToFirst()) {
                        return it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                    }
                }
            }
        }
        return null
    }

    /**
     * Uses the same two routes as pickMediaLauncher, but the path comes from a list item instead
     * of the picker. The click is logged after the callback runs.
     */
    override fun onItemClick(path: String, view: View?, endColor: String?) {

        if (initiatedFrom == "1") {
            viewModel.onImagePickedFromDevice(path)
            callback?.dismissSheet()
        } else {
            callback?.onImageUriFetched(path, null, isBgImage)
            callback?.dismissSheet()
        }
        logGeneralEvent(requireActivity(), "device_image_clicked")
    }
}
