package com.lormenix.views.fragments.requests.time

/**
 * A public top-level constant, visible outside this package too.
 */
const val REQUEST_TYPE = "overtime"
