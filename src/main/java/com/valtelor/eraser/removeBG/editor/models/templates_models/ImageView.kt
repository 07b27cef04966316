/*
 * Holds one image view's settings as immutable values, with its frame, resizing mask and runtime
 * attributes in nested objects.
 */
package com.valtelor.eraser.removeBG.editor.models.templates_models

/**
 * All twelve underscore-prefixed properties are Strings, so flags and priorities stay unparsed
 * text; as a data class, instances are equal when all fifteen properties match.
 */
data class ImageView(
    val _clipsSubviews: String,
    val _contentMode: String,
    val _customClass: String,
    val _customModule: String,
    val _customModuleProvider: String,
    val _fixedFrame: String,
    val _horizontalHuggingPriority: String,
    val _id: String,
    val _image: String,
    val _translatesAutoresizingMaskIntoConstraints: String,
    val _userInteractionEnabled: String,
    val _verticalHuggingPriority: String,
    val autoresizingMask: AutoresizingMaskX,
    val rect: Rect,
    val userDefinedRuntimeAttributes: UserDefinedRuntimeAttributes
)
