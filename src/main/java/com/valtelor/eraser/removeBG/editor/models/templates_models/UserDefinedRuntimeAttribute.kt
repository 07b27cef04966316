/*
 * Key path, type and value triple, all kept as uninterpreted strings.
 */
package com.valtelor.eraser.removeBG.editor.models.templates_models

data class UserDefinedRuntimeAttribute (
	val _keyPath : String,
	val _type : String,
	val _value : String
)
