/*
 * Holds one string key paired with one string value.
 */
package com.valtelor.eraser.removeBG.editor.models

data class Real(
    val _key: String,
    val _value: String
)
