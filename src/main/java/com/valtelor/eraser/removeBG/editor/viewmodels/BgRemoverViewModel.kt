/*
 * Runs two requests to a background-image service and reports their results through LiveData. Each
 * method starts a coroutine, gets a Retrofit call from the repository and enqueues it. Retrofit's
 * callbacks then post either the parsed body or a localized error string. A result counts as
 * success only when the HTTP status is successful and the body's code field equals "200". Both
 * methods post to the same error stream, so observers cannot tell which request produced a
 * message.
 */
package com.valtelor.eraser.removeBG.editor.viewmodels

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.models.ImageDownloadModel
import com.valtelor.eraser.removeBG.editor.models.ImageUploadModel
import com.valtelor.eraser.removeBG.editor.repository.BackgroundImageRepo
import java.net.SocketTimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The repository only builds the Call objects; this class enqueues them and turns the outcomes
 * into LiveData values.
 */
class BgRemoverViewModel(
    private val repo:BackgroundImageRepo):ViewModel() {

    private val _imageToUpload =  MutableLiveData<ImageUploadModel>()
    val imageToUpload: LiveData<ImageUploadModel>
        get() = _imageToUpload

    /**
     * Shared by upload and download failures, so the last posted message wins if both fail close
     * together.
     */
    private val _errorOccurred = MutableLiveData<String>()
    val errorOccurred: LiveData<String>
        get() = _errorOccurred

    private val _downloadImage =  MutableLiveData<ImageDownloadModel>()
    val downloadImage: LiveData<ImageDownloadModel>
        get() = _downloadImage

    /**
     * imagePath is not sent with the request; it is only passed to onImageUploaded on success, and
     * that runs before the body is posted. Context is used only to look up strings inside the
     * callbacks.
     */
    fun uploadBgImage(imagePath:String,fileType:RequestBody,imageFile:MultipartBody.Part,hash:RequestBody,context: Context,onImageUploaded:(path:String)->Unit){
        viewModelScope.launch {
            val call = repo.uploadBackgroundImage(fileType,imageFile,hash)
            call.enqueue(object : Callback<ImageUploadModel>{
                override fun onResponse(call: Call<ImageUploadModel>, response: Response<ImageUploadModel>) {
                    // An HTTP 200 whose body carries a code such as "500" still takes the error
                    // branch, and its message adds response.message().
                    if (response.isSuccessful && response.body()?.code == "200") {
                        // The check above already requires a non-null body, so this block runs
                        // whenever that check passes.
                        response.body()?.let {
                            onImageUploaded(imagePath)
                            _imageToUpload.postValue(it)
                        }
                        Log.d("new_testing_tag", "imageUploaded: ")
                    } else {
                        Log.d("new_testing_tag", "uploadingError: ${response.code()}")
                        _errorOccurred.postValue("${context.getString(R.string.uploading_error)} ${response.message()}")
                    }
                }
                override fun onFailure(call: Call<ImageUploadModel>, t: Throwable) {
                    Log.d("new_testing_tag", "onFailure: ${t.message}")
                    // Timeouts get a generic message; any other failure shows its throwable
                    // message, which appears as "null" when absent.
                    if (t is SocketTimeoutException) {
                        _errorOccurred.postValue(context.getString(R.string.something_went_wrong_toast))
                    } else {
                        _errorOccurred.postValue("${context.getString(R.string.error)}: ${t.message}")
                        Log.d("testing_tag", "onFailure: ${t.message}")
                    }
                }

            })
        }
    }

    fun downloadBgImage(accessToken:RequestBody,hash:RequestBody,context: Context){
        // enqueue already works asynchronously, so the IO dispatcher only affects the thread that
        // builds and enqueues the call.
        viewModelScope.launch(Dispatchers.IO) {
            val call = repo.downloadBackgroundImage(accessToken,hash)
            call.enqueue(object  : Callback<ImageDownloadModel>{
                override fun onResponse(call: Call<ImageDownloadModel>, response: Response<ImageDownloadModel>) {
                    if (response.isSuccessful && response.body()?.code == "200") {
                        Log.d("testing_tag", "download success: ")
                        response.body()?.let { body ->
                            Log.d("testing_tag", "downloadUrl: ${body.downloadUrl}")
                            Log.d("testing_tag", "code: ${body.code}")
                            Log.d("testing_tag", "status: ${body.status}")
                            _downloadImage.postValue(body)
                        }
                    } else {
                        Log.d("testing_tag", "download fail: ${response.body()?.code}")
                        // Unlike the upload path, this message leaves out the server's status
                        // text.
                        _errorOccurred.postValue("${context.getString(R.string.response_not_successful)}")
                    }
                }
                override fun onFailure(call: Call<ImageDownloadModel>, t: Throwable) {
                    if (t is SocketTimeoutException) {
                        _errorOccurred.postValue(context.getString(R.string.something_went_wrong_toast))
                    } else {
                        _errorOccurred.postValue("${context.getString(R.string.error)}: ${t.message}")
                    }
                }

            })
        }
    }
}
