/*
 * Tells the listener which font path the user selected from the list.
 */
package com.valtelor.eraser.removeBG.editor.interfaces

interface FontClickInterface {
    fun onFontClick(fontPath: String)
}
