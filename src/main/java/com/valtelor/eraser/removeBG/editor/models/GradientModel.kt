/*
 * Stores gradient colors as strings; only the start color is required, while end and center
 * default to null.
 */
package com.valtelor.eraser.removeBG.editor.models

data class GradientModel (
    val startColor : String,
    val endColor : String? = null,
    val centerColor : String? = null,

)
