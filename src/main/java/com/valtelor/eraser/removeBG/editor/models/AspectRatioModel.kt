/*
 * Holds a display name and an integer image id; both fields can be reassigned.
 */
package com.valtelor.eraser.removeBG.editor.models

data class AspectRatioModel(
    var displayName: String,
    var imageId : Int
)
