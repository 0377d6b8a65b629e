/*
 * Runs the two-factor sign-in screen: the user types a code, and the sign-in button sends it with
 * the stored auth token through CodeFragmentViewModel. On success the returned tokens are saved,
 * the user is loaded through LoginFragmentViewModel using the id from the new JWT, and
 * MainActivity is started. The view binding and both view models are set up in onViewCreated
 * before onActivityCreated wires the listeners. A keyboard listener registered in onViewCreated is
 * released in onDestroyView.
 */
package com.lormenix.views.fragments.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider

import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.core.SessionManager
import com.lormenix.api.core.UserInfo
import com.lormenix.databinding.Fragment2faBinding
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.Resource
import com.lormenix.views.activities.MainActivity
import com.lormenix.views.base.BaseFragment
import com.lormenix.views.viewModels.CodeFragmentViewModel
import com.lormenix.views.viewModels.LoginFragmentViewModel

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar

class CodeFragment : BaseFragment() {

    companion object {
        fun newInstance(): CodeFragment {
            return CodeFragment()
        }

        const val TAG = "CodeFragment"
    }

    /**
     * Both view models stay null until onViewCreated, and calls made through ?. before then do
     * nothing.
     */
    private var viewModel: CodeFragmentViewModel? = null
    private var viewModelLogin: LoginFragmentViewModel? = null
    private lateinit var binding: Fragment2faBinding
    private var keyboardUnregistrar: Unregistrar? = null
    /**
     * Each edit sets this from the field's content and copies it into btnSignIn.isEnabled.
     */
    var cvCodeHasText: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit, so any access before this assignment throws.
        binding = Fragment2faBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initialize runs before setupUi, so the button ends up disabled, and only a later edit
        // can enable it through the text watcher.
        initialize()
        setupUi()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) scopes both view models to this fragment, so
        // LoginFragmentViewModel here is this fragment's own instance.
        viewModel = ViewModelProvider(this).get(CodeFragmentViewModel::class.java)
        viewModelLogin = ViewModelProvider(this).get(LoginFragmentViewModel::class.java)
        val workspacesLayout = binding.workspacesLayout
        activity?.let {
            // The title hides while the soft keyboard is open and shows again when it closes, and
            // the returned handle is kept so the listener can be removed.
            keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(it) { isOpen ->
                if (workspacesLayout.tvTitle != null) {
                    workspacesLayout.tvTitle?.run {
                        if (isOpen) {
                            visibility = View.GONE
                        } else {
                            visibility = View.VISIBLE
                        }
                    }
                }
            }
        }

    }

    override fun onDestroyView() {
        // Unregistering before super stops the keyboard callback from touching the view of a
        // destroyed binding.
        keyboardUnregistrar?.unregister()
        keyboardUnregistrar = null
        super.onDestroyView()
    }


    private fun initialize() {
        context?.let {
            // Only Arabic switches the field to right-to-left, and other locales keep the default
            // direction.
            if (LocalizationManager.isArabic(it)) binding.tidCode.setTextDirection(View.TEXT_DIRECTION_RTL)
        }
        binding.btnSignIn.setOnClickListener {
            btnSignInClick()
        }
        binding.ivClearCode.setOnClickListener {
            ivClearCodeClick()
        }
        binding.tidCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Blank input counts as empty: typing "  " gives isNullOrBlank true, which hides the
            // clear icon and disables sign-in, while "12" shows the icon and enables it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrBlank()) {
                    binding.ivClearCode.visibility = View.GONE
                    cvCodeHasText = false
                } else {
                    binding.ivClearCode.visibility = View.VISIBLE
                    cvCodeHasText = true
                }
                binding.btnSignIn.isEnabled = cvCodeHasText
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    private fun setupUi() {
        binding.btnSignIn.isEnabled = false
    }

    private fun ivClearCodeClick() {
        // Clearing the text fires onTextChanged with empty input, so the clear icon hides and
        // sign-in disables as a side effect.
        binding.tidCode.text?.clear()
    }

    private fun btnSignInClick() {
        // With no stored token an empty string is sent in its place.
        val token = SessionManager.fetchAuthToken(requireContext())
        viewModel?.code(token ?: "", binding.tidCode.text.toString())
            ?.observe(viewLifecycleOwner) {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        //when code is correct
                        val authToken = it.data?.token ?: ""
                        val refreshToken = it.data?.refreshToken ?: ""
                        // Both tokens are stored together, and a missing one is stored as an empty
                        // string.
                        SessionManager.saveAuthToken(authToken, requireContext(), refreshToken)
                        // This must run before the next line, because UserInfo.jwt.id is read from
                        // the JWT set here.
                        UserInfo.setUserFromJwt(authToken)
                        viewModelLogin?.userInfo(UserInfo.jwt.id)?.observe(viewLifecycleOwner) { userResource ->
                            when (userResource.status) {
                                Resource.Status.SUCCESS -> {
                                    // The user is cached only when data is present, but
                                    // MainActivity still opens when it is absent.
                                    userResource.data?.let { user ->
                                        UserInfo.setUser(user)
                                        SessionManager.saveUser(userResource.data, requireContext())
                                    }

                                    openMainActivity()
                                }
                                Resource.Status.ERROR -> {
                                    // A failed user lookup is logged, the overlay is hidden and
                                    // its message is shown. The screen does not navigate.
                                    binding.progressBarContainer.visibility = View.GONE
                                    Log.d("QWER", userResource.toString())
                                    onError(ErrorParse().transform(userResource.message.orEmpty(), requireContext()))
                                }
                                else -> {}
                            }
                        }
                    }
                    Resource.Status.ERROR -> {
                        //when something goes wrong
                        binding.progressBarContainer.visibility = View.GONE
                        val builder: AlertDialog.Builder? = context?.let {
                            AlertDialog.Builder(it)
                        }
                        // The dialog cannot be dismissed by back or an outside tap, and its OK
                        // button only closes it, leaving the user on this screen to try again.
                        builder?.setMessage(getString(R.string.GENERAL_CODE_WRONG_TEXT))
                            ?.setTitle(getString(R.string.GENERAL_CODE_WRONG_TITLE))
                            ?.setCancelable(false)
                            ?.setPositiveButton(getString(R.string.GENERAL_OK)) { dialog, id ->

                            }
                        val alertDialog: AlertDialog? = builder?.create()
                        alertDialog!!.show()
                    }
                    // The progress overlay is hidden in the ERROR branches.
                    Resource.Status.LOADING -> {
                        //when loading data
                        binding.progressBarContainer.visibility = View.VISIBLE
                    }
                }
            }
    }

    internal fun openMainActivity() {
        // The new activity is started on top, and this fragment's activity is not finished here.
        startActivity(Intent(activity, MainActivity::class.java))
    }
}
