/*
 * Gson-mapped timesheet summary that holds integer totals and counts: scheduled, worked,
 * difference, late check-ins, early checkouts, overtime, undertime, leave, remote days and excuse
 * time. It also holds a per-day list of DayTimeDetail entries.
 */
package com.lormenix.models.profile.time

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can use.
 * When the JSON omits days, the list stays empty. An explicit JSON null, however, is still written
 * into days despite its non-null type.
 */
data class TimeSheetDetails(
    @SerializedName("scheduled")
    var scheduled :Int?          =null,
    @SerializedName("worked")
    var worked :Int?             =null,
    @SerializedName("difference")
    var difference :Int?         =null,
    @SerializedName("lateCheckinsCount")
    var lateCheckinsCount :Int?  =null,
    @SerializedName("lateCheckinsTime")
    var lateCheckinsTime :Int?   =null,
    @SerializedName("earlyCheckoutsCount")
    var earlyCheckoutsCount :Int? =null,
    @SerializedName("earlyCheckoutsTime")
    var earlyCheckoutsTime :Int? = null,
    @SerializedName("undertime")
    var undertime :Int?          = null,
    @SerializedName("overtime")
    var overtime :Int?           = null,
    @SerializedName("leave")
    var leave :Int?              = null,
    @SerializedName("days")
    var days :ArrayList<DayTimeDetail> = arrayListOf(),
    @SerializedName("overtimeCount")
    var overtimeCount :Int? = null,
    @SerializedName("undertimeCount")
    var undertimeCount :Int? = null,
    @SerializedName("remoteDays")
    var remoteDays :Int? = null,
    @SerializedName("totalExcuseTime")
    var totalExcuseTime :Int? = null)
