/*
 * Lets the user switch the app and account language between English and Arabic. When the view is
 * created, the current choice is read from saved preferences, or from the in-memory user if none
 * is saved, and is highlighted. Tapping either option highlights it at once and then sends a
 * change request through the view model. Only a successful response updates the in-memory user,
 * the stored session user and the app locale, in that order.
 */
package com.lormenix.views.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.core.SessionManager
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.profile.ChangeLanguageRequest
import com.lormenix.databinding.FragmentChangeLanguageBinding
import com.lormenix.utils.AppEnums
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.Resource
import com.lormenix.utils.ViewUtil
import com.lormenix.views.base.BaseFragment
import com.lormenix.views.viewModels.ChangeLanguageViewModel

class ChangeLanguageFragment : BaseFragment() {

    private lateinit var binding: FragmentChangeLanguageBinding
    private lateinit var viewModel: ChangeLanguageViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        binding = FragmentChangeLanguageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must exist before the click listeners are attached, because each click
        // calls changeLanguage, which uses it.
        setupViewModel()
        // A language saved in preferences takes priority over the language on the in-memory user.
        val selectedLanguage = LocalizationManager.getLanguageFromPrefs(requireContext()) ?: (UserInfo.getUser().language)
        preselectLanguage(selectedLanguage)
        setupToolbar()
        setLanguageChangeListener()

        context?.let {
            // In Arabic, the English button's text is forced to right-to-left so it lines up with
            // the rest of the layout.
            if (LocalizationManager.isArabic(requireContext())) {
                binding.tvEnglishBtn.textDirection = View.TEXT_DIRECTION_RTL
            }
        }
    }


    private fun setupViewModel() {
        viewModel = ViewModelProvider(this)[ChangeLanguageViewModel::class.java]

    }
    private fun setupToolbar() {
        binding.toolbar.toolbarTitle.text = getString(R.string.GENERAL_LANGUAGE)
        binding.toolbar.toolbarInfo.visibility = View.GONE
        binding.toolbar.toolbarBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Each call starts a new request and adds a new observer tied to the view lifecycle, so
     * repeated taps send repeated requests.
     */
    private fun changeLanguage(selectedLanguage: String) {


        val requestJson = ChangeLanguageRequest(
            language = selectedLanguage
        )

        viewModel.changeLanguage(requestJson).observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {

                    binding.progressBarContainer.visibility = View.GONE
                    // The new language is written to the in-memory user and to the stored session
                    // user before the locale changes, so later reads agree with the new setting.
                    UserInfo.changeLanguage(selectedLanguage)
                    val user = SessionManager.getUser(requireContext())?.apply {
                        this.language = selectedLanguage
                    }
                    // If no user is stored in the session, only the in-memory user and the locale
                    // are updated.
                    if (user != null) {
                        SessionManager.saveUser(user, requireContext())
                    }
                    LocalizationManager.changeAppLanguage(selectedLanguage, requireContext())

                    Toast.makeText(requireContext(), R.string.GENERAL_SUCCESS, Toast.LENGTH_SHORT).show()

                }

                Resource.Status.LOADING -> {
                    ViewUtil.show(binding.progressBarContainer)
                }

                // The highlight set by the click listener is left as it is on failure, so the
                // screen can show a language that was not saved.
                Resource.Status.ERROR -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    // The message on an ERROR status is asserted non-null before it is parsed.
                    val errorResponse = ErrorParse().transform(
                        it.message!!, requireContext()
                    )
                    onError(errorResponse)
                }
            }
        }
    }


    /**
     * Any value other than the English short code counts as Arabic: for example, a saved value of
     * "fr" highlights the Arabic option.
     */
    private fun preselectLanguage(selectedLanguage: String) {
        if (selectedLanguage == AppEnums.Language.ENGLISH.languageShort) {
            binding.languageEnglish.background = context?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.change_language_item_oval_selected
                )
            }
            binding.languageArabic.background =
                context?.let { ContextCompat.getDrawable(it, R.drawable.change_language_item_oval) }
            binding.englishSelected.visibility = View.VISIBLE
            binding.arabicSelected.visibility = View.GONE
        } else {
            binding.languageArabic.background = context?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.change_language_item_oval_selected
                )
            }
            binding.languageEnglish.background = context?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.change_language_item_oval
                )
            }
            binding.englishSelected.visibility = View.GONE
            binding.arabicSelected.visibility = View.VISIBLE
        }
    }

    private fun setLanguageChangeListener() {
        // The highlight is applied before the request is sent, so the user sees the change without
        // waiting for the response.
        binding.languageEnglish.setOnClickListener {
            preselectLanguage(AppEnums.Language.ENGLISH.languageShort)
            changeLanguage(AppEnums.Language.ENGLISH.languageShort)


        }
        binding.languageArabic.setOnClickListener {
            preselectLanguage(AppEnums.Language.ARABIC.languageShort)
            changeLanguage(AppEnums.Language.ARABIC.languageShort)

        }
    }

}
