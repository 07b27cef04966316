/*
 * Mutable sticker record whose four string fields all default to empty.
 */
package com.valtelor.eraser.removeBG.editor.models

data class StickerModel(
    var stickerFolder: String = "",
    var fileName: String = "",
    var name: String = "",
    var stickerCategory: String ="",
)
