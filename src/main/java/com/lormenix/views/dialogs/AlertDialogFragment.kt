/*
 * Shows one text view filled from the MESSAGE argument. The window background is cleared once the
 * window exists, so only the layout's own drawing is visible.
 */
package com.lormenix.views.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.lormenix.databinding.FragmentAlertDialogBinding

/**
 * The blocking progress dialog of BaseFragment.showProgress: shows the "message" argument and
 * cannot be cancelled by the user; hideProgress dismisses it.
 */
class AlertDialogFragment : DialogFragment() {

    private lateinit var binding: FragmentAlertDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With isCancelable false, neither the back key nor a tap outside closes the dialog; only
        // an explicit dismiss from code does.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAlertDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments or no message, the text is empty rather than the word "null".
        binding.messageTV.text = arguments?.getString(MESSAGE).orEmpty()
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window exists by onStart, which is why the background is cleared here
        // rather than in onCreateView.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {
        private const val MESSAGE = "message"
    }
}
