/*
 * Holds one label element of a template in a data class. Scalar settings are kept as strings, and
 * the nested parts (mask, color, font, rect, nil entry, runtime attributes) are model objects.
 */
package com.valtelor.eraser.removeBG.editor.models.templates_models

import com.valtelor.eraser.removeBG.editor.models.UserDefinedRuntimeAttributesX

/**
 * Flags and priorities arrive as Strings, so any reader must parse them. Only
 * userDefinedRuntimeAttributes is a var and can be reassigned after construction.
 */
data class Label(
    val _adjustsFontSizeToFit: String,
    val _baselineAdjustment: String,
    val _contentMode: String,
    val _fixedFrame: String,
    val _horizontalHuggingPriority: String,
    val _id: String,
    val _lineBreakMode: String,
    val _opaque: String,
    val _text: String,
    val _textAlignment: String,
    val _translatesAutoresizingMaskIntoConstraints: String,
    val _userInteractionEnabled: String,
    val _verticalHuggingPriority: String,
    val autoresizingMask: AutoresizingMask,
    val color: Color,
    val fontDescription: FontDescription,
    val nil: Nil,
    val rect: Rect,
    var userDefinedRuntimeAttributes: UserDefinedRuntimeAttributesX
)
