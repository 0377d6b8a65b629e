/*
 * Shows one intro slide: an image, a title and a body text, each given as a resource id.
 * newInstance puts the three ids into the fragment's arguments, onCreate reads them back into
 * fields, and onViewCreated sets them on the inflated layout's views. Passing them through
 * arguments rather than constructor parameters lets the framework recreate the fragment with the
 * same ids.
 */
package com.lormenix.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.lormenix.R
import com.lormenix.views.base.BaseFragment

class IntroSliderItemFragment : BaseFragment() {

    /**
     * Resource ids taken from the arguments; each is 0 if its key is absent, since Bundle.getInt
     * defaults to 0.
     */
    private var iconId: Int = 0
    private var titleId: Int = 0
    private var textId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if the fragment was created without arguments, so instances must
        // come from newInstance.
        iconId = requireArguments().getInt(INTRO_ICON_ID)
        titleId = requireArguments().getInt(INTRO_TITLE_ID)
        textId = requireArguments().getInt(INTRO_TEXT_ID)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.intro_slider_item_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.run {
            val titleTextView = findViewById<TextView>(R.id.textViewIntroTitle)
            val textTextView = findViewById<TextView>(R.id.textViewIntroText)
            val imageView = findViewById<ImageView>(R.id.imageViewIntro)

            // setText with an Int treats it as a string resource id, not as text to show.
            titleTextView.setText(titleId)
            textTextView.setText(textId)
            imageView.setImageResource(iconId)
        }
    }

    companion object {
        private const val INTRO_ICON_ID = "icon_id"
        private const val INTRO_TITLE_ID = "title_id"
        private const val INTRO_TEXT_ID = "text_id"

        /**
         * use this factory method to create a New instance of
         * this fragment using the provided parameters
         *
         * @param image intro icon resources id.
         * @param title intro title string resources id.
         * @param text intro text string resources id.
         * @return a new instance of fragment introSliderItemFragment.
         */
        fun newInstance(image: Int, title: Int, text: Int): IntroSliderItemFragment {
            val fragment = IntroSliderItemFragment()
            val arguments = Bundle()
            arguments.putInt(INTRO_ICON_ID, image)
            arguments.putInt(INTRO_TITLE_ID, title)
            arguments.putInt(INTRO_TEXT_ID, text)
            fragment.arguments = arguments
            return fragment
        }
    }
}
