/*
 * Shows approval requests in a swipeable pager with one tab per status (pending, approved,
 * rejected), each tab titled from a string resource padded with spaces. onCreateView inflates the
 * binding, and onViewCreated then uses it to build the pager adapter and the tab mediator, restyle
 * the tabs, and wire the toolbar and swipe refresh. The info button opens IntroActivity with a
 * two-page tutorial built by getIntroItem. Child screens report loading through the
 * LoadingListener callbacks, which show or hide two separate progress overlays.
 */
package com.lormenix.views.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import com.lormenix.R
import com.lormenix.databinding.FragmentApprovalsBinding
import com.lormenix.utils.UiUtils
import com.lormenix.views.activities.IntroActivity
import com.lormenix.views.adapters.GenericPagerAdapter
import com.lormenix.views.base.BaseFragment
import com.lormenix.views.listeners.LoadingListener
import com.lormenix.views.models.IntroItem
import com.lormenix.views.models.ListFragmentItem
import com.lormenix.views.viewModels.ApprovalsViewModel
import com.lormenix.views.viewModels.RefreshMyRequestsViewModel

class ApprovalsFragment : BaseFragment(), LoadingListener {

    /**
     * Set in onCreateView; any access before that throws, so all view work waits for
     * onViewCreated.
     */
    private lateinit var binding: FragmentApprovalsBinding
    private lateinit var pagerAdapter: GenericPagerAdapter
    /**
     * Scoped to the hosting activity, so other fragments in the same activity get this same
     * instance.
     */
    private val refreshViewModel: RefreshMyRequestsViewModel by activityViewModels()
    private var viewModel: ApprovalsViewModel? = null

    companion object {
        private const val EMPTY_SPACE_STRING = "  "
        const val PENDING_LIST = 1
        const val APPROVED_LIST = 2
        const val REJECTED_LIST = 3
        const val CANCELLED_LIST = 4
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentApprovalsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        iniRefreshListener()
        refreshViewModel.refreshLiveData.observe(viewLifecycleOwner) {}
        // The fragment list starts empty, and each title is padded, so "Pending" becomes "
        // Pending  ".
        val listItem = ListFragmentItem(arrayListOf(), arrayOf(getString(R.string.GENERAL_PENDING).getStringForTab(), getString(R.string.GENERAL_APPROVED).getStringForTab(), getString(R.string.GENERAL_REJECTED).getStringForTab()))

        pagerAdapter = GenericPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, listItem)
        binding.approvalViewPager.adapter = pagerAdapter
        // A page the system rebuilds after a restore goes (see ApprovalsListFragment), so the
        // pager keeps no state naming it and builds its pages anew.
        binding.approvalViewPager.isSaveEnabled = false
        // Runs after the adapter is set; the mediator names each tab by its pager position in the
        // padded title array.
        TabLayoutMediator(binding.approvalTabLayout, binding.approvalViewPager) { tab,  position ->
            tab.text = listItem.listOfTabTitles[position]
        }.attach()

        binding.toolbar.toolbarInfo.setOnClickListener{onClickInfo()}
        binding.toolbar.toolbarBack.setOnClickListener{findNavController().popBackStack()}
        // The tabs take colours and backgrounds by index: tab 0 gets orange and the yellow
        // selector, tab 1 gets green, and tab 2 gets red.
        decorateTabs(arrayListOf(R.color.orange, R.color.standard_green,  R.color.red, R.color.red),
            arrayListOf(R.drawable.tab_yellow_selector, R.drawable.tab_green_selector, R.drawable.tab_red_selector, R.drawable.tab_red_selector))
        binding.toolbar.toolbarTitle.text = getString(R.string.GENERAL_APPROVALS)
    }

    private fun decorateTabs(colors: ArrayList<Int>, drawables: ArrayList<Int>){
        // Gap in pixels placed after each tab view except the last.
        val distanceInPixelsPx  = UiUtils.dpToPx(14)
        // The first child of the TabLayout is the strip holding the tab views
        (binding.approvalTabLayout.getChildAt(0) as ViewGroup).apply{
            ((this.getChildAt(0) as ViewGroup)[1] as TextView).setTextColor(ContextCompat.getColor(requireContext(),colors[0]))
            // With three tabs, i runs 0 and 1, so the last tab gets no end margin and only the
            // first also gets a 16dp start margin.
            for (i in 0 until this.childCount-1) {
                (this.getChildAt(i).layoutParams as ViewGroup.MarginLayoutParams).apply {
                    marginEnd = distanceInPixelsPx
                    if(i == 0)  marginStart = UiUtils.dpToPx(16)
                }
            }
        }
        // Tab i takes drawables[i], so the list needs an entry for every tab; the safe call skips
        // any index for which getTabAt returns null.
        for (i in 0..binding.approvalTabLayout.tabCount) {
            binding.approvalTabLayout.getTabAt(i)?.apply {
                this.view.apply { setBackgroundResource(drawables[i]) }
                view.layoutParams.height = UiUtils.dpToPx(30)
            }
        }
    }

    private fun onClickInfo(){
        val intent = Intent(context, IntroActivity::class.java)
        // The receiving activity must read the same key.
        intent.putExtra("intro_item_key", getIntroItem())
        startActivity(intent)
    }

    /**
     * Pulling to refresh only hides the spinner at once and reloads nothing here.
     */
    private fun iniRefreshListener() =
        binding.approvalsSwipeRefreshLayout.setOnRefreshListener {
            binding.approvalsSwipeRefreshLayout.isRefreshing = false
        }

    /**
     * The three arrays line up by index: page 0 shows tasks_showcase_1 with the GENERAL_REQUESTS
     * title and the step-one text.
     */
    fun getIntroItem(): IntroItem {
        val text = intArrayOf(R.string.GENERAL_TUTORIAL_TASKS_STEP1_TEXT,
                R.string.GENERAL_TUTORIAL_TASKS_STEP2_TEXT)
        val title = intArrayOf(R.string.GENERAL_REQUESTS, R.string.GENERAL_TUTORIAL_TASKS_STEP2_TITLE)
        val images = intArrayOf(R.drawable.tasks_showcase_1, R.drawable.tasks_showcase_2)
        return IntroItem(images, title, text, shouldShowLanguage = false, shouldShowLetsStart = false)
    }

    private fun String.getStringForTab(): String {
        return EMPTY_SPACE_STRING + this + EMPTY_SPACE_STRING
    }

    /**
     * Full-screen overlay for a first load, separate from the load-more overlay below.
     */
    override fun onStartLoading() {
        binding.progressBarContainer.visibility = View.VISIBLE
    }

    override fun onFinishLoading() {
        binding.progressBarContainer.visibility = View.GONE
    }

    override fun onStartLoadingMore() {
        binding.progressBarLoadMoreContainer.visibility = View.VISIBLE
    }

    override fun onFinishLoadingMore() {
        binding.progressBarLoadMoreContainer.visibility = View.GONE
    }
}
