/*
 * Copies every edit of a text field into the element's text1 slot, storing a null sequence as the
 * string "null".
 */
package com.lormenix.views.adapters

import android.text.Editable
import android.text.TextWatcher

class CalenderTypeSecondTextWatcher(private val element: RequestLayoutItemElement) :
    TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
    override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
        element.text1 = s.toString()
    }
    override fun afterTextChanged(p0: Editable) {}
}
