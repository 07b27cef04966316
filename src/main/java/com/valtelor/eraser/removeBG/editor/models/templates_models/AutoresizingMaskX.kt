/*
 * Holds a key plus flexible max X and Y values, as strings.
 */
package com.valtelor.eraser.removeBG.editor.models.templates_models

data class AutoresizingMaskX(
    val _flexibleMaxX: String,
    val _flexibleMaxY: String,
    val _key: String
)
