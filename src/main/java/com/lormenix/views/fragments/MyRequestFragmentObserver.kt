package com.lormenix.views.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * [Observer] that forwards every value to the wrapped function.
 * Two instances are equal when they wrap the same function.
 */
class MyRequestFragmentObserver<T : Any?>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        return function(t)
    }

    /**
     * Equality depends only on the wrapped function, so two wrappers around the same lambda
     * compare equal. This lets a new wrapper match an observer registered earlier.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hashes the same function that equals compares, keeping hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
