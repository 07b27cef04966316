/*
 * Wraps a Koin lookup as a function: each call resolves SharedPrefManager from the Koin scope of
 * the given component, with the optional qualifier and parameter supplier.
 */
package com.valtelor.eraser.removeBG.editor.ui

import android.content.ComponentCallbacks
import com.valtelor.eraser.removeBG.editor.firebase_controlled_ads.shared_pref_manager.SharedPrefManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@PublishedApi
internal class SharedPrefManagerInjection (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (()-> ParametersHolder)?
) : () -> SharedPrefManager {
    override fun invoke(): SharedPrefManager {
        return callbacks.getKoinScope().get(qualifier =qualifier, parameters = function)
    }
}
