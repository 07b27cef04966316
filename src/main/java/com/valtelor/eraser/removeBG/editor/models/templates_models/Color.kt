/*
 * Holds the key, color space names and each channel value as unparsed strings, with no range
 * checks.
 */
package com.valtelor.eraser.removeBG.editor.models.templates_models

data class Color(
    val _alpha: String,
    val _blue: String,
    val _colorSpace: String,
    val _customColorSpace: String,
    val _green: String,
    val _key: String,
    val _red: String
)
