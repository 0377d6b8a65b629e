/*
 * Drives the login screen: email and password sign-in plus Google, Microsoft and Direct Visa
 * single sign-on, which all end in the same token-handling path. Each path saves the access and
 * refresh tokens through SessionManager, loads the JWT into UserInfo, then either navigates to the
 * two-factor code screen or fetches the user profile, whose observer stores the user and replaces
 * this activity with MainActivity. Each view-model call returns LiveData that is observed with
 * observers built in setupObservers, so those must exist before any request is made. The MSAL
 * client is created asynchronously, so its field stays null until creation succeeds.
 */
package com.lormenix.views.fragments.login

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.core.SessionManager
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.login.LoginResponse
import com.lormenix.api.models.login.TermsAndConditions
import com.lormenix.api.models.user.User
import com.lormenix.databinding.FragmentLogInBinding
import com.lormenix.repository.LoginRepository
import com.lormenix.utils.AppEnums
import com.lormenix.utils.Resource
import com.lormenix.utils.ViewUtil
import com.lormenix.viewmodels.LoginViewModel
import com.lormenix.viewmodels.LoginViewModelFactory
import com.lormenix.views.activities.MainActivity
import com.lormenix.views.base.BaseFragment
import com.lormenix.views.fragments.login.sso.DirectVisaSSO
import com.smartlook.android.core.api.Smartlook
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import xdroid.toaster.Toaster

class LogInFragment : BaseFragment() {

    companion object {
        const val TAG = "LogInFragment"
        fun newInstance() = LogInFragment()
    }

    /**
     * Valid only between onCreateView and the end of the view's life; every observer and listener
     * below reaches views through it.
     */
    private lateinit var binding: FragmentLogInBinding
    /**
     * Handle for the keyboard listener, kept so it can be unregistered before re-registering and
     * in onDestroyView.
     */
    private var keyboardUnregistrar: Unregistrar? = null
    lateinit var loginViewModel: LoginViewModel
    /**
     * Shared by all four login paths: each one observes getUserInfo with it once tokens are saved
     * and no two-factor step is needed.
     */
    lateinit var resourceObserver: Observer<Resource<User>>
    /**
     * Tracks whether the email field holds non-blank text; one of the three conditions, with
     * cvPassHasText and cbIsChecked, for enabling the sign-in button.
     */
    var cvMailHasText: Boolean = false
    var cvPassHasText: Boolean = false
    private lateinit var loginObserver: Observer<Resource<LoginResponse>>
    private lateinit var loginSSOObserver: Observer<Resource<LoginResponse>>
    private lateinit var termsAndConditionsObserver: Observer<Resource<TermsAndConditions>>
    /**
     * Server client ID handed to requestIdToken, so the ID token returned by Google Sign-In is
     * issued for this ID and can be sent on to the backend.
     */
    private var clientID =
        "YOUR_GOOGLE_CLIENT_ID"
    /**
     * Scopes requested when the Microsoft interactive sign-in starts.
     */
    private val SCOPES = arrayOf("Files.Read")
    val AUTHORITY = "https://login.microsoftonline.com/common"
    /**
     * Null until the MSAL single-account app finishes creating; the Microsoft button returns early
     * while it is still null.
     */
    private var mSingleAccountApp: ISingleAccountPublicClientApplication? = null
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * Starts true, so only the two text fields gate the sign-in button until the checkbox is
     * changed.
     */
    var cbIsChecked: Boolean = true
    /**
     * Default links opened by the terms and policy views; termsAndConditionsObserver replaces them
     * only with non-empty values from the server.
     */
    private var terms = "https://www.hr-portal.example/eng/terms.php"
    private var policy = "https://www.hr-portal.example/eng/policy.php"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Started before inflation because creation is asynchronous; the result arrives later in
        // onCreated.
        initializemSingleAccount()

        binding = FragmentLogInBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewModelProviderFactory = LoginViewModelFactory(LoginRepository())
        // Scoped to this fragment, so the view model lives across view recreation while the
        // fragment stays alive.
        loginViewModel = ViewModelProvider(this, viewModelProviderFactory)[LoginViewModel::class.java]

        // Must run first: the lateinit observers it assigns are used by the request calls that
        // follow, such as checkTermsAndConditions.
        setupObservers()
        ssoClickListeners()
        keyboardVisibility()
        ssoSetings()
        initialize()
        // Runs after initialize, so the sign-in button starts disabled until the text watchers and
        // checkbox enable it.
        setupUi()
        initializemGoogleSignInClient()
        checkTermsAndConditions()

    }

    private fun setupObservers() {

        loginObserver = Observer { response ->
            when (response?.status) {
                Resource.Status.LOADING -> {
                    binding.progressBarContainer.visibility = View.VISIBLE
                }

                Resource.Status.ERROR -> {
                    Smartlook.instance.trackEvent("login_failed")
                    try {
                        // A host-resolution failure has no JSON body, so it goes straight to the
                        // error dialog instead of the parse attempt below.
                        if (response.message!!.startsWith("Unable to resolve host")) {
                            errorResponse(response.message)
                            return@Observer
                        }

                        val gson = Gson()
                        // The error body is parsed as a LoginResponse because an error that still
                        // carries a token leads to the first-login dialog instead of a plain
                        // error.
                        val type = object : TypeToken<LoginResponse?>() {}.type
                        try {
                            val errorResponse: LoginResponse = gson.fromJson(response.message, type)
                            if (errorResponse.token != null) {
                                binding.progressBarContainer.visibility = View.GONE
                                // The tag check stops a repeated error emission from stacking a
                                // second first-login dialog.
                                if (childFragmentManager.findFragmentByTag("FirstLoginFragment") == null) {
                                    FirstLoginFragment.newInstance(errorResponse)
                                        .show(
                                            childFragmentManager,
                                            "FirstLoginFragment"
                                        )
                                }

                            } else {
                                errorResponse(response.message)
                            }


                        } catch (exception: Exception) {
                            // A body that is not valid LoginResponse JSON falls back to the
                            // generic error dialog.
                            errorResponse(response.message)
                        }


                    } catch (e: Exception) {
                        Log.d("QWER", e.toString())
                    }
                }

                Resource.Status.SUCCESS -> {

                    Smartlook.instance.trackEvent("login_successful")

                    // Missing tokens are saved as empty strings rather than skipped, so stored
                    // values are always overwritten on success.
                    SessionManager.saveAuthToken(
                        response.data?.token ?: "",
                        requireContext(),
                        response.data?.refreshToken ?: ""
                    )
                    UserInfo.setUserFromJwt(response.data?.token ?: "")

                    // Only these two method values lead to the code screen; any other value,
                    // including null, continues straight to loading the user profile.
                    if (response.data?.twoFactorMethod == "google_2fa" || response.data?.twoFactorMethod == "email_2fa"){
                        findNavController().navigate(LogInFragmentDirections.actionLoginFragmentToCodeFragment())
                    } else {
                        // Uses the id just parsed from the JWT by setUserFromJwt, so that call
                        // must come first.
                        loginViewModel.getUserInfo(UserInfo.jwt.id)
                            .observe(viewLifecycleOwner, resourceObserver)

                    }

                    return@Observer
                }

                else -> Unit
            }
        }


        resourceObserver = Observer() { response ->
            when (response.status) {

                Resource.Status.SUCCESS -> {

                    ViewUtil.gone(binding.progressBarContainer)

                    // The user is set in memory and then persisted, so later reads from UserInfo
                    // and the saved session agree.
                    UserInfo.setUser(response.data!!)
                    SessionManager.saveUser(response.data, requireContext())

                    Log.d("QWER", UserInfo.getUser().roles.toString())
                    // One analytics event is sent per matching role; a user with several roles
                    // sends several events and unknown roles send none.
                    UserInfo.getUser().roles?.forEach {
                        if (it == AppEnums.RoleTypes.ROLE_ADMIN.name) {
                            Smartlook.instance.trackEvent("admin_user")
                        } else if (it == AppEnums.RoleTypes.ROLE_HR.name) {
                            Smartlook.instance.trackEvent("hr_user")
                        } else if (it == AppEnums.RoleTypes.ROLE_EMPLOYEE.name) {
                            Smartlook.instance.trackEvent("employee_user")
                        }
                    }

                    binding.progressBarContainer.visibility = View.GONE
                    binding.progressBar.visibility = View.GONE
                    // Starts MainActivity and finishes the hosting activity, so back does not
                    // return to login.
                    openMainActivity()
                }

                Resource.Status.ERROR -> {
                    errorResponse(response.message)
                }


                else -> Unit
            }
        }


        //region Terms and Conditions
        termsAndConditionsObserver = Observer() { response ->
            when (response.status) {

                Resource.Status.SUCCESS -> {

                    // orEmpty turns null into empty and ifEmpty keeps the current link; for
                    // example a null termsOfService leaves terms at its default, while a non-empty
                    // value replaces it.
                    terms =
                        response.data?.links?.termsOfService.orEmpty().ifEmpty {
                            terms
                        }
                    policy = response.data?.links?.privacyPolicy.orEmpty().ifEmpty {
                        policy
                    }
                }
                Resource.Status.ERROR -> {
                    // A failure here is only logged; the default links stay in use.
                    Log.d("QWER", "${response.message}")
                }


                else -> Unit
            }
        }
        //endregion


        loginSSOObserver = Observer { response ->
            when (response?.status) {
                Resource.Status.LOADING -> {
                    binding.progressBarContainer.visibility = View.VISIBLE
                }


                Resource.Status.ERROR -> {
                    val errorParse = ErrorParse()
                    val exception = errorParse.transform(response.message!!, requireContext())
                    binding.progressBarContainer.visibility = View.GONE
                    Toaster.toast("Unable to login with this account")
                }

                Resource.Status.SUCCESS -> {
                    // Same token, JWT and two-factor handling as the password login success
                    // branch.
                    SessionManager.saveAuthToken(
                        response.data?.token ?: "",
                        requireContext(),
                        response.data?.refreshToken ?: ""
                    )
                    UserInfo.setUserFromJwt(response.data?.token ?: "")

                    if (response.data?.twoFactorMethod == "google_2fa" || response.data?.twoFactorMethod == "email_2fa"){
                        findNavController().navigate(LogInFragmentDirections.actionLoginFragmentToCodeFragment())
                    } else {
                        loginViewModel.getUserInfo(UserInfo.jwt.id)
                            .observe(viewLifecycleOwner, resourceObserver)

                    }
                    return@Observer
                }
                else -> Unit
            }
        }

    }


    override fun onStart() {
        super.onStart()
        //get the signed in account
        GoogleSignIn.getLastSignedInAccount(requireContext())
    }

    override fun onDestroyView() {
        keyboardUnregistrar?.unregister()
        keyboardUnregistrar = null
        super.onDestroyView()
    }

    /**
     * Request code 3 ties this launch to the check in onActivityResult.
     */
    private fun signIn() {
        val signInIntent = mGoogleSignInClient.signInIntent
        startActivityForResult(signInIntent, 3)
    }

    //region Google SSO
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 3) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            // Only results with request code 3 are handled here; other codes just reach the
            // superclass.
            handleSignInResult(task)
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        // Hides the spinner shown by the Google button click, whether the sign-in worked or not.
        binding.progressBarContainer.visibility = View.GONE
        try {
            // getResult throws ApiException when the sign-in failed or was cancelled, which skips
            // the backend call.
            val account = completedTask.getResult(ApiException::class.java)
            val idToken = account?.idToken
            // A missing ID token ends the flow silently; only a present token is sent to the
            // backend.
            idToken?.also { loginSSO(it) }
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            Log.d("QWER", "signInResult:failed code=" + e.statusCode)

        }

    }
    //endregion

    //region MICROSOFT SSO
    private fun loadAccount() {

        // Called from onCreated, but guarded so it does nothing while creation has not finished.
        if (mSingleAccountApp == null) {
            return
        }

        mSingleAccountApp!!.getCurrentAccountAsync(object :
            ISingleAccountPublicClientApplication.CurrentAccountCallback {
            override fun onAccountLoaded(activeAccount: IAccount?) {
                Log.d("QWER", "onAccountLoaded")
            }

            override fun onAccountChanged(priorAccount: IAccount?, currentAccount: IAccount?) {
                if (currentAccount == null) {
                    Log.d("QWER", "onAccountChanged")
                }
            }

            override fun onError(exception: MsalException) {
            }
        })
    }

    /**
     * Built fresh for each Microsoft button press; every outcome hides the spinner, and only
     * success continues to the backend.
     */
    private fun getAuthInteractiveCallback(): AuthenticationCallback {
        return object : AuthenticationCallback {

            override fun onSuccess(authenticationResult: IAuthenticationResult) {
                Log.d("QWER", "Successfully authenticated")
                binding.progressBarContainer.visibility = View.GONE
                // The account's ID token is passed on as the credential for the backend Microsoft
                // login.
                loginMicrosoftSSO("${authenticationResult.account.idToken}")
            }

            override fun onError(exception: MsalException) {
                /* Failed to acquireToken */
                binding.progressBarContainer.visibility = View.GONE
                Log.d("QWER", "Authentication failed: $exception")
            }

            override fun onCancel() {
                /* User canceled the authentication */
                binding.progressBarContainer.visibility = View.GONE
                Log.d("QWER", "User cancelled login.")
            }
        }
    }
    //endregion

    private fun initialize() {
        binding.tvForgotPassword.setOnClickListener { tvForgotPasswordClick() }
        binding.tvGoBack.setOnClickListener { findNavController().popBackStack() }
        binding.btnSignIn.setOnClickListener { btnSignInClick() }

        binding.ivClearPass.setOnClickListener { ivClearPassClick() }
        binding.ivClearMail.setOnClickListener { ivClearMailClick() }
        binding.tvConditions.setOnClickListener { tvConditionsClick() }
        binding.tvTerms.setOnClickListener { tvTermsClick() }

        // Each of the three listeners recomputes the button state from all three flags, so the
        // button is enabled only when email and password are non-blank and the box is checked.
        binding.cb.setOnCheckedChangeListener { buttonView, isChecked ->
            cbIsChecked = isChecked
            binding.btnSignIn.isEnabled =
                cvMailHasText && cvPassHasText && cbIsChecked
        }

        binding.tidPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Blank text, such as only spaces, hides the clear icon and counts as empty; for
                // example "  " leaves cvPassHasText false.
                if (s.isNullOrBlank()) {
                    binding.ivClearPass.visibility = View.GONE
                } else {
                    binding.ivClearPass.visibility = View.VISIBLE
                }

                cvPassHasText = !s.isNullOrBlank()
                binding.btnSignIn.isEnabled =
                    cvMailHasText && cvPassHasText && cbIsChecked
            }
        })

        binding.emailTextInputEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (s.isNullOrBlank()) {
                    binding.ivClearMail.visibility = View.GONE
                } else {
                    binding.ivClearMail.visibility = View.VISIBLE
                }

                cvMailHasText = !s.isNullOrBlank()

                binding.btnSignIn.isEnabled =
                    cvMailHasText && cvPassHasText && cbIsChecked
            }
        })
    }

    private fun setupUi() {
        binding.btnSignIn.isEnabled = false
    }

    private fun tvForgotPasswordClick() {
        findNavController().navigate(LogInFragmentDirections.actionLoginFragmentToForgotPasswordFragment())

    }

    private fun btnSignInClick() {
        Smartlook.instance.trackEvent("login_button")
        // The field texts go through string templates, so a null Editable becomes "null" rather
        // than failing; the button is only enabled when both fields are non-blank.
        loginViewModel.doLogin(
            "${binding.emailTextInputEditText.text}",
            "${binding.tidPassword.text}"
        ).observe(viewLifecycleOwner, loginObserver)
    }

    private fun ivClearMailClick() {
        // Clearing the text fires the field's TextWatcher, which hides the icon and disables the
        // sign-in button.
        binding.emailTextInputEditText.text?.clear()
    }

    private fun ivClearPassClick() {
        binding.tidPassword.text?.clear()
    }

    private fun tvTermsClick() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(terms)))
    }

    private fun tvConditionsClick() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(policy)))
    }

    //region other stuff
    private fun errorResponse(msg: String?) {
        val errorParse = ErrorParse()
        val exception = errorParse.transform(msg ?: "", requireContext())
        binding.progressBarContainer.visibility = View.GONE

        // The builder is only created while a context is attached.
        val builder = context?.let { AlertDialog.Builder(it) }
        builder?.setMessage(exception.message)
            ?.setTitle("Error")
            ?.setCancelable(false)
            ?.setPositiveButton(getString(R.string.GENERAL_OK)) { _, _ ->

            }
        builder?.create()!!.show()
    }

    /**
     * Sends the Google ID token to the backend and routes the result through loginSSOObserver.
     */
    private fun loginSSO(tokenID: String) {
        binding.progressBarContainer.visibility = View.VISIBLE
        loginViewModel.googleLoginSSO(tokenID).observe(viewLifecycleOwner, loginSSOObserver)
    }

    /**
     * Handles the backend result of the Microsoft login inline instead of through a stored
     * observer; the success branch follows the same token and two-factor steps as the other paths.
     */
    fun loginMicrosoftSSO(tokenID: String) {
        binding.progressBarContainer.visibility = View.VISIBLE
        loginViewModel.microsoftLoginSSO(tokenID).observe(viewLifecycleOwner) { it ->
            when (it.status) {

                Resource.Status.ERROR -> {
                    val errorParse = ErrorParse()
                    val exception =
                        errorParse.transform(it.message!!, requireContext())
                    binding.progressBarContainer.visibility = View.GONE
                    // Passes the parsed exception to onError, which is not defined in this class.
                    onError(exception)
                }

                Resource.Status.SUCCESS -> {
                    SessionManager.saveAuthToken(
                        it.data?.token ?: "",
                        requireContext(),
                        it.data?.refreshToken ?: ""
                    )

                    UserInfo.setUserFromJwt(it.data?.token ?: "")
                    if (it.data?.twoFactorMethod == "google_2fa" || it.data?.twoFactorMethod == "email_2fa"){
                        findNavController().navigate(LogInFragmentDirections.actionLoginFragmentToCodeFragment())
                    } else {
                        loginViewModel.getUserInfo(UserInfo.jwt.id).observe(viewLifecycleOwner, resourceObserver)

                    }

                    return@observe
                }

                Resource.Status.LOADING -> {
                    binding.progressBarContainer.visibility = View.VISIBLE
                }

                else -> Unit
            }


        }
    }

    /**
     * Shows each SSO button only when its flag is exactly true; a null flag or null data keeps it
     * hidden, and the separator appears if any one is enabled.
     */
    private fun ssoSetings() {

        loginViewModel.getSSOSettings().observe(viewLifecycleOwner, Observer { it ->
            when (it.status) {

                Resource.Status.ERROR -> {
                    val errorParse = ErrorParse()
                    val exception =
                        errorParse.transform(it.message!!, requireContext())
                }

                Resource.Status.SUCCESS -> {
                    if (it.data?.googleSsoEnabled == true) {
                        binding.or.visibility = View.VISIBLE
                        binding.btnSignInWithGoogle.visibility = View.VISIBLE
                    }

                    if (it.data?.microsoftSsoEnabled == true) {
                        binding.or.visibility = View.VISIBLE
                        binding.btnSignInWithMicrosoft.visibility = View.VISIBLE
                    }
                    if (it.data?.directVisaSSOEnabled == true){
                        binding.or.visibility = View.VISIBLE
                        binding.btnSignInWithDirectVisa.visibility = View.VISIBLE
                    }
                }

                else -> Unit
            }
        })

    }

    private fun ssoClickListeners() {

        binding.btnSignInWithGoogle.setOnClickListener {
            binding.progressBarContainer.visibility = View.VISIBLE
            signIn()
        }

        binding.btnSignInWithMicrosoft.setOnClickListener {

            // The MSAL app may still be creating; pressing the button before onCreated does
            // nothing except log.
            if (mSingleAccountApp == null) {
                Log.d("QWER", "mSingleAccountApp je null")
                return@setOnClickListener
            }

            binding.progressBarContainer.visibility = View.VISIBLE

            var callback = getAuthInteractiveCallback()

            callback?.run {
                // signOut and signIn run on a new thread instead of the main thread; a failing
                // signOut is only logged and the interactive sign-in still starts.
                val mHandler = Thread {
                    try {
                        mSingleAccountApp!!.signOut()
                    } catch (e: Exception) {
                        Log.d("QWER", e.toString())
                    }

                    mSingleAccountApp!!.signIn(
                        requireActivity(),
                        null,
                        SCOPES,
                        callback
                    )
                }

                mHandler.start()



            }
        }

        binding.btnSignInWithDirectVisa.setOnClickListener {
            // The dialog hands back a raw string that must contain an sso_session cookie; for
            // example "a=1; sso_session=XYZ; Path=/" splits to "XYZ; Path=/" and then to "XYZ".
            val ssoDialog = DirectVisaSSO.newInstance { code ->
                binding.progressBarContainer.visibility = View.VISIBLE

                // The session cookie carries a Base64-encoded login response
                val sessionParts = code.split("sso_session=")
                // Without the cookie name there is no second part, so the flow stops with a toast.
                if (sessionParts.size < 2) {
                    binding.progressBarContainer.visibility = View.GONE
                    Toaster.toast("Unable to verify token")
                    return@newInstance
                }
                val cookie = sessionParts[1].split(";")[0]

                // The cookie value is Base64 text holding the JSON of a LoginResponse; a decode
                // failure yields an empty string and a toast.
                val decodedString = try {
                    String(Base64.decode(cookie, Base64.DEFAULT), Charsets.UTF_8)
                } catch (e: Exception) {
                    Log.d("QWER error", "${e.message}")
                    binding.progressBarContainer.visibility = View.GONE
                    Toaster.toast("Unable to verify token")
                    ""
                }


                val gson = Gson()
                // A JSON failure yields null, and null skips saving anything; the spinner was
                // already hidden in the catch block.
                val response: LoginResponse? = try {
                    gson.fromJson(decodedString, LoginResponse::class.java)

                } catch (e: Exception) {
                    Log.d("QWER error", "${e.message}")
                    binding.progressBarContainer.visibility = View.GONE
                    Toaster.toast("Unable to verify token")
                    null

                }
                if (response != null) {
                    SessionManager.saveAuthToken(
                        response.token ?: "",
                        requireContext(),
                        response.refreshToken ?: ""
                    )
                    UserInfo.setUserFromJwt(response.token ?: "")
                    if (response.twoFactorMethod == "google_2fa" || response.twoFactorMethod == "email_2fa"){
                        // The spinner is hidden only on this branch; on the other branch the
                        // profile observer hides it.
                        binding.progressBarContainer.visibility = View.GONE
                        findNavController().navigate(LogInFragmentDirections.actionLoginFragmentToCodeFragment())
                    } else {
                        loginViewModel.getUserInfo(UserInfo.jwt.id).observe(viewLifecycleOwner, resourceObserver)
                    }
                }
            }


                    // The callback above runs only when the dialog delivers a result.
                    ssoDialog.show(childFragmentManager, ssoDialog.tag)
                }

    }

    /**
     * Hides the workspace title while the soft keyboard is open and shows it again when it closes.
     */
    private fun keyboardVisibility() {
        val workspacesUi = binding.workspacesLayout

        // Unregisters any earlier listener first so a recreated view never leaves two registered.
        keyboardUnregistrar?.unregister()
        keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(
            activity ?: return,
            object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    if (isOpen) {
                        workspacesUi.tvTitle.visibility = View.GONE
                    } else {
                        workspacesUi.tvTitle.visibility = View.VISIBLE
                    }
                }

            }
        )

    }

    /**
     * The MSAL configuration comes from a raw resource; on success the app is stored and its
     * current account is loaded, and on failure the field stays null.
     */
    private fun initializemSingleAccount() {
        // The cast fails if the fragment has no context, so this runs from onCreateView, where one
        // is attached.
        val app = context as Context
        PublicClientApplication.createSingleAccountPublicClientApplication(
            app,
            R.raw.auth_config_single_account,
            object : IPublicClientApplication.ISingleAccountApplicationCreatedListener {
                override fun onCreated(application: ISingleAccountPublicClientApplication) {
                    mSingleAccountApp = application
                    loadAccount()
                }

                override fun onError(exception: MsalException?) {
                    Log.d("QWER", "$exception")
                }
            })
    }

    private fun initializemGoogleSignInClient() {
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(clientID)
                .requestEmail()
                .build()
        // Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient =
            GoogleSignIn.getClient(requireActivity(), gso)

        try {
            // Signing out clears any remembered Google account, so each sign-in starts without one
            // already chosen.
            mGoogleSignInClient.signOut()
        } catch (e: Exception) {
            Log.d("QWER", e.toString())
        }
    }

    /**
     * Fetches server links for terms and policy; the result only updates the two link fields.
     */
    private fun checkTermsAndConditions() {
        loginViewModel.checkTermsAndConditions()
            .observe(viewLifecycleOwner, termsAndConditionsObserver)
    }

    private fun openMainActivity() {
        // Clears the login activity from the back stack by finishing it after MainActivity is
        // started.
        startActivity(Intent(requireActivity(), MainActivity::class.java))
        requireActivity().finish()
    }
    //endregion
}
