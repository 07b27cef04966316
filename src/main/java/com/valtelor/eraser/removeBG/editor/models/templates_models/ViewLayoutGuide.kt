/*
 * Immutable pair of identifier and key strings for a layout guide.
 */
package com.valtelor.eraser.removeBG.editor.models.templates_models

data class ViewLayoutGuide(
    val _id: String,
    val _key: String
)
