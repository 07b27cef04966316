/*
 * Passes the two nullable color strings of a chosen gradient.
 */
package com.valtelor.eraser.removeBG.editor.interfaces

interface GradientClickCallback {
    fun onGradientClick(color1: String?, color2: String?)
}
