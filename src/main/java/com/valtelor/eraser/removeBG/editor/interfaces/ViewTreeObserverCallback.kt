/*
 * Reports whether a view resolution was found, with a path only when found.
 */
package com.valtelor.eraser.removeBG.editor.interfaces

interface ViewTreeObserverCallback {
    fun onViewResolutionFound(path: String?)
    fun onViewResolutionNotFound()
}
