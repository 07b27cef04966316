/*
 * Pairs a list of Placeholder entries with exactly one View object.
 */
package com.valtelor.eraser.removeBG.editor.models.templates_models

data class Objects(
    val placeholder: List<Placeholder>,
    val view: View
)
