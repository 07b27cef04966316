/*
 * Wraps a single String key, so data class equality compares only that key.
 */
package com.valtelor.eraser.removeBG.editor.models.templates_models

data class FreeformSimulatedSizeMetrics(
    val _key: String
)
