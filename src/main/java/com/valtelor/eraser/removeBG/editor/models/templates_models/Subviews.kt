/*
 * Collects lists of image views and labels, plus one runtime attribute whose type is imported from
 * the editor models package.
 */
package com.valtelor.eraser.removeBG.editor.models.templates_models

import com.valtelor.eraser.removeBG.editor.models.UserDefinedRuntimeAttribute

data class Subviews (
	val imageView : List<ImageView>,
	val label : List<Label>,
	val attribute : UserDefinedRuntimeAttribute
)
