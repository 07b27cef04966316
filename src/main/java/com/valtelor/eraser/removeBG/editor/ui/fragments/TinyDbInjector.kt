/*
 * A function object that fetches TinyDb from the Koin scope of the given component on every call,
 * with the optional qualifier and parameters.
 */
package com.valtelor.eraser.removeBG.editor.ui.fragments

import android.content.ComponentCallbacks
import com.valtelor.eraser.removeBG.editor.utils.TinyDb
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class TinyDbInjector(
	private val callbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parameters: (() -> ParametersHolder)?
) : () -> TinyDb {
	/**
	 * No instance is kept here, and each invoke asks the scope again.
	 */
	override fun invoke(): TinyDb =
		callbacks.getKoinScope().get(qualifier, parameters)
}
