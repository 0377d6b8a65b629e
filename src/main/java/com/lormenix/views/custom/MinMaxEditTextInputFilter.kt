package com.lormenix.views.custom

import android.text.InputFilter
import android.text.Spanned

/**
 * Accepts an edit only when the text it leaves is a number within [min]..[max] (or empty / a lone
 * decimal point while typing).
 */
class MinMaxEditTextInputFilter(private val min: Double, private val max: Double) : InputFilter {

    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        val result = dest.subSequence(0, dstart).toString() +
                source.subSequence(start, end) +
                dest.subSequence(dend, dest.length)
        if (result.isEmpty() || result == ".") return null
        val value = result.toDoubleOrNull() ?: return ""
        return if (value in min..max) null else ""
    }
}
