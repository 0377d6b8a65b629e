/*
 * Mutable model for one row of a request layout. Each row carries a type code drawn from the
 * companion constants, plus text, hint, image, file and listener slots. The text watchers in this
 * package write into these slots as the user types: most write text, and the second calendar
 * watcher writes text1.
 */
package com.lormenix.views.adapters

import android.view.View
import android.widget.ImageView
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.api.models.tasksNew.Creator
import java.io.File

class RequestLayoutItemElement {
    /**
     * Defaults to message_type (1) until the row is given another code.
     */
    var type = message_type
    var imageForHolder = 0
    var hint = ""
    var hint1 = ""
    /**
     * A hex color string, not a parsed color int.
     */
    var imageTint = "#93A5B1"
    var suffix =""
    var text = ""
    var text1 = ""
    var text2 = ""
    var text4 = ""
    var text5 = ""
    var text3 = ""
    /**
     * -1 is the default until a link id is assigned.
     */
    var linkId = -1
    /**
     * Holds a View visibility constant; rows start with the line hidden (GONE).
     */
    var lineVisibility = View.GONE
    var additionalList:List<GeneralItemObject>? = null
    var additionalAssigneeList:List<Creator>? =null
    var onClickListener: View.OnClickListener? = null
    var click: View? = null
    var imageView : ImageView? = null
    var imgPath : String? = null
    var imageView2 : ImageView? = null
    /**
     * Each instance gets its own empty list, so rows never share attached files by default.
     */
    var files: MutableList<File> = ArrayList()
    var text6 = ""

    /**
     * -1 is the default until an index is assigned.
     */
    var typeIndex: Int = -1

    companion object {
        const val message_type = 1
        const val document_type = 2
        const val calendar_type = 3
        const val simple_calendar_type = 4
        const val message_prev = 5
        const val action_prev = 6
        const val empty_space = 7
        const val message_type_focusable = 8
        const val add_comment_type = 9
        const val comment_type_prev = 10
        const val attachment = 11
        const val attachment_download = 12
        const val policy = 13
        /**
         * BALANCE, WHO_IS_OUT and ASSIGNEE take the values 1 to 3, the same numbers as
         * message_type, document_type and calendar_type. A value alone can't tell which set it
         * came from.
         */
        const val BALANCE = 1
        const val WHO_IS_OUT = 2
        const val ASSIGNEE = 3
        /**
         * Row codes resume at 14 after policy (13), so the row type values stay distinct from one
         * another.
         */
        const val title = 14
        const val warningMessage = 15
        const val messageWithTemplate = 16
    }
}
