/*
 * Int callback that receives a result and discards it.
 */
package com.lormenix.views.fragments.requests.pay

internal object RequestPayLoanIntIgnorer : Function1<Int, Unit> {
    override fun invoke(getResult: Int) = Unit
}
