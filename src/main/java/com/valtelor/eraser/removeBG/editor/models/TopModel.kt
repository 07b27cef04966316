/*
 * Immutable pairing of an integer icon value with an item name.
 */
package com.valtelor.eraser.removeBG.editor.models

data class TopModel(
    val icon: Int,
    val itemName: String
)
