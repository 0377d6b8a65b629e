/*
 * Wraps a (Boolean) -> Unit as a LiveData Observer, passing each value to the function. Equality
 * and hash code come from the wrapped function, so two adapters around the same function instance
 * match as one observer.
 */
package com.lormenix.views.fragments.addnew.itemClickFragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserverAdapter(private val function: (Boolean) -> Unit) :
    Observer<Boolean>, FunctionAdapter {
    override fun onChanged(data: Boolean) {
        function(data)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            this.getFunctionDelegate() == other.getFunctionDelegate()
        } else false
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
