/*
 * Lets a user choose a new password from a reset link whose instance, hash and action arrive as
 * fragment arguments. On view creation it asks ResetPasswordViewModel whether the link is still
 * valid. On success it stores the returned username and token, loads the password policy and later
 * posts the new password with that token. Text watchers on the two password fields recolour the
 * rule indicators, report whether the repeat matches, and enable the submit button only when both
 * fields hold text. A successful reset and an expired link both end in logout().
 */
package com.lormenix.views.fragments.settings

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.models.profile.ResetPasswordRequest
import com.lormenix.databinding.FragmentResetPasswordBinding
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.Resource
import com.lormenix.views.fragments.ToolbarFragment
import com.lormenix.views.viewModels.ForgotPasswordViewModel
import com.lormenix.views.viewModels.ResetPasswordViewModel
import java.util.regex.Pattern
import xdroid.toaster.Toaster

class ResetPasswordFragment : ToolbarFragment() {

    /**
     * instance, hash and action come from the arguments in onCreateView, and userName and
     * tokenCode come from the token-check response. Each starts as an empty string and becomes
     * null when its argument or response field is missing.
     */
    private var instance: String? = ""
    private var userName: String? = ""
    private var tokenCode: String? = ""
    private var hash: String? = ""
    private var action: String? = ""
    /**
     * Length threshold read by characterLong. checkPolicy overwrites it only when the policy
     * supplies a non-null minimum.
     */
    private var minPasswordLength = 7

    private lateinit var binding: FragmentResetPasswordBinding
    private lateinit var viewModel: ResetPasswordViewModel
    private lateinit var forgotPasswordViewModel: ForgotPasswordViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing argument leaves its field null. If hash, action or instance is null,
        // changeYourPassword sends no request; if instance is null, the initial click listener
        // does nothing.
        val args = arguments
        instance = args?.getString("instance")
        hash = args?.getString("hash")
        action = args?.getString("action")
        binding = FragmentResetPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupViewModel must come first because the later calls use the lateinit view models.
        // textListener and setupTextChangeListeners both add watchers to the same two fields, so
        // every edit runs both sets.
        setupViewModel()
        changeYourPassword()
        setupToolbar()
        setupClickListeners()
        setupTextChangeListeners()
        textListener()
        // For Arabic, both password fields align their text to the end edge, vertically centred.
        context?.let { ctx ->
            if (LocalizationManager.isArabic(ctx)){
                binding.newPasswordReset.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                binding.newRepeatPasswordReset.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            }
        }
    }

    private fun setupViewModel() {
        // ViewModelProvider(this) scopes both view models to this fragment, so they survive
        // configuration changes with it.
        viewModel = ViewModelProvider(this).get(ResetPasswordViewModel::class.java)
        forgotPasswordViewModel = ViewModelProvider(this).get(ForgotPasswordViewModel::class.java)
    }

    private fun setupClickListeners() {
        // This first listener can run before the token check succeeds. In that case the request
        // carries tokenCode's initial value. A successful, valid token check replaces this
        // listener.
        binding.resetPasswordButton.setOnClickListener {
            instance?.let { resetPassword(it) }
        }

        binding.ivClearNewPass.setOnClickListener { newPassClear() }
        binding.ivClearRepeatPass.setOnClickListener { passRepeatClear() }
    }

    private fun textListener() {
        // Shared through the closure by both watchers below. It holds the last new-password text
        // seen, so the repeat watcher can compare against it.
        var newPassText: CharSequence = ""

        binding.newPasswordReset.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Every edit of the new password resets the title to the red not-matched message.
                // The green message returns only after the repeat field is edited again and
                // matches.
                binding.resetPassTitle.text = getString(R.string.GENERAL_NOT_MATCHED_PASSWORDS)
                binding.resetPassTitle.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.red
                    )
                )
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The clear icon is shown only while the field holds non-blank text.
                if (s.isBlank()) {
                    binding.ivClearNewPass.visibility = View.GONE
                } else {
                    binding.ivClearNewPass.visibility = View.VISIBLE
                }

                // Runs all five checks on the current text. Example with the default threshold 7:
                // "Abc1234" meets length, upper, lower and number, but not special, because it
                // contains none of the listed symbols.
                characterLong(s)
                checkUpper(s)
                checkLower(s)
                checkNumber(s)
                checkSpecial(s)
                newPassText = s
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding.newRepeatPasswordReset.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null || s.isBlank()) {
                    binding.ivClearRepeatPass.visibility = View.GONE
                } else {
                    binding.ivClearRepeatPass.visibility = View.VISIBLE
                }

                // Compares against newPassText, not the live field. The result therefore reflects
                // the new password as of its last edit.
                if (s.toString() == newPassText.toString()) {
                    binding.resetPassTitle.text = getString(R.string.GENERAL_PASSWORD_CHANGE_INFO)
                    binding.resetPassTitle.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.standard_green
                        )
                    )
                } else {
                    binding.resetPassTitle.text = getString(R.string.GENERAL_NOT_MATCHED_PASSWORDS)
                    binding.resetPassTitle.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.red
                        )
                    )
                }
            }

            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
    }

    /**
     * Because matches() must cover the whole input, the leading and trailing ".*" reduce this to
     * "contains at least one A–Z character". The icon gets the first colour when that holds and
     * the second otherwise.
     */
    fun checkUpper(str: CharSequence) {
        val mPattern = Pattern.compile(".*[A-Z]+.*")
        val mMatcher = mPattern.matcher(str)
        if (mMatcher.matches()) {
            binding.ivUpperCaseCharacther.setColorFilter(
                Color.parseColor("#62D26F"),
                PorterDuff.Mode.SRC_IN
            )
        } else {
            binding.ivUpperCaseCharacther.setColorFilter(
                Color.parseColor("#99284B64"),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    fun checkLower(str: CharSequence) {
        // Same scheme as checkUpper, for a–z only. Accented lowercase letters are outside the
        // class and do not count.
        val mPattern = Pattern.compile(".*[a-z]+.*")
        val mMatcher = mPattern.matcher(str)
        if (mMatcher.matches()) {
            binding.ivLowCaseCharacters.setColorFilter(
                Color.parseColor("#62D26F"),
                PorterDuff.Mode.SRC_IN
            )
        } else {
            binding.ivLowCaseCharacters.setColorFilter(
                Color.parseColor("#99284B64"),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    fun checkNumber(str: CharSequence) {
        // Same scheme, for ASCII digits 0–9.
        val mPattern = Pattern.compile(".*[0-9]+.*")
        val mMatcher = mPattern.matcher(str)
        if (mMatcher.matches()) {
            binding.ivLeastOneNumb.setColorFilter(
                Color.parseColor("#62D26F"),
                PorterDuff.Mode.SRC_IN
            )
        } else {
            binding.ivLeastOneNumb.setColorFilter(
                Color.parseColor("#99284B64"),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    fun checkSpecial(str: CharSequence) {
        // Only the characters ! & ^ % $ # @ ( ) / count, and "\$" is Kotlin's escape for a literal
        // $. For example, "pass-word*" stays unmet because neither "-" nor "*" is in the class.
        val mPattern = Pattern.compile(".*[!&^%\$#@()/]+.*")
        val mMatcher = mPattern.matcher(str)
        if (mMatcher.matches()) {
            binding.ivSpecialCharacter.setColorFilter(
                Color.parseColor("#62D26F"),
                PorterDuff.Mode.SRC_IN
            )
        } else {
            binding.ivSpecialCharacter.setColorFilter(
                Color.parseColor("#99284B64"),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    fun characterLong(str: CharSequence) {
        // The threshold is 7 until checkPolicy replaces it with the policy's
        // passwordMinimumLength.
        if (str.length >= minPasswordLength) {
            // Counts characters, including spaces. With a policy minimum of 10, "Abcdef12" (8
            // characters) stays unmet.
            binding.ivMinCharactersLong.setColorFilter(
                Color.parseColor("#62D26F"),
                PorterDuff.Mode.SRC_IN
            )
        } else {
            binding.ivMinCharactersLong.setColorFilter(
                Color.parseColor("#99284B64"),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    private fun changeYourPassword() {
        // The nested lets send the token check only when hash, action and instance are all
        // present. The observer is tied to viewLifecycleOwner, so it stops receiving results once
        // the view is destroyed.
        hash?.let { h ->
            action?.let { a ->
                instance?.let { i ->
                    viewModel.userDetailsAndTokenExp(h, a, i)
                    .observe(viewLifecycleOwner) { resource ->
                        when (resource.status) {
                            Resource.Status.SUCCESS -> {
                                binding.progressBarResetContainer.visibility = View.GONE
                                userName = resource.data?.username
                                tokenCode = resource.data?.token
                                // A valid token triggers the policy request and rebinds the button
                                // so it submits with the stored token. A false or missing isValid
                                // shows the expired dialog instead.
                                if (resource.data?.isValid == true) {
                                    checkPolicy()
                                    binding.resetPasswordButton.setOnClickListener {
                                        // Safe to force here because this code runs inside
                                        // instance?.let.
                                        resetPassword(instance!!)
                                    }
                                } else {
                                    tokenExpiredDialog()
                                }
                            }

                            Resource.Status.LOADING -> {
                                binding.progressBarResetContainer.visibility = View.VISIBLE
                            }

                            Resource.Status.ERROR -> {
                                // ErrorParse turns the raw message into user-facing text before
                                // onError shows it. The spinner is hidden either way.
                                onError(ErrorParse().transform(resource.message!!, requireContext()))
                                binding.progressBarResetContainer.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
    }

    private fun checkPolicy() {
        // Relies on userName having been set by the successful token check that calls this method.
        viewModel.checkPolicy(userName!!, instance!!).observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressBarResetContainer.visibility = View.GONE
                    // The label text is built in code, replacing the layout's text with the
                    // policy's minimum.
                    binding.tvMinCharactersLong.text =
                        "At least ${resource.data?.passwordMinimumLength} character long"
                    minPasswordLength = resource.data?.passwordMinimumLength ?: minPasswordLength
                    // Re-checks text the user may have typed before the policy arrived, so the
                    // length icon reflects the new threshold at once.
                    characterLong(binding.newPasswordReset.text ?: "")
                    // Hide the indicator of every rule the policy does not require
                    if (resource.data!!.requireUppercase.not()) {
                        binding.lUperCase.visibility = View.GONE
                    }
                    if (resource.data!!.requireLowercase.not()) {
                        binding.lLoverCase.visibility = View.GONE
                    }
                    if (resource.data!!.requireNumber.not()) {
                        binding.lOneNumber.visibility = View.GONE
                    }
                    if (resource.data!!.requireSpecialChar.not()) {
                        binding.lSpecialCharacter.visibility = View.GONE
                    }
                }

                Resource.Status.LOADING -> {
                    binding.progressBarResetContainer.visibility = View.VISIBLE
                }

                Resource.Status.ERROR -> {
                    onError(ErrorParse().transform(resource.message!!, requireContext()))
                    binding.progressBarResetContainer.visibility = View.GONE
                }

            }
        }
    }

    private fun resetPassword(domen: String) {
        // The request is built from the raw field texts whether or not the rule indicators or the
        // match message are satisfied. This code enforces no local validation beyond the button's
        // non-empty check.
        val resetPassword = ResetPasswordRequest(
            password = binding.newPasswordReset.text.toString(),
            rePassword = binding.newRepeatPasswordReset.text.toString(),
            token = tokenCode.toString()
        )

        viewModel.resetPassword(resetPassword, domen).observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    Toaster.toast(getString(R.string.GENERAL_SUCCESSFULLY_RESTART))
                    binding.progressBarResetContainer.visibility = View.GONE
                    // After a successful reset, a toast confirms it and logout() ends the session,
                    // so the user signs in with the new password.
                    logout()
                }

                Resource.Status.LOADING -> {
                    binding.progressBarResetContainer.visibility = View.VISIBLE
                }

                Resource.Status.ERROR -> {
                    onError(ErrorParse().transform(resource.message!!, requireContext()))
                    binding.progressBarResetContainer.visibility = View.GONE
                    // Re-enables the button on failure so the user can retry without editing a
                    // field.
                    binding.resetPasswordButton.isEnabled = true
                }

            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            // The toolbar reuses the same string that the repeat watcher shows in green when the
            // passwords match.
            toolbarTitle.text = getString(R.string.GENERAL_PASSWORD_CHANGE_INFO)
            toolbarInfo.visibility = View.GONE
        }
    }

    private fun setupTextChangeListeners() {
        // Re-evaluates the button whenever the button's own text changes, in addition to the two
        // field watchers below.
        binding.resetPasswordButton.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkButtonEnabled()
            }
        })

        binding.newPasswordReset.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkButtonEnabled()
            }
        })

        binding.newRepeatPasswordReset.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkButtonEnabled()
            }
        })
    }

    private fun checkButtonEnabled() {
        // The button is enabled only when both fields are non-empty. For example, "abc" in the new
        // field with an empty repeat leaves it disabled. Content and matching are not considered.
        binding.resetPasswordButton.isEnabled =
            binding.newPasswordReset.text.toString().isNotEmpty() && binding.newRepeatPasswordReset.text.toString().isNotEmpty()
    }

    private fun newPassClear() {
        // Clearing the text fires the field's watchers, which hide the clear icon, grey the
        // indicators and disable the button.
        binding.newPasswordReset.text?.clear()
    }

    private fun passRepeatClear() {
        binding.newRepeatPasswordReset.text?.clear()
    }

    private fun tokenExpiredDialog() {
        // The dialog cannot be dismissed by back or an outside tap. Its only button calls
        // logout(), so an expired link always leaves this screen through logout.
        val builder = AlertDialog.Builder(requireContext(), R.style.CustomAlertDialog)

        builder.setTitle(R.string.GENERAL_PASSWORD_REQUEST_EXPIRED)
        builder.setMessage(R.string.GENERAL_PASSWORD_REQUEST_RESEND)
        builder.setNegativeButton(R.string.GENERAL_OK) { _, _ ->
            logout()
        }

        val alertDialog = builder.create()

        alertDialog.setOnShowListener { _ ->
        }

        alertDialog.setCancelable(false)
        alertDialog.show()
    }

}
