/*
 * Reads strings from the private "bg_remover" preferences via AppClass.context, and the pro check
 * looks up "proUser".
 */
package com.valtelor.eraser.removeBG.editor.adsmanager

import android.content.Context
import android.content.SharedPreferences
import com.valtelor.eraser.removeBG.editor.utils.AppClass

object AdPrefs {
    @JvmStatic
    fun getUserProOrNot(): Boolean {
        val proUserStatus = getSharedPreferences("proUser")
        // An absent key yields the default "0", so an unset status counts as not pro.
        return proUserStatus != "0"
    }

    @JvmStatic
    fun getSharedPreferences(keyShare: String): String? {
        AppClass.context
        val sharedPrefs: SharedPreferences = AppClass.context.getSharedPreferences(
            "bg_remover", Context.MODE_PRIVATE
        )
        return sharedPrefs.getString(keyShare, "0")
    }
}
