/*
 * Follows a cold start: the launcher intent resolves to SplashActivity, which fetches the template
 * index to external storage, then after a delay starts MainActivity with ComingFromSplash and
 * finishes. The index file is deleted first, and the fetch is checked both on disk and through
 * JsonFileReader. The last steps run the lifecycle calls in the order a device uses to check which
 * activity AppClass.openAppAd holds.
 */
package com.valtelor.eraser.removeBG.editor.ui

import com.valtelor.eraser.removeBG.editor.deviceSetUp
import com.valtelor.eraser.removeBG.editor.idle
import com.valtelor.eraser.removeBG.editor.nextStarted
import com.valtelor.eraser.removeBG.editor.utils.AppClass
import com.valtelor.eraser.removeBG.editor.utils.JsonFileReader
import com.valtelor.eraser.removeBG.editor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Test
    fun launcherStartsSplashWhichFetchesTheTemplateIndexAndGoesHome() {
        deviceSetUp()
        val app = RuntimeEnvironment.getApplication()
        val index = File(app.getExternalFilesDir(null), "jsons/thumbnail_json.json")
        // Deleted so that index.exists() below can only turn true through the splash's own fetch.
        index.delete()

        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launcher.component!!.className)
        val splashScreen = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
        val splash = splashScreen.get()

        // A file on disk is not enough: the wait also needs JsonFileReader to return a non-empty
        // result.
        waitFor("the template index") { index.exists() && JsonFileReader.getCategories()?.isNotEmpty() == true }
        assertTrue(JsonFileReader.getCategories()!!.any { it.key == "nature" })

        idle(5000) // the splash delay; the open-app ad never fills here
        val home = nextStarted()!!
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        // The default is false, so this passes only if the splash set the flag.
        assertTrue(home.getBooleanExtra("ComingFromSplash", false))
        assertTrue(splash.isFinishing)

        // As on a device, home resumes before the splash stops; the open-app ad then goes with home.
        splashScreen.pause()
        val main = Robolectric.buildActivity(MainActivity::class.java, home).setup().get()
        // The splash is stopped only after home is set up, so the assertion checks that stopping
        // the splash leaves the ad with home.
        splashScreen.stop()
        assertSame(main, AppClass.openAppAd!!.currentActivity)
    }
}
