/*
 * A coroutine exception handler for the version check that only logs uncaught exceptions and lets
 * nothing else happen.
 */
package com.lormenix.views.fragments.home

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The context key is supplied by the caller.
 */
private class ActivityFragmentCheckVersionExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("Version check status", "$exception")
    }
}
