/*
 * Resolves a `SharedPrefManager` from the Koin scope of the given component each time it is
 * invoked. It passes through the optional qualifier and parameter factory, so it can serve as the
 * initializer of a lazy property.
 */
package com.valtelor.eraser.removeBG.editor.ui.fragments

import android.content.ComponentCallbacks
import com.valtelor.eraser.removeBG.editor.firebase_controlled_ads.shared_pref_manager.SharedPrefManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SharedPrefManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> SharedPrefManager {
    /**
     * Whether repeated calls return the same instance depends on how the Koin definition is
     * declared.
     */
    override fun invoke(): SharedPrefManager = callbacks.getKoinScope().get(qualifier, parameters)
}
