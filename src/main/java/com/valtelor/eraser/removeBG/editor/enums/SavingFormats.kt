/*
 * Each saving format carries its file extension, and PNG and TRANSPARENT both use ".png".
 */
package com.valtelor.eraser.removeBG.editor.enums

enum class SavingFormats(val extension: String) {
    JPEG(".jpg"),
    PNG(".png"),
    PDF(".pdf"),
    TRANSPARENT(".png")
}
