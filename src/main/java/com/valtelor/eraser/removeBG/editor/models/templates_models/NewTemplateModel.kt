/*
 * Wraps a single Document as the top-level object of a template model.
 */
package com.valtelor.eraser.removeBG.editor.models.templates_models

data class NewTemplateModel(
    val document: Document
)
