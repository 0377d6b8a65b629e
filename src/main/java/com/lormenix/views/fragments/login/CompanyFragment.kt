/*
 * Takes a company (tenant) name from the user, checks it, and then either asks the server whether
 * that domain is in use or saves it directly before opening the login screen. A Continue click
 * stores the cleaned name in requestedTenantName and starts checkDomain. One shared observer
 * handles the result: it shows a progress overlay while loading, an error dialog on failure, and
 * on success either saves the tenant and navigates or shows a wrong-domain dialog. onViewCreated
 * has to create the view model and the observer before any click can use them. The keyboard
 * listener hides the title while typing and is released together with the view.
 */
package com.lormenix.views.fragments.login

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.lormenix.BuildConfig
import com.lormenix.R
import com.lormenix.api.core.RestApi
import com.lormenix.api.models.domainCheck.DomainCheck
import com.lormenix.databinding.FragmentCompanyBinding
import com.lormenix.managers.TenantManager
import com.lormenix.repository.LoginRepository
import com.lormenix.utils.Resource
import com.lormenix.utils.ViewUtil
import com.lormenix.viewmodels.LoginViewModel
import com.lormenix.viewmodels.LoginViewModelFactory
import com.lormenix.views.base.BaseFragment
import com.scottyab.rootbeer.RootBeer

import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlin.system.exitProcess

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar

class CompanyFragment: BaseFragment() {
    private lateinit var binding: FragmentCompanyBinding
    private lateinit var loginViewModel: LoginViewModel
    /**
     * Created once in setupObservers and reused for every checkDomain call, so each request's
     * LiveData gets the same handling.
     */
    private lateinit var domainCheckObserver: Observer<Resource<DomainCheck>?>
    /**
     * Kept so the keyboard listener can be removed in onDestroyView; it is null when there was no
     * activity at registration time.
     */
    private var keyboardUnregistrar: Unregistrar? = null
    /**
     * Set just before each checkDomain request and read on success, so the saved name matches the
     * one that was validated even if the field was edited while the request was in progress.
     */
    private var requestedTenantName: String = ""

        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            binding = FragmentCompanyBinding.inflate(inflater, container, false)
            return binding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            activity?.let {
                // Hides the title while the soft keyboard is open and shows it again when the
                // keyboard closes. The callback touches binding, so it must not outlive the view.
                keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(it,object : KeyboardVisibilityEventListener{
                    override fun onVisibilityChanged(keyboardVisible: Boolean) {
                        if ( keyboardVisible) {
                            ViewUtil.gone(binding.workspacesLayout.tvTitle)
                        }
                        else {
                            ViewUtil.show(binding.workspacesLayout.tvTitle)
                        }
                    }
                })
            }


            // Order matters: the view model and observer must exist before initialize wires the
            // Continue click that uses them, and setupUi runs last so the button starts disabled.
            setupViewModel()
            setupObservers()
            initialize()
            setupUi()
        }

        override fun onDestroyView() {
            // Unregistered before super so no keyboard callback reaches a binding whose view is
            // being destroyed.
            keyboardUnregistrar?.unregister()
            keyboardUnregistrar = null
            super.onDestroyView()
        }

        private fun setupObservers() {
            domainCheckObserver = Observer { resource ->
                if (resource == null) return@Observer
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        binding.progressBarContainer.visibility = View.GONE
                        // A null resource is ignored by the early return above. A SUCCESS resource
                        // is expected to carry data here.
                        val domainCheck = resource.data!!
                        if (domainCheck.inUse) {
                            // The name is the one sent with the request, not the current field
                            // text.
                            val tenantname = requestedTenantName
                            // Clears the current session before the new tenant name is stored, so
                            // login starts fresh for that tenant.
                            RestApi.logout(requireContext())
                            TenantManager.saveTenantName(requireContext(),tenantname )
                            loginViewModel.checkDomain(null).observe(viewLifecycleOwner, domainCheckObserver)
                            findNavController().navigate(CompanyFragmentDirections.actionCompanyFragmentToLoginFragment())
                        }
                        else {
                            val builder = AlertDialog.Builder(requireContext())
                            builder.setMessage(getString(R.string.GENERAL_WRONG_DOMAIN_TEXT))
                            builder.setTitle(getString(R.string.GENERAL_WRONG_DOMAIN_TITLE))
                            builder.setCancelable(false)
                            builder.setPositiveButton(getString(R.string.GENERAL_OK)) { _, _ ->
                            }
                            builder.create().show()
                        }
                    }
                    Resource.Status.ERROR -> {
                        binding.progressBarContainer.visibility = View.GONE
                        // Uses context?.let so no builder is made once the fragment has been
                        // detached.
                        val builder = context?.let { AlertDialog.Builder(it) }
                        builder?.setMessage(resource.message.toString())
                            ?.setTitle(getString(R.string.GENERAL_ERROR))
                            ?.setCancelable(false)
                            ?.setPositiveButton(getString(R.string.GENERAL_OK)) { _, _ ->
                            }
                        val dialog = builder?.create()
                        dialog!!.show()
                    }
                    Resource.Status.LOADING -> {
                        // LOADING only shows the overlay. SUCCESS and ERROR both hide it again
                        // before showing their result.
                        binding.progressBarContainer.visibility = View.VISIBLE
                    }
                    else -> {}
                }
            }
        }

        private fun setupViewModel() {
            val authRepository = LoginRepository()

            val factory = LoginViewModelFactory(repo = authRepository)
            // Scoped to this fragment, so the view model survives configuration changes but not
            // leaving this screen.
            loginViewModel = ViewModelProvider(this, factory)[LoginViewModel::class.java]
        }

        private fun initialize() {
            binding.btnContinue.setOnClickListener { btnContinueClick() }
            binding.tvNotYetPalm.setOnClickListener { tvNotYetPalmClick() }
            binding.ivClose.setOnClickListener { ivClearClick() }

            binding.tidCompany.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

                override fun afterTextChanged(s: Editable?) {
                    if (s.isNullOrBlank()) { binding.ivClose.visibility = View.GONE }
                    else { binding.ivClose.visibility = View.VISIBLE }
                    // The clear icon and the Continue button follow the same rule: both are shown
                    // or enabled only while the field holds non-blank text.
                    binding.btnContinue.isEnabled = !(s.isNullOrBlank())
                }
            })
        }

        private fun setupUi() {
            // Empty at first, so Continue stays disabled until afterTextChanged sees non-blank
            // text.
            binding.btnContinue.isEnabled = false
        }

        private fun btnContinueClick() {
            // Every ENVIRONMENT value other than 3 goes through the pattern check and the server
            // domain check.
            if (BuildConfig.ENVIRONMENT != 3) {
                // The name must have at least two characters and end in a letter or digit, with
                // dots and hyphens allowed before the end. For example, "acme-eu" matches, while
                // "a", "acme-" and "my co" do not.
                val pattern: Pattern = Pattern.compile("^[a-zA-Z0-9.-]+[a-zA-Z0-9]+$", Pattern.CASE_INSENSITIVE)
                val matcher: Matcher =pattern.matcher(binding.tidCompany.text.toString())
                if (!matcher.find()) {
                    activity?.let { Toast.makeText(it, "Company name can not contain special characters.", Toast.LENGTH_SHORT).show() }
                    return
                }

                // Lowercased with the root locale so the result does not depend on the device
                // language. For example, "Acme" becomes "acme".
                val tenantname = binding.tidCompany.text.toString()
                    .lowercase(Locale.ROOT)
                    .filterNot { it.isWhitespace() }

                // Recorded before the request starts so the success branch saves exactly this
                // value.
                requestedTenantName = tenantname
                loginViewModel.checkDomain(tenantname).observe(viewLifecycleOwner, domainCheckObserver)
            }
            else {
                // This environment skips the domain check and uses the entered name as is
                RestApi.logout(requireContext())
                // Only lowercased here. There is no pattern check and no whitespace removal, so
                // "My Co" is saved as "my co".
                val tenantname = binding.tidCompany.text.toString()
                    .lowercase(Locale.ROOT)
                TenantManager.saveTenantName(requireContext(),tenantname)
                findNavController().navigate(CompanyFragmentDirections.actionCompanyFragmentToLoginFragment())
            }
        }

        private fun tvNotYetPalmClick() {
            findNavController().navigate(CompanyFragmentDirections.actionCompanyFragmentToNotYetPalmFragment())
        }

        private fun ivClearClick() {
            binding.tidCompany.text?.clear()
        }

    /**
     * Shows a dialog that cannot be dismissed by touching outside it, and whose OK button ends the
     * process, when isAndroidEmulator reports true.
     */
    fun checkEmulator() {
        if (this.isAndroidEmulator()) {
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle("Android Alert")
            builder.setMessage("You can't run this application on emulator")
            builder.setPositiveButton("OK") { _, _ -> exitProcess(-1) }
            val alertDialog: AlertDialog = builder.show()
            alertDialog.setCanceledOnTouchOutside(false)
        }
    }

    /**
     * Looks only at Build.PRODUCT; model is read but plays no part in the result.
     */
    fun isAndroidEmulator(): Boolean {
        val model = Build.MODEL;
        val product = Build.PRODUCT;
        var isEmulator = false;
        if (product != null) {
            // True when the product is exactly "sdk" or contains "_sdk" or "sdk_". For example,
            // "sdk_gphone_x86" gives true and "sailfish" gives false.
            isEmulator = product == "sdk" || product.contains("_sdk") || product.contains("sdk_");
        }
        return isEmulator;
    }

    fun rootedCheck() {
        // Uses the RootBeer library's root detection. On a positive result it shows the same kind
        // of blocking dialog, which exits the process on OK.
        val rootBeer = RootBeer(context)
        if (rootBeer.isRooted) {
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle("Root Alert")
            builder.setMessage("You can't use this device since it is rooted")
            builder.setPositiveButton("OK") { _, _ -> exitProcess(-1) }
            val alertDialog: AlertDialog = builder.show()
            alertDialog.setCanceledOnTouchOutside(false)
        }
    }
}
