/*
 * Pairs a reassignable font name with a read-only font path.
 */
package com.valtelor.eraser.removeBG.editor.models

data class FontModel(
    var fontName: String,
    val fontPath: String
)
