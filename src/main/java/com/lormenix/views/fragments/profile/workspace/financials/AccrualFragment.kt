/*
 * Shows an end-of-service accrual estimate for one employee, for a chosen termination date and
 * termination reason. Picking a date reloads the termination reasons for that date. When the
 * reasons arrive, the first one is selected and accruals are requested. Choosing a reason in the
 * dialog requests accruals again. An accrual request runs in two steps that share
 * callToGetEnCashDay and enCashDays: the first response only supplies the remaining vacation days,
 * and those are sent back in a second request whose response fills the screen. setupObservers must
 * build both lateinit observers before any request is observed.
 */
package com.lormenix.views.fragments.profile.workspace.financials

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.example.example.NewTerminationReasons
import com.lormenix.R
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.databinding.FragmentAccrualBinding
import com.lormenix.models.GeneralItems
import com.lormenix.models.profile.financials.accruals.AccrualsRequest
import com.lormenix.models.profile.financials.accruals.AccrualsResponse
import com.lormenix.repository.ProfileRepository
import com.lormenix.utils.AppEnums
import com.lormenix.utils.DateUtils
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.NumberUtil
import com.lormenix.utils.Resource
import com.lormenix.utils.TextUtil
import com.lormenix.utils.TextUtil.getDisplayString
import com.lormenix.utils.ViewUtil
import com.lormenix.viewmodels.ProfileViewModel
import com.lormenix.viewmodels.ProfileViewModelFactory
import com.lormenix.views.base.BaseFragment
import com.lormenix.views.dialogs.ItemFilterFragment
import com.lormenix.views.fragments.profile.workspace.personal.DatePickerFragment
import java.time.LocalDate

class AccrualFragment : BaseFragment() {

    private lateinit var binding: FragmentAccrualBinding
    /**
     * Id of the reason sent with each accrual request. It is null until reasons load or the user
     * picks one, and populateData matches it against terminationReasons to show the reason's name.
     */
    var selectedTerminationReason: Int? = null
    /**
     * Termination date in yyyy-MM-dd form, as LocalDate.toString produces and as openCalendar
     * parses it back. It is both the date the reasons are fetched for and the terminationDate of
     * every accrual request.
     */
    var selectedDate: String = ""
    /**
     * Remaining vacation days taken from the first-step accrual response. While this is null,
     * choosing a reason in the dialog restarts the two-step request.
     */
    var enCashDays: Double? = null
    /**
     * While true, the next successful accrual response is treated as the first step: its days are
     * stored and nothing is displayed.
     */
    var callToGetEnCashDay: Boolean = true
    private val terminationReasons = ArrayList<NewTerminationReasons>()
    private val terminationReasonsFilter = ArrayList<GeneralItemObject>()
    /**
     * Stays -1 only when the fragment has no arguments. If arguments exist but lack the key,
     * getInt yields 0.
     */
    var employeeId: Int = -1

    lateinit var profileViewModel: ProfileViewModel
    lateinit var accrualsObserver: Observer<Resource<AccrualsResponse>>
    private lateinit var terminationReasonsObserver: Observer<Resource<GeneralItems<NewTerminationReasons>>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            employeeId = it.getInt("employeeId")
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAccrualBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the observe calls below, because they pass the lateinit observers and
        // would throw if those were still unset.
        setupObservers()
        profileViewModel = ViewModelProvider(this, ProfileViewModelFactory(ProfileRepository()))[ProfileViewModel::class.java]
        selectedDate = LocalDate.now().toString()
        profileViewModel.getTerminationReasons(employeeId, selectedDate).observe(this@AccrualFragment.viewLifecycleOwner, terminationReasonsObserver)

        // Matches the initial selectedDate of today until the date picker replaces the label.
        binding.filterMaterialTextView.text = getString(R.string.GENERAL_TODAY)

        binding.filterMaterialTextView.setOnClickListener {
            openCalendar()
        }
        binding.calendarAppCompatImageView.setOnClickListener {
            openCalendar()
        }

        binding.terminationReasonConstraintLayout.setOnClickListener {
            // Clearing first keeps repeated taps from stacking duplicate entries in the dialog
            // list.
            terminationReasonsFilter.clear()
            terminationReasons.map {
                // A missing id becomes 0 and a missing name becomes empty. A null or empty Arabic
                // name falls back to the English name, so Arabic users still see a label.
                val generalItemObject = GeneralItemObject(
                    id = it.id?: 0,
                    name = it.name?: "",
                    nameArabic = it.nameArabic?.takeIf { it.isNotEmpty() } ?: it.name ?: "",
                    actuallyName = it.name?: ""
                )
                terminationReasonsFilter.add(generalItemObject)
            }
            val dialogFragment = ItemFilterFragment.newInstance(
                getString(R.string.GENERAL_TERMINATION_REASON),
                terminationReasonsFilter
            ) {reason ->
                binding.terminationReasonMaterialTextView.text = if (LocalizationManager.isArabic(requireContext())) reason.nameArabic else reason.name
                selectedTerminationReason = reason.id
                // If the vacation days are already known, one request goes out with them and its
                // response is shown directly. If they are not, the flag brings back the two-step
                // sequence.
                if (enCashDays == null){
                    callToGetEnCashDay = true
                }
                selectedTerminationReason?.let { terminationId ->
                    profileViewModel.getAccruals(
                        employeeId,
                        AccrualsRequest(
                            terminationDate = selectedDate,
                            terminationReason = terminationId.toString(),
                            asReport = true,
                            enCashDays = enCashDays
                        )
                    ).observe(viewLifecycleOwner, accrualsObserver)

                }
            }
            dialogFragment.show(childFragmentManager, "ItemChoiceDialog")
        }
    }

    private fun openCalendar(){
        val tag = DatePickerFragment::class.java.name
        // The tag check stops a second picker from opening while one is showing, for example after
        // tapping both the label and the icon.
        if (childFragmentManager.findFragmentByTag(tag) == null) {
            // The picked date must be in yyyy-MM-dd form, since it is parsed with that input
            // format and redisplayed as dd MMM,yyyy.
            val datePickerFragment = DatePickerFragment{ date ->
                selectedDate = date
                binding.filterMaterialTextView.text = DateUtils.getCustomDateString(
                    "dd MMM,yyyy",
                    date,
                    DateUtils.getCustomDateFormat("yyyy-MM-dd")
                )

                // Reloading reasons for the new date cascades: their success handler resets the
                // flag and requests accruals with the first reason.
                profileViewModel.getTerminationReasons(employeeId, selectedDate).observe(this@AccrualFragment.viewLifecycleOwner, terminationReasonsObserver)
            }
            datePickerFragment.show(childFragmentManager, tag)
        }
    }

    private fun setupObservers() {
        accrualsObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // The first response only supplies the remaining vacation days; request again with them
                    if (callToGetEnCashDay){
                        // The flag is cleared before re-requesting so that the second response
                        // takes the else branch and is shown. The progress bar stays visible
                        // between the two steps, because only the else branch hides it.
                        callToGetEnCashDay = false
                        // If the response carries no remaining days, enCashDays becomes null and
                        // the second request goes out without them.
                        enCashDays = it.data?.vacationBalance?.totalRemainingVacationDays
                        selectedTerminationReason?.let { terminationId ->
                            profileViewModel.getAccruals(
                                employeeId,
                                AccrualsRequest(
                                    terminationDate = selectedDate,
                                    terminationReason = terminationId.toString(),
                                    asReport = true,
                                    enCashDays = enCashDays
                                )
                            ).observe(viewLifecycleOwner, accrualsObserver)

                        }
                    }else{
                        ViewUtil.gone(binding.progressBarContainer)
                        populateData(it.data)
                    }
                }
                Resource.Status.LOADING -> {
                    ViewUtil.show(binding.progressBarContainer)
                }
                Resource.Status.ERROR -> {
                    ViewUtil.gone(binding.progressBarContainer)
                }
                else -> {}
            }
        }

        terminationReasonsObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                   // A new reason list means a new date, so the next accrual response is again
                   // treated as the first step.
                   callToGetEnCashDay = true
                    terminationReasons.clear()
                    // Replaces the list instead of appending to it. An empty result leaves no
                    // reasons and sends no accrual request.
                    it.data?.let { terminationReasons.addAll(it.items) }
                    if (terminationReasons.isNotEmpty()){
                        // Auto-selects the first reason. If its id is null, no request is made and
                        // the screen keeps its previous values. enCashDays is sent as null here
                        // whatever value is stored.
                        terminationReasons.first().id?.let { terminationId ->
                            selectedTerminationReason = terminationId
                            profileViewModel.getAccruals(
                                employeeId,
                                AccrualsRequest(
                                    terminationDate = selectedDate,
                                    terminationReason = terminationId.toString(),
                                    asReport = true,
                                    enCashDays = null
                                )
                            ).observe(viewLifecycleOwner, accrualsObserver)

                        }
                    }
                }
                Resource.Status.LOADING -> {
                    ViewUtil.show(binding.progressBarContainer)
                }
                Resource.Status.ERROR -> {
                    ViewUtil.gone(binding.progressBarContainer)
                }
                else -> {}
            }
        }

    }

    @SuppressLint("SetTextI18n")
    private fun populateData(response: AccrualsResponse?){
        // A null response leaves every view untouched.
        response?.let {
            // Amount first, then currency code, which is the reverse of the total line below.
            binding.eosMaterialTextView.text = String.format("%s %s",
                getDisplayString(NumberUtil.getDoubleFormattedForPreview(
                    response.finalSettlement?.eosAmount?.toDouble()
                )),
                response.offBoardingDescription?.currency?.code
            )
            binding.contractTypeMaterialTextView.text = getDisplayString(TextUtil.getEOSContractTypeMessage(
                context = requireContext(),
                value = AppEnums.EOSContractType.from(search = response.offBoardingDescription?.contractType)
            ))
            // Finds the Basic package item case-insensitively. A missing item, or an amount that
            // is not numeric, shows as 0.0 formatted.
            binding.salaryBasisMaterialTextView.text = getDisplayString(NumberUtil.getDoubleFormattedForPreview(
                response.offBoardingDescription?.vacationEncashmentPackage?.firstOrNull {
                    it.name?.lowercase() == "Basic".lowercase()
                }?.amount?.toDoubleOrNull() ?: 0.0
            ))
           // The name is looked up in the current reason list. Unlike the dialog mapping, only a
           // null Arabic name falls back to the English name; an empty one does not.
           val reason = terminationReasons.firstOrNull {
                it.id == selectedTerminationReason
            }
            binding.terminationReasonMaterialTextView.text =  if (LocalizationManager.isArabic(requireContext())) reason?.nameArabic ?: reason?.name else reason?.name

            // Both ends of the service period are reformatted from yyyy-MM-dd to MMM dd, yyyy and
            // joined with a hyphen.
            binding.periodOfServiceMaterialTextView.text = getDisplayString(String.format("%s-%s",
                DateUtils.getCustomDateString(
                    format = "MMM dd, yyyy",
                    date = response.offBoardingDescription?.periodOfServiceStart,
                    inputFormat = DateUtils.getCustomDateFormat("yyyy-MM-dd")
                ),
                DateUtils.getCustomDateString(
                    format = "MMM dd, yyyy",
                    date = response.offBoardingDescription?.periodOfServiceEnd,
                    inputFormat = DateUtils.getCustomDateFormat("yyyy-MM-dd")
                )
            ))

            binding.eosEntitlementMaterialTextView.text = getDisplayString(TextUtil.getEOSEntitlementTypeMessage(
                requireContext(),
                AppEnums.EOSEntitlementType.from(response.finalSettlement?.eosEntitlement)
            ))
            binding.vacationMaterialTextView.text = getDisplayString(NumberUtil.getDoubleFormattedForPreview(
                response.vacationBalance?.leaveEncashment?.toDouble()
            ))
            // Shows the raw day count with no number formatting.
            binding.accruedDaysMaterialTextView.text = getDisplayString(response.vacationBalance?.totalRemainingVacationDays?.toString())

            // Total = eosAmount + leaveEncashment, with the currency first and a trailing
            // asterisk. A missing leave amount counts as 0, so 1000 and missing gives 1000, while
            // 1000 and 250.5 gives 1250.5. A missing eosAmount passes null to the formatter
            // whatever the leave amount is.
            binding.totalAmountMaterialTextView.text = String.format("%s %s*",response.offBoardingDescription?.currency?.code, getDisplayString(NumberUtil.getDoubleFormattedForPreview(
                    (response.finalSettlement?.eosAmount?.let {
                        it.toDouble() + (response.vacationBalance?.leaveEncashment?.toDouble() ?: 0.0)
                    })
                )))


        }
    }

}
