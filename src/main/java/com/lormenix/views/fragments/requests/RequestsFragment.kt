package com.lormenix.views.fragments.requests

/**
 * The value equals its own name, so it can serve as a key.
 */
const val IS_APPROVAL_NIL = "IS_APPROVAL_NIL"
