/*
 * Edits an emergency contact in a full-screen dialog that reuses the address-editing layout,
 * relabelling its four rows as name, relationship, phone and email. newInstance puts the
 * relationship choices and personal details into the arguments Bundle and keeps the result
 * callback on the instance. onCreate reads the Bundle back, and onViewCreated fills the fields
 * before wiring the listeners, because the listener setup reads the same contact data. Saving
 * sends the form to the dashboard repository under the contact id found while filling, and on
 * success hands the returned contact to the callback and closes.
 */
package com.lormenix.views.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.core.RestApi
import com.lormenix.api.models.ErrorResponse
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.api.models.dashboard.personal.PersonalEmergencyContact
import com.lormenix.api.models.dashboard.personal.PersonalResponse
import com.lormenix.api.models.dashboard.personal.SendPersonalEmergencyContact
import com.lormenix.databinding.EditAddressBinding
import com.lormenix.utils.Resource
import xdroid.toaster.Toaster

class EditEmergencyContactDialog : BaseDialogFragment() {

    private lateinit var binding: EditAddressBinding
    private var relationship: ArrayList<GeneralItemObject>? = null
    private var personalDetails: PersonalResponse? = null
    private var appContext: Context? = null

    /**
     * Relationship id sent on save; it is first set from the stored contact and replaced when a
     * choice is picked, staying 0 if neither supplies one.
     */
    internal var relationShipId: Int = 0

    /**
     * Id of the contact being edited, taken in setFields; it stays 0 when there are no emergency
     * contacts, and that 0 is what a save then sends.
     */
    private var emergencyId : Int = 0

    /**
     * Held per instance and kept outside the arguments Bundle, so it is absent after the dialog
     * is recreated by the system; a save then reaches no callback.
     */
    private var onDone: ((PersonalEmergencyContact?) -> Unit)? = null

    fun setContext(context: Context) {
        appContext = context
    }

    companion object {
        const val TAG = "EditEmergencyContactDialog"

        private const val RELATIONSHIP = "relationship"
        private const val PERSONAL_DETAILS = "personalDetails"

        /**
         * Only the two data values go into the Bundle; relationship supplies the choices shown by
         * the relationship picker.
         */
        fun newInstance(relationship: ArrayList<GeneralItemObject>, personalDetails: PersonalResponse?, onDone: (PersonalEmergencyContact?) -> Unit): EditEmergencyContactDialog {

            val dialog = EditEmergencyContactDialog()
            dialog.onDone = onDone

            val args = Bundle()
            args.putSerializable(RELATIONSHIP, relationship)
            args.putSerializable(PERSONAL_DETAILS , personalDetails)

            dialog.arguments = args
            
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if the dialog was not built through newInstance; the casts are
        // unchecked, so the Bundle must hold the types newInstance put there.
        requireArguments().let {
            relationship = it.getSerializable(RELATIONSHIP) as ArrayList<GeneralItemObject>?
            personalDetails = it.getSerializable(PERSONAL_DETAILS) as PersonalResponse?
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = EditAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.attributes?.windowAnimations = R.style.Activity_Dialog

        setFields()
        setClickListeners()
    }

    private fun setFields() {
        // The relationship box is disabled so it changes only through the picker opened from
        // editCityHolder.
        binding.commentTextCity.isEnabled = false
        binding.mandatoryStreet.visibility = View.VISIBLE
        binding.mandatoryCity.visibility = View.VISIBLE
        binding.mandatoryZipCode.visibility = View.VISIBLE

        // With several contacts, each pass overwrites the same views, so the last contact's values
        // and id are what remain; with an empty or null list, the rows keep their layout defaults.
        personalDetails?.emergencyContacts?.forEach { emergency ->
            binding.itemTitleTextView.text = getString(R.string.GENERAL_NAME)
            binding.itemValueTextView.setText(emergency.name)
            binding.imageHolderStreet.setBackgroundResource(R.drawable.ic_user_circle)

            binding.cityText.text = getString(R.string.GENERAL_RELATIONSHIP)
            binding.commentTextCity.setText(emergency.relationship?.name)
            binding.imageHolderCity.setBackgroundResource(R.drawable.users)

            binding.zipCodeText.text = getString(R.string.GENERAL_PHONE)
            binding.commentTextZipCode.setText(emergency.mobilePhone)
            // Restricts the phone field to digit input.
            binding.commentTextZipCode.inputType = InputType.TYPE_CLASS_NUMBER
            binding.imageHolderZipCode.setBackgroundResource(R.drawable.ic_call_outline)

            binding.countryText.text = getString(R.string.GENERAL_EMAIL)
            binding.commentTextCountry.setText(emergency.email)
            binding.imageHolderCountry.setBackgroundResource(R.drawable.ic_at_email_sign)

            emergencyId = emergency.id
        }
    }

    private fun setClickListeners() {
        // Same last-one-wins pass as in setFields; it runs before any click, so a save without
        // picking still sends the stored relationship id.
        personalDetails?.emergencyContacts?.forEach { emergencyContact ->
            relationShipId = emergencyContact.relationship?.id ?: 0
        }

        binding.editCityHolder.setOnClickListener {
            relationship?.let {
                // The picker's callback replaces both the id to send and the shown name, keeping
                // the two in step.
                ItemFilterFragment.newInstance(getString(R.string.GENERAL_RELATIONSHIP) , it) {
                    relationShipId = it.id
                    binding.commentTextCity.setText(it.name)
                }.show(childFragmentManager, "ItemChoiceDialog")
            }
        }

        binding.tvSave.setOnClickListener {

            // Name, relationship and phone must be non-empty; email is sent as typed, even when
            // empty.
            if (binding.itemValueTextView.text.isNullOrEmpty() || binding.commentTextCity.text.isNullOrEmpty() || binding.commentTextZipCode.text.isNullOrEmpty()) {
                Toaster.toast(getString(R.string.GENERAL_MANDATORY_FIELDS))
            } else {
                sendEmergencyContact(emergencyId)
            }
        }

        binding.dialogClose.setOnClickListener {
            this.dismiss()
        }
    }

    private fun sendEmergencyContact(emergencyId: Int) {
        // The request arguments go in the order email, phone, name, then relationship id as text;
        // the when below handles each Resource status the callback receives.
        RestApi.getInstance(requireContext()).dashboardRepository(requireContext()).sendEmergencyContact(emergencyId ,SendPersonalEmergencyContact(binding.commentTextCountry.text.toString() ,
            binding.commentTextZipCode.text.toString() , binding.itemValueTextView.text.toString() ,relationShipId.toString()
        )) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // The returned contact reaches the caller before the progress bar is hidden
                    // and the dialog closes.
                    onDone?.invoke(it.data)
                    binding.progres.visibility = View.GONE
                    dialog?.dismiss()
                }
                Resource.Status.LOADING -> {
                    binding.progres.visibility = View.VISIBLE
                }
                Resource.Status.ERROR -> {
                    binding.progres.visibility = View.GONE
                    // The error message is turned into an ErrorResponse with the current context
                    // and passed to onError from the base class.
                    val error: ErrorResponse = ErrorParse().transform(it.message!! , requireContext())
                    onError(error)
                }
                else -> {}
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The window fills the screen with a transparent background, so only the layout's own
        // drawing shows.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
