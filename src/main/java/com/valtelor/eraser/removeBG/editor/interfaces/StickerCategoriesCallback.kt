/*
 * Passes the name of the sticker category the user clicked.
 */
package com.valtelor.eraser.removeBG.editor.interfaces

interface StickerCategoriesCallback {
    fun onStickerCategoryClicked(categoryName: String)
}
