/*
 * Shows one person's contact details in a full-screen dialog and lets the user call, email or
 * share that contact. The person's id comes in through the fragment arguments. onViewCreated picks
 * one of two view-model loads depending on whether that id is the signed-in user's, then observes
 * liveData. Each item that arrives both fills the views and is cached for the share button. The
 * phone and email taps read back the displayed text and pass it to the dialer or a mail app, but
 * only when some app can handle the intent, and every dismissal is reported through
 * onDismissDialog.
 */
package com.lormenix.views.dialogs

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.lormenix.R
import com.lormenix.api.core.UserInfo
import com.lormenix.databinding.PeopleDetailsFragmentBinding
import com.lormenix.utils.ContactShareUtil
import com.lormenix.utils.UserIndicator
import com.lormenix.views.models.PeopleDisplayItem
import com.lormenix.views.viewModels.PeopleDetailsViewModel

class PeopleDetailsDialog : DialogFragment() {

    /**
     * Holds the last item delivered by the view model; it stays null until the first one arrives,
     * and until then the share button does nothing.
     */
    private var peopleDisplayItem: PeopleDisplayItem? = null
    private lateinit var binding: PeopleDetailsFragmentBinding
    private lateinit var viewModel: PeopleDetailsViewModel

    /**
     * Invoked from onDismiss each time the dialog closes, with a fixed string argument.
     */
    var onDismissDialog: ((String) -> Unit)? = null

    companion object {

        const val TAG = "SimpleDialog"
        const val INFO = "DialogInfo"
        const val EMPLOYEE = "EMPLOYEE"

        /**
         * The id goes into the arguments, which the framework restores when it recreates the
         * fragment, so it must be supplied here rather than through a constructor; the frameless
         * style is set before the dialog is ever shown.
         */
        fun newInstance(
            peopleInfo: Int
        ): PeopleDetailsDialog {
            val args = Bundle()
            val fragment = PeopleDetailsDialog()
            args.putInt(EMPLOYEE, peopleInfo)
            fragment.arguments = args
            fragment.setStyle(STYLE_NO_FRAME, R.style.Activity_Dialog)
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model instance survives configuration changes
        // along with whatever it has already loaded.
        viewModel = ViewModelProvider(this)[PeopleDetailsViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = PeopleDetailsFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    private fun setupViewModel() {

        viewModel = ViewModelProviders.of(this).get(PeopleDetailsViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // When the id is not the signed-in user's, the share button is hidden and getData is
            // given the context; INVISIBLE keeps the button's space in the layout. The user's own
            // profile goes through peopleDetails and keeps sharing available.
            val employeeId = arguments?.getInt(EMPLOYEE)
            if (employeeId != UserInfo.getUser().id) {
                peopleDetailsShareButton.visibility = View.INVISIBLE
                viewModel.getData(employeeId!!, requireContext())
            } else {
                viewModel.peopleDetails(employeeId)
            }

            // Observing with viewLifecycleOwner binds the observer to the view's lifetime, so it
            // stops when the view is destroyed and is not registered twice when the view is
            // recreated.
            viewModel.liveData.observe(viewLifecycleOwner) { peopleDisplayItem ->
                setPeopleDisplayItem(peopleDisplayItem)
            }

            peopleDetailsBackButton.setOnClickListener {
                dialog?.dismiss()
            }

            peopleDetailsShareButton.setOnClickListener {
                peopleDisplayItem?.let { item -> ContactShareUtil.shareContact(requireContext(), item) }
            }

            peopleDetailsTextPhone.setOnClickListener {
                setCallClickAction()
            }

            peopleDetailsTextEmail.setOnClickListener {
                setEmailClickAction()
            }
        }
    }

    private fun setPeopleDisplayItem(peopleDisplayItemResponse: PeopleDisplayItem) {
        peopleDisplayItem = peopleDisplayItemResponse

        with(binding) {
            peopleDetailsName.text = peopleDisplayItemResponse.name
            peopleDetailsJobDescription.text = peopleDisplayItemResponse.jobDescription
            peopleDetailsTextPhone.text = peopleDisplayItemResponse.phoneNumber
            peopleDetailsTextEmail.text = peopleDisplayItemResponse.email
            peopleDetailsTextJobDepartment.text = peopleDisplayItemResponse.jobDepartment
            peopleDetailsTextLocation.text = peopleDisplayItemResponse.location

            UserIndicator.setupIconOrInitials(
                imagePath = peopleDisplayItemResponse.iconAvatarPath,
                fullName = peopleDisplayItemResponse.name,
                imageView = peopleImageHolder.userIcon,
                initialsView = peopleImageHolder.userInitials,
                context = requireContext()
            )
        }
    }


    private fun setCallClickAction() {
        with(binding) {
            // Taps do nothing while the field shows the "- -" text; any other text is dialled
            // exactly as displayed.
            if (peopleDetailsTextPhone.text != "- -") {
                val phone = peopleDetailsTextPhone.text.toString()
                dialPhoneNumber(phone)
            }
        }
    }

    private fun setEmailClickAction() {
        with(binding) {
            // Same rule as for the phone: "- -" is skipped, and otherwise the displayed address
            // becomes the only recipient.
            if (peopleDetailsTextEmail.text != "- -") {
                val emailArray: Array<String> =
                    arrayOf(peopleDetailsTextEmail.text.toString())
                composeEmail(emailArray)
            }
        }
    }


    private fun dialPhoneNumber(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phoneNumber")
        }
        // resolveActivity returns null when no installed app handles the intent, and starting it
        // anyway would throw ActivityNotFoundException, so the tap is dropped silently.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent)
        }
    }

    private fun composeEmail(emailAddresses: Array<String>) {
        // ACTION_SENDTO with a bare mailto: URI restricts the choice to email apps, and the
        // recipients go in EXTRA_EMAIL as a string array.
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, emailAddresses)
        }
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent)
        }
    }



    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // Stretches the dialog window to fill the screen both ways; this runs after
            // super.onStart, by which point the dialog has its window.
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window?.setLayout(width, height)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissDialog?.invoke("aaaa")
    }
}
