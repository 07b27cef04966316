/*
 * Records a capability name and its minimum tools version, both as strings.
 */
package com.valtelor.eraser.removeBG.editor.models.templates_models

data class Capability(
    val _minToolsVersion: String,
    val _name: String
)
