/*
 * Hides the buttons holder while the soft keyboard is open and shows it when the keyboard closes.
 * The holder is nullable in the binding, so layouts without it are left unchanged.
 */
package com.lormenix.views.fragments.addnew.itemClickFragment

import android.view.View
import com.lormenix.databinding.FragmentAddNewItemBinding
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

/**
 * Handles visibility of the buttons holder based on keyboard visibility.
 */
class KeyboardVisibilityHandler(private val binding: FragmentAddNewItemBinding) :
    KeyboardVisibilityEventListener {
    override fun onVisibilityChanged(isOpen: Boolean) {
        if (isOpen) {
            binding.rlButtonsHOlder?.visibility = View.GONE
        } else {
            binding.rlButtonsHOlder?.visibility = View.VISIBLE
        }
    }
}
