/*
 * Pairs a key string with a string value, as an immutable data holder.
 */
package com.valtelor.eraser.removeBG.editor.models.templates_models

data class Array(
    val _key: String,
    val string: String
)
