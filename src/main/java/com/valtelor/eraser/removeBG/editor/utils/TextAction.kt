/*
 * Two values that tell adding a new text apart from changing one.
 */
package com.valtelor.eraser.removeBG.editor.utils

enum class TextAction {
    ADD_TEXT, CHANGE_TEXT
}
