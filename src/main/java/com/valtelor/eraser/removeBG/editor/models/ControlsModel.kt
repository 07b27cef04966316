/*
 * Read-only pairing of a control's name with an integer icon id.
 */
package com.valtelor.eraser.removeBG.editor.models

data class ControlsModel (
    val controlName : String,
    val controlIcon : Int
)
