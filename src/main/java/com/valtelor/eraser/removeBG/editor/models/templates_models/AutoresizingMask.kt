/*
 * Holds a key plus height- and width-sizable values, all as strings.
 */
package com.valtelor.eraser.removeBG.editor.models.templates_models

data class AutoresizingMask(
    val _heightSizable: String,
    val _key: String,
    val _widthSizable: String
)
