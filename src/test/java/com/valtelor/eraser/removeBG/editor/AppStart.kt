package com.valtelor.eraser.removeBG.editor

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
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
import java.io.File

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
        deviceSetUp()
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
