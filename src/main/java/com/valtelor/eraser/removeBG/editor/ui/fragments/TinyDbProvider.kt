/*
 * Looks up a `TinyDb` in the Koin scope of the given component whenever invoked. It forwards the
 * nullable qualifier and parameter factory unchanged, for use as a deferred initializer.
 */
package com.valtelor.eraser.removeBG.editor.ui.fragments

import android.content.ComponentCallbacks
import com.valtelor.eraser.removeBG.editor.utils.TinyDb
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class TinyDbProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> TinyDb {
    override fun invoke(): TinyDb = callbacks.getKoinScope().get(qualifier, parameters)
}
