/*
 * Writes every edit of a focusable message field into the element's text slot, storing a null
 * sequence as "null".
 */
package com.lormenix.views.adapters

import android.text.Editable
import android.text.TextWatcher

class MessageTypeFocusableTextWatcher(private val element: RequestLayoutItemElement) :
    TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
    override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
        element.text = s.toString()
    }
    override fun afterTextChanged(p0: Editable) {}
}
