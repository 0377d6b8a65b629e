/*
 * Shows the send icon of the task detail screen only while the watched text has content: after
 * each edit, null or empty text hides the icon and any other text shows it.
 */
package com.lormenix.views.fragments.tasks

import android.text.Editable
import android.text.TextWatcher

import com.lormenix.databinding.FragmentTaskDetailBinding
import com.lormenix.utils.ViewUtil

class SendButtonTextWatcher(private val binding: FragmentTaskDetailBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // The before-change and on-change callbacks do nothing, so the icon is updated only here.
        if (s.isNullOrEmpty()) {
            ViewUtil.gone(binding.sendAppCompatImageView)
        } else {
            ViewUtil.show(binding.sendAppCompatImageView)
        }
    }
}
