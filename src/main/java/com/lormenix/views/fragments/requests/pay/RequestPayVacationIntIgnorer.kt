/*
 * Int callback that ignores the value it receives.
 */
package com.lormenix.views.fragments.requests.pay

internal object RequestPayVacationIntIgnorer : Function1<Int, Unit> {
    override fun invoke(getResult: Int) = Unit
}
