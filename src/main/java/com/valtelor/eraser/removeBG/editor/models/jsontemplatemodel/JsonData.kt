/*
 * Holds a list of Category entries, the same shape as CategoryModel.
 */
package com.valtelor.eraser.removeBG.editor.models.jsontemplatemodel

data class JsonData(
    val categories: List<Category>
)
