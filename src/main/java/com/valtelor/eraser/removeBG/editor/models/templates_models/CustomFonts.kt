/*
 * Keeps a key with a list of entries whose type is this package's Array class, not kotlin.Array.
 */
package com.valtelor.eraser.removeBG.editor.models.templates_models

data class CustomFonts(
    val _key: String,
    val array: List<Array>
)
