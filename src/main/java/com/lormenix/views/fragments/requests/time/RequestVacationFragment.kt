package com.lormenix.views.fragments.requests.time

/**
 * Public top-level constant, so any code in the module can reference it.
 */
const val VACATION = "vacation"
