/*
 * Holds one template document as an immutable data class: each underscore-prefixed field keeps its
 * value as an unparsed String, while the other five fields nest typed sections.
 */
package com.valtelor.eraser.removeBG.editor.models.templates_models

data class Document(
    val _colorMatched: String,
    val _propertyAccessControl: String,
    val _targetRuntime: String,
    val _toolsVersion: String,
    val _type: String,
    val _useAutolayout: String,
    val _useSafeAreas: String,
    val _useTraitCollections: String,
    val _version: String,
    val customFonts: CustomFonts,
    val dependencies: Dependencies,
    val device: Device,
    val objects: Objects,
    val resources: Resources
)
