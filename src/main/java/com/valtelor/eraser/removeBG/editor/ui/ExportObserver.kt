/*
 * Adapts a plain function to a LiveData Observer; equals and hashCode go by the wrapped function,
 * so two adapters around the same function count as one observer.
 */
package com.valtelor.eraser.removeBG.editor.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ExportObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
