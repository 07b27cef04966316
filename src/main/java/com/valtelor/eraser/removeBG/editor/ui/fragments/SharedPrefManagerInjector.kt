/*
 * A function object that resolves a SharedPrefManager from the Koin scope of the given component
 * each time it is called, using the optional qualifier and parameters.
 */
package com.valtelor.eraser.removeBG.editor.ui.fragments

import android.content.ComponentCallbacks
import com.valtelor.eraser.removeBG.editor.firebase_controlled_ads.shared_pref_manager.SharedPrefManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SharedPrefManagerInjector(
	private val callbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parameters: (() -> ParametersHolder)?
) : () -> SharedPrefManager {
	/**
	 * Nothing is cached here, so every invoke does a fresh scope lookup.
	 */
	override fun invoke(): SharedPrefManager =
		callbacks.getKoinScope().get(qualifier, parameters)
}
