package com.valtelor.eraser.removeBG.editor

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.time.Duration

/**
 * The start command (README, `./run-app`): not a test (surefire's default includes leave it out).
 * Starts the app in Robolectric from the manifest's launcher activity, lets it run on for
 * `app.seconds` of app time, starts each activity the app starts, prints each one shown and, where
 * the native graphics runtime runs (x86), saves a PNG of each screen under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {

    @Test
    fun start() {
        // the device's media player knows the splash video (one second long)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var shown = 0
        var current: ActivityController<out Activity>? = null
        var next: android.content.Intent? = launch
        val end = System.currentTimeMillis() + 1000L * (System.getProperty("app.seconds") ?: "20").toLong()
        while (System.currentTimeMillis() < end) {
            if (next != null) {
                current?.get()?.let { if (it.isFinishing) current!!.pause().stop().destroy() else current!!.pause().stop() }
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(next.component!!.className) as Class<Activity>
                current = Robolectric.buildActivity(cls, next).setup()
                println("[app] shown: ${cls.simpleName}")
                idle(1500)
                screenshot(current.get(), "${++shown}-${cls.simpleName}")
            }
            idle(100)
            next = shadowOf(app).nextStartedActivity
        }
    }

    private fun idle(ms: Long) {
        var left = ms
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10) // lets the app's background threads post their results
            left -= 50
        }
    }

    private fun screenshot(activity: Activity, name: String) {
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) != GraphicsMode.Mode.NATIVE) return
        val view = activity.window.decorView
        if (view.width == 0 || view.height == 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(System.getProperty("screens.dir") ?: "target/screens", "$name.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[app] screen: $file")
    }
}
