/*
 * Reports an unzip result: the extracted path on success, or the exception on failure.
 */
package com.valtelor.eraser.removeBG.editor.interfaces

interface UnzipCallback {
    fun onSuccess(unzipPath: String)
    fun onError(error: Exception)
}
