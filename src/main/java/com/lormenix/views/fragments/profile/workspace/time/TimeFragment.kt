/*
 * Hosts three tabbed pages for one employee (attendance, time tracking and holidays), each created
 * with the employeeId from the navigation arguments. The pages and their titles are packed into a
 * ListFragmentItem, handed to a PersonalPagerAdapter on a ViewPager2, and tied to the TabLayout
 * through a TabLayoutMediator. An info button, shown only on the first page, posts a fragment
 * result on the activity's fragment manager. A listener on that same manager, for a different key,
 * opens an AttendanceInfoFragment dialog with the bundle it receives.
 */
package com.lormenix.views.fragments.profile.workspace.time

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.lormenix.R
import com.lormenix.databinding.FragmentTimeBinding
import com.lormenix.utils.ViewUtil
import com.lormenix.views.adapters.PersonalPagerAdapter
import com.lormenix.views.base.BaseFragment
import com.lormenix.views.models.ListFragmentItem

class TimeFragment : BaseFragment() {
    private lateinit var binding: FragmentTimeBinding
    private lateinit var pagerAdapter: PersonalPagerAdapter
    private val args: TimeFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setupBinding(inflater, container)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backAppCompatImageView.setOnClickListener {
            findNavController().popBackStack()
        }
        // Sends an empty bundle under ATTENDANCE_INFO_KEY; this fragment listens for
        // ATTENDANCE_INFO_DATA, not this key, so the dialog opens only when a result arrives under
        // that other key.
        binding.infoAppCompatImageView.setOnClickListener {
            requireActivity().supportFragmentManager.setFragmentResult(
                "ATTENDANCE_INFO_KEY",
                bundleOf()
            )
        }

        // Listen for fragment results and create the dialog when needed
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "ATTENDANCE_INFO_DATA",
            viewLifecycleOwner
        )
        { key, bundle ->
            // Check if the dialog fragment already exists
            if (childFragmentManager.findFragmentByTag(AttendanceInfoFragment::class.java.name) == null) {
                // The tag lookup stops a second dialog from stacking if the result arrives again
                // while one is open; because the listener is bound to viewLifecycleOwner, it is
                // dropped when this view is destroyed.
                AttendanceInfoFragment().apply {
                    arguments = bundle // Pass the bundle to the dialog fragment
                }.show(childFragmentManager, AttendanceInfoFragment::class.java.name)
            }
        }


        // Create a list of fragments to be displayed
        val listOfFragments = mutableListOf(
            AttendanceFragment().apply {
                // Each page gets its own bundle under the key employeeId, which is the key
                // HolidayFragment reads in onCreate.
                arguments = bundleOf("employeeId" to args.employeeId)
            },
            TimeTrackingFragment().apply {
                arguments = bundleOf("employeeId" to args.employeeId)
            },
            HolidayFragment().apply {
                arguments = bundleOf("employeeId" to args.employeeId)
            }
        )

        // Create a list of tab titles
        val listOfTabTitles = arrayOf(
            getString(R.string.GENERAL_ATTENDANCE),
            getString(R.string.GENERAL_TIME_TRACKING),
            getString(R.string.GENERAL_HOLIDAYS)
        )

        // Create a ListFragmentItem object to hold the list of fragments and tab titles
        val listFragmentItem = ListFragmentItem(listOfFragments, listOfTabTitles)

        // Create a PersonalPagerAdapter
        pagerAdapter = PersonalPagerAdapter(
            this,
            listFragmentItem,
            listOfFragments.size
        )
        // Registered before the adapter is set; position 0 is the attendance page, so selecting
        // position 2 (holidays), for example, passes the info button to ViewUtil.gone.
        binding.timeViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == 0)
                    ViewUtil.show(binding.infoAppCompatImageView)
                else
                    ViewUtil.gone(binding.infoAppCompatImageView)

            }
        })

        // The adapter was given listOfFragments.size, which is 3, as its count; the titles array
        // must keep the same order and length as the fragments, because the mediator looks up each
        // title by page position.
        binding.timeViewPager.adapter = pagerAdapter
        // Use TabLayoutMediator to attach the TabLayout to the ViewPager2
        val timeTabLayoutMediator = TabLayoutMediator(
            binding.timeTabLayout,
            binding.timeViewPager
        ) { tab, position ->
            tab.text = listFragmentItem.listOfTabTitles[position]
        }

        // Call attach to synchronize the TabLayout and the ViewPager2.
        timeTabLayoutMediator.attach()
    }

    private fun setupBinding(inflater: LayoutInflater, container: ViewGroup?) {
        binding = FragmentTimeBinding.inflate(inflater, container, false)
    }
}
