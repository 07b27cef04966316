package com.valtelor.eraser.removeBG.editor

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.valtelor.eraser.removeBG.editor.ui.MainActivity
import com.valtelor.eraser.removeBG.editor.ui.SplashActivity
import com.valtelor.eraser.removeBG.editor.utils.AppClass
import com.valtelor.eraser.removeBG.editor.utils.JsonFileReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/*
 * What the tests share: the device's part that Robolectric leaves out, and waiting for the app's
 * own threads (OkHttp, Retrofit, Glide, coroutines), which post their results to the main looper.
 */

/** The device is online, and its media player knows the splash video (one second long). */
fun deviceSetUp() {
    network(true)
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
}

/** Whether the device's active network has internet (Robolectric's own has none). */
fun network(on: Boolean) {
    val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
        if (on) shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    })
}

/** Runs the main looper for [ms] of app time, giving the app's background threads real time too. */
fun idle(ms: Long = 100) {
    var left = ms
    while (left > 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
        left -= 50
    }
}

/** Idles until [done] holds, failing after [seconds] of real time. */
fun waitFor(what: String, seconds: Int = 30, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!done()) {
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
        idle(50)
    }
}

fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
    Robolectric.buildActivity(cls, intent ?: Intent(RuntimeEnvironment.getApplication(), cls)).setup().get()

/** The next activity the app started, or null. */
fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

/** The app from its launcher: the splash fetches the template index, then home opens. */
fun homeFromLauncher(): MainActivity {
    launch(SplashActivity::class.java)
    waitFor("the template index") { JsonFileReader.getCategories()?.isNotEmpty() == true }
    idle(5000)
    val home = Robolectric.buildActivity(MainActivity::class.java, nextStarted()).setup().get()
    idle(1000)
    return home
}

/** Waits for the app to start its next activity; checks that it is [cls] where one is given. */
fun awaitStarted(cls: Class<*>? = null): Intent {
    var next: Intent? = null
    waitFor(cls?.simpleName ?: "the next screen") { nextStarted()?.also { next = it } != null }
    if (cls != null) assertEquals(cls.name, next!!.component!!.className)
    return next!!
}

/** The item view at [position] of [list], scrolled into place. */
fun item(list: RecyclerView, position: Int): View {
    list.scrollToPosition(position)
    idle(200)
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

/** A photo as a user has it: a red square on a plain white background, written as a real PNG. */
fun photo(dir: File, name: String = "photo.png", width: Int = 64, height: Int = 64): File {
    val image = BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB)
    for (x in 0 until width) for (y in 0 until height) {
        val inside = x in width / 4 until width * 3 / 4 && y in height / 4 until height * 3 / 4
        image.setRGB(x, y, if (inside) 0xFFFF0000.toInt() else 0xFFFFFFFF.toInt())
    }
    dir.mkdirs()
    return File(dir, name).also { ImageIO.write(image, "png", it) }
}

/** The one way a test makes the user paid: the billing state that a purchase saves. */
fun setPaid(paid: Boolean) {
    AppClass.context.getSharedPreferences("google_billing", 0).edit()
        .putBoolean("subscribed_or_purchased", paid).commit()
}

/**
 * FileProvider keeps each authority's roots for the life of the process; Robolectric gives each test
 * new app folders in the same process, so a test that shares files forgets the roots of the last.
 */
fun forgetFileProviderRoots() =
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
