/*
 * Wraps the default SharedPreferences with typed getters and setters for strings and flags. Each
 * setter uses apply(), which updates the in-memory values at once and writes to disk in the
 * background. The flag getters differ only in key and default. A missing key reads as false,
 * except for isFirstLaunch and isFirebaseAdOn, which default to true.
 */
package com.valtelor.eraser.removeBG.editor.utils

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * Helper for basic data storage in the default shared preferences
 */
class TinyDb(context: Context) {
    private var preferences: SharedPreferences

    init {
        preferences = PreferenceManager.getDefaultSharedPreferences(context)
    }

    /**
     * value is the fallback returned when key is absent, and it may be null.
     */
    fun getString(key: String, value: String?): String? {
        return preferences.getString(key, value)
    }

    fun getBoolean(keyResID: String, defaultValue: Boolean = false): Boolean {
        return preferences.getBoolean(keyResID, defaultValue)
    }

    fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    private fun getUserProOrNot(keyResID: String, defaultValue: Boolean = false ) : Boolean {
        return preferences.getBoolean(keyResID, defaultValue)
    }

    private fun setPro(proUser: Boolean) {
        preferences.edit().putBoolean("pro_user_pref", proUser).apply()
    }

    /**
     * The pro flag is always read and written under the key "pro_user_pref", and setUserPro is the
     * only way to set it here.
     */
    fun isUserPro(): Boolean {
        return getUserProOrNot("pro_user_pref")
    }

    /**
     * No dedicated setter writes "IsFirstLaunch" or "premium_countries". They change only through
     * putBoolean or setAdIdShift with the same key.
     */
    fun isFirstLaunch(): Boolean {
        return getIsFirstLaunch("IsFirstLaunch")
    }

    private fun getIsFirstLaunch(keyResID: String, defaultValue: Boolean = true): Boolean {
        return preferences.getBoolean(keyResID, defaultValue)
    }

    fun isPremiumCountry(): Boolean {
        return getPremiumCountry("premium_countries")
    }

    private fun getPremiumCountry(keyResID: String, defaultValue: Boolean = false ) : Boolean{
        return preferences.getBoolean(keyResID, defaultValue)
    }

    fun setUserPro(proUser : Boolean){
        setPro(proUser)
    }

    fun isFirebaseAdOn(keyResID: String, defaultValue: Boolean = true): Boolean {
        return preferences.getBoolean(keyResID, defaultValue)
    }

    fun getAdIdShift(keyResID: String, defaultValue: Boolean = false): Boolean {
        return preferences.getBoolean(keyResID, defaultValue)
    }
    fun setAdIdShift(pref : String, value : Boolean) {
        preferences.edit().putBoolean(pref, value).apply()
    }

    companion object {

        /**
         * Builds a new TinyDb on each call, so instances share state only through the preferences
         * file.
         */
        @JvmStatic
        fun getInstance(context: Context): TinyDb {
            return TinyDb(context)
        }
    }
}
