/*
 * Mirrors each Boolean it receives onto the send button's enabled state, for use as an observer
 * callback.
 */
package com.lormenix.views.fragments.addnew.itemClickFragment

import com.lormenix.databinding.FragmentAddNewItemBinding

internal class SendButtonEnabledHandler(private val binding: FragmentAddNewItemBinding) :
    (Boolean) -> Unit {
    override fun invoke(isEnabled: Boolean) {
        binding.btnSend.isEnabled = isEnabled
    }
}
