/*
 * Mutable set of four text decoration flags, all off by default.
 */
package com.valtelor.eraser.removeBG.editor.models

data class TextModel(
    var isBold: Boolean = false,
    var isItalic: Boolean = false,
    var isUnderLine: Boolean = false,
    var isStrikeThrough: Boolean = false
)
