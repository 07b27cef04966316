/*
 * Reports a template's path, whether it already existed, and an optional category folder.
 */
package com.valtelor.eraser.removeBG.editor.interfaces

interface OnTemplateDownloadComplete {
    fun onTemplateDownloaded(isAlreadyDownloaded: Boolean,path: String,categoryFolder: String? = null)
}
