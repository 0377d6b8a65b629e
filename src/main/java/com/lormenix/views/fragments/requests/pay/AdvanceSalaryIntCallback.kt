/*
 * A function object that accepts any Int and ignores it.
 */
package com.lormenix.views.fragments.requests.pay

private object AdvanceSalaryIntCallback : (Int) -> Unit {
    override fun invoke(int: Int) {}
}
