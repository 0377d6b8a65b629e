package com.lormenix.views.fragments

/**
 * Shared key strings. Whatever writes a value and whatever reads it must use the same constant.
 */
const val REQUEST_TYPE = "request_type"

const val NEW_REQUEST_KEY = "new_request_key"

const val ON_LOAD_MORE_KEY = "on_load_more_key"

const val ON_LOAD_RESULT = "on_load_result"

const val IS_FAB = "is_fab"

const val IS_LOADING = "is_loading"

const val FAB_VISIBILITY_KEY = "fab_visibility_key"
