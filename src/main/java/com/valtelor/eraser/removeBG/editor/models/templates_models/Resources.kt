/*
 * Holds a list of Image entries, compared by value as a data class.
 */
package com.valtelor.eraser.removeBG.editor.models.templates_models

data class Resources (
	val image : List<Image>
)
