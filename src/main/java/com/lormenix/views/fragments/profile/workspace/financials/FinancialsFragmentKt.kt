/*
 * Shared argument key under which the employee id reaches child tab fragments.
 */
@file:JvmName("FinancialsFragmentKt")

package com.lormenix.views.fragments.profile.workspace.financials

const val EMPLOYEE_ID: String = "employeeId"
