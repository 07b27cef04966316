/*
 * Immutable template entry: a Category, its item, an optional cutout path, position and free flag.
 */
package com.valtelor.eraser.removeBG.editor.models

import com.valtelor.eraser.removeBG.editor.models.jsontemplatemodel.Category

data class TemplateImageModel(
    val category: Category,
    val categoryItem: String,
    val cutoutImagePath: String?,
    val position: Int,
    val isTemplateFree: Boolean
)
