/*
 * Holds three reassignable strings: a display name, a style id and an English style name.
 */
package com.valtelor.eraser.removeBG.editor.models

data class FavStyleModel(
    var displayName: String,
    var styleId: String,
    var styleEnglishName: String
)
