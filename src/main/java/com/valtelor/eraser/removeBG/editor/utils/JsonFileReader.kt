/*
 * Holds template data parsed by Gson from a file path. initialize must run before getCategories,
 * which returns null until then.
 */
package com.valtelor.eraser.removeBG.editor.utils

import android.content.Context
import com.valtelor.eraser.removeBG.editor.models.jsontemplatemodel.Category
import com.valtelor.eraser.removeBG.editor.models.jsontemplatemodel.JsonData
import com.google.gson.Gson
import java.io.File

object JsonFileReader {
    private val gson = Gson()

    private var jsonData: JsonData? = null

    fun initialize(context: Context, filePath: String) {
        // readText uses UTF-8 by default and throws if the file can't be read.
        val jsonString = File(filePath).readText()
        jsonData = gson.fromJson(jsonString, JsonData::class.java)
    }

    fun getCategories(): List<Category>? = jsonData?.categories
}
