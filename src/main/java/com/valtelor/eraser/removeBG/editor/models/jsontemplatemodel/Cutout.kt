/*
 * Describes one cutout as an id and four asset_ fields, all strings.
 */
package com.valtelor.eraser.removeBG.editor.models.jsontemplatemodel

data class Cutout(
    val asset_height: String,
    val asset_width: String,
    val asset_x: String,
    val asset_y: String,
    val id: String
)
