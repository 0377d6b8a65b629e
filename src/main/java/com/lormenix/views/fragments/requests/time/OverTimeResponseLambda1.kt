/*
 * Singleton page callback; invoking it with any page number has no effect.
 */
package com.lormenix.views.fragments.requests.time

private object OverTimeResponseLambda1 : Function1<Int, Unit> {
    override fun invoke(page: Int) {
    }
}
