/*
 * Turns raw request data into display-ready values: a relative creation time, a list of step icon
 * and colour pairs, and an icon picked by request type.
 */
package com.lormenix.views.models

import com.github.marlonlom.utilities.timeago.TimeAgo
import com.lormenix.R
import com.lormenix.api.models.requests.Steps
import com.lormenix.utils.DateUtils
import com.lormenix.utils.IconsManager

class RequestDisplayItem(id: Int, type: String, group: String, status: String, createdAt: String, stepsFromResponse:List<Steps>) {
    var id = 0
    var type: String = ""
    var group: String = ""
    var status: String = ""
    var createdAt: String = ""
    val stepsItem = StepsRequestItem()
    var icon = R.drawable.general_icon_request

    /**
     * Runs after the property initializers, so stepsItem already exists when its steps are filled;
     * the default icon is then replaced by the one IconsManager returns for the type.
     */
    init {
        this.id = id
        this.type = type
        this.group = group
        this.status = status
        transformCreatedAt(createdAt)
        stepsItem.transformSteps(stepsFromResponse)
        icon = IconsManager.getIcon(type)
    }
    private fun transformCreatedAt(createdAtResponse: String){
        this.createdAt = TimeAgo.using(DateUtils.getMilliFromDate(createdAtResponse))
        // Shorten the library's "about a month ago" wording
        if(createdAt == "about a month ago"){
            createdAt = "1 month ago"
        }
    }
}
