/*
 * Shows an employee's job details and direct subordinates for the employee id passed in the
 * navigation arguments. Once the view exists, onViewCreated builds two observers, gets a
 * fragment-scoped ProfileViewModel and observes two requests keyed by that id. The personal
 * profile fills the text fields, and the subordinates result fills a RecyclerView and toggles the
 * reports-to label. Both observers write into the same binding. The back button pops the
 * navigation back stack.
 */
package com.lormenix.views.fragments.profile.workspace.personal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.models.dashboard.personal.PersonalResponse
import com.lormenix.databinding.FragmentJobInfoBinding
import com.lormenix.models.SubordinatesResponse
import com.lormenix.repository.ProfileRepository
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.Resource
import com.lormenix.utils.TextUtil
import com.lormenix.utils.ViewUtil
import com.lormenix.viewmodels.ProfileViewModel
import com.lormenix.viewmodels.ProfileViewModelFactory
import com.lormenix.viewmodels.SharedViewModel
import com.lormenix.views.adapters.profile.SubordinateAdapter
import com.lormenix.views.base.BaseFragment

class JobInfoFragment : BaseFragment() {

    private lateinit var binding: FragmentJobInfoBinding
    private val sharedViewModel: SharedViewModel by activityViewModels()
    private val args: JobInfoFragmentArgs by navArgs()
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var personalDetailsObserver: Observer<Resource<PersonalResponse>>
    private lateinit var subOrdinatesObserver: Observer<Resource<SubordinatesResponse>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentJobInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Both observers ignore LOADING, and the subordinates observer also ignores ERROR, so only a
     * failed profile request reaches onError.
     */
    private fun setupObserver() {
        personalDetailsObserver = Observer {
            when (it.status) {
                Resource.Status.LOADING -> { }
                Resource.Status.SUCCESS -> {
                    // A SUCCESS with null data leaves every field unchanged.
                    it.data?.let { personalResponse ->
                        val personal = TextUtil.parsePersonal(personalResponse, requireContext())
                        binding.employeeNoMaterialTextView.text = TextUtil.getDisplayString(personal.code.toString())

                        // Arabic locales get the line manager's Arabic name. When employment or
                        // lineManager is missing, getDisplayString receives null.
                        binding.reportsToMaterialTextView.text = TextUtil.getDisplayString(if(LocalizationManager.isArabic(requireContext())){
                            personalResponse.employment?.lineManager?.fullNameArabic
                        } else {
                            personalResponse.employment?.lineManager?.fullName
                        })

                        binding.jobTitleMaterialTextView.text = TextUtil.getDisplayString(personal.jobTitle)

                        binding.locationMaterialTextView.text= TextUtil.getDisplayString(personal.workAddress)

                        binding.departmentMaterialTextView.text =
                            if (LocalizationManager.isArabic(requireContext())) TextUtil.getDisplayString(personalResponse.employment?.department?.nameArabic) else TextUtil.getDisplayString(personalResponse.employment?.department?.name)
                        binding.locationMaterialTextView.text =
                            if (LocalizationManager.isArabic(requireContext())) TextUtil.getDisplayString(personalResponse.employment?.location?.nameArabic) else TextUtil.getDisplayString(personalResponse.employment?.location?.name)
                        // Only the first team is shown, and an empty team list passes null to
                        // getDisplayString.
                        binding.teamMaterialTextView.text = TextUtil.getDisplayString(personalResponse.employment?.teams?.firstOrNull()?.name)
                        // Joins the GENERAL_REPORTS_TO string with this profile's own full name,
                        // in Arabic or default form by locale. The subordinates observer controls
                        // whether it is visible.
                        binding.reportsToEmployeeMaterialTextView.text = "${getString(R.string.GENERAL_REPORTS_TO)} ${if (LocalizationManager.isArabic(requireContext())) TextUtil.getDisplayString(personalResponse.fullNameArabic) else TextUtil.getDisplayString(personalResponse.fullName)}"
                    }
                }

                Resource.Status.ERROR -> {
                    // ErrorParse turns the raw error message into user-facing text, which goes to
                    // onError.
                    val message = ErrorParse().transform(it.message!!, requireContext())
                    onError(message)
                }
            }
        }

        subOrdinatesObserver = Observer {
            when (it.status) {
                Resource.Status.LOADING -> {

                }
                Resource.Status.SUCCESS -> {
                    // The layout manager and a new adapter are installed on every SUCCESS
                    // emission. Null items become an empty list, so the adapter always gets a
                    // list.
                    binding.emptyReportsToLayout.recordsRecyclerView.layoutManager =
                        LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                    binding.emptyReportsToLayout.recordsRecyclerView.adapter =
                        SubordinateAdapter(it.data?.items ?: ArrayList(), requireContext())
                    // Zero or null subordinates hide the reports-to label, and three subordinates
                    // show it.
                    if (it.data?.items.isNullOrEmpty()) {
                        ViewUtil.gone(binding.reportsToEmployeeMaterialTextView)
                    } else {
                        ViewUtil.show(binding.reportsToEmployeeMaterialTextView)
                    }
                }
                Resource.Status.ERROR -> {
                    
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must come before the observe calls, because the observers are lateinit and passing
        // an unassigned one would throw.
        setupObserver()
        // The ViewModel is scoped to this fragment, and the factory supplies a new
        // ProfileRepository.
        profileViewModel = ViewModelProvider(this, ProfileViewModelFactory(ProfileRepository())).get(
            ProfileViewModel::class.java)
        // Observing with viewLifecycleOwner delivers results only while this fragment's view
        // exists.
        profileViewModel.getPersonalProfile(args.employeeId).observe(viewLifecycleOwner, personalDetailsObserver)
        profileViewModel.getSubOrdinates(args.employeeId).observe(viewLifecycleOwner, subOrdinatesObserver)
        binding.backAppCompatImageView.setOnClickListener {
            findNavController().popBackStack()
        }
    }
}
