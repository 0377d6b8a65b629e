/*
 * Shows a bottom sheet that creates, edits or deletes one address and hands the result back
 * through the constructor callback instead of saving it itself. onCreate reads the optional
 * serialized Address and the edit flag from the arguments. onViewCreated loads the country list
 * from shared preferences, fills the form, and wires the text watchers, the pickers and the save
 * and delete buttons. The fields selectedCountry and selectedAddressType hold the picker choices
 * between those steps. Each button calls the callback and then dismisses the sheet at once.
 */
package com.lormenix.views.fragments.profile.workspace.personal

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.reflect.TypeToken
import com.lormenix.R
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.databinding.FragmentAddressBinding
import com.lormenix.models.profile.Address
import com.lormenix.models.profile.AddressRequest
import com.lormenix.utils.AppEnums
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.ServerUtils
import com.lormenix.utils.SharedPrefsUtil
import com.lormenix.utils.ViewUtil.gone
import com.lormenix.utils.ViewUtil.show
import com.lormenix.views.dialogs.ItemFilterFragment

/**
 * Argument key under which the caller puts the Address to edit; onCreate reads it back with
 * getSerializable.
 */
const val ADDRESS = "address"

/**
 * Bottom sheet for adding, editing or deleting an address.
 */
class AddressFragment(
    val onActionTapped: (Int?, AddressRequest?, Boolean, String) -> Unit
) : BottomSheetDialogFragment() {

    private var address: Address? = null
    private lateinit var binding: FragmentAddressBinding
    private var isEdit = false
    private var countries: ArrayList<GeneralItemObject> = ArrayList()
    /**
     * Stays -1 when no address is passed. It becomes 0 when the address has no country, and
     * otherwise follows the picker.
     */
    var selectedCountry: Int = -1
    private lateinit var dialog: BottomSheetDialog

    /**
     * Holds an AddressType enum name such as "HOME", and it is sent as the callback's last
     * argument on save.
     */
    var selectedAddressType: String = AppEnums.AddressType.HOME.name
    /**
     * Options for the type picker. The picker's item name is copied into selectedAddressType, so
     * names must match AddressType.
     */
    private var addressTypes = arrayListOf(
        GeneralItemObject(0, AppEnums.AddressType.HOME.name, ""),
        GeneralItemObject(1, AppEnums.AddressType.WORK.name, "")
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // From API 33 the typed getSerializable overload is used; older versions use the
            // untyped call and a cast.
            if (Build.VERSION.SDK_INT >= 33) {
                address = it.getSerializable(ADDRESS, Address::class.java)
            } else {
                address = it.getSerializable(ADDRESS) as Address?
            }

            address?.let {
                selectedCountry = it.address?.country?.id ?: 0
                selectedAddressType = it.type ?: "HOME"
            }

            // IS_EDIT is read apart from the address, so a caller could pass one without the
            // other. The flag alone decides the title and whether delete is shown.
            isEdit = it.getBoolean("IS_EDIT")

        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Kept so the BottomSheetDialog created by the superclass stays reachable from the
        // fragment.
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A TypeToken keeps the generic element type, so Gson builds GeneralItemObject entries and
        // not plain maps.
        val listType = object : TypeToken<ArrayList<GeneralItemObject>>() {}.type
        // If no countries are stored, or the stored string is empty, the list stays empty and the
        // country picker shows no items.
        SharedPrefsUtil.getCountries(requireContext())?.takeIf { it.isNotEmpty() }?.let {
            countries = ServerUtils.GSONConfiguration.fromJson(it, listType)
        }

        binding.apply {

            // Prefill runs before the text watchers are attached, so it does not call
            // toggleSaveButton. Until a field changes, the save button keeps the enabled state set
            // in the layout.
            address?.apply {
                streetAppCompatEditText.setText(this.address?.street)
                typeMaterialTextView.text = this.type
                cityAppCompatEditText.setText(this.address?.city)
                // A null zip code shows as an empty field, so the save check keeps save disabled.
                zipCodeAppCompatEditText.setText(this.address?.zipCode?.toString() ?: "")
                // The country label uses the Arabic name when the app locale is Arabic. The
                // country picker below follows the same rule.
                countryMaterialTextView.text = if (LocalizationManager.isArabic(requireContext())) {
                    this.address?.country?.nameArabic
                } else {
                    this.address?.country?.name
                }
            }

            closeAppCompatImageView.setOnClickListener {
                this@AddressFragment.dismissNow()
            }

            streetAppCompatEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    toggleSaveButton()
                }

            })

            cityAppCompatEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    toggleSaveButton()
                }

            })

            zipCodeAppCompatEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    toggleSaveButton()
                }

            })


            countryConstraintLayout.setOnClickListener {
                ItemFilterFragment.newInstance(
                    this@AddressFragment.getString(R.string.GENERAL_COUNTRY), countries
                ) {
                    countryMaterialTextView.text = if (LocalizationManager.isArabic(requireContext())){
                        it.nameArabic
                    }else{
                        it.name
                    }
                    // Only the id is kept for the request; the label shown above is used only by
                    // the enable check.
                    selectedCountry = it.id
                    toggleSaveButton()
                }.show(this@AddressFragment.childFragmentManager, "ItemChoiceDialog")
            }
            typeConstraintLayout.setOnClickListener {

                ItemFilterFragment.newInstance(
                    this@AddressFragment.getString(R.string.GENERAL_TYPE), addressTypes
                ) {
                    typeMaterialTextView.text = it.name
                    selectedAddressType = it.name ?: ""
                    toggleSaveButton()
                }.show(this@AddressFragment.childFragmentManager, "ItemChoiceDialog")
            }
            // The country id goes out as a string, for example 12 becomes "12". A missing entity
            // becomes "EMPLOYEE" after uppercase().
            saveMaterialButton.setOnClickListener {
                onActionTapped.invoke(
                    address?.id,
                    AddressRequest(
                        streetAppCompatEditText.text.toString(),
                        cityAppCompatEditText.text.toString(),
                        zipCodeAppCompatEditText.text.toString().toInt(),
                        selectedCountry.toString(),
                        (UserInfo.getUser().entity ?: "employee").uppercase()
                    ), true, selectedAddressType
                )

                this@AddressFragment.dismissNow()
            }
            // Delete needs only the id. The null request and false flag tell the callback to
            // remove the address rather than save it.
            deleteMaterialButton.setOnClickListener {
                onActionTapped.invoke(address?.id, null, false,"")
                this@AddressFragment.dismissNow()
            }

            if (isEdit){
                titleAppCompatTextView.text = this@AddressFragment.getString(R.string.GENERA_EDIT_ADDRESS)
                deleteMaterialButton.show()
            } else {
                titleAppCompatTextView.text = this@AddressFragment.getString(R.string.GENERAL_ADD_ADDRESS)
                deleteMaterialButton.gone()
            }
        }
    }

    // Save is enabled only when every field has a value.
    private fun toggleSaveButton() {
        // Type and country are checked through their displayed labels, not through
        // selectedAddressType or selectedCountry. For example, an edited address with no country
        // shows an empty label, so save stays disabled until a country is picked.
        binding.saveMaterialButton.isEnabled = binding.streetAppCompatEditText.text.isNullOrEmpty().not() && binding.typeMaterialTextView.text.toString().isNotEmpty() && binding.cityAppCompatEditText.text.toString().isNotEmpty() && binding.zipCodeAppCompatEditText.text.toString().isNotEmpty() && binding.countryMaterialTextView.text.isNullOrEmpty().not()
    }
}
