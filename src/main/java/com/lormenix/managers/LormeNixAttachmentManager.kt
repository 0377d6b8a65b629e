/*
 * Keeps one mutable top-level request code, starting at 1000, shared app-wide.
 */
package com.lormenix.managers

var selectedRequestCode = 1000
