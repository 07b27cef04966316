/*
 * Wraps one UserDefinedRuntimeAttributeX in a data class with value-based equality.
 */
package com.valtelor.eraser.removeBG.editor.models

data class UserDefinedRuntimeAttributesX(
    val userDefinedRuntimeAttribute: UserDefinedRuntimeAttributeX
)
