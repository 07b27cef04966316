/*
 * Turns a component into a Koin ViewModelOwner when invoked, using it as the view-model store and,
 * where it supports saved state, as the saved-state registry.
 */
package com.valtelor.eraser.removeBG.editor.ui.fragments

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class ViewModelOwnerProvider(private val callbacks: ComponentCallbacks) :
	() -> ViewModelOwner {
	/**
	 * The first cast throws ClassCastException for a component that is not a ViewModelStoreOwner,
	 * while the second yields null instead.
	 */
	override fun invoke(): ViewModelOwner =
		ViewModelOwner.from(callbacks as ViewModelStoreOwner, callbacks as? SavedStateRegistryOwner)
}
