/*
 * Collects an e-mail address and requests a password reset for it. A text watcher keeps Send
 * enabled only while the field holds non-blank text. Each tap on Send observes the view model's
 * call for the trimmed address, and the three Resource states drive the progress bar, the Send
 * button and a result dialog. Success shows a dialog that cannot be cancelled, and its OK button
 * pops the back stack. An error shows a dialog with a message parsed by ErrorParse.
 */
package com.lormenix.views.fragments.login

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.databinding.FragmentForgotPasswordBinding
import com.lormenix.utils.Resource
import com.lormenix.views.base.BaseFragment
import com.lormenix.views.viewModels.ForgotPasswordViewModel

/**
 * Asks for the account's e-mail and requests a password-reset mail for it; a confirmation closes
 * the screen back to the login.
 */
class ForgotPasswordFragment : BaseFragment() {

    private lateinit var binding: FragmentForgotPasswordBinding
    private lateinit var viewModel: ForgotPasswordViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentForgotPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this fragment, so it is reused rather
        // than rebuilt while the fragment lives.
        viewModel = ViewModelProvider(this)[ForgotPasswordViewModel::class.java]
        initialize()
        // Send starts disabled until an address is typed.
        binding.btnSend.isEnabled = false
        binding.progressBar.visibility = View.GONE
    }

    private fun initialize() {
        binding.close.setOnClickListener { findNavController().popBackStack() }
        binding.ivClearMail.setOnClickListener { binding.tidMail.text?.clear() }
        binding.btnSend.setOnClickListener { sendClick() }
        binding.tidMail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // This also runs when ivClearMail clears the field, so clearing hides the clear
                // icon and disables Send in one step.
                binding.ivClearMail.visibility = if (s.isNullOrBlank()) View.GONE else View.VISIBLE
                binding.btnSend.isEnabled = !s.isNullOrBlank()
            }
        })
    }

    private fun sendClick() {
        // Every tap starts a new call and attaches a new observer tied to viewLifecycleOwner.
        // Trimming keeps surrounding spaces out of the address that is sent.
        viewModel.forgotPasswordCall(binding.tidMail.text.toString().trim()).observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                    // Send stays disabled while the call runs, so a second tap cannot start
                    // another call until SUCCESS or ERROR re-enables it.
                    binding.btnSend.isEnabled = false
                }

                Resource.Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    binding.btnSend.isEnabled = true
                    // The dialog's message is the address read from the field when success
                    // arrives, and only its button closes the screen.
                    AlertDialog.Builder(requireContext())
                        .setTitle(R.string.GENERAL_SUCCESS)
                        .setMessage(binding.tidMail.text.toString().trim())
                        .setCancelable(false)
                        .setPositiveButton(R.string.GENERAL_OK) { _, _ -> findNavController().popBackStack() }
                        .show()
                }

                Resource.Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    binding.btnSend.isEnabled = true
                    AlertDialog.Builder(requireContext())
                        .setTitle(R.string.GENERAL_ERROR)
                        .setMessage(ErrorParse().transform(it.message ?: "", requireContext()).message)
                        .setPositiveButton(R.string.GENERAL_OK, null)
                        .show()
                }
            }
        }
    }
}
