/*
 * Holds one string key, the only data a Nil entry carries.
 */
package com.valtelor.eraser.removeBG.editor.models.templates_models

data class Nil(
    val _key: String
)
