/*
 * Hands the listener the currently resolved view, which may be null.
 */
package com.valtelor.eraser.removeBG.editor.interfaces

import android.view.View

interface CurrentViewCallback {
    fun onCurrentViewFetched(view: View?)
}
