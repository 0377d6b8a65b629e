package com.lormenix.views.fragments.people

/**
 * EMPLOYEE_ID is both the result request key and the bundle key.
 */
const val EMPLOYEE_ID = "EMPLOYEE_ID"
const val LIST_TYPE = "LIST_TYPE"
const val FILTER_RESULT = "FILTER_RESULT"
