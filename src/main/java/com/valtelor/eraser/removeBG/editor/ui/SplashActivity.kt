/*
 * Shows a splash screen that plays a bundled video on a TextureView and starts a thumbnail JSON
 * download. After a fixed delay, or after an app-open ad finishes, it opens MainActivity and
 * closes itself. onCreate builds the binding and calls init, which creates the downloader, TinyDb
 * and MediaPlayer. onStart checks the pro flag and the remote "show_open_app_ad" flag to decide
 * whether to load the shared AppClass.openAppAd, then gotoNextScreen picks a callback and
 * schedules the jump on a main-thread Handler. The player follows pause and resume and is released
 * in onDestroy, and a finished download reaches onTemplateDownloaded.
 */
package com.valtelor.eraser.removeBG.editor.ui

import android.graphics.SurfaceTexture
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.TextureView
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.adsmanager.OpenAdsShowCallBack
import com.valtelor.eraser.removeBG.editor.adsmanager.OpenAppAd
import com.valtelor.eraser.removeBG.editor.databinding.ActivitySplashBinding
import com.valtelor.eraser.removeBG.editor.interfaces.OnTemplateDownloadComplete
import com.valtelor.eraser.removeBG.editor.utils.AppClass
import com.valtelor.eraser.removeBG.editor.utils.JsonFileReader
import com.valtelor.eraser.removeBG.editor.utils.TemplatesDownloader
import com.valtelor.eraser.removeBG.editor.utils.TinyDb
import androidx.appcompat.app.AppCompatActivity
import java.io.File

class SplashActivity : AppCompatActivity(), OpenAdsShowCallBack, OnTemplateDownloadComplete {

    private lateinit var binding: ActivitySplashBinding
    /**
     * Delay in milliseconds used by every postDelayed jump in gotoNextScreen; init sets it to 5000
     * again.
     */
    private var splashDelay: Long = 5000
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Bound to the main looper, so every delayed jump runs on the UI thread; onDestroy drops all
     * of its pending posts.
     */
    private val splashHandler = Handler(Looper.getMainLooper())
    private lateinit var db: TinyDb
    private lateinit var tempDownloader: TemplatesDownloader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // init must run here, before onStart, because onStart reads the lateinit db field.
        init()
        // Download JSON
        downloadThumbnailJsonFile()
    }


    override fun onStart() {
        super.onStart()
        val isProUser = db.isUserPro()
        val isAdActive = db.isFirebaseAdOn("show_open_app_ad")
        // Ads are considered only when the user is not pro and the remote flag is on; otherwise
        // navigation just waits out the delay.
        if (!isProUser && isAdActive) {
            if (AppClass.openAppAd != null && AppClass.openAppAd!!.isAdAvailable()) {
                Log.d("onStartSplash", "Ads is Already Loaded")
            } else {
                Log.d("onStartSplash", "Loading ad")
                // The safe call means nothing is loaded when AppClass.openAppAd is null.
                AppClass.openAppAd?.loadAd()
            }
        } else {
            Log.d("onStartSplash", "Starting User is Pro")
        }

        // Runs on every onStart, so coming back to a stopped splash schedules another jump;
        // jumpToMainActivity's finishing check keeps MainActivity from opening twice.
        gotoNextScreen()
    }

    private fun init() {
        tempDownloader = TemplatesDownloader(this, this)
        db = TinyDb.getInstance(this)
        // The surface listener built on the next line captures this player instance.
        mediaPlayer = initializeMediaPlayer(R.raw.bg_remover_video)
        binding.animationView.surfaceTextureListener = createSurfaceTextureListener(mediaPlayer!!)

        if (!db.isUserPro()) {
            db.isFirebaseAdOn("show_open_app_ad")
        }
        splashDelay = 5000

    }

    private fun jumpToMainActivity() {
        // Several timers and ad callbacks can all reach this method, and only the first one, while
        // the activity is alive, opens MainActivity.
        if (isFinishing || isDestroyed) return
        // MainActivity gets the "ComingFromSplash" extra set to true.
        startActivity(Intent(this, MainActivity::class.java).putExtra("ComingFromSplash", true))
        finish()
    }


    override fun onResume() {
        super.onResume()
        try {
            mediaPlayer?.apply {
                if (!isPlaying) {
                    start()
                }
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            // A player in an illegal state is released and replaced with a fresh one, which is not
            // started here.
            resetMediaPlayer()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            mediaPlayer?.apply {
                if (isPlaying) {
                    pause()
                }
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending delayed jump, so no navigation fires after
        // destruction.
        splashHandler.removeCallbacksAndMessages(null)
        try {
            mediaPlayer?.release()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun resetMediaPlayer() {
        try {
            mediaPlayer?.release()
            mediaPlayer = initializeMediaPlayer(R.raw.bg_remover_video)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initializeMediaPlayer(videoResId: Int): MediaPlayer {
        val mp = MediaPlayer.create(this, videoResId)
        // The splash video plays once instead of repeating.
        mp.isLooping = false
        return mp
    }

    private fun gotoNextScreen() {
        val isProUser = db.isUserPro()
        val isAdActive = db.isFirebaseAdOn("show_open_app_ad")

        // There are three cases: an ad still loading gets a callback plus a fallback timer, a
        // loaded ad gets only a callback, and no ad gets only the timer.
        if (!isProUser && isAdActive) {
            if (AppClass.openAppAd != null && AppClass.openAppAd!!.isLoadingAd) {
                Log.d("onStartSplash", "Ads is isLoadingAd")
                AppClass.openAppAd?.apply {
                    updateCallBack(object : OpenAdsShowCallBack {
                        override fun onAdDismissedFullScreenContent() {
                            Log.d("onStartSplash", "Ads is onAdDismissedFullScreenContent")
                            jumpToMainActivity()
                        }

                        override fun onAdFailedToShowFullScreenContent() {
                            Log.d("onStartSplash", "Ads is onAdFailedToShowFullScreenContent")
                            // Even when the ad fails to show, the user still waits the full
                            // splashDelay before moving on.
                            splashHandler.postDelayed({
                                jumpToMainActivity()
                            }, splashDelay)
                        }

                        override fun onAdShowedFullScreenContent() {
                            Log.d("onStartSplash", "Ads is onAdShowedFullScreenContent")
                        }

                        override fun onAdFailedToLoad() {
                            Log.d("onStartSplash", "Ads is onAdFailedToLoad")
                        }
                    })
                }
                // Fallback timer. For example, if the ad loads at 2 s and is on screen at 5 s,
                // isShowingAd skips the jump and the dismiss callback navigates later. If no ad is
                // showing at 5 s, the app moves on.
                splashHandler.postDelayed({
                    if (!isFinishing && !isDestroyed && !AppClass.openAppAd!!.isShowingAd) {
                        jumpToMainActivity()
                    }
                }, splashDelay)
            } else {
                Log.d("onStartSplash", "Ads is not loading ad")
                // No timer is posted in this branch, so leaving the splash depends on one of the
                // callbacks below firing.
                if (AppClass.openAppAd != null && AppClass.openAppAd!!.isAdAvailable()) {
                    Log.d("onStartSplash", "Ads is is Available")
                    AppClass.openAppAd?.updateCallBack(object : OpenAdsShowCallBack {
                        override fun onAdDismissedFullScreenContent() {
                            Log.d("onStartSplash", "onAdDismissedFullScreenContent: ")
                            jumpToMainActivity()
                        }

                        override fun onAdFailedToShowFullScreenContent() {
                            Log.d("onStartSplash", "onAdFailedToShowFullScreenContent: ")
                            jumpToMainActivity()
                        }

                        override fun onAdShowedFullScreenContent() {
                            Log.d("onStartSplash", "onAdShowedFullScreenContent: ")
                        }

                        override fun onAdFailedToLoad() {
                            Log.d("onStartSplash", "onAdFailedToLoad: ")
                            jumpToMainActivity()
                        }

                    })
                } else {
                    Log.d("onStartSplash", "else Ads is not Available")
                    splashHandler.postDelayed({
                        jumpToMainActivity()
                    }, splashDelay)
                }
            }
        } else {
            // Pro users, or users with the ad flag off, always wait exactly splashDelay (5000 ms).
            splashHandler.postDelayed({
                jumpToMainActivity()
            }, splashDelay)
        }
    }

    private fun createSurfaceTextureListener(mp: MediaPlayer): TextureView.SurfaceTextureListener {
        return object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                try {
                    // The video can only render once the TextureView's SurfaceTexture exists, so
                    // the player's output is attached here.
                    mp.setSurface(android.view.Surface(surface))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                // Returning true lets the TextureView release the SurfaceTexture itself; the
                // player is released along with it.
                mp.release()
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            }
        }
    }

    /*
        Open App Ad Interface Implementation
    */
    override fun onAdDismissedFullScreenContent() {
        // The activity's own ad callbacks, used whenever this activity is the registered
        // OpenAdsShowCallBack.
        Log.d("adtestingtag", "onAdDismissedFullScreenContent: ")
        jumpToMainActivity()
    }

    override fun onAdFailedToShowFullScreenContent() {
        Log.d("adtestingtag", "onAdFailedToShowFullScreenContent: ")
        // A failed show closes the splash without opening MainActivity.
        finish()
    }

    override fun onAdShowedFullScreenContent() {
        Log.d("adtestingtag", "onAdShowedFullScreenContent: ")
    }

    override fun onAdFailedToLoad() {
        Log.d("adtestingtag", "onAdFailedToLoad: ")
    }

    private fun goToMainActivity() {
        // Unlike jumpToMainActivity, this skips the isFinishing/isDestroyed check.
        startActivity(Intent(this, MainActivity::class.java).putExtra("ComingFromSplash", true))
        finish()
    }

    private fun downloadThumbnailJsonFile() {
        // The result comes back asynchronously through onTemplateDownloaded, because this activity
        // is the downloader's listener.
        tempDownloader.downloadThumbnailJsonFile(null , "jsons/thumbnail_json.json")

    }

    /**
     * isAlreadyDownloaded and categoryFolder are ignored; only the path is used.
     */
    override fun onTemplateDownloaded(isAlreadyDownloaded: Boolean, path: String, categoryFolder: String?) {
        val checkSaved = File(path)
        // JsonFileReader is initialized only when the file is actually on disk; a missing file is
        // just logged.
        if (checkSaved.exists()) {
            Log.d("withoutFileChecker", "file saved in local: : $path")
            JsonFileReader.initialize(this, path)
        } else {
            Log.d("withoutFileChecker", "File doesn't exists: ")
        }
    }

}
