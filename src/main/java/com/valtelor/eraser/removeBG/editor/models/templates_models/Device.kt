/*
 * Holds appearance, id and orientation strings; equal only when all three match.
 */
package com.valtelor.eraser.removeBG.editor.models.templates_models

data class Device(
    val _appearance: String,
    val _id: String,
    val _orientation: String
)
