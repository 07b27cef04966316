/*
 * Opens RemoveBackgroundActivity from a MyOwnFragment with the given image file, shrinking it
 * first when it is large. Compression runs in the caller's coroutine context. The intent is then
 * built and started on the main dispatcher. It carries an ImageAction.RemoveBackground holding the
 * file path, action and dimension, plus the template flag.
 */
package com.valtelor.eraser.removeBG.editor.ui.fragments

import android.content.Intent
import com.valtelor.eraser.removeBG.editor.enums.ACTION
import com.valtelor.eraser.removeBG.editor.ui.RemoveBackgroundActivity
import com.valtelor.eraser.removeBG.editor.utils.ImageAction
import com.valtelor.eraser.removeBG.editor.utils.getSizeInKb
import id.zelory.compressor.Compressor
import java.io.File
import kotlin.io.FileAlreadyExistsException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MyOwnFragment.startActivityWithRemoveBG(
	cacheFile: File?,
	action: ACTION,
	dimension: String,
	isFromTemplate: Boolean = false
) {

	// A null file ends the call silently, and no activity is started.
	if (cacheFile == null) return


	var updatedFile: File = cacheFile
	// Images of 1500 KB or more are compressed first; on failure the original file is used
	if (getSizeInKb(cacheFile) >= 1500) {
		try {
			// Compressor.compress suspends and returns the compressed file. Any exception leaves
			// updatedFile pointing at the original file.
			updatedFile = Compressor.compress(
				requireActivity(),
				cacheFile
			)
		} catch (e: FileAlreadyExistsException) {
			e.printStackTrace()
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	// Starting the activity is moved to the main thread, so callers may run this from a background
	// dispatcher.
	withContext(Dispatchers.Main) {
		val intent =
			Intent(requireActivity(), RemoveBackgroundActivity::class.java).apply {
				putExtra(
					"IMAGE_ACTION",
					ImageAction.RemoveBackground(
						updatedFile.absolutePath,
						action,
						dimension
					)
				)
				putExtra(
					"IsFromTemplate",
					isFromTemplate
				)

			}
		startActivity(intent)
	}

}
