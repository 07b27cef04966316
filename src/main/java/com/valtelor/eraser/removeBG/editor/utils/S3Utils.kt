/*
 * Downloads remote assets to local storage through two separate mechanisms and builds the path
 * strings both of them use. The first is the AWS S3 TransferUtility, created from a JSON
 * configuration stored in preferences and Cognito credentials, with results reported through
 * TransferListener or CompletionListener. The second is a set of plain HTTPS fetches with OkHttp
 * into the app-specific external files directory, with results reported through S3UtilsCallback.
 * All callers share the cached TransferUtility and its build time, the last download observer, one
 * loader dialog, a cached thread pool, a main-thread Handler and a lock. The TransferListener
 * download calls createTransferUtility before every transfer, so an empty s3Configs means no
 * transfer is started.
 */
package com.valtelor.eraser.removeBG.editor.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Window
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.valtelor.eraser.removeBG.editor.R
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.BufferedSink
import okio.Okio
import org.json.JSONObject

object S3Utils {

    private val TAG = "S3Utils"

    @JvmStatic
    fun init() {
        Log.i(TAG, "Initialization")
        val awsConfiguration =
            AWSConfiguration(JSONObject(AppClass.preferenceSingleton.s3Configs))
        AWSMobileClient.getInstance()
            .initialize(AppClass.bgRemoverApp?.applicationContext, awsConfiguration, object :
                Callback<UserStateDetails> {
                override fun onResult(userStateDetails: UserStateDetails) {
                    Log.i(TAG, "Initialization Success. User State is " + userStateDetails.userState)
                }

                override fun onError(e: Exception) {
                    Log.e(TAG, "Initialization Error.", e)
                }
            })
    }

    /**
     * Wall-clock milliseconds at which transferUtility was last rebuilt. It starts at 0, so the
     * elapsed-time check in createTransferUtility is exceeded on the first call anyway.
     */
    private var lastTransferUtilityTime: Long = 0
    /**
     * Cached instance shared by every S3 transfer. It stays null until a call sees a non-empty
     * s3Configs, and it is public and mutable, so outside code can replace it.
     */
    var transferUtility: TransferUtility? = null
    /**
     * Observer of the most recent transfer started by the TransferListener overload. Each new
     * download overwrites it from its own background thread.
     */
    var downloadObserver: TransferObserver? = null

    /**
     * Shared loader dialog. Each call to alertDialogInitialize replaces it, and hideAlertDialog
     * acts on whichever instance is current.
     */
    private var dialog: Dialog? = null

    private fun alertDialogInitialize(context: Context) {
        dialog = Dialog(context)
        // Android requires window features to be requested before content is added, so this call
        // must stay ahead of setContentView.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setContentView(R.layout.dilog_svg_loader)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Being non-cancelable, back presses and outside touches do not close the dialog;
        // hideAlertDialog dismisses it.
        dialog!!.setCancelable(false)
    }

    @JvmStatic
    fun createTransferUtility(context: Context): TransferUtility? {
        // rebuild when not created yet or older than 50 minutes, to get a fresh token
        if (transferUtility == null || Date().time - lastTransferUtilityTime > 3000000) {
            // With an empty config nothing is rebuilt and the timestamp is kept, so the method
            // returns whatever transferUtility already holds, which is null before any successful
            // build.
            if (AppClass.preferenceSingleton.s3Configs.isNotEmpty()) {
                lastTransferUtilityTime = Date().time
                val awsConfiguration =
                    AWSConfiguration(JSONObject(AppClass.preferenceSingleton.s3Configs))
                val credentialsProvider =
                    CognitoCachingCredentialsProvider(context, awsConfiguration)
                if (isNetworkAvailable(context)) {
                    // The refresh runs off the calling thread because it does network I/O, which
                    // Android forbids on the main thread. The builder below does not wait for it,
                    // and any refresh exception is printed and dropped.
                    Thread {
                        try {
                            credentialsProvider.refresh()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }.start()
                }
                // The client's region is fixed to US_EAST_2 here, independent of anything in the
                // configuration JSON.
                val s3Client = AmazonS3Client(credentialsProvider, Region.getRegion(Regions.US_EAST_2))
                transferUtility = TransferUtility.builder()
                    .context(context)
                    .awsConfiguration(awsConfiguration)
                    .s3Client(s3Client)
                    .build()
            }
        }
        return transferUtility
    }

    /**
     * Single outcome callback: null means the transfer completed, and a non-null exception means
     * an error or no network.
     */
    interface CompletionListener {
        fun onCompleted(ex: Exception?)
    }

    @JvmStatic
    fun download(
        context: Context,
        localPath: String? = null,
        s3Path: String,
        isToShowLoaderDialog: Boolean = true,
        onCompleteListener: CompletionListener?
    ) {
        // Replaces the shared dialog with a new one bound to this context. The completion and
        // error paths dismiss it only if it is showing.
        alertDialogInitialize(context)
        if (isNetworkAvailable(context)) {
            download(context, localPath, s3Path, object : TransferListener {
                override fun onStateChanged(id: Int, state: TransferState?) {

                    when (state) {
                        TransferState.COMPLETED -> {
                            hideAlertDialog()
                            Log.d("OnCreateEditorDownload","completed")
                            onCompleteListener?.onCompleted(null)
                        }
                        else -> {
                        }
                    }
                }

                override fun onProgressChanged(
                    id: Int,
                    bytesCurrent: Long,
                    bytesTotal: Long
                ) {
                    // The percentage uses float division, so 512 of 2048 bytes logs 25.0%. A
                    // bytesTotal of 0 produces NaN or Infinity rather than an exception.
                    Log.d(
                        TAG,
                        "ID:" + id + "\tbytesCurrent: " + bytesCurrent + "\tbytesTotal: " + bytesTotal + " " + bytesCurrent.toFloat() / bytesTotal * 100 + "%"
                    )
                }

                override fun onError(id: Int, ex: Exception?) {
                    // The listener is notified before the dialog is dismissed and before the error
                    // is logged.
                    Log.d("OnCreateEditorDownload","onError")
                    onCompleteListener?.onCompleted(ex)
                    hideAlertDialog()
                    if (ex != null) {
                        ex.printStackTrace()
                        Log.e(TAG, "ID:" + id + "\t ERROR: " + ex.localizedMessage)
                        ex.printStackTrace()
                    }
                }
            })
        } else {
            // Without an active network no transfer is attempted, and the caller gets a failure at
            // once.
            hideAlertDialog()
            Log.d("OnCreateEditorDownload","network not available")
            onCompleteListener?.onCompleted(Exception("Internet not connected"))
        }
    }

    private fun hideAlertDialog() {
        // dismiss can throw when the dialog's window is no longer attached, for example after its
        // activity is gone, so the exception is printed and ignored.
        try {
            if (dialog != null && dialog!!.isShowing)
                dialog!!.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun download(
        context: Context,
        localPath: String? = null,
        s3Path: String,
        transferListener: TransferListener
    ) {
        val transferUtility = createTransferUtility(context)
        if (transferUtility != null) {
            val file = File(if (localPath == null) BASE_LOCAL_PATH + "/" + filename(s3Path) else localPath)
            Thread {
                // download is called on a new thread, and the listener is attached to the observer
                // it returns, which is also stored in downloadObserver.
                downloadObserver = transferUtility.download(
                    s3Path,
                    file
                )

                Log.i(TAG, "download => Lc Path: ${file.path}")
                Log.i(TAG, "download => S3 Path: $s3Path")
                downloadObserver!!.setTransferListener(transferListener)
            }.start()
        }
    }

    private fun filename(path: String): String {
        // Takes the text after the last '/'. For "stickers/cat/dog.png" that gives "dog.png", a
        // path with no '/' is returned whole (-1 + 1 = 0), and a trailing '/' gives an empty
        // string.
        return path.substring(path.lastIndexOf("/") + 1)
    }

    @JvmField
    val BASE_LOCAL_PATH = Environment.getExternalStorageDirectory().absolutePath + "/.thumbnail/"

    @JvmStatic
    fun s3path(context: Context, name: String): String? {
        return s3path(context, null, name)
    }

    // folder = folder name under /basePath
    @JvmStatic
    fun s3path(context: Context, folder: String?, name: String): String? {
        // Appends directly to the R.string.s3path prefix, so any separator before the name must
        // come from the resource; folder "bg" and name "x.png" give prefix + "bg/x.png".
        return if (folder == null) context.getString(R.string.s3path) + name
        else context.getString(R.string.s3path) + folder + '/' + name
    }

    // category = folder name under /basePath
    @JvmStatic
    fun s3StickerThumbs(context: Context, category: String, name: String): String? {
        // With category "animals" and name "cat.png", this yields the resource prefix +
        // "Stickers/thumbs/animals/cat.png".
        return context.getString(R.string.s3url_stickers) + "Stickers/thumbs/$category/$name"
    }

    // category = folder name
    @JvmStatic
    fun s3StickerDownloadUrl(context: Context, category: String, fileName: String): String? {
        // Returns a relative key with no host or resource prefix; for example "animals" and
        // "cat.png" give "Stickers/large_images/animals/cat.png".
        return "Stickers/large_images/$category/$fileName"
    }

    // folder = folder name under /basePath
    @JvmStatic
    fun localPath(folder: String?, name: String, context: Context): String {
        if (folder != null) {
            val f = File(folder)
            if (!f.exists()) {
                f.mkdir()
                f.mkdirs()
            }
        }
        var path =
            if (folder == null) BASE_LOCAL_PATH + name else BASE_LOCAL_PATH + folder + '/' + name
        // From Android 10 scoped storage limits direct access to the shared external root, so the
        // app-specific directory is used instead. The !! throws NullPointerException when external
        // storage is unavailable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            path = if (folder == null) context.getExternalFilesDir("thumbnails")!!
                .absolutePath + "/.thumbnail/" + name
            else context.getExternalFilesDir("thumbnails")!!
                .absolutePath + "/.thumbnail/" + folder + '/' + name
        }
        return path
    }

    @JvmStatic
    fun localPath(path: String): String {
        // Plain concatenation with no API-level branch, so on Android 10 and up this differs from
        // the three-argument overload.
        return BASE_LOCAL_PATH + path
    }

    @JvmStatic
    fun localTemplatePath(context: Context, folder: String?, name: String): String {
        return if (folder == null) {

            context.getExternalFilesDir(".thumbnails_synchronized")!!
                .absolutePath + "/templates/" + name
        } else {

            context.getExternalFilesDir(".thumbnails_synchronized")!!
                .absolutePath + "/templates/" + folder + '/' + name
        }
    }

    @JvmStatic
    fun localFile(base: String?, name: String, context: Context): File {
        // Wraps the API-dependent three-argument localPath in a File object; nothing is created on
        // disk.
        return File(localPath(base, name, context))
    }

    private fun isNetworkAvailable(context: Context): Boolean {
        // getActiveNetworkInfo needs the ACCESS_NETWORK_STATE permission. A connected network does
        // not prove the remote host is reachable.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = cm.activeNetworkInfo
        return (activeNetworkInfo != null && activeNetworkInfo.isConnected
                )
    }

    /**
     * Exactly one method is invoked per request. The URL-based downloads post it to the main
     * thread, except for the early failures in downloadWithoutFileChecker, which call it on the
     * caller's thread.
     */
    interface S3UtilsCallback {
        fun onCompleted(file: File)
        fun fileAlreadyDownloaded(file: File)
        fun onFailure()
    }

    /**
     * Creates threads on demand and reuses idle ones, so several fetches can run at the same time.
     */
    private val workerThread: ExecutorService = Executors.newCachedThreadPool()
    /**
     * Posting through the main looper delivers the callbacks on the UI thread, even though the
     * fetch runs on the pool.
     */
    private val workerHandler = Handler(Looper.getMainLooper())
    /**
     * Used by downloadWithoutFileChecker alone, to serialize its preparation steps.
     */
    private val lock = Any()

    @JvmStatic
    fun download(s3Path: String, context: Context, svgDialog: SvgDialog?, callBack: S3UtilsCallback) {

        val url = URL("https://assets-cdn.example/$s3Path")
        Log.d("S3Utils", "download: $url")
        val localPath = getInternalRoot(context) + "/" + s3Path
        // Any existing file counts as downloaded, so no request is made and the dialog is not
        // shown.
        if (File(localPath).exists()) {
            Log.d("myTag", "File already exists")
            workerHandler.post {
                callBack.fileAlreadyDownloaded(File(localPath))
            }
            return
        }

        svgDialog?.showDialog()

        val saveDirectory = File(localPath).parent
        Log.d("myTag", "$saveDirectory")
        // The exists check matters because mkdirs returns false for a directory that is already
        // there, which would otherwise be reported as a failure.
        if (saveDirectory != null && !File(saveDirectory).exists()) {
            val isFolderCreated = File(saveDirectory).mkdirs()
            if (isFolderCreated) {
                Log.d("myTag", "Directory created successfully")
            } else {
                workerHandler.post {
                    callBack.onFailure()
                }
                return
            }
        }

        // createNewFile returns false if a file appeared after the check above, for example from a
        // concurrent call. An IOException here propagates to the caller, since it sits outside the
        // try.
        val isFileCreated = File(localPath).createNewFile()
        if (!isFileCreated) {
            Log.d("myTag", "Failed to create file")
            workerHandler.post {
                callBack.onFailure()
            }
            return
        } else {
            Log.d("myTag", "File created")
        }

        workerThread.execute {
            try {

                val client = OkHttpClient()
                val request: Request = Request.Builder().url(url).build()
                val file = File(localPath)

                Log.d("myFile", "File is start to downloading")
                val response = client.newCall(request).execute()
                val body = response.body()
                // Opening the stream truncates the placeholder before the response status is
                // checked; the else branch closes it.
                val fos = FileOutputStream(file)

                if (body != null && response.isSuccessful) {
                    val sink: BufferedSink = Okio.buffer(Okio.sink(fos))
                    // The nested use blocks close the sink (and with it fos) and the response even
                    // if writeAll throws, after which the catch removes the partial file.
                    response.use { sink.use { s -> s.writeAll(body.source()) } }



                    // Posted only after the body has been fully written and the sink closed, so
                    // the receiver sees a complete file.
                    workerHandler.post {
                        Log.d("myFile", "File is downloading now...")
                        callBack.onCompleted(File(localPath))
                    }
                } else {
                    // Removing the placeholder on a non-success response lets a later call retry
                    // instead of getting fileAlreadyDownloaded.
                    fos.close()
                    response.close()
                    if (File(localPath).exists()) {
                        File(localPath).delete()
                    }
                    workerHandler.post {
                        callBack.onFailure()
                    }
                }
            } catch (exception: Exception) {
                // Any network or I/O exception deletes the partial file for the same reason before
                // reporting failure.
                if (File(localPath).exists()) {
                    File(localPath).delete()
                }
                workerHandler.post {
                    callBack.onFailure()
                }
            }
        }
    }

    @JvmStatic
    fun downloadTemplates(
        context: Context,
        svgDialog: SvgDialog?,
        s3Path: String,
        callBack: S3UtilsCallback
    ) {

        val url = URL("https://templates-cdn.example/androidapp/$s3Path")
        Log.d("s3UtilsTag", "downloadTemplates: $url")
        val localPath = getInternalRoot(context) + "/" + s3Path
        Log.d("localPath", "localPath: $localPath")
        // An existing file short-circuits here as well, skipping the request and the dialog.
        if (File(localPath).exists()) {
            Log.d("myTag", "File already exists")
            workerHandler.post {
                callBack.fileAlreadyDownloaded(File(localPath))
            }
            return
        }

        svgDialog?.showDialog()

        val saveDirectory = File(localPath).parent
        Log.d("myTag", "$saveDirectory")
        if (saveDirectory != null && !File(saveDirectory).exists()) {
            val isFolderCreated = File(saveDirectory).mkdirs()
            if (isFolderCreated) {
                Log.d("myTag", "Directory created successfully")
            } else {
                workerHandler.post {
                    callBack.onFailure()
                }
                return
            }
        }

        // A concurrent call that created the placeholder first makes this return false, and this
        // call then reports a failure.
        val isFileCreated = File(localPath).createNewFile()
        if (!isFileCreated) {
            Log.d("myTag", "Failed to create file")
            workerHandler.post {
                callBack.onFailure()
            }
            return
        } else {
            Log.d("myTag", "File created")
        }

        workerThread.execute {
            try {

                val client = OkHttpClient()
                val request: Request = Request.Builder().url(url).build()
                val file = File(localPath)

                Log.d("myFile", "File is start to downloading")
                val response = client.newCall(request).execute()
                val body = response.body()
                val fos = FileOutputStream(file)

                if (body != null && response.isSuccessful) {
                    val sink: BufferedSink = Okio.buffer(Okio.sink(fos))
                    response.use { sink.use { s -> s.writeAll(body.source()) } }



                    workerHandler.post {
                        Log.d("myFile", "File is downloading now...")
                        callBack.onCompleted(File(localPath))
                    }
                } else {
                    fos.close()
                    response.close()
                    if (File(localPath).exists()) {
                        File(localPath).delete()
                    }
                    workerHandler.post {
                        callBack.onFailure()
                    }
                }
            } catch (exception: Exception) {
                if (File(localPath).exists()) {
                    File(localPath).delete()
                }
                workerHandler.post {
                    callBack.onFailure()
                }
            }
        }
    }


    @JvmStatic
    fun downloadWithoutFileChecker(
        context: Context,
        dialog: SvgDialog?,
        s3Path: String,
        callBack: S3UtilsCallback
    ) {

        synchronized(lock){
            // The URL is built inside the lock but before the try, so a malformed URL propagates
            // to the caller instead of reaching onFailure.
            val url = URL("https://templates-cdn.example/androidapp/$s3Path")
            val localPath = getInternalRoot(context) + "/" + s3Path
            Log.d("S3Utils", "local path: $localPath")
            try {
                val file = File(localPath)
                if (file.exists()) {
                    Log.d("withoutFileChecker", "file already exists")
                    // The delete result is only logged; if it fails, createNewFile below returns
                    // false and the call reports a failure.
                    val isFileDeleted = file.delete()
                    Log.d("S3Utils", "isFileDeleted: $isFileDeleted")
                }

                dialog?.showDialog()

                val saveDirectory = file.parentFile
                if (saveDirectory != null && !saveDirectory.exists()) {
                    val isFolderCreated = saveDirectory.mkdirs()
                    if (isFolderCreated) {
                        Log.d("withoutFileChecker", "Directory created successfully")
                    } else {
                        callBack.onFailure()
                        // Kotlin's synchronized releases the lock in a finally block, so this
                        // early return does not leave it held.
                        return
                    }
                }

                val isFileCreated = file.createNewFile()
                if (!isFileCreated) {
                    Log.d("withoutFileChecker", "Failed to create file")
                    callBack.onFailure()
                    return
                } else {
                    Log.d("withoutFileChecker", "File created")
                }

                // The lambda captures file, and the lock is released once this block is queued,
                // not when the fetch finishes.
                workerThread.execute {
                    try {

                        val client = OkHttpClient()
                        val request: Request = Request.Builder().url(url).build()
                        val response = client.newCall(request).execute()
                        val body = response.body()

                        if (body != null && response.isSuccessful) {
                            // Here the stream is opened only after a successful response, so the
                            // placeholder is not truncated on failure and the else branch has no
                            // stream to close.
                            val fos = FileOutputStream(file)
                            val sink: BufferedSink = Okio.buffer(Okio.sink(fos))
                            response.use { sink.use { s -> s.writeAll(body.source()) } }



                            workerHandler.post {
                                Log.d("withoutFileChecker", "File is downloading now...")
                                callBack.onCompleted(file)
                            }
                        } else {
                            response.close()
                            if (file.exists()) {
                                file.delete()
                            }
                            workerHandler.post {
                                callBack.onFailure()
                            }
                        }
                    } catch (exception: Exception) {
                        if (file.exists()) {
                            file.delete()
                        }
                        workerHandler.post {
                            callBack.onFailure()
                        }
                    }
                }
            } catch (exception: Exception) {
                Log.d("withoutFileChecker", "exception: ${exception.message}")
                callBack.onFailure()
            }
        }

    }

    @JvmStatic
    fun downloadFilters(
        s3Path: String,
        context: Context,
        svgDialog: SvgDialog?,
               callBack: S3UtilsCallback
    ) {

        val url = URL("https://filters-cdn.example/$s3Path")
        val localPath = getInternalRoot(context) + "/" + s3Path
        if (File(localPath).exists()) {
            Log.d("myTag", "File already exists")
            workerHandler.post {
                callBack.fileAlreadyDownloaded(File(localPath))
            }
            return
        }

        svgDialog?.showDialog()

        val saveDirectory = File(localPath).parent
        Log.d("myTag", "$saveDirectory")
        if (saveDirectory != null && !File(saveDirectory).exists()) {
            val isFolderCreated = File(saveDirectory).mkdirs()
            if (isFolderCreated) {
                Log.d("myTag", "Directory created successfully")
            } else {
                workerHandler.post {
                    callBack.onFailure()
                }
                return
            }
        }

        val isFileCreated = File(localPath).createNewFile()
        if (!isFileCreated) {
            Log.d("myTag", "Failed to create file")
            workerHandler.post {
                callBack.onFailure()
            }
            return
        } else {
            Log.d("myTag", "File created")
        }

        workerThread.execute {
            try {

                val client = OkHttpClient()
                val request: Request = Request.Builder().url(url).build()
                val file = File(localPath)

                Log.d("myFile", "File is start to downloading")
                val response = client.newCall(request).execute()
                val body = response.body()
                val fos = FileOutputStream(file)

                if (body != null && response.isSuccessful) {
                    val sink: BufferedSink = Okio.buffer(Okio.sink(fos))
                    response.use { sink.use { s -> s.writeAll(body.source()) } }



                    workerHandler.post {
                        Log.d("myFile", "File is downloading now...")
                        callBack.onCompleted(File(localPath))
                    }
                } else {
                    fos.close()
                    response.close()
                    if (File(localPath).exists()) {
                        File(localPath).delete()
                    }
                    workerHandler.post {
                        callBack.onFailure()
                    }
                }
            } catch (exception: Exception) {
                if (File(localPath).exists()) {
                    File(localPath).delete()
                }
                workerHandler.post {
                    callBack.onFailure()
                }
            }
        }
    }

    @JvmStatic
    fun downloadFont(
        s3Path: String,
        context: Context,
        svgDialog: SvgDialog?,
        callBack: S3UtilsCallback
    ) {

        val url = URL("https://filters-cdn.example/$s3Path")
        Log.d("testing_tag", "downloadFont: $url")
        val localPath = getInternalRoot(context) + "/" + s3Path
        if (File(localPath).exists()) {
            Log.d("myTag", "File already exists")
            workerHandler.post {
                callBack.fileAlreadyDownloaded(File(localPath))
            }
            return
        }

        svgDialog?.showDialog()

        val saveDirectory = File(localPath).parent
        if (saveDirectory != null && !File(saveDirectory).exists()) {
            val isFolderCreated = File(saveDirectory).mkdirs()
            if (isFolderCreated) {
                Log.d("myTag", "Directory created successfully")
            } else {
                workerHandler.post {
                    callBack.onFailure()
                }
                return
            }
        }

        val isFileCreated = File(localPath).createNewFile()
        if (!isFileCreated) {
            Log.d("myTag", "Failed to create file")
            workerHandler.post {
                callBack.onFailure()
            }
            return
        } else {
            Log.d("myTag", "File created")
        }

        workerThread.execute {
            try {

                val client = OkHttpClient()
                val request: Request = Request.Builder().url(url).build()
                val file = File(localPath)

                Log.d("myFile", "File is start to downloading")
                val response = client.newCall(request).execute()
                val body = response.body()
                val fos = FileOutputStream(file)

                if (body != null && response.isSuccessful) {
                    val sink: BufferedSink = Okio.buffer(Okio.sink(fos))
                    response.use { sink.use { s -> s.writeAll(body.source()) } }



                    workerHandler.post {
                        Log.d("myFile", "File is downloading now...")
                        callBack.onCompleted(File(localPath))
                    }
                } else {
                    fos.close()
                    response.close()
                    if (File(localPath).exists()) {
                        File(localPath).delete()
                    }
                    workerHandler.post {
                        callBack.onFailure()
                    }
                }
            } catch (exception: Exception) {
                if (File(localPath).exists()) {
                    File(localPath).delete()
                }
                workerHandler.post {
                    callBack.onFailure()
                }
            }
        }
    }

    @JvmStatic
    fun getInternalRoot(context: Context): String = context.getExternalFilesDir(null)?.absolutePath.toString()

}
