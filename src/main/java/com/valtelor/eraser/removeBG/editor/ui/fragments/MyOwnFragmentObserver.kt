/*
 * Wraps a function as a LiveData observer that forwards each value to it.
 */
package com.valtelor.eraser.removeBG.editor.ui.fragments

import androidx.lifecycle.Observer

/**
 * Adapts a function to a LiveData observer.
 */
internal class MyOwnFragmentObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality and hash follow the wrapped function, so two wrappers around the same function
     * instance count as one observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is MyOwnFragmentObserver && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
