/*
 * Wraps a Koin lookup as a function: each call resolves TinyDb from the Koin scope of the given
 * component, using the optional qualifier and parameters.
 */
package com.valtelor.eraser.removeBG.editor.ui

import android.content.ComponentCallbacks
import com.valtelor.eraser.removeBG.editor.utils.TinyDb
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@PublishedApi
internal class TinyDbInjection (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (()-> ParametersHolder)?
) : () -> TinyDb{
    override fun invoke(): TinyDb {
        return callbacks.getKoinScope().get(qualifier =qualifier, parameters = function)
    }
}
