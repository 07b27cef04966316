/*
 * Describes one placeholder entry through four string fields, including its id.
 */
package com.valtelor.eraser.removeBG.editor.models.templates_models

data class Placeholder(
    val _customClass: String,
    val _id: String,
    val _placeholderIdentifier: String,
    val _userLabel: String
)
