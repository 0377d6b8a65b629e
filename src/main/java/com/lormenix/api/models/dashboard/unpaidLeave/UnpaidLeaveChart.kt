/*
 * Gson fills the map from the JSON "chartItem" object, with one chart item for each string key.
 */
package com.lormenix.api.models.dashboard.unpaidLeave

import com.google.gson.annotations.SerializedName

data class UnpaidLeaveChart(
    @SerializedName("chartItem")
    val items: HashMap<String, UnpaidLeaveChartItem>
)
