/*
 * Shows the signed-in employee's payslips as a swipeable pager, with a list below it that breaks
 * down the selected payslip. When the dashboard view model's payroll start setting loads
 * successfully, it and the user's id are passed to the list view model's fetchPayslips. The list
 * view model's payslip LiveData then either fills the pager through populateViewPager or shows the
 * empty state. Swipes and the back and next arrows change the pager page. The detail list is
 * refreshed through invalidateListOfItems, which reads payslipItems at the pager's current index.
 * The pager adapter, the view button and the detail list all index that same list.
 */
package com.lormenix.views.fragments.dashboard.payslips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.lormenix.R
import com.lormenix.api.core.SessionManager
import com.lormenix.databinding.PayslipsFragmentBinding
import com.lormenix.models.pay.PayrollStart
import com.lormenix.repository.DashboardRepository
import com.lormenix.utils.Resource
import com.lormenix.viewmodels.DashboardViewModel
import com.lormenix.viewmodels.DashboardViewModelFactory
import com.lormenix.views.adapters.PayslipsAdapter
import com.lormenix.views.adapters.PayslipsPagerAdapter
import com.lormenix.views.base.BaseFragment
import com.lormenix.views.dialogs.PayslipDetailsFragment
import com.lormenix.views.models.dashboard.PayslipDisplayItem
import com.lormenix.views.models.dashboard.PayslipDisplayListItem
import com.lormenix.views.viewModels.PayslipListViewModel
import java.util.Calendar

class PayslipsFragment : BaseFragment() {
    private lateinit var binding: PayslipsFragmentBinding
    private lateinit var viewModel: PayslipListViewModel
    private lateinit var dashboardViewModel: DashboardViewModel
    /**
     * Set back to null in onCreateView, so a recreated view builds a fresh adapter and attaches it
     * to the new RecyclerView.
     */
    private var viewAdapter: PayslipsAdapter? = null
    private lateinit var pagerAdapter: PayslipsPagerAdapter
    /**
     * Cleared and refilled in place rather than replaced, so the pager adapter and the index
     * lookups work on the same list object.
     */
    private val payslipItems = arrayListOf<PayslipDisplayItem>()
    private lateinit var payrollStartObserver: Observer<Resource<PayrollStart>>


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PayslipsFragmentBinding.inflate(inflater, container, false)
        viewAdapter = null
        return binding.root
    }

    private fun setupObservers() {
        // Only SUCCESS triggers a fetch, and only when a user is stored in the session. Loading
        // and error results are ignored, so the progress indicator stays visible in those cases.
        payrollStartObserver = Observer { payrollStartResource ->
            when (payrollStartResource.status) {
                Resource.Status.SUCCESS -> {
                    val user = SessionManager.getUser(requireContext())

                    if (user != null) {
                        val employeeId = user.id
                        viewModel.fetchPayslips(
                            employeeId,
                            payrollStartResource.data
                        )
                    }
                }
                else -> {}
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the observe call below, because payrollStartObserver is lateinit and is
        // only assigned here.
        setupObservers()
        viewModel = ViewModelProvider(this)[PayslipListViewModel::class.java]
        val dashboardRepository = DashboardRepository()
        val factory = DashboardViewModelFactory(dashboardRepository)
        dashboardViewModel =
            ViewModelProvider(this, factory).get(DashboardViewModel::class.java)

        val binding = binding
        val viewModel = viewModel
        val dashboardViewModel = dashboardViewModel

        dashboardViewModel.getPayrollStartSetting().observe(
            viewLifecycleOwner,
            payrollStartObserver
        )

        // Stays visible until the payslip LiveData emits. It is then hidden whether or not any
        // payslips came back.
        binding.progressGlobal.root.visibility = View.VISIBLE

        viewModel.payslipDisplayItemsViewModel.observe(viewLifecycleOwner) {
            binding.progressGlobal.root.visibility = View.GONE

            if (it.size != 0) {
                // sortedBy is stable and compares only the year, so payslips within one year keep
                // the order the view model supplied.
                populateViewPager(it.sortedBy { it.year })
            } else {
                binding.payslipPagerContainer.visibility = View.GONE
                binding.payslipsRecyclerView.visibility = View.GONE
                binding.viewPayslipButton.visibility = View.GONE
                binding.payslipEmptyContainer.visibility = View.VISIBLE
            }
        }

        binding.payslipsViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Rebuilds the detail list from the payslip at the pager's current item.
                invalidateListOfItems()

                // Position 0 is matched first, so a single page only takes that branch: back is
                // hidden and next is left untouched. With three pages, page 0 hides back, page 2
                // hides next, and page 1 shows both.
                when (position) {
                    0 -> {
                        binding.backPayslipAppCompatImageView.visibility = View.INVISIBLE
                        if (pagerAdapter.itemCount > 1) {
                            binding.nextPayslip.visibility = View.VISIBLE
                        }
                    }
                    pagerAdapter.itemCount - 1 -> {
                        binding.nextPayslip.visibility = View.INVISIBLE
                        binding.backPayslipAppCompatImageView.visibility = View.VISIBLE
                    }
                    else -> {
                        binding.backPayslipAppCompatImageView.visibility = View.VISIBLE
                        binding.nextPayslip.visibility = View.VISIBLE
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
        })

        binding.viewPayslipButton.setOnClickListener {
            // Uses the pager's index into payslipItems, the same list and order the pager adapter
            // was built with.
            val selectedItem = payslipItems[binding.payslipsViewPager.currentItem]

            val paySlipDisplayFragment =
                childFragmentManager.findFragmentByTag("PAYSLIP_DISPLAY_ITEM")

            // The tag lookup stops repeated taps from stacking a second details dialog on top of
            // the first.
            if (paySlipDisplayFragment == null) {
                PayslipDetailsFragment.newInstance(selectedItem)
                    .show(childFragmentManager, "PAYSLIP_DISPLAY_ITEM")
            }
        }

        binding.payslipsBackButton.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.backPayslipAppCompatImageView.setOnClickListener {
            // ViewPager2 clamps the target to the adapter range, and the arrow is hidden on the
            // first page anyway.
            binding.payslipsViewPager.setCurrentItem(binding.payslipsViewPager.currentItem - 1, true)
        }

        binding.nextPayslip.setOnClickListener {
            binding.payslipsViewPager.setCurrentItem(binding.payslipsViewPager.currentItem + 1, true)
        }
    }

    /**
     * The adapter is rebuilt only while the fragment is attached to a context.
     */
    fun populateViewPager(newPayslipItems: List<PayslipDisplayItem>) {
        if (context != null) {
            payslipItems.clear()
            payslipItems.addAll(newPayslipItems)
            pagerAdapter = PayslipsPagerAdapter(requireActivity() as AppCompatActivity, payslipItems)
        }

        val binding = binding
        binding.payslipsViewPager.adapter = pagerAdapter
        // Open the last payslip belonging to the current month
        val latestPayslipIndex = newPayslipItems.indexOfLast {
            // Calendar.MONTH is zero-based, so March gives 2 + 1 = 3. Only the month is compared.
            // Because the list is sorted by year ascending, the last match is the newest year's
            // payslip for this month. If nothing matches, the index is -1, which ViewPager2 clamps
            // to the first page.
            it.month == Calendar.getInstance().get(Calendar.MONTH) + 1
        }
        binding.payslipsViewPager.setCurrentItem(latestPayslipIndex)

        // Fills the detail list for the chosen page straight away, without waiting for a swipe.
        invalidateListOfItems()
    }

    /**
     * Replaces the known section keys with localized strings, changing the items in place; any
     * other text is left as it is. The first call creates the adapter, and later calls only swap
     * in the items.
     */
    private fun showPayslipDetails(newPayslipItems: List<PayslipDisplayListItem>) {
        newPayslipItems.forEach {
            when (it.text) {
                "Additions" -> {
                    it.text = getString(R.string.GENERAL_ADDITIONS)
                }

                "Deductions" -> {
                    it.text = getString(R.string.GENERAL_DEDUCTIONS)
                }

                "TaxAndContributions" -> {
                    it.text = getString(R.string.GENERAL_TAX_AND_CONTRI)
                }

                "Package" -> {
                    it.text = getString(R.string.GENERAL_PACKAGE)
                }

                "Payment" -> {
                    it.text = getString(R.string.GENERAL_PAYMENT)
                }
            }
        }

        // Reusing the adapter means the divider decoration is added once, instead of one more
        // divider on every page change.
        if (viewAdapter != null) {
            viewAdapter?.setItems(newPayslipItems)
        } else {
            val viewManager = LinearLayoutManager(requireContext())
            viewAdapter = PayslipsAdapter(requireContext(), newPayslipItems) {}

            val binding = binding
            binding.payslipsRecyclerView.addItemDecoration(
                DividerItemDecoration(
                    binding.payslipsRecyclerView.context,
                    DividerItemDecoration.VERTICAL
                )
            )

            binding.payslipsRecyclerView.apply {
                layoutManager = viewManager
                adapter = viewAdapter
            }
        }
    }

    private fun invalidateListOfItems() {
        // Guards the index lookup while no payslips have been loaded yet.
        if (payslipItems.isNotEmpty()) {
            val selectedPayslipItems =
                payslipItems[binding.payslipsViewPager.currentItem].displayListItems
            showPayslipDetails(selectedPayslipItems)
        }
    }
}
