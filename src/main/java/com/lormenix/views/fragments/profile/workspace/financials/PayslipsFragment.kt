/*
 * Shows one employee's payslips for a chosen year in a list, with a filter dialog that switches
 * between year to date and earlier calendar years. The employee id comes from the fragment
 * arguments. On view creation one shared observer is built, then the view model is fetched, and
 * every request passes its returned LiveData to that observer, whether it is the first load or a
 * filtered one. The filter callback stores the chosen item id and year, and the observer later
 * reads that id to decide whether to trim the list to the months up to today. The filter's years
 * run from the current year back to the hired year read from shared preferences.
 */
package com.lormenix.views.fragments.profile.workspace.financials

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.api.models.dashboard.payslips.PayslipsResponse
import com.lormenix.databinding.FragmentPayslipsBinding
import com.lormenix.repository.DashboardRepository
import com.lormenix.utils.DateUtils
import com.lormenix.utils.Resource
import com.lormenix.utils.SharedPrefsUtil
import com.lormenix.utils.TransformationUtil
import com.lormenix.utils.ViewUtil
import com.lormenix.viewmodels.DashboardViewModel
import com.lormenix.viewmodels.DashboardViewModelFactory
import com.lormenix.views.adapters.profile.PayslipsAdapter
import com.lormenix.views.base.BaseFragment
import com.lormenix.views.dialogs.ItemFilterFragment
import java.util.Calendar

class PayslipsFragment : BaseFragment() {
    /**
     * Stays -1 when the fragment has no arguments.
     */
    private var employeeId:Int = -1
    private lateinit var binding: FragmentPayslipsBinding
    private lateinit var dashboardViewModel: DashboardViewModel
    private lateinit var payslipsObserver: Observer<Resource<PayslipsResponse>>
    private var currentYear = Calendar.getInstance().get(Calendar.YEAR)
    /**
     * Id 1 means year to date, 2 the current year, and 3 upward earlier years, matching the ids
     * built in prepareFilterObjects.
     */
    private var filterYearId = 1
    private var hiredYear:Int = Calendar.getInstance().get(Calendar.YEAR)
    var selectedYear = currentYear
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            employeeId = it.getInt("employeeId")
        }    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPayslipsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the observe call below, because payslipsObserver is lateinit and would
        // throw if read unset.
        setupObserver()
        val factory = DashboardViewModelFactory(DashboardRepository())
        dashboardViewModel = ViewModelProvider(this, factory)[DashboardViewModel::class.java]
        // The first load asks for currentYear, which matches the default year-to-date filter id 1.
        dashboardViewModel.getPaySlips(employeeId, currentYear, "wps").observe(viewLifecycleOwner, payslipsObserver)

        binding.filterAppCompatImageView.setOnClickListener {
            openFilter()
        }
        binding.filterMaterialTextView.setOnClickListener {
            openFilter()
        }
    }

    private fun openFilter() {
        // The dialog is shown only when none with this tag is attached, so repeated taps do not
        // stack dialogs.
        val previousFragment = childFragmentManager.findFragmentByTag("ItemChoiceDialog")
        val title = getString(R.string.PAY_PAYSLIPS)
        val filterObjects = prepareFilterObjects()
        val callback: (GeneralItemObject) -> Unit = {
                filterYearId = it.id
                binding.filterMaterialTextView.text = it.name
                selectedYear = if(it.id == 1 )currentYear else {
                    // For any id other than 1, the item name is parsed as the year, so "2021"
                    // gives 2021. A non-numeric name falls back to currentYear, and a null name
                    // gives 0.
                    try {
                        if (it.name != null) it.name!!.toInt() else 0
                    } catch (e: Exception) {
                        currentYear
                    }
                }
                sendRequest()
        }
        val dialogFragment = ItemFilterFragment.newInstance(title = title, elements = filterObjects, onSelected = callback)
        if (previousFragment == null) {
            dialogFragment.show(childFragmentManager, "ItemChoiceDialog")
        }    }
    private fun sendRequest() {
        // Uses the selectedYear just set by the filter callback and the same shared observer.
        dashboardViewModel.getPaySlips(employeeId, selectedYear, "wps").observe(viewLifecycleOwner, payslipsObserver)
    }
    private fun setupObserver() {
        payslipsObserver = Observer { responseModel ->
            when (responseModel.status) {
                Resource.Status.SUCCESS -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    binding.payslipsLayout.recordsRecyclerView.layoutManager =
                        LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                    // The adapter is cleared first so the itemCount check below reads 0 when no
                    // data or month list arrives.
                    binding.payslipsLayout.recordsRecyclerView.adapter = null
                    responseModel.data?.let {
                        it.payslipResponseMonths?.let { responseList ->
                            val transformedResponseList = TransformationUtil.makePayslipItems(responseList)

                            if(filterYearId == 1) { //year to date
                                // Calendar.MONTH is zero-based, so adding 1 gives the month
                                // number. In May with 12 items, removeTime is 7 and dropLast keeps
                                // the first 5. With fewer items than months, removeTime is
                                // negative and nothing is dropped.
                                val currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
                                val removeTime = transformedResponseList.size - currentMonth
                                val todayList = transformedResponseList.dropLast(if(removeTime > 0) removeTime else 0)
                                transformedResponseList.clear()
                                transformedResponseList.addAll(todayList)
                            }

                            if(transformedResponseList.isNotEmpty())
                                // The rows are passed in the reverse order of the transformed
                                // list.
                                binding.payslipsLayout.recordsRecyclerView.adapter = PayslipsAdapter(
                                    transformedResponseList.reversed(),
                                    requireContext()
                                )
                            else
                                ViewUtil.show(binding.payslipsLayout.emptyStateLinearlayout)
                        }
                    }

                    // The empty state is shown when the list has no rows, and hidden otherwise.
                    if ((binding.payslipsLayout.recordsRecyclerView.adapter?.itemCount ?: 0) == 0) {
                        ViewUtil.show(binding.payslipsLayout.emptyStateLinearlayout)
                    } else {
                        ViewUtil.gone(binding.payslipsLayout.emptyStateLinearlayout)
                    }
                }
                Resource.Status.LOADING -> {
                    ViewUtil.show(binding.progressBarContainer)
                }
                Resource.Status.ERROR -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    // The error message is turned into an error response and handed to the base
                    // fragment's onError.
                    val errorResponse = ErrorParse().transform(responseModel.message!!, requireContext())
                    onError(errorResponse)
                }
                else -> {}
            }
        }
    }

    private fun prepareFilterObjects(): ArrayList<GeneralItemObject> {
        var hiredYear = currentYear
        val joinedDate =  SharedPrefsUtil.getHiredDate(requireContext())

        if(joinedDate != null){
            try {
                // The hired date is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss and reformatted
                // to its year. Any failure leaves currentYear, so only the first two entries are
                // built.
                val createdYear = DateUtils.getCustomDateString("yyyy",joinedDate, DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss"))
                hiredYear = createdYear.toInt()
            }catch (e:Exception){
                hiredYear = currentYear
            }
        }

        var currentItemID = 3
        val yearsFilterList = ArrayList<GeneralItemObject>()
        yearsFilterList.add(GeneralItemObject(1, getString(R.string.GENERAL_YEAR_TO_DATE)))
        yearsFilterList.add(GeneralItemObject(2, currentYear.toString()))

        // For example, with current year 2024 and hired year 2021, yearsDiff is 3 and the loop
        // adds ids 3, 4 and 5 for 2023, 2022 and 2021. A hired year equal to or after the current
        // year gives an empty range.
        val yearsDiff = currentYear - hiredYear
        for (i in 1..yearsDiff) {
            yearsFilterList.add(GeneralItemObject(currentItemID, (currentYear - i).toString()))
            currentItemID++
        }
        return yearsFilterList
    }
}
