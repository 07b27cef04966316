/*
 * Passes a picked color as a nullable string to the listener.
 */
package com.valtelor.eraser.removeBG.editor.interfaces

interface ColorClickCallback {
    fun onColorClick(color: String?)
}
