/*
 * Watches the excuse date field. The first non-empty text hides the date hint, and this watcher
 * never shows it again. Every change, including clearing the field, re-runs the fragment's
 * toggleButton.
 */
package com.lormenix.views.fragments.requests.time

import android.text.Editable
import android.text.TextWatcher
import com.lormenix.databinding.FragmentExcuseRequestBinding
import com.lormenix.utils.ViewUtil

class ExcuseDateHintTextWatcher(
    private val binding: FragmentExcuseRequestBinding,
    private val fragment: RequestExcuseFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (!s.isNullOrEmpty()) {
            ViewUtil.gone(binding.dateHintMaterialTextView)
        }
        fragment.toggleButton()
    }

    override fun afterTextChanged(s: Editable) {}
}
