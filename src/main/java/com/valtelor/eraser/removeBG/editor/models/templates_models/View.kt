/*
 * Groups one view's content mode, id, mask, colour, metrics, point, rect, subviews and layout
 * guide, and all nine fields are non-null and required at construction.
 */
package com.valtelor.eraser.removeBG.editor.models.templates_models

data class View (
	val _contentMode : String,
	val _id : String,
	val autoresizingMask : AutoresizingMask,
	val color : Color,
	val freeformSimulatedSizeMetrics : FreeformSimulatedSizeMetrics,
	val point : Point,
	val rect : Rect,
	val subviews : Subviews,
	val viewLayoutGuide : ViewLayoutGuide
)
