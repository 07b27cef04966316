package com.valtelor.eraser.removeBG.editor.enums

/**
 * Social media formats in pixels; width and height are joined as the "width:height" ratio.
 */
enum class ImageRatio(val width: Int, val height: Int) {
    INSTAGRAM_STORY(1080, 1920),
    INSTAGRAM_POST(1080, 1080),
    FACEBOOK_POST(1200, 630),
    YOUTUBE_COVER(2560, 1440),
    FACEBOOK_COVER(820, 312)
}
