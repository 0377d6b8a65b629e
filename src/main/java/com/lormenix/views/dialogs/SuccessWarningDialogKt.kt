/*
 * Holds a top-level key string, exposed to Java as SuccessWarningDialogKt.
 */
@file:JvmName("SuccessWarningDialogKt")

package com.lormenix.views.dialogs

const val MESSAGE = "message"
