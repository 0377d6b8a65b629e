/*
 * Wraps a plain function as a LiveData Observer of Any? and passes every value it receives
 * straight to that function.
 */
package com.lormenix.views.fragments.requests.time

import androidx.lifecycle.Observer

internal class RequestUnpaidLeaveObserver(private val function: (Any?) -> Unit) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
