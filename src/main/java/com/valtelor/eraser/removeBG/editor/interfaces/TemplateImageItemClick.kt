/*
 * Reports a clicked template image with its category, item, cutout path, position, free status and
 * optional bitmap to the listener.
 */
package com.valtelor.eraser.removeBG.editor.interfaces

import android.graphics.Bitmap

import com.valtelor.eraser.removeBG.editor.models.jsontemplatemodel.Category

interface TemplateImageItemClick {
    fun onTemplateImageClick(
        category: Category,
        categoryItem: String,
        cutoutImagePath: String?,
        position: Int,
        isTemplateFree: Boolean,
        bitmap: Bitmap?
    )
}
