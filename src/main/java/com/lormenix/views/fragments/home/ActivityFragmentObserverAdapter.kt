/*
 * Wraps a Kotlin function as a LiveData Observer and passes each changed value on to that
 * function.
 */
package com.lormenix.views.fragments.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ActivityFragmentObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function.invoke(value)

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate()
        else false

    /**
     * The hash comes from the wrapped function so that it agrees with equals, and two adapters
     * around one function hash the same.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
