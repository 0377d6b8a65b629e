/*
 * Holds the placeholder text shown wherever an attendance time is missing.
 */
@file:JvmName("ServerUtilsKt")

package com.lormenix.utils

const val EMPTY_TIME = "--:--"
