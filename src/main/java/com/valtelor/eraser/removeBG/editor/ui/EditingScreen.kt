package com.valtelor.eraser.removeBG.editor.ui

/**
 * This log tag is private to this file, so other files declare their own TAG.
 */
private const val TAG = "EditingScreenTag"
