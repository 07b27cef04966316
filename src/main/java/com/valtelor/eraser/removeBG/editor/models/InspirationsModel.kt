/*
 * Pairs a display name with an integer image id.
 */
package com.valtelor.eraser.removeBG.editor.models

data class InspirationsModel(
    var displayName: String,
    var imageId: Int
)
