/*
 * Mutable text style whose defaults give plain, unspaced black text, with textFont null meaning no
 * font chosen.
 */
package com.valtelor.eraser.removeBG.editor.models

data class TextAllProperties(
    var isBold: Boolean = false,
    var isItalic: Boolean = false,
    var isUnderLine: Boolean = false,
    var isStrikeThrough: Boolean = false,
    var letterSpacing: Float = 0f,
    var textColor: String = "#000000",
    var textFont: String? = null
)
