/*
 * Base fragment for a screen with a toolbar title, a tab row and a ViewPager of pages, all
 * inflated from one binding. Subclasses supply the intro content and the filter handling through
 * abstract methods. decorateTabs styles the tabs and stores the per-tab text colours. The page
 * listener set in onViewCreated reads those colours to tint the selected tab's label and grey the
 * rest. So decorateTabs must run with one colour per tab before any page is selected.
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
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lormenix.R
import com.lormenix.databinding.BaseTitleListFragmentBinding
import com.lormenix.utils.UiUtils
import com.lormenix.views.activities.IntroActivity
import com.lormenix.views.base.BaseFragment
import com.lormenix.views.listeners.ListSearchListener
import com.lormenix.views.models.FilterDisplayItem
import com.lormenix.views.models.IntroItem

abstract class BaseTitleListFragment : BaseFragment() {

    protected lateinit var binding: BaseTitleListFragmentBinding

    /**
     * Colour resource ids indexed by tab position; replaced by decorateTabs and read on every page
     * change.
     */
    var colors = arrayListOf<Int>()

    /**
     * The tabs must already be in the tab layout. The first tab's label gets colors[0] because it
     * starts selected, and drawables needs one entry per tab because drawables[i] is read for
     * each. Each tab view is assumed to hold its TextView as its second child.
     */
    fun decorateTabs(colors: ArrayList<Int>, drawables: ArrayList<Int>) {
        this.colors = colors
        val binding = this.binding
        val offset = UiUtils.dpToPx(14)
        //custom tab margins
        val tabStrip = binding.baseTaskListTabLayout.getChildAt(0) as ViewGroup
        // Set first tab color content
        (tabStrip.getChildAt(0) as ViewGroup).run {
            (this[1] as TextView).setTextColor(ContextCompat.getColor(requireContext(), colors[0]))
        }
        val itemsCount = tabStrip.childCount
        // Every tab but the last gets a 14dp end margin, and the first also gets a 16dp start
        // margin; with four tabs, tabs 0 to 2 get end margins and tab 3 gets none.
        for (i in 0 until itemsCount - 1) {
            val params = tabStrip.getChildAt(i).layoutParams as ViewGroup.MarginLayoutParams
            params.marginEnd = offset
            if (i == 0) params.marginStart = UiUtils.dpToPx(16)
        }
        for (i in 0 until binding.baseTaskListTabLayout.tabCount) {
            val tab: TabLayout.Tab? = binding.baseTaskListTabLayout.getTabAt(i)
            tab?.run {
                this.view.setBackgroundResource(drawables[i])
                this.view.layoutParams.height = UiUtils.dpToPx(30)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = BaseTitleListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.let { binding ->
            binding.baseTaskListViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                }

                // Walks every tab: the one at position takes its colour from colors and the others
                // get gull_gray, so only one label is tinted at a time.
                override fun onPageSelected(position: Int) {
                    //Change textView Color
                    val tabStrip = binding.baseTaskListTabLayout.getChildAt(0) as ViewGroup
                    for (i in 0 until binding.baseTaskListTabLayout.tabCount) {
                        if (i == position) {
                            val color = colors[position]
                            (tabStrip.getChildAt(i) as ViewGroup).run {
                                (this[1] as TextView).setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        color
                                    )
                                )
                            }
                        } else {
                            (tabStrip.getChildAt(i) as ViewGroup).run {
                                (this[1] as TextView).setTextColor(
                                    ContextCompat.getColor(requireContext(),
                                        R.color.gull_gray
                                   )
                                )
                            }
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })

        }
    }


    /**
     * Content for the intro screen that openIntroScreen starts.
     */
    abstract fun getIntroItem(): IntroItem
    fun setTitle(title: String) {
        binding.toolBar.toolbarTitle.text = title
    }

    fun setFilterItems(filterDisplayItems: ArrayList<FilterDisplayItem>) {
        this.filterDisplayItems =filterDisplayItems
    }

    private var filterDisplayItems = arrayListOf<FilterDisplayItem>()

    private var listSearchListener: ListSearchListener?=null

    /**
     * Starts IntroActivity with the subclass's intro item under the "intro_item_key" extra.
     */
    private fun openIntroScreen() {
        val intent = Intent(requireContext(), IntroActivity::class.java)
        intent.putExtra("intro_item_key", getIntroItem())
        startActivity(intent)
    }

    abstract fun resetFilter()
    abstract fun setFilter(which: Int)
    abstract fun getFilterTitle(): String



}
