/*
 * A function object that, each time it is invoked, asks Koin for an ImageViewModel, handing on the
 * qualifier, owner and parameters it was built with.
 */
package com.valtelor.eraser.removeBG.editor.ui.fragments

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModel
import com.valtelor.eraser.removeBG.editor.viewmodels.ImageViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ImageViewModelProvider(
	private val callbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val owner: () -> ViewModelOwner,
	private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
	/**
	 * The owner and parameter lambdas are passed on uncalled, so getViewModel decides when to run
	 * them.
	 */
	override fun invoke(): ViewModel =
		callbacks.getViewModel(
			qualifier = qualifier,
			clazz = ImageViewModel::class,
			owner = owner,
			parameters = parameters
		)
}
