/*
 * Same key path and type as UserDefinedRuntimeAttribute, but the value is a Real.
 */
package com.valtelor.eraser.removeBG.editor.models

data class UserDefinedRuntimeAttributeX(
    val _keyPath: String,
    val _type: String,
    val real: Real
)
