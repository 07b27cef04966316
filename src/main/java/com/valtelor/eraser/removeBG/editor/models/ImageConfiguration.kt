/*
 * Bundles a saving format with an image quality setting into one read-only value that travels
 * together.
 */
package com.valtelor.eraser.removeBG.editor.models

import com.valtelor.eraser.removeBG.editor.enums.SavingFormats
import com.valtelor.eraser.removeBG.editor.utils.ImageQuality

data class ImageConfiguration(
    val format: SavingFormats,
    val quality: ImageQuality
)
