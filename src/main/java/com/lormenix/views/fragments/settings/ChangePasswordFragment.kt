/*
 * Shows a change-password form with three fields and sends their contents to the view model when
 * the button is pressed. The button is enabled only while all three fields are non-empty, and it
 * stays disabled while a request is loading. An optional "hideToolbar" argument, read in onCreate
 * before the view exists, decides whether the toolbar is shown, which lets the form appear without
 * its own header. Request status drives the progress overlay, the button state and the error
 * handling.
 */
package com.lormenix.views.fragments.settings

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.models.profile.ChangePasswordRequest
import com.lormenix.databinding.FragmentChangePasswordBinding
import com.lormenix.utils.Resource
import com.lormenix.utils.ViewUtil
import com.lormenix.views.fragments.ToolbarFragment
import com.lormenix.views.viewModels.ChangePasswordViewModel

class ChangePasswordFragment : ToolbarFragment() {

    private lateinit var binding: FragmentChangePasswordBinding
    private lateinit var viewModel: ChangePasswordViewModel
    /**
     * Defaults to false, so the toolbar is shown unless the argument explicitly hides it.
     */
    private var hideToolbar: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getBoolean returns false for a missing key, so bundles without "hideToolbar" keep the
        // toolbar visible.
        arguments?.let {
            hideToolbar= it.getBoolean(("hideToolbar"))
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupToolbar relies on hideToolbar, which onCreate has already set by this point.
        setupToolbar()
        setupViewModel()
        setupClickListeners()
        setupTextChangeListeners()
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this)[ChangePasswordViewModel::class.java]
    }

    private fun setupClickListeners() {
        binding.changePasswordMaterialButton.setOnClickListener {
            changePassword()
        }
    }

    private fun changePassword() {
        val currentPassword = binding.currentPasswordTextInputEditText.text.toString()
        val newPassword = binding.newPasswordTextInputEditText.text.toString()
        val confirmNewPassword = binding.confirmPasswordTextInputEditText.text.toString()
        // The three texts are sent exactly as typed, without trimming or comparison on this
        // screen.
        val requestBody = ChangePasswordRequest(currentPassword, newPassword, confirmNewPassword)

        // Each button press creates a new request and observer bound to the view lifecycle.
        viewModel.changePassword(requestBody).observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    Toast.makeText(context, "Success", Toast.LENGTH_SHORT).show()
                    ViewUtil.gone(binding.progressBarContainer)
                    // The fields are not cleared after success, so the button becomes available
                    // again with the same values.
                    binding.changePasswordMaterialButton.isEnabled = true
                }

                Resource.Status.LOADING -> {
                    // Disabling the button while loading prevents a second submission until
                    // SUCCESS or ERROR turns it back on.
                    binding.changePasswordMaterialButton.isEnabled = false
                    ViewUtil.show(binding.progressBarContainer)
                }

                Resource.Status.ERROR -> {
                    // The message on an ERROR status is asserted non-null before it is parsed.
                    val errorResponse = ErrorParse().transform(
                        it.message!!, requireContext()
                    )
                    onError(errorResponse)
                    ViewUtil.gone(binding.progressBarContainer)
                    binding.changePasswordMaterialButton.isEnabled = true
                }
            }
        }
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbar
        toolbar.toolbarTitle.text = getString(R.string.PEOPLE_CHANGE_PASSWORD)
        toolbar.toolbarInfo.visibility = View.GONE
        toolbar.toolbarBack.setOnClickListener {
            findNavController().popBackStack()
        }
        // The back listener is attached even when the toolbar is hidden, but it is unreachable
        // while the toolbar is gone.
        if (hideToolbar){
            ViewUtil.gone(toolbar.root)

        } else {
            ViewUtil.show(toolbar.root)

        }
    }

    /**
     * All three watchers run the same check after every edit, so any field can enable or disable
     * the button.
     */
    private fun setupTextChangeListeners() {
        binding.currentPasswordTextInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkButtonEnabled()
            }
        })

        binding.newPasswordTextInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkButtonEnabled()
            }
        })
        binding.confirmPasswordTextInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkButtonEnabled()
            }
        })
    }

    /**
     * All three fields must contain text: with "a", "b" and an empty confirm field, the result is
     * false and the button is disabled.
     */
    private fun checkButtonEnabled() {
        binding.changePasswordMaterialButton.isEnabled =
            (binding.currentPasswordTextInputEditText.text.toString().isNotEmpty() &&
                    binding.newPasswordTextInputEditText.text.toString().isNotEmpty() &&
                    binding.confirmPasswordTextInputEditText.text.toString().isNotEmpty())
    }

}
