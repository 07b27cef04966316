/*
 * Immutable value pairing an identifier string with a version string.
 */
package com.valtelor.eraser.removeBG.editor.models.templates_models

data class PlugIn (
	val _identifier : String,
	val _version : String
)
