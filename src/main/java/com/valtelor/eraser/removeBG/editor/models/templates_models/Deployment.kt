/*
 * Wraps one identifier string; data class equality compares only this value.
 */
package com.valtelor.eraser.removeBG.editor.models.templates_models

data class Deployment(
    val _identifier: String
)
