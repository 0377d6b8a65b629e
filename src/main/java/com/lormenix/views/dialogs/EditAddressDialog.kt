/*
 * A full-screen dialog fragment for editing a street, city, zip code and country address.
 * newInstance puts the type string and country list into the arguments Bundle and keeps the
 * callback on the instance, and onCreate reads the arguments back. onViewCreated starts loading
 * the user's personal data into a LiveData, marks all fields as mandatory, and, for the work or
 * home type, observes that data to wire up the country picker. On save, all four fields must be
 * non-empty; the callback then receives a comma-joined address and the dialog dismisses.
 */
package com.lormenix.views.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lormenix.R
import com.lormenix.api.core.RestApi
import com.lormenix.api.core.UserInfo
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.models.dashboard.personal.Country
import com.lormenix.api.models.dashboard.personal.PersonalResponse
import com.lormenix.databinding.EditAddressBinding
import com.lormenix.utils.Resource
import xdroid.toaster.Toaster

class EditAddressDialog : BaseDialogFragment() {

    private lateinit var binding: EditAddressBinding
    /**
     * Set only through setCountryId, which the country picker calls with the chosen Country's id;
     * it stays 0 until then.
     */
    private var countryId = 0
    private lateinit var appContext: Context
    private lateinit var countryList: ArrayList<Country>
    private var type: String? = null
    /**
     * Becomes "work" or "home" in onViewCreated; it stays empty when the type matches neither
     * string resource.
     */
    private var typeOfWork: String = ""
    private var newStreet: String = ""
    private var newCity: String = ""
    private var newZipCode: String = ""
    private var newCountry: String = ""
    /**
     * Written by loadPersonal on success; checkAddressDetails observes it through the read-only
     * personal view.
     */
    private val _personal = MutableLiveData<PersonalResponse>()
    val personal: LiveData<PersonalResponse> = _personal
    /**
     * Held per instance and kept outside the arguments Bundle, so it is absent after the dialog
     * is recreated by the system; a save then reaches no callback.
     */
    private var onDone: ((String) -> Unit)? = null

    fun getCountryId(): Int {
        return countryId
    }

    fun setCountryId(countryId: Int) {
        this.countryId = countryId
    }

    fun getNewStreet(): String {
        return newStreet
    }

    fun setNewStreet(newStreet: String) {
        this.newStreet = newStreet
    }

    fun getNewCity(): String {
        return newCity
    }

    fun setNewCity(newCity: String) {
        this.newCity = newCity
    }

    fun getNewZipCode(): String {
        return newZipCode
    }

    fun setNewZipCode(newZipCode: String) {
        this.newZipCode = newZipCode
    }

    fun getNewCountry(): String {
        return newCountry
    }

    fun setNewCountry(newCountry: String) {
        this.newCountry = newCountry
    }

    fun setContext(context: Context) {
        appContext = context
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when no arguments were set, so instances must come from
        // newInstance.
        type = requireArguments().getString(TYPE)
        // An unchecked cast; the list is the one newInstance stored with putSerializable.
        countryList = requireArguments().getSerializable(COUNTRY) as ArrayList<Country>
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EditAddressBinding.inflate(inflater, container, false)
        return  binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutBinding = binding
        dialog?.window?.attributes?.windowAnimations = R.style.Activity_Dialog

        // The country field can't be typed into, so its text only comes from the picker's
        // callback.
        layoutBinding.commentTextCountry.setEnabled(false)
        // The LiveData keeps its latest value, so a response that arrives before
        // checkAddressDetails adds its observer is still delivered to that observer.
        loadPersonal()
        setFields()

        // type is compared with localized strings, so the caller must pass the same resource text.
        // Any other value wires no country picker.
        when (type) {
            getString(R.string.TEAM_PROFILE_PERSONAL_WORK_ADDRESS) -> {
                typeOfWork = "work"
                checkAddressDetails("work")
            }

            getString(R.string.TEAM_PROFILE_PERSONAL_HOME_ADDRESS) -> {
                typeOfWork = "home"
                checkAddressDetails("home")
            }

        }

        layoutBinding.tvSave.setOnClickListener {
            // The fields are read on each click, so the values reflect what is on screen at save
            // time.
            newStreet = layoutBinding.itemValueTextView.text.toString()
            newCity = layoutBinding.commentTextCity.text.toString()
            newZipCode = layoutBinding.commentTextZipCode.text.toString()
            newCountry = layoutBinding.commentTextCountry.text.toString()

            if (newStreet.isNotEmpty() &&
                newCity.isNotEmpty() &&
                newZipCode.isNotEmpty() &&
                newCountry.isNotEmpty()
            ) {
                // Example: street "Main 1", city "Oslo", zip "0150", country "Norway" gives "Main
                // 1,Oslo,Norway". The zip code is checked but left out of the string.
                onDone?.invoke("$newStreet,$newCity,$newCountry")
                sendAddress()
                dismiss()
            } else {
                // If any field is empty, the dialog stays open and keeps what was typed.
                Toaster.toast(getString(R.string.GENERAL_MANDATORY_FIELDS))
            }
        }

        layoutBinding.dialogClose.setOnClickListener {
            dismiss()
        }
    }

    private fun loadPersonal() {
        val restApi = RestApi.getInstance(
            requireContext()
        )
        val dashboardRepository = restApi.dashboardRepository(requireContext())
        // The callback can run more than once, for example LOADING and then SUCCESS or ERROR. The
        // progress view is toggled to match each status.
        dashboardRepository.getPersonal(UserInfo.getUser().id) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progres.visibility = View.GONE
                    _personal.value = it.data
                }

                Resource.Status.LOADING -> {
                    binding.progres.visibility = View.VISIBLE
                }

                Resource.Status.ERROR -> {
                    binding.progres.visibility = View.GONE
                    // The `!!` requires every ERROR result to carry a message.
                    onError(ErrorParse().transform(it.message!!, requireContext()))
                }

                else -> {}
            }
        }
    }


    private fun checkAddressDetails(typeOfWork: String) {
        val layoutBinding = binding

        // Tied to viewLifecycleOwner, so the observer is removed with the view. Each new response
        // sets a new click listener, which replaces the earlier one.
        personal.observe(viewLifecycleOwner) { personalResponse ->
            // Addresses are iterated but not yet applied to the fields
            personalResponse?.addresses?.forEach { }

            layoutBinding.editCountryHolder.setOnClickListener {

                // The picker's callback writes the chosen name into the disabled field and the id
                // into countryId.
                val itemCountryDialog = ItemCountryDialog.newInstance(
                    getString(R.string.GENERAL_COUNTRY),
                    countryList
                ) { type: Country ->
                    layoutBinding.commentTextCountry.setText(type.name)
                    setCountryId(type.id)
                }
                // Shown on childFragmentManager, so the picker belongs to this dialog's own
                // fragment manager.
                itemCountryDialog.show(childFragmentManager, "ItemChoiceDialog")
            }
        }
    }

    private fun sendAddress() {
        val restApi = RestApi.getInstance(requireContext())
        val dashboardRepository = restApi.dashboardRepository(requireContext())
        Log.d("QWER", typeOfWork)
    }

    private fun setFields() {
        // These markers match the save check, which rejects an empty value in any of the four
        // fields.
        binding.mandatoryStreet.visibility = View.VISIBLE
        binding.mandatoryCity.visibility = View.VISIBLE
        binding.mandatoryZipCode.visibility = View.VISIBLE
        binding.mandatoryCountry.visibility = View.VISIBLE

        // Only digits can be entered, so zip codes containing letters or spaces can't be typed.
        binding.commentTextZipCode.inputType = InputType.TYPE_CLASS_NUMBER

        binding.imageHolderStreet.setBackgroundResource(R.drawable.ic_map_pin_outline)
        binding.imageHolderCity.setBackgroundResource(R.drawable.ic_map_pin_outline)
        binding.imageHolderZipCode.setBackgroundResource(R.drawable.ic_map_pin_outline)
        binding.imageHolderCountry.setBackgroundResource(R.drawable.ic_map_pin_outline)
    }

    override fun onStart() {
        super.onStart()
        // This is done in onStart, where the dialog window exists, so the layout fills the screen.
        dialog?.window?.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        // A transparent window background lets the inflated layout draw its own background.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {
        const val TAG = "EditAddressDialog"
        private const val TYPE = "type"
        private const val COUNTRY = "countryList"
        fun newInstance(
            type: String,
            countryList: ArrayList<Country>,
            onDone: (String) -> Unit
        ): EditAddressDialog {
            val dialog = EditAddressDialog()
            // The callback is held only in this field, not in args.
            dialog.onDone = onDone
            val args = Bundle()
            args.putString(TYPE, type)
            args.putSerializable(COUNTRY, countryList)
            dialog.arguments = args
            return dialog
        }
    }
}
