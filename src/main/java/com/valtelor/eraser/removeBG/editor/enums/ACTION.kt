/*
 * Enumerates the image operations, such as background changes, resizing and retouching.
 */
package com.valtelor.eraser.removeBG.editor.enums

enum class ACTION {
    REMOVE_BG,
    WHITE_BG,
    BLACK_BG,
    GRADIENT_BG,
    BOTH_ACTIONS,
    RESIZE_IMAGE,
    RETOUCH,
    SOCIAL_MEDIA
}
