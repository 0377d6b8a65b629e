/*
 * Shows who is currently out, in four lists: sick, vacation, special leave and unpaid leave.
 * onViewCreated builds four observers and attaches them to four PeopleViewModel LiveData streams,
 * then starts four requests, either company-wide or limited to the signed-in user's team depending
 * on the chip. Each successful result goes through setupList, which adds its size to the shared
 * totalPeople counter, binds a WhoIsAdapter and then calls handleEmptyState. handleEmptyState
 * picks between the content and the empty state by reading the visibility of the four section
 * containers. totalPeople is reset before each batch of requests, so the header total counts only
 * the latest batch.
 */
package com.lormenix.views.fragments.widgets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.core.SessionManager
import com.lormenix.api.models.user.User
import com.lormenix.databinding.FragmentWhoOutBinding
import com.lormenix.databinding.LayoutRecyclerviewWithCountBinding
import com.lormenix.models.GeneralItems
import com.lormenix.models.profile.Employee
import com.lormenix.repository.PeopleRepository
import com.lormenix.repository.ProfileRepository
import com.lormenix.utils.AppEnums
import com.lormenix.utils.Resource
import com.lormenix.utils.ViewUtil
import com.lormenix.viewmodels.PeopleViewModel
import com.lormenix.viewmodels.PeopleViewModelFactory
import com.lormenix.viewmodels.ProfileViewModel
import com.lormenix.viewmodels.ProfileViewModelFactory
import com.lormenix.views.adapters.widgets.WhoIsAdapter
import com.lormenix.views.base.BaseFragment

class WhoOutFragment : BaseFragment() {

    private lateinit var binding: FragmentWhoOutBinding
    private lateinit var peopleViewModel: PeopleViewModel
    private lateinit var profileViewModel: ProfileViewModel

    /**
     * Running sum of employees across the four lists of the current batch: set to zero in
     * initialData and loadMyTeam, raised in setupList, shown in the header.
     */
    private var totalPeople = 0
    /**
     * Session user read in onViewCreated; a null team hides the team chip, and team.id feeds the
     * TEAM_ID filter in loadMyTeam.
     */
    private var user: User? = null

    /**
     * These four are lateinit and assigned only in setupObservers, so that call must happen before
     * any observe call that passes them.
     */
    private lateinit var whoIsOnVacationObserver: Observer<Resource<GeneralItems<Employee>>>
    private lateinit var whoIsOnUnpaidLeaveObserver: Observer<Resource<GeneralItems<Employee>>>
    private lateinit var whoIsOnSpecialLeaveObserver: Observer<Resource<GeneralItems<Employee>>>
    private lateinit var whoIsSickObserver: Observer<Resource<GeneralItems<Employee>>>

    private var teamId: Int = -1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment returns the root and the framework attaches
        // it.
        binding = FragmentWhoOutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs first because the observe calls below need the lateinit observers, and the
        // observers capture binding, which onCreateView has already set.
        setupObservers()
        // Read before initialData and the chip setup, which both depend on user and its team.
        user = SessionManager.getUser(this@WhoOutFragment.requireContext())
        peopleViewModel = ViewModelProvider(
            this@WhoOutFragment,
            PeopleViewModelFactory(PeopleRepository())
        ).get(
            PeopleViewModel::class.java
        )
        // Observing with viewLifecycleOwner ties each subscription to the view, so the
        // subscription ends when the view is destroyed while the ViewModel lives on.
        peopleViewModel.whoIsSickLiveData.observe(
            viewLifecycleOwner,
            whoIsSickObserver
        )
        peopleViewModel.whoIsOnVacationLiveData.observe(
            viewLifecycleOwner,
            whoIsOnVacationObserver
        )
        peopleViewModel.whoIsOnSpecialLeaveData.observe(
            viewLifecycleOwner,
            whoIsOnSpecialLeaveObserver
        )
        peopleViewModel.whoIsOnUnpaidLeaveLiveData.observe(
            viewLifecycleOwner,
            whoIsOnUnpaidLeaveObserver
        )

        profileViewModel = ViewModelProvider(
            this@WhoOutFragment,
            ProfileViewModelFactory(ProfileRepository())
        ).get(
            ProfileViewModel::class.java
        )

        // Called only after all four streams are observed, so each request's LOADING and result
        // states reach the UI.
        initialData()

        with(binding){

            // The chip is only offered when the user has a team, so loadMyTeam normally runs with
            // a real team id.
            if (user?.team == null){
                ViewUtil.gone(myTeamChip)
            }else{
                ViewUtil.show(myTeamChip)
            }

            // Checking the chip reloads all four lists with the team filter; unchecking reloads
            // them company-wide. Each path resets totalPeople first.
            myTeamChip.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked){
                    loadMyTeam()
                }else{
                    initialData()
                }
            }


            backAppCompatImageView.setOnClickListener {
                findNavController().popBackStack()
            }
        }



    }

    /**
     * Sends four requests, each with one status flag set to "1" and no team filter. The counter is
     * zeroed first because setupList adds to it and does not replace it.
     */
    private fun initialData(){
        totalPeople = 0
        peopleViewModel.getWhoIsSick(
            prepareFilters(
                hashMapOf(
                    Pair(AppEnums.WhoIsFilters.IS_EMPLOYEE_SICK,"1"),
                )
            )
        )

        peopleViewModel.getWhoIsOnVacation(
            prepareFilters(
                hashMapOf(
                    Pair(AppEnums.WhoIsFilters.IS_EMPLOYEE_ON_VACATION,"1"),
                )
            )
        )

        peopleViewModel.getWhoIsOnSpecialLeave(
            prepareFilters(
                hashMapOf(
                    Pair(AppEnums.WhoIsFilters.IS_EMPLOYEE_ON_SPECIAL_LEAVE,"1")
                )
            )
        )

        peopleViewModel.getWhoIsOnUnpaidLeave(
            prepareFilters(
                hashMapOf(
                    Pair(AppEnums.WhoIsFilters.IS_EMPLOYEE_ON_UNPAID_LEAVE,"1"),
                )
            )
        )
    }

    /**
     * Same four requests as initialData, each also carrying TEAM_ID built from the user's team id
     * through a string template.
     */
    private fun loadMyTeam(){
        totalPeople = 0
        peopleViewModel.getWhoIsSick(
            prepareFilters(
                hashMapOf(
                    Pair(AppEnums.WhoIsFilters.IS_EMPLOYEE_SICK,"1"),
                    Pair(AppEnums.WhoIsFilters.TEAM_ID,"${user?.team?.id}")
                )
            )
        )

        peopleViewModel.getWhoIsOnVacation(
            prepareFilters(
                hashMapOf(
                    Pair(AppEnums.WhoIsFilters.IS_EMPLOYEE_ON_VACATION,"1"),
                    Pair(AppEnums.WhoIsFilters.TEAM_ID,"${user?.team?.id}"),
                )
            )
        )

        peopleViewModel.getWhoIsOnSpecialLeave(
            prepareFilters(
                hashMapOf(
                    Pair(AppEnums.WhoIsFilters.IS_EMPLOYEE_ON_SPECIAL_LEAVE,"1"),
                    Pair(AppEnums.WhoIsFilters.TEAM_ID,"${user?.team?.id}"),
                )
            )
        )

        peopleViewModel.getWhoIsOnUnpaidLeave(
            prepareFilters(
                hashMapOf(
                    Pair(AppEnums.WhoIsFilters.IS_EMPLOYEE_ON_UNPAID_LEAVE,"1"),
                    Pair(AppEnums.WhoIsFilters.TEAM_ID,"${user?.team?.id}")
                )
            )
        )
    }

    /**
     * Turns enum keys into request keys of the form filters[filterValue]. For example, a key whose
     * filterValue is v, paired with "1", becomes the entry filters[v] = "1". If two keys share a
     * filterValue, the entry written last wins, and HashMap gives no fixed order.
     */
    private fun prepareFilters(whoIsFilters:HashMap<AppEnums.WhoIsFilters,String>): HashMap<String, String> {
        val filters = HashMap<String, String>()
        whoIsFilters.toList().forEach {
            val (key, value) = it
            filters["filters[${key.filterValue}]"] = value
        }
        return filters
    }

    private fun setupObservers() {
        with(binding) {
            // All four observers follow this pattern. Any state other than LOADING hides the one
            // progress container the four requests share, so the first result to arrive hides the
            // spinner even while other requests are still loading.
            whoIsSickObserver = Observer {
                // The container holds the spinner, so hiding it hides both.
                if (it.status != Resource.Status.LOADING) ViewUtil.gone(progressBarContainer)
                when (it.status) {
                    Resource.Status.LOADING -> {
                        ViewUtil.show(progressBarContainer)
                        ViewUtil.show(progressBar)
                    }

                    Resource.Status.SUCCESS -> {
                        // If data or items is null, setupList is skipped, so this section's
                        // container and the total are left as they were.
                        it.data?.items?.let { items ->
                            setupList(
                                items = items,
                                contentLayout.sickLeaveLayout,
                                AppEnums.OverViewTypes.SICK,
                                contentLayout.sickLeaveLinearLayout
                            )
                        }
                    }

                    Resource.Status.ERROR -> {
                        with(it) {
                            // Needs a non-null message, because !! throws otherwise. The app logs
                            // out only when the parsed error reports an invalid JWT; any other
                            // error just leaves the spinner hidden.
                            if (!ErrorParse().transform(
                                    message!!,
                                    requireContext()
                                ).validJWT
                            ) logout()
                        }
                    }
                }
            }

            // Same flow as the sick observer, feeding the vacation section.
            whoIsOnVacationObserver = Observer {
                if (it.status != Resource.Status.LOADING) ViewUtil.gone(progressBarContainer)
                when (it.status) {
                    Resource.Status.LOADING -> {
                        ViewUtil.show(progressBarContainer)
                        ViewUtil.show(progressBar)
                    }

                    Resource.Status.SUCCESS -> {
                        it.data?.items?.let { items ->
                            setupList(
                                items = items,
                                contentLayout.vacationLayout,
                                AppEnums.OverViewTypes.VACATION,
                                contentLayout.vacationLinearLayout
                            )
                        }
                    }

                    Resource.Status.ERROR -> {
                        with(it) {
                            if (!ErrorParse().transform(
                                    message!!,
                                    requireContext()
                                ).validJWT
                            ) logout()
                        }
                    }
                }
            }

            // Same flow, feeding the special leave section with the SPECIAL type.
            whoIsOnSpecialLeaveObserver = Observer {
                if (it.status != Resource.Status.LOADING) ViewUtil.gone(progressBarContainer)
                when (it.status) {
                    Resource.Status.LOADING -> {
                        ViewUtil.show(progressBarContainer)
                        ViewUtil.show(progressBar)
                    }

                    Resource.Status.SUCCESS -> {
                        it.data?.items?.let { items ->
                            setupList(
                                items = items,
                                contentLayout.specialLeaveLayout,
                                AppEnums.OverViewTypes.SPECIAL,
                                contentLayout.specialLinearLayout
                            )
                        }
                    }

                    Resource.Status.ERROR -> {
                        with(it) {
                            if (!ErrorParse().transform(
                                    message!!,
                                    requireContext()
                                ).validJWT
                            ) logout()
                        }
                    }
                }
            }

            // Same flow, feeding the unpaid leave section with the UNPAID type.
            whoIsOnUnpaidLeaveObserver = Observer {
                if (it.status != Resource.Status.LOADING) ViewUtil.gone(progressBarContainer)
                when (it.status) {
                    Resource.Status.LOADING -> {
                        ViewUtil.show(progressBarContainer)
                        ViewUtil.show(progressBar)
                    }

                    Resource.Status.SUCCESS -> {
                        it.data?.items?.let { items ->
                            setupList(
                                items = items,
                                contentLayout.unpaidLeaveLayout,
                                AppEnums.OverViewTypes.UNPAID,
                                contentLayout.unpaidLinearLayout
                            )
                        }
                    }

                    Resource.Status.ERROR -> {
                        with(it) {
                            if (!ErrorParse().transform(
                                    message!!,
                                    requireContext()
                                ).validJWT
                            ) logout()
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills one section from a successful result, then updates the header total and the
     * empty-state choice. Because it adds to totalPeople, results from one batch build on each
     * other.
     */
    private fun setupList(
        items: List<Employee>,
        layout: LayoutRecyclerviewWithCountBinding,
        type: AppEnums.OverViewTypes,
        containerLayout: LinearLayout
    ) {
        // For example, with sick returning 2 and vacation 3 after a reset, the header reads (2)
        // after the first result and (5) after the second, in whichever order they arrive.
        totalPeople += items.size
        // An empty list hides the whole section; handleEmptyState relies on this visibility to
        // decide whether anything is shown.
        if (items.isEmpty()) ViewUtil.gone(containerLayout) else ViewUtil.show(containerLayout)
        // The remaining-count label is hidden in every section here.
        ViewUtil.gone(layout.remainingCountMaterialTextView)
        with(layout.recordsRecyclerview) {
            // A new layout manager and adapter are set on every result, replacing whatever list
            // the section showed before.
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // The date range is shown, the eye icon is hidden, and the item click handler does
            // nothing.
            adapter =
                WhoIsAdapter(
                    employees = items,
                    showDateRange = true,
                    overviewLeaveType = type,
                    context = requireContext(),
                    hideEye = true
                ) {
                }
        }

        // The total is shown in parentheses, so a total of 5 becomes "(5)".
        binding.totalMaterialTextView.text = String.format("(%s)", totalPeople)
        handleEmptyState()
    }

    /**
     * The empty state is shown only when none of the four section containers is visible. A section
     * whose result has not arrived yet keeps its earlier visibility, so the outcome can change as
     * each of the four results comes in.
     */
    private fun handleEmptyState() {
        with(binding) {
            if (contentLayout.sickLeaveLinearLayout.visibility != View.VISIBLE &&
                contentLayout.vacationLinearLayout.visibility != View.VISIBLE &&
                contentLayout.unpaidLinearLayout.visibility != View.VISIBLE &&
                contentLayout.specialLinearLayout.visibility != View.VISIBLE
            ) {
                ViewUtil.gone(contentLayout.root)
                ViewUtil.show(emptyStateLinearlayout)
            } else {
                ViewUtil.show(contentLayout.root)
                ViewUtil.gone(emptyStateLinearlayout)
            }
        }
    }
}
