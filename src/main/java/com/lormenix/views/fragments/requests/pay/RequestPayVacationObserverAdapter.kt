/*
 * Routes each observed value to a wrapped function. Equality and hash code both come from that
 * function, so two adapters around the same function are equal and hash alike.
 */
package com.lormenix.views.fragments.requests.pay

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Lets a plain function be used as a LiveData observer
internal class RequestPayVacationObserverAdapter(
    private val function: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
    override fun equals(other: Any?): Boolean {
        // Matches any Observer that is also a FunctionAdapter with the same delegate.
        return other is Observer<*> && other is FunctionAdapter &&
            function == other.getFunctionDelegate()
    }
    override fun getFunctionDelegate(): Function<*> = function
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
