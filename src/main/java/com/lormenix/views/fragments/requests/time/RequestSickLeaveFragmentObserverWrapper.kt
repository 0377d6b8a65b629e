package com.lormenix.views.fragments.requests.time

import androidx.lifecycle.Observer
import com.lormenix.api.models.people.WhoIsOutItem
import com.lormenix.utils.Resource
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wrapper de una función como Observer para RequestSickLeaveFragment
 */
class RequestSickLeaveFragmentObserverWrapper(private val function: (Resource<List<WhoIsOutItem>>) -> Unit) : Observer<Resource<List<WhoIsOutItem>>>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Resource<List<WhoIsOutItem>>) = function(value)

    // Dos wrappers son iguales si envuelven la misma función
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
