/*
 * Maps three quality levels to integer values between 50 and 100.
 */
package com.valtelor.eraser.removeBG.editor.utils

enum class ImageQuality(val value: Int) {
    Low(50),
    Medium(75),
    High(100)
}
