/*
 * Holds one category as string fields plus its list of Cutout entries.
 */
package com.valtelor.eraser.removeBG.editor.models.jsontemplatemodel

data class Category(
    val category_name: String,
    val count: String,
    val cutouts: List<Cutout>,
    val heiht: String,
    val key: String,
    val width: String
)
