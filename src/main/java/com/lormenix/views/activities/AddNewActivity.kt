/*
 * Inflates the add-new layout and declares SetUpTextListener, a callback interface whose
 * implementers receive a pair of integers through updateText.
 */
package com.lormenix.views.activities

import android.os.Bundle
import com.lormenix.R
import com.lormenix.views.base.BaseActivity

class AddNewActivity : BaseActivity() {

    interface SetUpTextListener {
        fun updateText(textData: Pair<Int, Int>)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_new)
    }
}
