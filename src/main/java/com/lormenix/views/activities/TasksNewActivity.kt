/*
 * Shows the new-task screen from its layout with no further setup. Callers open it through the
 * companion startActivity, which builds an explicit intent from any Context.
 */
package com.lormenix.views.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lormenix.R
import com.lormenix.views.base.BaseActivity

class TasksNewActivity: BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tasks_new)
    }

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, TasksNewActivity::class.java)
            context.startActivity(intent)
        }
    }

}
