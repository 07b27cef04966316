/*
 * Keeps one string in a private SharedPreferences file named after the package; init must run
 * first, because before it the getter returns an empty string and the setter does nothing.
 */
package com.valtelor.eraser.removeBG.editor.utils

import android.content.Context
import android.content.SharedPreferences

class Preferences {
    private lateinit var preferences: SharedPreferences
    var initialized = false

    fun init(context: Context, isOnAppLaunch: Boolean = false) {
        preferences = context.getSharedPreferences(
            context.packageName + "_" + "preferences",
            Context.MODE_PRIVATE
        )
        initialized = true
    }

    val s3Configs: String get() {
        return if (initialized) {
            // A missing key yields an empty string rather than null.
            preferences.getString("path_key", "") ?: ""
        } else {
            ""
        }
    }

    fun setS3Configs(value: String) {
        if (initialized) preferences.edit().putString("path_key", value).apply()
    }

}
