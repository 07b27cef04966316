/*
 * Reports a clicked ACTION, plus an optional view and cutout image path.
 */
package com.valtelor.eraser.removeBG.editor.interfaces

import android.view.View

import com.valtelor.eraser.removeBG.editor.enums.ACTION

interface ActionsCallback {
    fun onItemClick(action: ACTION, view: View? = null, cutoutImagePath: String?)
}
