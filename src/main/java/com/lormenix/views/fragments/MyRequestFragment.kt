/*
 * Shows the user's requests in four tabs: pending, approved, rejected and cancelled. Each tab is a
 * MyRequestListFragment page told its type through a "request_type" argument. Data comes from an
 * activity-scoped MyRequestViewModel, which this fragment asks to fetch on view creation, on
 * swipe-to-refresh, on a true value from the refresh view model and after each filter change. The
 * fragment is also that view model's loading listener, swapping the pager for progress views.
 * Fragment results on the activity's fragment manager drive load-more, the new-request button's
 * visibility and opening a new request, and load-more replies go out under "is_loading".
 */
package com.lormenix.views.fragments

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.google.android.material.tabs.TabLayoutMediator
import com.lormenix.R
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.databinding.FragmentMyRequestsBinding
import com.lormenix.utils.TextUtil
import com.lormenix.utils.UiUtils
import com.lormenix.utils.ViewUtil.gone
import com.lormenix.utils.ViewUtil.show
import com.lormenix.views.activities.IntroActivity
import com.lormenix.views.adapters.GenericPagerAdapter
import com.lormenix.views.base.BaseFragment
import com.lormenix.views.dialogs.ItemFilterFragment
import com.lormenix.views.listeners.LoadingListener
import com.lormenix.views.models.FilterItem
import com.lormenix.views.models.IntroItem
import com.lormenix.views.models.ListFragmentItem
import com.lormenix.views.viewModels.MyRequestViewModel
import com.lormenix.views.viewModels.RefreshMyRequestsViewModel
import com.smartlook.android.core.api.Smartlook

/**
 * Fragment-result and argument keys; each holds the same text as the literal keys used in this
 * file's bundleOf and setFragmentResultListener calls.
 */
const val REQUEST_TYPE = "request_type"

const val NEW_REQUEST_KEY = "new_request_key"

const val ON_LOAD_MORE_KEY = "on_load_more_key"

const val ON_LOAD_RESULT = "on_load_result"

const val IS_FAB = "is_fab"

const val IS_LOADING = "is_loading"

const val FAB_VISIBILITY_KEY = "fab_visibility_key"

class MyRequestFragment : BaseFragment(), LoadingListener {

    private lateinit var binding: FragmentMyRequestsBinding
    private var pagerAdapter: GenericPagerAdapter? = null
    private lateinit var listOfFilterDisplays: ArrayList<GeneralItemObject>
    /**
     * Colour resource ids per tab position, set from TextUtil.appColors in onViewCreated and read
     * on every page change.
     */
    internal var colors = arrayListOf<Int>()
    private var contentView: View? = null
    private val refreshViewModel: RefreshMyRequestsViewModel by activityViewModels()
    /**
     * One filter object reused across changes: setFilter and resetFilter change its selection and
     * hand it to the view model again.
     */
    private var filterItem = FilterItem()

    /**
     * Activity-scoped, so it outlives this fragment and may be shared with other fragments of the
     * same activity.
     */
    private val viewModel: MyRequestViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyRequestsBinding.inflate(inflater, container, false)
        contentView = binding.root
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set in onCreate rather than per view, so it stays in place for the fragment's whole
        // life; onDestroy undoes it.
        viewModel.loadingListener = this

        // Filter choices for the filter dialog. Each carries a display string as value, which is
        // what setFilter receives, plus a short payload and an icon.
        listOfFilterDisplays = arrayListOf(
            GeneralItemObject(
                id = 1,
                englishName = resources.getString(R.string.EC_REQUESTS_HR_REQUEST),
                value = getString(R.string.EC_REQUESTS_HR_REQUEST),
                additionalPayload = "hr",
                icon = R.drawable.hr_requests_icon
            ),

            GeneralItemObject(
                id = 2,
                value = getString(R.string.EC_REQUESTS_TIME_REQUEST),
                englishName = getString(R.string.EC_REQUESTS_TIME_REQUEST),
                additionalPayload = "time-off",
                colorOfText = R.color.standard_green,
                icon = R.drawable.ic_time_off
            ),

            GeneralItemObject(
                id = 3,
                englishName = resources.getString(R.string.REQUESTS_WIZARD_PAY_TITLE),
                value = getString(R.string.REQUESTS_WIZARD_PAY_TITLE),
                additionalPayload = "pay",
                icon = R.drawable.pay_requests_icon_request
            )
        )
    }

    override fun onDestroy() {
        // Cleared only if it still points here, so another instance that has taken over the shared
        // view model's listener is not unhooked.
        if (viewModel.loadingListener === this) viewModel.loadingListener = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Smartlook.instance.trackEvent("my_requests_tab")
        
        // Runs on every view creation, not only the first, so a rebuilt view triggers a new fetch.
        viewModel.fetchRequestList()
        iniRefreshListener()
        binding.newRequestFloatingActionButton.setOnClickListener {
            openNewRequestFragment()
        }

        binding.baseListViewPager.registerOnPageChangeCallback(object : OnPageChangeCallback() {
            // Tints the selected tab's label with colors[position] and all others gull_gray.
            // colors needs an entry for each tab, and each tab view's second child is assumed to
            // be its TextView.
            override fun onPageSelected(position: Int) {
                val parentContainerViewGroup =
                    binding.baseListTabLayout.getChildAt(0) as ViewGroup
                for (i in 0 until binding.baseListTabLayout.tabCount) {
                    if (i != position) {
                        val viewAtPosition =
                            (parentContainerViewGroup.getChildAt(i) as ViewGroup)[1] as TextView
                        viewAtPosition.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.gull_gray
                            )
                        )
                    } else {
                        val viewAtPosition =
                            (parentContainerViewGroup.getChildAt(i) as ViewGroup)[1] as TextView
                        viewAtPosition.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), colors[position]
                            )
                        )
                    }
                }
            }
        })

        binding.baseListImageViewFilter.setOnClickListener {
            val existingFilter =
                childFragmentManager.findFragmentByTag("ItemChoiceDialog")
            // The tag check keeps a second tap from stacking another dialog while one is showing.
            if (existingFilter == null) {
                ItemFilterFragment.newInstance(
                    title = getString(R.string.GENERAL_FILTERS),
                    elements = listOfFilterDisplays,
                    showClear = true,
                    showIcons = true
                ) {
                    // An id of -1 clears the filter. Any other choice filters by its value, or by
                    // an empty string if the value is null, which sends the same selection as
                    // resetFilter.
                    if (it.id == -1)
                        resetFilter()
                    else
                        setFilter(it.value ?: "")
                }.show(childFragmentManager, "ItemChoiceDialog")
            }
        }

        binding.baseListImageViewInfo.setOnClickListener {
            openIntroScreen()
        }

        // Page order fixes tab order: index 0 pending, 1 approved, 2 rejected, 3 cancelled. This
        // matches the titles and drawables below, and colours are taken by the same index.
        val listOfTabFragment = arrayListOf<Fragment>(
            MyRequestListFragment().apply {
                arguments = bundleOf("request_type" to PENDING_LIST)
            },
            MyRequestListFragment().apply {
                arguments = bundleOf("request_type" to APPROVED_LIST)
            },
            MyRequestListFragment().apply {
                arguments = bundleOf("request_type" to REJECTED_LIST)
            },
            MyRequestListFragment().apply {
                arguments = bundleOf("request_type" to CANCELLED_LIST)
            }
        )

        val listOfTabTitle = arrayOf(
            getString(R.string.GENERAL_PENDING).getStringForTab(),
            getString(R.string.GENERAL_APPROVED).getStringForTab(),
            getString(R.string.GENERAL_REJECTED).getStringForTab(),
            getString(R.string.GENERAL_CANCELED).getStringForTab()
        )
        val listFragmentItem = ListFragmentItem(listOfTabFragment, listOfTabTitle)
        // The pages live in this screen's fragment manager, so they go when it goes, and the
        // adapter built with a rebuilt view takes them up again.
        pagerAdapter =
            GenericPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, listFragmentItem)

        binding.baseListViewPager.adapter = pagerAdapter
        binding.baseListViewPager.offscreenPageLimit = OFFSCREEN_PAGE_LIMIT_DEFAULT
        // attach creates the tabs, so it must run before decorateTabs, which reads the tabs it
        // makes.
        TabLayoutMediator(
            binding.baseListTabLayout, binding.baseListViewPager
        ) { tab, position ->
            var title: CharSequence = listFragmentItem.listOfTabTitles[position]
            var iconResId: Int? = null
            // Icons are used only when listOfTabDrawables is not null.
            listFragmentItem.listOfTabDrawables?.let {
                iconResId = it[position]
            }
            iconResId?.let {
                val drawable = ContextCompat.getDrawable(requireContext(), it)
                if (drawable != null) {
                    // Bounds start at 5,5 and end at the intrinsic size, so the drawn icon is 5
                    // pixels smaller than its intrinsic size on each axis.
                    drawable.setBounds(
                        5,
                        5,
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight
                    )
                    // Three leading spaces are added, and the ImageSpan over range 0 to 1 draws
                    // the icon in place of the first one. "  Pending  " becomes "     Pending  "
                    // with the icon at index 0.
                    val sb = SpannableStringBuilder("   $title")
                    val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
                    sb.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    title = sb
                }
            }
            tab.text = title
        }.attach()

        // Must be set before decorateTabs and before any page change reads colors by position.
        colors = TextUtil.appColors
        val listOfDrawables: ArrayList<Int> = arrayListOf(
            R.drawable.tab_yellow_selector,
            R.drawable.tab_green_selector,
            R.drawable.tab_red_selector,
            R.drawable.tab_red_selector
        )
        decorateTabs(colors, listOfDrawables)

        binding.baseListTextTitle.text = getString(R.string.GENERAL_MY_REQUESTS)

        refreshViewModel.refreshLiveData.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.fetchRequestList()
            }
        }

        // Each listener is tied to this fragment's lifecycle on the activity's fragment manager.
        // Results arrive while it is started, and the listener is removed when it is destroyed.
        // Registering the same key again replaces the earlier listener.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "on_load_more_key",
            this
        ) { _, result ->
            onLoadMore(result.getInt("request_type"))
        }

        // A true "is_fab" value shows the new-request button; false hides it with gone.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "fab_visibility_key", this
        ) { _, result ->
            if (result.getBoolean("is_fab"))
                binding.newRequestFloatingActionButton.show()
            else
                binding.newRequestFloatingActionButton.gone()
        }

        activity?.supportFragmentManager?.setFragmentResultListener(
            "new_request_key", this
        ) { _, _ ->
            openNewRequestFragment()
        }

    }

    private fun openNewRequestFragment() {
        findNavController().navigate(
            MyRequestFragmentDirections.actionMyRequestFragmentToNewRequestsFragment()
        )
    }

    /**
     * Styles the tabs like the base fragment's decorateTabs. The first tab's text gets colors[0]
     * because it starts selected, and each tab gets a background selector and a 30dp height.
     * listOfDrawables needs one entry per tab, because listOfDrawables[i] is read for each.
     */
    private fun decorateTabs(colors: ArrayList<Int>, listOfDrawables: ArrayList<Int>) {
        val marginEndDp = UiUtils.dpToPx(14)

        val parentContainerViewGroup = binding.baseListTabLayout.getChildAt(0) as ViewGroup
        val viewAtPosition = parentContainerViewGroup.getChildAt(0) as ViewGroup
        val textViewAtPosition = viewAtPosition[1] as TextView
        textViewAtPosition.setTextColor(
            ContextCompat.getColor(
                requireContext(), colors[0]
            )
        )
        // place marginEnd between every tab except the last one
        for (i in 0 until parentContainerViewGroup.childCount - 1) {
            val viewAtPosition =
                parentContainerViewGroup.getChildAt(i)
            val layoutParams = viewAtPosition.layoutParams as MarginLayoutParams
            layoutParams.marginEnd = marginEndDp
            // Only the first tab gets the extra 16dp start margin, so with four tabs the row reads
            // 16dp, tab, 14dp, tab, 14dp, tab, 14dp, tab.
            if (i == 0) {
                layoutParams.marginStart = UiUtils.dpToPx(16)
            }
        }

        for (i in 0 until binding.baseListTabLayout.tabCount) {
            val tab = binding.baseListTabLayout.getTabAt(i)
            if (tab != null) {
                tab.view.setBackgroundResource(listOfDrawables[i])
                tab.view.layoutParams.height = UiUtils.dpToPx(30)
            }
        }

    }

    /**
     * Pads two spaces on each side, so "Pending" becomes "  Pending  ".
     */
    private fun String.getStringForTab(): String {
        return "  $this  "
    }

    private fun openIntroScreen() {
        startActivity(
            Intent(
                requireContext(), IntroActivity::class.java
            ).apply {
                // Passes getIntroItem's slides to IntroActivity under "intro_item_key".
                putExtra("intro_item_key", getIntroItem())
            })
    }

    /**
     * Stores the chosen value on the shared filterItem, hands it to the view model, then refetches
     * so the lists reload with it.
     */
    fun setFilter(value: String) {
        filterItem.selectedFromList = value
        viewModel.setFilter(filterItem)
        viewModel.fetchRequestList()

    }

    internal fun resetFilter() {
        filterItem.selectedFromList = ""
        viewModel.setFilter(filterItem)
        viewModel.fetchRequestList()
    }

    fun getIntroItem(): IntroItem {
        // The three arrays are index-aligned: slide i shows listOfImages[i], listOfTitles[i] and
        // listOfTexts[i], giving two slides.
        val listOfTexts = intArrayOf(
            R.string.GENERAL_MY_REQUEST_INFO_1_TEXT, R.string.GENERAL_MY_REQUEST_INFO_2_TEXT
        )

        val listOfTitles = intArrayOf(
            R.string.GENERAL_MY_REQUEST_INFO_1_TITLE, R.string.GENERAL_MY_REQUEST_INFO_2_TITLE
        )

        val listOfImages = intArrayOf(
            R.drawable.req_status_illustration, R.drawable.req_history_illustration
        )

        return IntroItem(
            arrayOfImages = listOfImages,
            arrayOfTitles = listOfTitles,
            arrayOfTexts = listOfTexts,
            shouldShowLanguage = false,
            shouldShowLetsStart = false
        )
    }

    private fun iniRefreshListener(): Unit = with(binding) {
        // The swipe spinner is turned off as soon as the fetch is started, not when it ends.
        baseSwipeLayout.setOnRefreshListener {
            viewModel.fetchRequestList()
            baseSwipeLayout.isRefreshing = false
        }
    }

    private fun getFilterTitle(): String {
        return resources.getString(R.string.GENERAL_FILTER)
    }

    /**
     * Full reload: the pager is hidden while the progress container shows, and onFinishLoading
     * reverses both.
     */
    override fun onStartLoading() {
        binding.baseListViewPager.gone()
        binding.progressBarContainer.show()
    }

    override fun onFinishLoading() {
        binding.progressBarContainer.gone()
        binding.baseListViewPager.show()
    }

    /**
     * Load-more keeps the pager visible and only toggles a separate progress bar.
     */
    override fun onStartLoadingMore() {
        binding.progressBarLoadMoreContainer.show()
    }

    override fun onFinishLoadingMore() {
        binding.progressBarLoadMoreContainer.gone()
    }

    private fun onLoadMore(requestType: Int) {
        // Maps the page's request type to the matching load-more call; an unknown type yields
        // false without loading anything.
        val isLoading = when (requestType) {
            PENDING_LIST -> viewModel.loadMorePending()
            REJECTED_LIST -> viewModel.loadMoreRejected()
            APPROVED_LIST -> viewModel.loadMoreApproved()
            CANCELLED_LIST -> viewModel.loadMoreCancelled()
            else -> false
        }
        // Replies on the activity's fragment manager under "is_loading" with whatever the chosen
        // load-more call returned.
        activity?.supportFragmentManager?.setFragmentResult(
            "is_loading",
            bundleOf("is_loading" to isLoading)
        )
    }

    companion object {
        /**
         * Request-type codes passed to each page as "request_type" and matched in onLoadMore.
         */
        const val PENDING_LIST = 1
        const val APPROVED_LIST = 2
        const val REJECTED_LIST = 3
        const val CANCELLED_LIST = 4
        private const val EMPTY_SPACE_STRING = "  "
    }
}
