/*
 * Keyed point whose coordinates are kept as text, not parsed numbers.
 */
package com.valtelor.eraser.removeBG.editor.models.templates_models

data class Point (
	val _key : String,
	val _x : String,
	val _y : String
)
