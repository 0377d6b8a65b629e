package com.lormenix.views.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.lormenix.R
import com.lormenix.databinding.WarningLayoutBinding
import com.lormenix.utils.ViewUtil

/**
 * A dialog fragment that displays a success or warning dialog
 *
 * @property message The message to display in the dialog
 * @property onProceedTapped A callback function that is called when the user taps on the "Proceed" button
 */
class SuccessWarningDialog(
    private val message: String,
    private val isSuccess: Boolean = false,
    private val onProceedTapped: () -> Unit
) : DialogFragment() {
    /** The system rebuilds a shown dialog with this after a restore; having lost its caller, it closes in onCreate. */
    constructor() : this("", onProceedTapped = {})

    /**
     * The binding for the dialog
     */
    private lateinit var binding: WarningLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog rebuilt from saved state has lost its message and callback with its caller.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Create the view for the dialog
     * @param inflater The inflater object
     * @param container The container object
     * @param savedInstanceState The saved instance state object
     * @return The view for the dialog
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WarningLayoutBinding.inflate(inflater, container, false)
        // Transparent window background so only the layout's own background is drawn.
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    /**
     * Called immediately after onCreateView() has returned, but before any saved state has been restored in to the view
     * @param view The view for the dialog
     * @param savedInstanceState The saved instance state object
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {

            // In success mode the button row is hidden, leaving the root tap as the way to close.
            if (isSuccess) ViewUtil.gone(buttonsLinearLayout)

            headerAppCompatImageView.setImageResource(if (isSuccess) R.drawable.ic_success else R.drawable.ic_warning)

            // Tapping anywhere on the content closes the dialog without calling onProceedTapped.
            root.setOnClickListener { dismissNow() }

            cancelMaterialButton.setOnClickListener { dismissNow() }

            proceedMaterialButton.setOnClickListener {
                // Removed synchronously first, so the dialog is gone before the callback runs, for
                // example before another dialog is shown.
                dismissNow()
                onProceedTapped()
            }

            messageMaterialTextView.text = message

            titleMaterialTextView.text = getString(if (isSuccess) R.string.GENERAL_SUCCESS else R.string.GENERAL_WARNING)

        }
    }

}
