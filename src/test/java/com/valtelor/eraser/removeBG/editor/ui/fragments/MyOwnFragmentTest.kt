package com.valtelor.eraser.removeBG.editor.ui.fragments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.deviceSetUp
import com.valtelor.eraser.removeBG.editor.idle
import com.valtelor.eraser.removeBG.editor.launch
import com.valtelor.eraser.removeBG.editor.nextStarted
import com.valtelor.eraser.removeBG.editor.photo
import com.valtelor.eraser.removeBG.editor.ui.MainActivity
import com.valtelor.eraser.removeBG.editor.utils.ImageAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MyOwnFragmentTest {

    @Test
    fun pickedPhotoOpensTheChoiceSheetAndUseOriginalOpensTheEditor() {
        deviceSetUp()
        online()
        val app = RuntimeEnvironment.getApplication()
        val photo = photo(app.cacheDir)
        val home = launch(MainActivity::class.java)
        idle(500)
        home.findViewById<View>(R.id.containerButton).performClick()
        idle(500)
        val fragment = home.supportFragmentManager.fragments.filterIsInstance<MyOwnFragment>().first()
        println("dialog: " + ShadowDialog.getLatestDialog())
        fragment.requireView().findViewById<View>(R.id.libraryContainer).performClick()
        val pick = shadowOf(home).nextStartedActivityForResult
        nextStarted()
        println("pick: " + pick?.intent)
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        idle(500)
        val sheet = ShadowDialog.getLatestDialog()
        println("sheet: $sheet")
        sheet.findViewById<View>(R.id.btnUseOriginal).performClick()
        idle(200)
        val editor = nextStarted()
        println("editor: $editor toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " sheetview: " + sheet.findViewById<View>(R.id.btnUseOriginal))
        assertNotNull(editor)
        assertEquals(ImageAction.UseOriginal(Uri.fromFile(photo).toString()), editor!!.getSerializableExtra("IMAGE_ACTION"))
    }

}

/** The device is online: its active network has internet. */
fun online() {
    val manager = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork,
        org.robolectric.shadows.ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
}
