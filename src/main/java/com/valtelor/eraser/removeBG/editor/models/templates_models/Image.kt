/*
 * Image name, with width and height held as Strings rather than numbers.
 */
package com.valtelor.eraser.removeBG.editor.models.templates_models

data class Image(
    val _height: String,
    val _name: String,
    val _width: String
)
