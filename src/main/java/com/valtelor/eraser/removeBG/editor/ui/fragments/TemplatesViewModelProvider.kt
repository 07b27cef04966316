/*
 * Resolves a `TemplatesViewModel` from the Koin scope of the given component on each call. It
 * forwards the optional qualifier and parameters, so it fits a lazy delegate that defers lookup
 * until first use.
 */
package com.valtelor.eraser.removeBG.editor.ui.fragments

import android.content.ComponentCallbacks
import com.valtelor.eraser.removeBG.editor.viewmodels.TemplatesViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class TemplatesViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> TemplatesViewModel {
    override fun invoke(): TemplatesViewModel =
        callbacks.getKoinScope().get(qualifier, parameters)
}
