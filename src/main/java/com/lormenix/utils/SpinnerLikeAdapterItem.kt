/*
 * The row fields are read-only vals fixed at null and empty strings, and no constructor sets them.
 */
package com.lormenix.utils

class SpinnerLikeAdapterItem {
    val num: Int? = null
    val text: String = ""
    val text1: String = ""
}
