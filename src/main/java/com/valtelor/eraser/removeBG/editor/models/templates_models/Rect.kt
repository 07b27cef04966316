/*
 * Keyed rectangle whose size and origin stay strings, so callers parse them.
 */
package com.valtelor.eraser.removeBG.editor.models.templates_models

data class Rect (
	val _height : String,
	val _key : String,
	val _width : String,
	val _x : String,
	val _y : String
)
