/*
 * Shows a full-screen dialog on a transparent background that holds a paged slider with a tab
 * strip, plus three card buttons that ivMap keys to indexes 0, 1 and 2. Tapping a card moves the
 * pager to the page parsed from that card's string tag. Each page selection zooms out the card at
 * oldPosition, zooms in the card for the new page, and then stores the new index. setup must run
 * before initializeListeners, because the animation reads ivMap and a non-null oldPosition. The
 * host activity sets the title and description text through updateText.
 */
package com.lormenix.views.fragments.addnew.itemClickFragment

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.lormenix.R
import com.lormenix.databinding.FragmentAddNewBinding
import com.lormenix.utils.UiUtils
import com.lormenix.views.activities.AddNewActivity
import com.lormenix.views.adapters.AddNewGeneralSliderPagerAdapter
import com.smartlook.android.core.api.Smartlook

class AddNewGeneralFragment : DialogFragment(), AddNewActivity.SetUpTextListener {


    private lateinit var binding: FragmentAddNewBinding
    private lateinit var adapter: AddNewGeneralSliderPagerAdapter
    private lateinit var ivMap: HashMap<Int, CardView>

    /**
     * Index of the card that is currently zoomed in. It stays null until setup reads the HR card's
     * tag.
     */
    private var oldPosition: Int? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAddNewBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Applies the dialog's enter and exit animation style to its window.
        dialog?.window?.attributes?.windowAnimations = R.style.Activity_Dialog;
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so it can be stretched here to fill the screen.
        dialog!!.window!!.setLayout(MATCH_PARENT, MATCH_PARENT)
        //set transparent background
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        setup()
        initializeListeners()
        binding.closeImageView.setOnClickListener {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    private fun setup() {

        // Using the child fragment manager ties the pages to this dialog's lifecycle, and only the
        // visible page is resumed.
        adapter = AddNewGeneralSliderPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)

        ivMap = hashMapOf(
            0 to binding.ivRequestPay,
            1 to binding.ivRequestHr,
            2 to binding.ivRequestTime
        )

        binding.pagerAddNewSlider.adapter = adapter
        binding.introActivityTabs.setupWithViewPager(binding.pagerAddNewSlider)

        // Seeding oldPosition with the HR tag makes the first zoom-out and zoom-in both land on
        // the HR card, for example index 1 when its tag is "1".
        oldPosition = (binding.ivRequestHr.tag as String).toInt()
        handleButtonAnimation((binding.ivRequestHr.tag as String).toInt())
        // The page listener is added later, in initializeListeners, so this first jump does not
        // call onPageSelected again.
        binding.pagerAddNewSlider.currentItem = tagToInt(binding.ivRequestHr)
    }


    private fun initializeListeners() {


        binding.ivRequestHr.setOnClickListener {
            requestClick(binding.ivRequestHr)
        }

        binding.ivRequestTime.setOnClickListener {
            Smartlook.instance.trackEvent("time_request_tab")
            requestClick(binding.ivRequestTime)
        }

        binding.ivRequestPay.setOnClickListener {
            requestClick(binding.ivRequestPay)
        }

        binding.pagerAddNewSlider.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // This runs before oldPosition is updated, so the previous card is the one that
                // shrinks.
                handleButtonAnimation(position)
                oldPosition = position
            }
        })
    }

    private fun handleButtonAnimation(position: Int) {
        // Nothing is animated while the fragment has no context.
        context?.let {
            // Both lookups are forced non-null, so oldPosition and position must be keys 0, 1 or 2
            // of ivMap.
            UiUtils.zoomOutView(it, ivMap[oldPosition!!]!!)
            UiUtils.zoomInView(it, ivMap[position]!!)
        }
    }

    private fun requestClick(cv: CardView) {
        binding.pagerAddNewSlider.currentItem = tagToInt(cv)
    }


    /**
     * The tag must be a String that holds an integer page index, or the cast or parse throws.
     */
    private fun tagToInt(iv: CardView): Int {

        return (iv.tag as String).toInt()
    }

    companion object {
        fun newInstance(): AddNewGeneralFragment {
            return AddNewGeneralFragment()
        }


        const val TAG = "AddNewGeneralFragment"
    }

    /**
     * The host activity calls this with string resource ids, first for the title and second for
     * the description. The binding must already exist, so the call must come after onCreateView.
     */
    override fun updateText(textData: Pair<Int, Int>) {
        binding.tvTitle.text = resources.getString(textData.first)
        binding.tvDescription.text = resources.getString(textData.second)
    }

}
