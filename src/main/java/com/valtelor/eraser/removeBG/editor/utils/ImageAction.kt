/*
 * Serializable sealed choice for an image path: remove its background with an action and
 * dimension, or keep the original.
 */
package com.valtelor.eraser.removeBG.editor.utils

import com.valtelor.eraser.removeBG.editor.enums.ACTION
import java.io.Serializable

sealed class ImageAction : Serializable {
    data class RemoveBackground(val imagePath: String, val action: ACTION,val dimension: String) : ImageAction()
    data class UseOriginal(val imagePath: String) : ImageAction()
}
