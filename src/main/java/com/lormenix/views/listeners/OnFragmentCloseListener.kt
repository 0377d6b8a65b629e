/*
 * Callback run when a fragment closes.
 */
package com.lormenix.views.listeners

interface OnFragmentCloseListener {
    fun onFragmentClose()
}
