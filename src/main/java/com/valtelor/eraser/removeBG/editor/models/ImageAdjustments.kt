/*
 * Read-only set of five float values for contrast, brightness, warmth, hue and saturation.
 */
package com.valtelor.eraser.removeBG.editor.models

data class ImageAdjustments(
    val contrast : Float ,
    val brightness : Float,
    val warmth : Float,
    val hue : Float ,
    val saturation : Float
)
