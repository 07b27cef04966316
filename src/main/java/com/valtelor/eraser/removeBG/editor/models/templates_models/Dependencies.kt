/*
 * Bundles a capability list, one deployment and one plug-in; none is nullable.
 */
package com.valtelor.eraser.removeBG.editor.models.templates_models

data class Dependencies(
    val capability: List<Capability>,
    val deployment: Deployment,
    val plugIn: PlugIn
)
