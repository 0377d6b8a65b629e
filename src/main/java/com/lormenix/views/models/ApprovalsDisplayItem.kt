/*
 * Converts an approval's response fields into display values, all at once in the init block. Plain
 * fields are copied, the creation time becomes relative text, the steps go to a StepsTaskItem and
 * the icon is picked from the type. Nothing is recomputed later, so changing type or createdAt
 * afterwards leaves the icon and text as they were.
 */
package com.lormenix.views.models

import com.github.marlonlom.utilities.timeago.TimeAgo
import com.lormenix.R
import com.lormenix.api.models.tasks.Creator
import com.lormenix.api.models.tasks.Owner
import com.lormenix.api.models.tasks.Steps
import com.lormenix.utils.DateUtils
import com.lormenix.utils.IconsManager

class ApprovalsDisplayItem(
    id: Int?,
    type: String?,
    group: String?,
    creator: Creator?,
    owner: Owner?,
    status: String?,
    createdAt: String?,
    stepsFromResponse: List<Steps>?,
) {
    var id: Int? = 0
    var type: String? = ""
    var group: String? = ""
    var status: String? = ""
    /**
     * These placeholder objects are overwritten in init, so they end up null when null is passed
     * in.
     */
    var creator: Creator? = Creator(0, "", "", 0, "", "", "", "", "", false, false)
    var owner: Owner? = Owner(0, "", "", 0, "", "", "", "", "", false, false)
    var createdAt: String? = ""
    val stepsItem = StepsTaskItem()
    /**
     * Fallback icon, replaced in init by IconsManager's pick for type; an empty string is used for
     * the lookup when type is null.
     */
    var icon = R.drawable.general_icon_request

    init {
        this.id = id
        this.type = type
        this.group = group
        this.creator = creator
        this.owner = owner
        this.status = status
        transformCreatedAt(createdAt)
        this.stepsItem.transformSteps(stepsFromResponse ?: emptyList())

        this.icon = IconsManager.getIcon(this.type ?: "")
    }
    private fun transformCreatedAt(createdAtResponse: String?) {
        if (this.createdAt != null) {
            this.createdAt =
                TimeAgo.using(DateUtils.getMilliFromDate(createdAtResponse))
            // Turns the library's vague one-month phrase into a plain count.
            if (this.createdAt == "about a month ago")
                this.createdAt = "1 month ago"
        }
    }

}
