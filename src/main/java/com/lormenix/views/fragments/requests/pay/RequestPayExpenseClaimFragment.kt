package com.lormenix.views.fragments.requests.pay

/**
 * Sentinel id for the "add custom" picker entry, which opens an empty dialog.
 */
const val ADD_CUSTOM_FIELD_ID = -5
