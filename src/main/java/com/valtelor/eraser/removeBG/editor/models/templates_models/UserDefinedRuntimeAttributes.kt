/*
 * Wraps a single UserDefinedRuntimeAttribute, and equality compares only that field.
 */
package com.valtelor.eraser.removeBG.editor.models.templates_models

data class UserDefinedRuntimeAttributes (
	val userDefinedRuntimeAttribute : UserDefinedRuntimeAttribute
)
