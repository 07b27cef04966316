/*
 * Callback that gets a loaded value, or a null value with the exception when loading fails.
 */
package com.valtelor.eraser.removeBG.editor.utils

interface LoadCallback<T> {
    fun onLoaded(data: T?, exception: Exception?)
}
