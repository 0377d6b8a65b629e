/*
 * Runs the forced password change after a first login, as a full-screen dialog fragment. It reads
 * the LoginResponse passed through newInstance, asks the view model for that user's password
 * policy, and uses the reply to set the minimum length and hide rule rows the policy does not
 * require. Text watchers on the two password fields retint each rule icon, swap the title between
 * the match and mismatch messages, and reset the button's enabled state on every edit. Submitting
 * sends both passwords with the stored token and username. On success it saves the new tokens,
 * loads the user's profile and then opens MainActivity.
 */
package com.lormenix.views.fragments.login

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.core.SessionManager
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.login.FirstLogin
import com.lormenix.api.models.login.LoginResponse
import com.lormenix.api.models.settings.CheckPolicyResponce
import com.lormenix.databinding.FragmentResetPasswordBinding
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.Resource
import com.lormenix.views.activities.MainActivity
import com.lormenix.views.dialogs.BaseDialogFragment
import com.lormenix.views.viewModels.LoginFragmentViewModel
import java.util.regex.Pattern
import xdroid.toaster.Toaster

/**
 * Must be created through newInstance, because onViewCreated reads its LoginResponse from the
 * arguments bundle.
 */
class FirstLoginFragment : BaseDialogFragment() {

    private lateinit var binding: FragmentResetPasswordBinding
    private lateinit var viewModel: LoginFragmentViewModel
    /**
     * Set in onViewCreated from the arguments and read later by checkPolicy and login, so neither
     * may run before that point.
     */
    private lateinit var loginResponse: LoginResponse
    /**
     * Rule threshold used by characterLong. Starts at 7 and is replaced once the policy reply
     * parses as an Int.
     */
    private var minPasswordLength = 7

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the inflated root to the container.
        binding = FragmentResetPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The safe calls make this a no-op when the fragment has no dialog window.
        dialog?.window?.attributes?.windowAnimations = R.style.Activity_Dialog_SlideHorizontal
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when there are no arguments, and the cast throws when the value
        // under LOGIN is missing or of another type.
        loginResponse = requireArguments().getSerializable(LOGIN) as LoginResponse
        // The view model and loginResponse must both be set before checkPolicy runs, since it uses
        // both. textListener and setupTextChangeListeners both add watchers to the same fields, so
        // every edit runs both sets.
        setupViewModel()
        checkPolicy()
        setupToolbar()
        setupClickListeners()
        setupTextChangeListeners()
        textListener()
        // Only for Arabic are both password fields aligned to the end and centered vertically.
        // Other locales keep the layout's gravity.
        if (context?.let { LocalizationManager.isArabic(it) } == true) {
            binding.newPasswordReset.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            binding.newRepeatPasswordReset.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        }

    }


    private fun setupViewModel() {
        // Scoped to this fragment, so the view model lasts as long as the fragment does.
        viewModel = ViewModelProvider(this).get(LoginFragmentViewModel::class.java)
    }

    private fun setupClickListeners() {
        binding.resetPasswordButton.setOnClickListener { login() }
        binding.ivClearNewPass.setOnClickListener { newPassClear() }
        binding.ivClearRepeatPass.setOnClickListener { passRepeatClear() }
    }

    override fun onStart() {
        super.onStart()
        // Makes the dialog fill the screen on a white background each time the fragment starts.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.WHITE))
    }


    /**
     * The repeat field is compared against the latest new-password text held in char. Any edit of
     * the new password shows the not-matched message first. The match message comes back when
     * either field is edited and the two are equal.
     */
    private fun textListener() {
        // Shared by both watchers below. It stays empty until the new password is first edited, so
        // text typed in the repeat field before then is compared against "".
        var char: CharSequence = ""
        binding.newPasswordReset.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                binding.resetPassTitle.text = getString(R.string.GENERAL_NOT_MATCHED_PASSWORDS)
                binding.resetPassTitle.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.red
                    )
                )
            }

            @SuppressLint("ResourceAsColor")
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Whitespace-only text counts as blank, so typing "   " keeps the clear icon
                // hidden.
                if (s.isBlank()) {
                    binding.ivClearNewPass.visibility = View.GONE
                } else {
                    binding.ivClearNewPass.visibility = View.VISIBLE
                }
                // Each rule icon is re-evaluated on every keystroke from the full current text,
                // not from the change range.
                characterLong(s)
                checkUpper(s)
                checkLower(s)
                checkNumber(s)
                checkSpecial(s)
                char = s
                // For example, new "abc" and repeat "abc" turn the title green. New "abcd" against
                // the same repeat leaves the red text set in beforeTextChanged.
                if (s.toString() == binding.newRepeatPasswordReset.text.toString()) {
                    binding.resetPassTitle.text = getString(R.string.GENERAL_PASSWORD_CHANGE_INFO)
                    binding.resetPassTitle.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.standard_green
                        )
                    )
                }
            }
        })

        binding.newRepeatPasswordReset.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            @SuppressLint("ResourceAsColor")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Null or whitespace-only repeat text hides its clear icon.
                if (s.isNullOrBlank()) {
                    binding.ivClearRepeatPass.visibility = View.GONE
                } else {
                    binding.ivClearRepeatPass.visibility = View.VISIBLE
                }
                // For example, with char "Abc1", a repeat of "Abc" gives the red message, and
                // typing the final "1" turns it green.
                if (s.toString() != char.toString()) {
                    binding.resetPassTitle.text = getString(R.string.GENERAL_NOT_MATCHED_PASSWORDS)
                    binding.resetPassTitle.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.red
                        )
                    )
                } else {
                    binding.resetPassTitle.text = getString(R.string.GENERAL_PASSWORD_CHANGE_INFO)
                    binding.resetPassTitle.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.standard_green
                        )
                    )

                }
            }
        })
    }

    internal fun checkUpper(str: CharSequence) {
        // matches() must cover the whole input, so the surrounding .* turns this into "contains at
        // least one A to Z". Letters outside ASCII, such as "É", do not count.
        val p = Pattern.compile(".*[A-Z]+.*")
        val m = p.matcher((str))
        val upperCase = m.matches()

        if (upperCase) {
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

    internal fun checkLower(str: CharSequence) {
        // Same whole-input form as checkUpper: met when any ASCII a to z appears, so "ABC1" stays
        // unmet.
        val p = Pattern.compile(".*[a-z]+.*")
        val m = p.matcher((str))
        val lowerCase = m.matches()

        if (lowerCase) {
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

    internal fun checkNumber(str: CharSequence) {
        // Met when any ASCII digit 0 to 9 appears anywhere in the text.
        val p = Pattern.compile(".*[0-9]+.*")
        val m = p.matcher((str))
        val number = m.matches()

        if (number) {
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

    internal fun checkSpecial(str: CharSequence) {
        // Only the characters in this class count as special, so "abc@" is met while "abc*" or
        // "abc-" is not.
        val p = Pattern.compile(".*[!&^%$#@()/]+.*")
        val m = p.matcher((str))
        val special = m.matches()

        if (special) {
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

    /**
     * The threshold is the policy minimum length, 7 until the policy loads. A shorter input gets
     * the unmet tint and an input of at least that length gets the met tint.
     */
    internal fun characterLong(str: CharSequence) {
        if (str.length >= minPasswordLength) {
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

    private fun checkPolicy() {
        val username: String? = loginResponse.username
        // The !! throws if the login reply carried no username. Observing with viewLifecycleOwner
        // stops updates once the view is destroyed.
        val checkPolicy: LiveData<Resource<CheckPolicyResponce>> = viewModel.checkPolicyFirstLogin(username!!)
        checkPolicy.observe(viewLifecycleOwner) { resource: Resource<CheckPolicyResponce> ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressBarResetContainer.visibility = View.GONE
                    // The policy value is shown as returned, so a minimum of 8 reads "At least 8
                    // character long".
                    binding.tvMinCharactersLong.text =
                        "At least " +
                                resource.data?.passwordMinimumLength + " character long"
                    val result = resource.data!!
                    // The value goes through toString and toIntOrNull, so "10" gives 10, while
                    // anything that does not parse keeps the previous minimum.
                    minPasswordLength =
                        result.passwordMinimumLength.toString().toIntOrNull() ?: minPasswordLength
                    // Re-checks the text already typed against the new threshold. With 8
                    // characters typed and a policy minimum of 10, the icon turns to the unmet
                    // tint without waiting for the next edit.
                    characterLong(binding.newPasswordReset.text.toString())
                    // Each rule row is only ever hidden here, never shown again, so rows start
                    // visible and disappear only when their flag is false.
                    if (result.requireUppercase.not()) {
                        binding.lUperCase.visibility = View.GONE
                    }
                    if (result.requireLowercase.not()) {
                        binding.lLoverCase.visibility = View.GONE
                    }
                    if (result.requireNumber.not()) {
                        binding.lOneNumber.visibility = View.GONE
                    }
                    if (result.requireSpecialChar.not()) {
                        binding.lSpecialCharacter.visibility = View.GONE
                    }


                }
                // The progress overlay stays up until SUCCESS or ERROR hides it.
                Resource.Status.LOADING -> binding.progressBarResetContainer.visibility =
                    View.VISIBLE

                Resource.Status.ERROR -> {
                    // The !! requires an error resource to carry a message. ErrorParse turns it
                    // into displayable text for onError.
                    onError(
                        ErrorParse().transform(
                            resource.message!!,
                            requireContext()
                        )
                    )
                    binding.progressBarResetContainer.visibility = View.GONE
                }
            }
        }
    }


    private fun login() {
        val newPassword: String = binding.newPasswordReset.text.toString()
        val repeatPassword: String = binding.newRepeatPasswordReset.text.toString()
        val username: String? = loginResponse.username
        val token: String? = loginResponse.token
        // Constructor order is new password, repeat password, token, username, as taken from the
        // fields and the stored login reply.
        val firstLogin = FirstLogin(newPassword, repeatPassword, token, username)
        // Each tap builds a new request LiveData and attaches a new observer to it.
        val resetLiveData: LiveData<Resource<LoginResponse>> = viewModel.firstLogin(firstLogin)
        resetLiveData.observe(viewLifecycleOwner) { resource: Resource<LoginResponse> ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    Toaster.toast(
                        getString(R.string.GENERAL_SUCCESSFULLY_RESTART)
                    )
                    binding.progressBarResetContainer.visibility = View.GONE
                    // The tokens from the response are saved to the session. UserInfo is then set
                    // from the new JWT, which must happen before the profile request reads
                    // UserInfo.jwt.id.
                    val responseJwt = resource.data?.token ?: ""
                    val responseRefreshToken = resource.data?.refreshToken ?: ""
                    SessionManager.saveAuthToken(
                        responseJwt,
                        requireContext(),
                        responseRefreshToken
                    )
                    UserInfo.setUserFromJwt(responseJwt)

                    // The user profile is fetched only after the password change succeeds.
                    // MainActivity opens only when this second request succeeds. Loading of this
                    // request leaves the screen as it is; an error shows its message.
                    val userInfoLiveData = viewModel.userInfo(
                        UserInfo.jwt.id
                    )
                    userInfoLiveData.observe(viewLifecycleOwner) { resource ->
                        when (resource.status) {
                            Resource.Status.SUCCESS -> {
                                // The same profile data is set in memory and persisted through
                                // SessionManager before MainActivity opens.
                                UserInfo.setUser(resource.data!!)
                                SessionManager.saveUser(resource.data, requireContext())
                                binding.progressBarResetContainer.visibility = View.GONE
                                openMainActivity()
                            }
                            Resource.Status.LOADING -> {}
                            Resource.Status.ERROR -> {
                                onError(
                                    ErrorParse().transform(
                                        resource.message!!,
                                        requireContext()
                                    )
                                )
                                // Re-enables submit so the user can retry after a failed profile
                                // load. The overlay is left as it is.
                                binding.resetPasswordButton.isEnabled = true
                            }
                            else -> {}
                        }
                    }

                }
                Resource.Status.LOADING -> binding.progressBarResetContainer.visibility =
                    View.VISIBLE

                // A failed password change hides the overlay and re-enables submit for another
                // attempt.
                Resource.Status.ERROR -> {
                    onError(
                        ErrorParse().transform(
                            resource.message!!,
                            requireContext()
                        )
                    )
                    binding.progressBarResetContainer.visibility = View.GONE
                    binding.resetPasswordButton.isEnabled = true

                }
            }
        }
    }

    fun openMainActivity() {
        // Starts MainActivity with a plain intent. This method does not dismiss the dialog or
        // finish the current activity.
        val intent = Intent(activity, MainActivity::class.java)
        startActivity(intent)
    }

    private fun setupToolbar() {
        // The toolbar title uses the same string resource as the green match message.
        binding.toolbar.toolbarTitle.text = getString(R.string.GENERAL_PASSWORD_CHANGE_INFO)
        binding.toolbar.toolbarInfo.visibility = View.GONE
    }

    private fun setupTextChangeListeners() {
        // Also runs checkButtonEnabled whenever the button's own text changes.
        binding.resetPasswordButton.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkButtonEnabled()
            }
        })

        // These watchers run alongside the ones from textListener and only recompute the button
        // state after each edit.
        binding.newPasswordReset.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkButtonEnabled()
            }
        })

        binding.newRepeatPasswordReset.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkButtonEnabled()
            }
        })
    }

    private fun checkButtonEnabled() {
        // Needs only non-empty text in both fields, so whitespace or mismatched passwords still
        // enable it. For example, " " and "x" enable the button.
        binding.resetPasswordButton.isEnabled =
            (binding.newPasswordReset.text.toString().isNotEmpty()
                    && binding.newRepeatPasswordReset.text.toString().isNotEmpty())
    }

    private fun newPassClear() {
        // Clearing the Editable fires the field's watchers, so the rule icons, title, clear icon
        // and button state all update.
        binding.newPasswordReset.text?.clear()
    }

    private fun passRepeatClear() {
        binding.newRepeatPasswordReset.text?.clear()
    }

    companion object {
        const val TAG = "FirstLoginFragment"
        /**
         * Bundle key shared by newInstance and onViewCreated.
         */
        private const val LOGIN = "loginResponse"

        fun newInstance(loginResponse: LoginResponse): FirstLoginFragment {
            val fragment = FirstLoginFragment()
            val args = Bundle()
            // Requires LoginResponse to be Serializable, the type putSerializable accepts.
            args.putSerializable(LOGIN, loginResponse)
            fragment.arguments = args
            return fragment
        }
    }
}
