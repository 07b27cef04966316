/*
 * Wraps a mutable map from string keys to integers, so entries can be added or changed in place.
 */
package com.valtelor.eraser.removeBG.editor.models

data class Categories(
    val categories : MutableMap<String, Int>
)
