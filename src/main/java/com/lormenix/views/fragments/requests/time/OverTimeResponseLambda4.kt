/*
 * Singleton Int callback whose invocation leaves all state unchanged.
 */
package com.lormenix.views.fragments.requests.time

private object OverTimeResponseLambda4 : Function1<Int, Unit> {
    override fun invoke(it: Int) {
    }

}
