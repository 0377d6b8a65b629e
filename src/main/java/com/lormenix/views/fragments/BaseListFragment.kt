/*
 * An abstract list screen with a tab strip over a ViewPager, a filter button, a search field and
 * an info button; subclasses supply the filter title, the intro item and the filter callbacks. The
 * host calls decorateTabs, setTitle and setSearchListener after the view is created, because all
 * three write through binding. On each page change, the selected tab's label takes that page's
 * entry in colors and every other label turns gull_gray. The filter button opens a single-choice
 * AlertDialog over filterDisplayItems, whose rows go to setFilter and whose Clear button goes to
 * resetFilter. The info button starts IntroActivity with the subclass's intro item.
 */
package com.lormenix.views.fragments

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.lormenix.R
import com.lormenix.databinding.BaseListFragmentBinding
import com.lormenix.utils.UiUtils
import com.lormenix.views.activities.IntroActivity
import com.lormenix.views.adapters.FilterListAdapter
import com.lormenix.views.listeners.ListSearchListener
import com.lormenix.views.models.FilterDisplayItem
import com.lormenix.views.models.IntroItem

abstract class BaseListFragment : Fragment() {
    /**
     * Assigned only in onCreateView; reading it earlier throws, since it is lateinit.
     */
    protected lateinit var binding: BaseListFragmentBinding
    /**
     * Color resource ids, indexed by tab position; onPageSelected reads colors[position], so every
     * page needs an entry before the user can switch pages.
     */
    internal var colors = ArrayList<Int>()
    /**
     * Read only when the filter button is clicked, so setFilterItems may be called at any point
     * before that click.
     */
    private var filterDisplayItems = ArrayList<FilterDisplayItem>()

    abstract fun getFilterTitle(): String
    abstract fun getIntroItem(): IntroItem?
    abstract fun setFilter(which: Int)
    abstract fun resetFilter()
    /**
     * Nullable, so text typed before setSearchListener is called is simply not forwarded.
     */
    private var listSearchListener: ListSearchListener? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BaseListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            baseListViewPager.addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    // The tab strip is the layout's first child; each tab's label is its second child.
                    val root = baseListTabLayout.getChildAt(0) as ViewGroup

                    // Recolors every tab on each selection; for example, with three tabs and
                    // position 1, tabs 0 and 2 become gull_gray and tab 1 takes colors[1].
                    val tabCount = baseListTabLayout.tabCount
                    for (i in 0 until tabCount) {
                        if (i != position) {
                            ((root.getChildAt(i) as ViewGroup)[1] as TextView).setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.gull_gray
                                )
                            )
                        } else {
                            val colorId = colors[position]
                            ((root.getChildAt(i) as ViewGroup)[1] as TextView).setTextColor(
                                ContextCompat
                                    .getColor(
                                        requireContext(),
                                        colorId
                                    )
                            )
                        }
                    }
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }


                override fun onPageScrollStateChanged(state: Int) {}
            })
            baseListImageViewFilter.setOnClickListener {
                // A new dialog and adapter are built on every click, so they reflect the current
                // filter title and items.
                val builder = AlertDialog.Builder(requireContext(), R.style.CustomAlertDialog)
                builder.setTitle(getFilterTitle())
                val adapter = FilterListAdapter(requireContext(), filterDisplayItems)
                // Clear calls resetFilter before closing the dialog; tapping a row instead passes
                // that row's index to setFilter.
                builder.setNegativeButton(R.string.GENERAL_CLEAR) { dialog, _ ->
                    resetFilter()
                    dialog.dismiss()
                }
                val alert = builder.setAdapter(adapter) { _, which ->
                    setFilter(which)
                }
                alert.show()
            }
            baseListEditSearch.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    Log.i("Search", "after")
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    Log.i("Search", "before")
                }

                // Sends the whole current text to the listener on every change, not just the
                // edited range.
                override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    listSearchListener?.onSearch(s.toString())
                }

            })
            baseListImageViewInfo.setOnClickListener{
                openIntroScreen()
            }
        }
    }

    /**
     * Replaces colors and styles the tabs; colors must be non-empty and drawables needs an entry
     * for every tab index. The first tab's label is colored with colors[0] right away, because no
     * page change has happened yet to color it.
     */
    fun decorateTabs(colors: ArrayList<Int>, drawables: ArrayList<Int>) {
        this.colors = colors
        binding.run {
            val tabLayout = this.baseListTabLayout
            val rightMargin = UiUtils.dpToPx(14)
            var root = tabLayout.getChildAt(0) as ViewGroup

            ((root.getChildAt(0) as ViewGroup)[1] as TextView).setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    colors[0]
                )
            )

            // The range stops at childCount - 2, so every tab except the last gets a 14dp end
            // margin; the first also gets a 16dp start margin. For example, with four tabs, tabs 0
            // to 2 get end margins.
            for (i in 0..root.childCount - 2) {
                val tab = root.getChildAt(i)
                val margin = tab.layoutParams as ViewGroup.MarginLayoutParams
                margin.marginEnd = rightMargin
                if (i == 0) {
                    margin.marginStart = UiUtils.dpToPx(16)
                }
            }


            val tabCount = baseListTabLayout.tabCount
            // The range includes tabCount itself; the null-safe let skips any index for which
            // getTabAt returns no tab, so drawables is only indexed for tabs that exist, each set
            // to a 30dp height.
            for (i in 0..tabCount) {
                val tab = baseListTabLayout.getTabAt(i)
                tab?.let { it ->
                    it.view.setBackgroundResource(drawables[i])
                    (it.view).layoutParams.height = UiUtils.dpToPx(30)
                }
            }

        }
    }

    fun setSearchListener(searchListener: ListSearchListener) {
        listSearchListener = searchListener
        // The search field is shown only once a listener is registered, so the search box appears
        // only for screens that support search.
        binding.baseListEditSearch.visibility = View.VISIBLE
    }

    fun setTitle(title: String) {
        binding.baseListTextTitle.text = title
    }

    fun setFilterItems(filterDisplayItems: ArrayList<FilterDisplayItem>) {
        // Stores the caller's list itself, so later changes the caller makes to it appear the next
        // time the dialog opens.
        this.filterDisplayItems = filterDisplayItems

    }
    private fun openIntroScreen(){
        val intent = Intent(requireContext(), IntroActivity::class.java)
        // The intro item travels as an extra under the key "intro_item_key".
        intent.putExtra("intro_item_key", getIntroItem())
        startActivity(intent)
    }
}
