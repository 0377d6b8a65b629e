/*
 * Hides the footer buttons of the vacation request layout while the soft keyboard is open, and
 * shows them again once it closes.
 */
package com.lormenix.views.fragments.requests.time

import android.view.View
import com.lormenix.databinding.FragmentVacationRequestBinding

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

class RequestVacationKeyboardListener(private val binding:FragmentVacationRequestBinding): KeyboardVisibilityEventListener {
    override fun onVisibilityChanged(isOpen: Boolean) {
        if (isOpen){
            binding.footerButtonsRelativeLayout.visibility = View.GONE
        }else{
            binding.footerButtonsRelativeLayout.visibility = View.VISIBLE
        }
    }
}
