/*
 * Holds the values a dialog is built from: a title, several item lists for filters, leave types,
 * task statuses and priorities, and optional id, second title, tint and views. The lists start
 * empty, so callers can read them before anything is set.
 */
package com.lormenix.views.viewModels.addNewItems

import android.view.View
import android.widget.ImageView
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.api.models.createRequests.LeavesTypes
import com.lormenix.api.models.tasksNew.Creator
import com.lormenix.api.models.tasksNew.StatusTask
import com.lormenix.api.models.tasksNew.TaskPriority

class DialogPostValue {
    var title = ""
    /**
     * Every list defaults to an empty ArrayList; assigning replaces the whole list instead of
     * adding to it.
     */
    var listOfFilterDisplays: List<GeneralItemObject> = ArrayList()
    var expireDocuments: List<GeneralItemObject> = ArrayList()
    var listOfSpecialLeaveTypes: List<LeavesTypes> = ArrayList()
    var listOfFilterAssigneeDisplays: List<Creator> = ArrayList()
    var listOfTaskStatuses: List<StatusTask> = ArrayList()
    var listOfTaskPriorities: List<TaskPriority> = ArrayList()
    var id: Int? = null
    var title1: String? = null
    var imageTint: String? = ""
    var imageView: ImageView? = null
    var view: View? = null
}
