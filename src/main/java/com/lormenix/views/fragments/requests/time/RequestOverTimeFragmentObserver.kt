/*
 * Turns a function into a LiveData Observer by calling it from onChanged. Equality and hashing
 * come from the wrapped function, so separate wrappers around one function compare as the same
 * observer, for instance when it is removed.
 */
package com.lormenix.views.fragments.requests.time

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class RequestOverTimeFragmentObserver(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): kotlin.Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
