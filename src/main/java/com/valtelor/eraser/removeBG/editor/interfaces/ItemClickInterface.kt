/*
 * Reports a clicked item's path with an optional view and end color.
 */
package com.valtelor.eraser.removeBG.editor.interfaces

import android.view.View

interface ItemClickInterface {
    fun onItemClick(path: String, view: View? = null, endColor: String? = null)
}
