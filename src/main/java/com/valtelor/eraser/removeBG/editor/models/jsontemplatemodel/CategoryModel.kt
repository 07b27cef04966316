/*
 * Groups a list of Category entries into one immutable data class value.
 */
package com.valtelor.eraser.removeBG.editor.models.jsontemplatemodel

data class CategoryModel(
    val categories: List<Category>
)
