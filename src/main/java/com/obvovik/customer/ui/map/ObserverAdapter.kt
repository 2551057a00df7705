/*
 * Wraps a plain function as a LiveData Observer and forwards each emitted value to it.
 */
package com.obvovik.customer.ui.map

import androidx.lifecycle.Observer

/*
    Adapts a function to a LiveData observer
 */

class ObserverAdapter<T> constructor(val functionDelegate: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        functionDelegate(value)
    }

    /**
     * Equality and hash follow the wrapped function, so two adapters around one function count as
     * the same observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is ObserverAdapter<*> && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
