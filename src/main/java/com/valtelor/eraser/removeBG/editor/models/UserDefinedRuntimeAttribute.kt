/*
 * Immutable triple of key path, type and value, all held as strings.
 */
package com.valtelor.eraser.removeBG.editor.models

data class UserDefinedRuntimeAttribute(
    val _keyPath: String,
    val _type: String,
    val _value: String
)
