/*
 * Links an Android View to a font path, which is the literal "no-font" when no path is given.
 */
package com.valtelor.eraser.removeBG.editor.models

import android.view.View

data class EditTextModel(
    val editText: View,
    var fontPath: String = "no-font"
)
