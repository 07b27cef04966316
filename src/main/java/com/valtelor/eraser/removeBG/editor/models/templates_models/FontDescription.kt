/*
 * Font attributes, point size included, are all stored as plain Strings.
 */
package com.valtelor.eraser.removeBG.editor.models.templates_models

data class FontDescription(
    val _family: String,
    val _key: String,
    val _name: String,
    val _pointSize: String
)
