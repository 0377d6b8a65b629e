/*
 * Shows the personal details held in the activity-scoped SharedViewModel as a read-only public
 * profile. The binding is inflated in onCreateView and used afterwards only inside the observer
 * set up in onViewCreated. Each value of personalDetails is turned into a profile object by
 * TextUtil.parsePublicProfile and written into the text views. For email, phone and LinkedIn, a
 * copy icon stays visible only when the value is non-empty and not redacted. Redacted fields then
 * have their text replaced by blurred placeholder text.
 */
package com.lormenix.views.fragments.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.lormenix.databinding.FragmentPublicProfileBinding
import com.lormenix.utils.TextUtil
import com.lormenix.utils.ViewUtil
import com.lormenix.viewmodels.SharedViewModel
import com.lormenix.views.base.BaseFragment

class PublicProfileFragment : BaseFragment() {

    private lateinit var binding: FragmentPublicProfileBinding
    /**
     * activityViewModels returns the instance owned by the host activity, so details loaded by
     * another screen in the same activity reach this fragment without a separate fetch.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPublicProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {

            val response = sharedViewModel.personalDetails
            // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
            // binding is never written after onDestroyView. The block reruns on every new value
            // and rewrites every field, so no state from an earlier value survives.
            response.observe(viewLifecycleOwner) {
                val publicProfile = TextUtil.parsePublicProfile(it, requireContext())
                with(binding) {
                    birthdateMaterialTextView.text = publicProfile.birthday
                    nationalityMaterialTextView.text = publicProfile.nationality
                    workMailMaterialTextView.text = publicProfile.workEmail
                    mobileNumberMaterialTextView.text = publicProfile.mobileNumber
                    linkedInMaterialTextView.text = publicProfile.linkedInProfile
                    workAddressMaterialTextView.text = publicProfile.workAddress

                    // An empty or null email hides the copy icon, because copying would place
                    // empty text on the clipboard.
                    if (publicProfile.workEmail.isNullOrEmpty()) {
                        ViewUtil.gone(emailCopyAppCompatImageView)
                    } else {
                        ViewUtil.show(emailCopyAppCompatImageView)
                    }
                    // The listener copies whatever the text view shows at click time, not
                    // publicProfile.workEmail. It is attached even while the icon is gone, since
                    // visibility alone stops taps.
                    emailCopyAppCompatImageView.setOnClickListener {
                        TextUtil.copyText(
                            requireContext(),
                            workMailMaterialTextView.text.toString(),
                            "Work Email"
                        )
                    }

                    if (publicProfile.mobileNumber.isNullOrEmpty()) {
                        ViewUtil.gone(phoneCopyAppCompatImageView)
                    } else {
                        ViewUtil.show(phoneCopyAppCompatImageView)
                    }
                    // Same pattern as the email icon: the copied text comes from the phone text
                    // view, labelled "Phone Number".
                    phoneCopyAppCompatImageView.setOnClickListener {
                        TextUtil.copyText(
                            requireContext(),
                            mobileNumberMaterialTextView.text.toString(),
                            "Phone Number"
                        )
                    }

                    if (publicProfile.linkedInProfile.isNullOrEmpty()) {
                        ViewUtil.gone(linkedInCopyAppCompatImageView)
                    } else {
                        ViewUtil.show(linkedInCopyAppCompatImageView)
                    }
                    linkedInCopyAppCompatImageView.setOnClickListener {
                        TextUtil.copyText(
                            requireContext(),
                            linkedInMaterialTextView.text.toString(),
                            "Linked In"
                        )
                    }

                    // Redacted fields show blurred placeholder text and lose their copy action
                    if (publicProfile.redacted?.birthDate == true) {
                        // These redaction checks run after the plain assignments and the show/hide
                        // steps, so they override both. For example, a non-empty email with
                        // redacted.email true first shows the icon, then hides it again. Because
                        // of the "== true" test, a null redacted object or a null flag counts as
                        // not redacted. Birthdate has no copy icon, so only its text changes.
                        birthdateMaterialTextView.text =
                            TextUtil.blurText("01, Jan, 1971")
                    }

                    if (publicProfile.redacted?.email == true) {
                        ViewUtil.gone(emailCopyAppCompatImageView)
                        workMailMaterialTextView.text =
                            TextUtil.blurText("user@example.com")
                    }

                    if (publicProfile.redacted?.phoneNumber == true) {
                        ViewUtil.gone(phoneCopyAppCompatImageView)
                        mobileNumberMaterialTextView.text =
                            TextUtil.blurText("11221321312")
                    }

                    if (publicProfile.redacted?.linkedInProfile == true) {
                        ViewUtil.gone(linkedInCopyAppCompatImageView)
                        linkedInMaterialTextView.text = TextUtil.blurText("www.ahhshs.com")
                    }
                }
            }


        }
    }
}
