/*
 * Shows one employee's contract and workspace details, filled from one overview request plus a
 * profile request that supplies only the employee number. onViewCreated builds the observer first,
 * then the view model, then starts both requests tied to the view lifecycle. The observer turns
 * each overview Resource into progress, error or filled views. On success, separate null-checked
 * blocks fill the contract, placement, vacation policy, compensation, schedule and benefits
 * sections. A missing part leaves its own views untouched and the other sections still fill.
 */
package com.lormenix.views.fragments.profile.workspace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.databinding.FragmentContractsBinding
import com.lormenix.models.profile.contracts.Overview
import com.lormenix.repository.ProfileRepository
import com.lormenix.utils.AppEnums
import com.lormenix.utils.DateUtils
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.Resource
import com.lormenix.utils.Resource.Status
import com.lormenix.utils.TextUtil
import com.lormenix.utils.ViewUtil
import com.lormenix.viewmodels.ProfileViewModel
import com.lormenix.viewmodels.ProfileViewModelFactory
import com.lormenix.views.adapters.WorkScheduleAdapter
import com.lormenix.views.adapters.profile.HealthBenefitsAdapter
import com.lormenix.views.base.BaseFragment
import java.time.LocalDate

/**
 * Shows one employee's contract, job placement, vacation policy, compensation, work schedule and
 * benefits, all filled from a single overview request for args.employeeId as of today, but the
 * employee number, which comes from the employee's profile.
 */
class ContractsFragment : BaseFragment() {
    /**
     * Inflated again on each onCreateView, so every view access must happen while a view exists;
     * the observers below are bound to viewLifecycleOwner for that reason.
     */
    private lateinit var binding: FragmentContractsBinding
    /**
     * Navigation arguments; employeeId keys both the overview and the profile request.
     */
    private val args: ContractsFragmentArgs by navArgs()
    private lateinit var profileViewModel: ProfileViewModel
    /**
     * Assigned only by setupObserver, which must run before the overview LiveData is observed, or
     * reading this lateinit throws.
     */
    private lateinit var overviewObserver: Observer<Resource<Overview>>


    /**
     * Inflates without attaching to the container, since the fragment framework adds the returned
     * root itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentContractsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first so overviewObserver is initialized before it is passed to observe below.
        setupObserver()
        val viewModelFactory = ProfileViewModelFactory(ProfileRepository())
        // Scoped to this fragment, so the same ProfileViewModel instance is returned while the
        // fragment lives; the factory supplies a fresh ProfileRepository.
        profileViewModel =
            ViewModelProvider(this, viewModelFactory)[ProfileViewModel::class.java]
        // The as-of date is today's date in the device's default zone, formatted by
        // LocalDate.toString as ISO-8601 year-month-day.
        profileViewModel.getEmployeeContractsOverview(
            args.employeeId,
            LocalDate.now().toString()
        )
            .observe(viewLifecycleOwner, overviewObserver)
        // The overview carries no employee number: it is the code on the employee's profile, as
        // Job info shows it. A failed load shows the empty-value placeholder.
        profileViewModel.getPersonalProfile(args.employeeId).observe(viewLifecycleOwner) {
            // LOADING updates are skipped, so the field keeps its layout text until a success or
            // error arrives.
            if (it.status != Status.LOADING) binding.employeeNoMaterialTextView.text =
                TextUtil.getDisplayString(it.data?.employment?.code?.toString())
        }

        // Back arrow returns to the previous destination on the navigation stack.
        binding.backAppCompatImageView.setOnClickListener {
            // Pops the navigation back stack and returns to the previous destination.
            findNavController().popBackStack()
        }

    }

    /**
     * Builds the single observer for the overview Resource, dispatching on its status: LOADING
     * shows the spinner, SUCCESS hides it and fills every section, ERROR hides it and reports the
     * message.
     */
    private fun setupObserver() {
        overviewObserver = Observer {
            val status = it.status
            when (status) {
                Status.LOADING -> {
                    ViewUtil.show(binding.progressBarContainer)
                }

                // Each block below starts again from it.data, so a null overview leaves every
                // section at its layout defaults while the spinner is still hidden.
                Status.SUCCESS -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    // Contract section; nothing here runs when the overview has no contract.
                    it.data?.contract?.let {
                        // With no end date (null or empty), the contract's period text stands in
                        // for it; otherwise the end timestamp is converted using the two patterns
                        // shown, the same way as the start date.
                        val endDate = it.endDate.run {
                            if (isNullOrEmpty()) {
                                it.period
                            } else {
                                DateUtils.getCustomDateString(
                                    "yyyy-MM-dd",
                                    it.endDate,
                                    DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                                )
                            }
                        }
                        // Joins start and end as "start - end"; when the period is used, the right
                        // side is that period text as given.
                        val contractDuration = String.format(
                            "%s - %s",
                            DateUtils.getCustomDateString(
                                "yyyy-MM-dd",
                                it.startDate,
                                DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            ), endDate
                        )

                        binding.contractDurationMaterialTextView.text = contractDuration
                        // Employment status is shown as received, with no Arabic alternative.
                        binding.employmentStatusMaterialTextView.text =
                            TextUtil.getDisplayString(it.employmentStatus)
                        // Each bilingual field picks nameArabic when the app locale is Arabic,
                        // else name; getDisplayString then handles a null result from either a
                        // missing object or a missing name.
                        binding.employmentTypeMaterialTextView.text =
                            TextUtil.getDisplayString(
                                if (LocalizationManager.isArabic(requireContext())) it.employmentType?.nameArabic else it.employmentType?.name
                            )
                        binding.companyMaterialTextView.text =
                            TextUtil.getDisplayString(
                                if (LocalizationManager.isArabic(requireContext())) it.legalEntity?.nameArabic else it.legalEntity?.name
                            )
                        binding.noticePeriodMaterialTextView.text =
                            TextUtil.getDisplayString(
                                if (LocalizationManager.isArabic(requireContext())) it.notice?.nameArabic else it.notice?.name
                            )
                    }
                    // Placement section; each value is wrapped twice (for example
                    // lineManager.lineManager), and a null at either level gives the display
                    // placeholder.
                    it.data?.let {

                        binding.reportsToMaterialTextView.text =
                            TextUtil.getDisplayString(
                                if (LocalizationManager.isArabic(requireContext())) it.lineManager?.lineManager?.fullNameArabic else it.lineManager?.lineManager?.fullName,
                            )
                        // Job title has only an unlocalized name, so it ignores the Arabic
                        // setting.
                        binding.jobTitleMaterialTextView.text =
                            TextUtil.getDisplayString(it.jobTitle?.job?.name)
                        binding.locationMaterialTextView.text =
                            TextUtil.getDisplayString(
                                if (LocalizationManager.isArabic(requireContext())) it.location?.location?.nameArabic else it.location?.location?.name
                            )
                        binding.departmentMaterialTextView.text =
                            TextUtil.getDisplayString(
                                if (LocalizationManager.isArabic(requireContext())) it.department?.department?.nameArabic else it.department?.department?.name
                            )
                        binding.teamMaterialTextView.text =
                            TextUtil.getDisplayString(
                                if (LocalizationManager.isArabic(requireContext())) it.team?.team?.nameArabic else it.team?.team?.name
                            )
                    }

                    it.data?.let {
                        // Vacation policy section; all its views are skipped unless both
                        // vacationPolicy and its inner policy are present.
                        it.vacationPolicy?.let {
                            it.policy?.let {
                                binding.policyNameMaterialTextView.text =
                                    TextUtil.getDisplayString(if (LocalizationManager.isArabic(requireContext())) it.nameArabic else it.name)

                                // The raw dayBasis value is mapped through AppEnums.DayBasis.from
                                // and then to a localized message; accrualKind below follows the
                                // same path.
                                binding.dayBasisMaterialTextView.text =
                                    TextUtil.getDisplayString(
                                        TextUtil.getDayBasisMessage(
                                            requireContext(), AppEnums.DayBasis.from(it.dayBasis)
                                        )
                                    )

                                binding.accrualKindMaterialTextView.text =
                                    TextUtil.getDisplayString(
                                        TextUtil.getAccrualKindMessage(
                                            requireContext(),
                                            AppEnums.AccrualKind.from(it.accrualKind)
                                        )
                                    )

                                binding.noOfDaysMaterialTextView.text =
                                    TextUtil.getDisplayString(it.numberOfDays)

                                // Carry-over shows the formatted maximum days only when
                                // limitCarryOver is exactly true; false or null both give the
                                // unlimited text.
                                binding.carryOverMaterialTextView.text =
                                    TextUtil.getDisplayString(
                                        if (it.limitCarryOver == true) TextUtil.getFormattedNumber(
                                            it.maximumCarryOverDays?.toDouble()
                                        )
                                        else
                                            getString(R.string.GENERAL_UNLIMITED)
                                    )

                                binding.eligibilityMaterialTextView.text =
                                    TextUtil.getDisplayString(
                                        if (it.eligibleForVacationEffectivePeriod == 0) {
                                            if (it.eligibleForVacationPeriodUnit?.lowercase() == AppEnums.CalenderTimeUnits.DAY.name.lowercase()) {
                                                getString(R.string.GENERAL_ON_HIRE_DATE)
                                            } else {
                                                String.format(
                                                    "%s %s",
                                                    it.eligibleForVacationEffectivePeriod.toString(),
                                                    getString(R.string.GENERAL_DAYS)
                                                )
                                            }
                                        } else {
                                            String.format(
                                                "%s %s",
                                                it.eligibleForVacationEffectivePeriod.toString(),
                                                getString(R.string.GENERAL_DAYS)
                                            )
                                        }
                                    )
                                // Eligibility text: a period of 0 means eligible from hire;
                                // otherwise "after N unit". The unit string is compared
                                // case-insensitively with the enum names DAY, MONTH and YEAR, and
                                // any other unit falls back to days. Only a period of exactly 1
                                // takes the singular word. Example: period 3 with unit "Month"
                                // lowercases to "month", matches MONTH, and gives GENERAL_AFTER,
                                // "3", GENERAL_MONTHS.
                                binding.eligibilityMaterialTextView.text =
                                    if (it.eligibleForVacationEffectivePeriod != 0) {
                                        // Day units use GENERAL_DAY or GENERAL_DAYS.
                                        if (it.eligibleForVacationPeriodUnit?.lowercase() == AppEnums.CalenderTimeUnits.DAY.name.lowercase()) {
                                            String.format(
                                                "%s %s %s",
                                                getString(R.string.GENERAL_AFTER),
                                                it.eligibleForVacationEffectivePeriod.toString(),
                                                if (it.eligibleForVacationEffectivePeriod == 1)
                                                    getString(R.string.GENERAL_DAY)
                                                else
                                                    getString(R.string.GENERAL_DAYS)

                                            )
                                        } else {
                                            // Month units use GENERAL_MONTH or GENERAL_MONTHS.
                                            if (it.eligibleForVacationPeriodUnit?.lowercase() == AppEnums.CalenderTimeUnits.MONTH.name.lowercase()) {
                                                String.format(
                                                    "%s %s %s",
                                                    getString(R.string.GENERAL_AFTER),
                                                    it.eligibleForVacationEffectivePeriod.toString(),
                                                    if (it.eligibleForVacationEffectivePeriod == 1)
                                                        getString(R.string.GENERAL_MONTH)
                                                    else
                                                        getString(R.string.GENERAL_MONTHS)

                                                )
                                            } else {
                                                // Year units take LCL_YEAR for the singular and
                                                // GENERAL_YEARS for the plural.
                                                if (it.eligibleForVacationPeriodUnit?.lowercase() == AppEnums.CalenderTimeUnits.YEAR.name.lowercase()) {
                                                    String.format(
                                                        "%s %s %s",
                                                        getString(R.string.GENERAL_AFTER),
                                                        it.eligibleForVacationEffectivePeriod.toString(),
                                                        if (it.eligibleForVacationEffectivePeriod == 1)
                                                            getString(R.string.LCL_YEAR)
                                                        else
                                                            getString(
                                                                R.string.GENERAL_YEARS
                                                            )

                                                    )
                                                } else {
                                                    // Unrecognized or null units are shown in days.
                                                    String.format(
                                                        "%s %s %s",
                                                        getString(R.string.GENERAL_AFTER),
                                                        it.eligibleForVacationEffectivePeriod.toString(),
                                                        if (it.eligibleForVacationEffectivePeriod == 1)
                                                            getString(R.string.GENERAL_DAY)
                                                        else
                                                            getString(
                                                                R.string.GENERAL_DAYS
                                                            )

                                                    )
                                                }
                                            }
                                        }
                                    } else {
                                        // A period of 0 shows the on-hire-date text whatever the
                                        // unit.
                                        getString(R.string.GENERAL_ON_HIRE_DATE)
                                    }
                            }
                        }
                    }

                    it.data?.let {
                        // Compensation totals arrive as strings; a null total is replaced by "0"
                        // before parsing, so a missing amount shows as formatted zero rather than
                        // the placeholder.
                        it.compensation?.let {
                            binding.salaryPackageMaterialTextView.text =
                                TextUtil.getDisplayString(TextUtil.getFormattedNumber((it.total ?: "0").toDouble()))
                            binding.basisMaterialTextView.text =
                                TextUtil.getDisplayString(
                                    TextUtil.getFormattedNumber(
                                        (it.totalBasic ?: "0").toDouble()
                                    )
                                )
                            binding.housingMaterialTextView.text =
                                TextUtil.getDisplayString(
                                    TextUtil.getFormattedNumber(
                                        (it.totalHousing ?: "0").toDouble()
                                    )
                                )
                            binding.otherMaterialTextView.text =
                                TextUtil.getDisplayString(
                                    TextUtil.getFormattedNumber(
                                        (it.totalOther ?: "0").toDouble()
                                    )
                                )
                            binding.taxMaterialTextView.text =
                                TextUtil.getDisplayString("")
                        }
                    }

                    it.data?.let {
                        it.employeeWorkSchedule?.let {
                            // Schedule section needs both employeeWorkSchedule and its
                            // workschedule to be present.
                            it.workschedule?.let {
                                binding.workScheduleSubMaterialTextView.text =
                                    TextUtil.getDisplayString(if (LocalizationManager.isArabic(requireContext())) it.nameArabic else it.name)
                                // Total weekly hours are the sum of every day's seconds (null
                                // counts as 0), divided by 3600 with integer division, so
                                // fractions are dropped. Example: five days of 28800 seconds sum
                                // to 144000, and 144000 / 3600 = 40 gives "40hrs"; adding a
                                // 1800-second day still gives 40.
                                binding.scheduleMaterialTextView.text =
                                    TextUtil.getDisplayString(
                                        String.format(
                                            "%shrs",
                                            (it.days.fold(0) { total, day ->
                                                total + (day.seconds ?: 0)

                                            } / 3600).toString()
                                        )
                                    )
                                // The day grid has seven columns; the adapter gets the same days
                                // list that was summed above.
                                binding.workScheduleEmptyLayout.recordsRecyclerView.layoutManager =
                                    GridLayoutManager(requireContext(), 7)
                                binding.workScheduleEmptyLayout.recordsRecyclerView.adapter =
                                    WorkScheduleAdapter(
                                        it.days,
                                        requireContext()
                                    )
                            }
                        }
                    }

                    it.data?.let {
                        // The benefits list is always given an adapter, an empty list when
                        // benefits are null, so each success replaces any earlier list.
                        binding.benefitsEmptyLayout.recordsRecyclerView.layoutManager =
                            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                        binding.benefitsEmptyLayout.recordsRecyclerView.adapter =
                            HealthBenefitsAdapter(
                                it.employeeBenefits ?: emptyList(),
                                requireContext()
                            )
                        // The benefits heading is hidden when the list is null or empty and shown
                        // otherwise, so it follows the latest data on every success.
                        if (it.employeeBenefits.isNullOrEmpty()) {
                            ViewUtil.gone(binding.benefitsMaterialTextView)
                        } else {
                            ViewUtil.show(binding.benefitsMaterialTextView)
                        }


                    }
                }

                // Errors hide the spinner and pass the parsed message to BaseFragment.onError;
                // views filled by an earlier success keep their values.
                Status.ERROR -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    onError(
                        ErrorParse().transform(it.message!!, requireContext())
                    )
                }

            }
        }
    }

}
