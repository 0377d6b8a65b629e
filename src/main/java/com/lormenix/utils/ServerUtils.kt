/*
 * Turns server data into values the screens use: Gson instances, a VPN check, attendance rows
 * paired from check-in and check-out records, map zooming, approval and edit permissions,
 * clickable mention links and synthetic task statuses. prepareAttendanceItems walks the records in
 * order and carries one open row across loop passes, so an "in" can be completed by the "out"
 * after it. It hands marker creation to MapUtil and date parsing to DateUtils. Permission checks
 * read the signed-in user from SessionManager on each call.
 */
package com.lormenix.utils

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import com.lormenix.R
import com.lormenix.api.core.SessionManager
import com.lormenix.api.models.createRequests.GeneralRequestResponse
import com.lormenix.api.models.tasksNew.StatusTask
import com.lormenix.models.profile.time.Geofencing
import com.lormenix.models.profile.time.TimeAttendanceRecords
import com.lormenix.utils.DateUtils.getCustomDateFormat
import com.lormenix.utils.DateUtils.getCustomDateString
import com.lormenix.utils.DateUtils.getDateFromStandardDateString
import com.lormenix.utils.DateUtils.getDateInMiliSeconds
import com.lormenix.utils.DateUtils.getDiffDatesInHours
import com.lormenix.utils.DateUtils.getHoursDate
import com.lormenix.utils.DateUtils.getHoursDateLocale
import com.lormenix.views.adapters.CheckInOutAdapter.CheckInModelData
import com.lormenix.views.custom.CustomOSMapView

import io.github.armcha.autolink.AutoLinkTextView
import io.github.armcha.autolink.MODE_EMAIL
import io.github.armcha.autolink.MODE_PHONE
import io.github.armcha.autolink.MODE_URL

import java.util.Calendar

import kotlin.math.roundToInt

import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.Marker

object ServerUtils {

    /**
     * Builds a Gson with default settings, and each call returns a new instance.
     */
    fun getGSONConfiguration(): Gson {
        val gsonBuilder = GsonBuilder()
        return gsonBuilder.create()
    }

    /**
     * The value is computed on every read rather than cached, and the JvmName gives Java callers a
     * gsonConfiguration getter.
     */
    val GSONConfiguration: Gson @JvmName("gsonConfiguration") get() = getGSONConfiguration()

    /**
     * Serializes Double values as rounded integers, so 2.4 becomes 2 and 2.5 becomes 3; roundToInt
     * throws on NaN, so such a value fails serialization.
     */
    internal fun getGsonIntegerConfiguration(): Gson {
        return GsonBuilder()
            .registerTypeAdapter(Double::class.java, JsonSerializer<Double> { src, _, _ ->
                JsonPrimitive(src.roundToInt())
            }).create()
    }

    /**
     * Returns true as soon as any network reports VPN transport, skips networks whose capabilities
     * are null, and returns false when none match.
     */
    fun isVPNConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val allNetworks = cm.allNetworks
        for (network in allNetworks) {
            val ncVpn = cm.getNetworkCapabilities(network)
            if (ncVpn?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true)
                return true
        }
        return false
    }


    /**
     * Produces one row per in/out pair or per unpaired record. For records in, out, in this gives
     * two rows: the first "in" is held open and completed by the "out"; the last "in" is added
     * with attendance counted up to now. Markers are requested only when geofencing and mapView
     * are non-null and addInOutMarkers is true.
     */
    fun prepareAttendanceItems(
        activity: AppCompatActivity?,
        list: List<TimeAttendanceRecords>,
        mapView: CustomOSMapView?,
        geofencing: Geofencing?,
        geoPoints: ArrayList<GeoPoint>,
        locationName: String?,
        addInOutMarkers: Boolean = true
    ): List<CheckInModelData> {

        val checkInOutList = ArrayList<CheckInModelData>()
        // Starts as a placeholder row, not null, so a non-"in" record that comes first fills this
        // row instead of calling getEmptyCheckOutModel.
        var model: CheckInModelData?
        model = CheckInModelData(
            checkIn = EMPTY_TIME,
            checkInDate = null,
            checkOut = EMPTY_TIME,
            checkOutDate = null,
            attendence = EMPTY_TIME,
            checkInValid = true,
            checkOutValid = true,
            checkInTimeSeconds = 0,
            attendanceInSeconds = 0,
            checkOutTimeInSeconds = Calendar.getInstance().timeInMillis,
            iconIn = null,
            iconOut = null,
            markerCheckIn = null,
            markerCheckOut = null,
            checkInId = null,
            checkOutId = null,
            checkInUpdatedBy = null,
            checkOutUpdatedBy = null,
            updatedAt = null
        )
        for (index in list.indices) {
            val item = list[index]
            val correctMarker = if (geofencing != null && addInOutMarkers && mapView != null)
                MapUtil.addCheckInCheckOutMarker(activity, item, mapView, geoPoints, locationName)
            else null
            // Every recordType other than "in" is handled as a check-out, unexpected values
            // included.
            if (item.recordType == "in") {
                val hoursDate = getHoursDateLocale(item.recordMoment)
                val visibility = geofencing == null || item.validLocation == true
                // attendanceInSeconds starts as the seconds from the check-in moment, read in
                // DateUtils.timeZone, to now. It is kept only for a trailing check-in.
                model = CheckInModelData(
                    checkIn = hoursDate,
                    checkInDate = getDateFromStandardDateString(item.recordMoment),
                    checkOut = EMPTY_TIME,
                    checkOutDate = null,
                    attendence = EMPTY_TIME,
                    checkInValid = visibility,
                    checkOutValid = true,
                    attendanceInSeconds = (Calendar.getInstance().timeInMillis - getDateInMiliSeconds(
                        "yyyy-MM-dd'T'HH:mm:ss",
                        getCustomDateString(
                            "yyyy-MM-dd'T'HH:mm:ss",
                            item.recordMoment,
                            getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss", timeZone = DateUtils.timeZone)
                        )
                    )) / 1000,
                    checkInTimeSeconds = getDateInMiliSeconds(
                        "yyyy-MM-dd'T'HH:mm:ss", item.recordMoment
                    ),
                    checkOutTimeInSeconds = Calendar.getInstance().timeInMillis / 1000,
                    iconIn = R.drawable.ic_map_green_point,
                    iconOut = null,
                    markerCheckIn = correctMarker,
                    markerCheckOut = null,
                    checkInId = item.id,
                    checkOutId = null,
                    checkInUpdatedBy = item.updatedBy,
                    checkOutUpdatedBy = null,
                    updatedAt = item.updatedAt
                )
                // A check-in stays open when the next record is its check-out; the last one is always added
                try {
                    // On the last index, list[index + 1] throws before the size check runs, so the
                    // catch adds that row; a following record other than "out" closes the row with
                    // zero attendance.
                    if (list[index + 1].recordType != "out" || (list.size - 1) == index) {
                        if (index != list.size - 1)
                            model.attendanceInSeconds = 0
                        checkInOutList.add(model)
                        model = null
                    }
                } catch (e: IndexOutOfBoundsException) {
                    // Reached only for the final record, so a check-in with no check-out still
                    // shows its running attendance.
                    model?.let { checkInOutList.add(it) }
                    model = null
                }
            } else {
                // Null here means no check-in is open, as with two outs in a row, so a row with
                // only the check-out side is built.
                if (model == null)
                    model = getEmptyCheckOutModel(item, geofencing, correctMarker)
                model.iconOut = R.drawable.ic_map_red_point
                model.markerCheckOut = correctMarker
                model.checkOut = getHoursDateLocale(item.recordMoment)
                model.checkOutDate = getDateFromStandardDateString(item.recordMoment)
                model.checkOutId = item.id
                model.attendence =
                    getDiffDatesInHours(
                        model.checkInDate,
                        getDateFromStandardDateString(item.recordMoment)
                    )
                model.checkOutUpdatedBy = item.updatedBy
                model.updatedAt = item.updatedAt
                // Rows from getEmptyCheckOutModel have checkInTimeSeconds 0 and keep attendance 0;
                // otherwise the two getDateInMiliSeconds values are subtracted and divided by
                // 1000, so moments 8.5 hours apart give 30600.
                if ((model.checkInTimeSeconds ?: 0L) > 0 && !item.recordMoment.isNullOrEmpty()) {
                    model.attendanceInSeconds =
                        (getDateInMiliSeconds(
                            "yyyy-MM-dd'T'HH:mm:ss",
                            item.recordMoment
                        ) - (model.checkInTimeSeconds ?: 0L)) / 1000
                }
                model.checkOutValid = geofencing == null || item.validLocation == true
                checkInOutList.add(model)
                model = null
            }
        }
        return checkInOutList
    }

    /**
     * Leaves the check-in side as placeholders with zero check-in time, so the row's attendance
     * stays 0.
     */
    private fun getEmptyCheckOutModel(
        item: TimeAttendanceRecords,
        geofencing: Geofencing?,
        correctMarker: Marker?
    ): CheckInModelData {
        return CheckInModelData(
            checkIn = EMPTY_TIME,
            checkInDate = null,
            checkOut = getHoursDate(item.recordMoment),
            checkOutDate = getDateFromStandardDateString(item.recordMoment),
            attendence = EMPTY_TIME,
            checkInValid = true,
            checkOutValid = geofencing == null || item.validLocation == true,
            checkInTimeSeconds = 0,
            attendanceInSeconds = 0,
            checkOutTimeInSeconds = getDateInMiliSeconds(
                "yyyy-MM-dd'T'HH:mm:ss", item.recordMoment
            ),
            iconIn = null,
            iconOut = R.drawable.ic_map_red_point,
            markerCheckIn = null,
            markerCheckOut = correctMarker,
            checkInId = null,
            checkOutId = item.id,
            checkInUpdatedBy = null,
            checkOutUpdatedBy = item.updatedBy,
            updatedAt = item.updatedAt
        )
    }

    /**
     * A non-null point is appended to geoPoints, so the caller's list grows with each call.
     */
    fun doBoundBoxZoom(point: GeoPoint?, mapView: CustomOSMapView, geoPoints: ArrayList<GeoPoint>) {
        point?.let {
            geoPoints.add(it)
        }
        val boundingBox =
            BoundingBox.fromGeoPointsSafe(geoPoints)
        // The zoom is posted so it runs after layout, with 100 as the border padding; any
        // exception retries it without a border.
        mapView.post {
            try {
                mapView.zoomToBoundingBox(
                    boundingBox, false, 100
                )
            } catch (e: java.lang.Exception) {
                mapView.zoomToBoundingBox(boundingBox, false)
            }
        }
        mapView.invalidate()
    }

    /**
     * Only PENDING requests can return true, and approvalStatus must be non-null or the !! throws.
     */
    fun approvalOrPreview(
        generalResponse: GeneralRequestResponse,
        context: Context
    ): Boolean {
        val approvers =
            TransformationUtil.transformApprover(generalResponse.approvalStatus!!)
        if (generalResponse.status == "PENDING") {
            // With an approver id list, membership alone decides, and roles and the admin group
            // are not checked.
            if (approvers?.second != null) {
                // Any approver in the list matching the signed-in user counts
                var isApprover = false
                approvers.second?.forEach {
                    val user = SessionManager.getUser(context =  context)
                    if (it == user?.id) isApprover = true
                }
                return isApprover
            } else {
                // Without an id list, the user qualifies by holding the role in approvers.first or
                // by an admin permission group, compared case-insensitively.
                val user = SessionManager.getUser(context =  context)
                return user?.roles?.contains(approvers?.first) == true ||
                        user?.permissionGroup?.lowercase() == "ADMIN".lowercase()
            }
        }
        return false
    }

    /**
     * Clicks are routed by link mode: phone opens the dialer, email opens a composer with an empty
     * subject and body, mention URLs pass their id to listener, and other URLs open a viewer.
     */
    fun setupMentions(text: AutoLinkTextView, activity: AppCompatActivity?,
                      listener: (id: Int) -> Unit
    ) {
        var newText: CharSequence = text.text
        val pattern = extractRegex()
        val listOfContents = ArrayList<String>()
        val listOfMatches = pattern.findAll(text.text)
        if (listOfMatches.count() > 0){
            listOfMatches.forEach { elem ->
                // Mentions are rewritten as URLs cut at their last whitespace and shown with the mentioned name
                newText = useRegex().replace(text.text){m ->
                    listOfContents.add(m.value)
                    "http://" + m.value.trimEnd { !it.isWhitespace() }.dropLast(1)
                }
                text.addUrlTransformations(
                    "http://"+elem.value.trimEnd { !it.isWhitespace() }.dropLast(1) to elem.groupValues[2].toString())
            }
        }
        text.addAutoLinkMode(MODE_URL)
        text.addAutoLinkMode(MODE_EMAIL)
        text.addAutoLinkMode(MODE_PHONE)
        text.setUrlModeColor(Color.rgb(50,198,176))
        text.setEmailModeColor(Color.rgb(50,198,176))
        text.setPhoneModeColor(Color.rgb(50,198,176))
        text.tag = 10
        text.text = newText
        text.onAutoLinkClick { autoLinkItem ->
            when (autoLinkItem.mode) {
                MODE_PHONE -> {
                    val intent =
                        Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + autoLinkItem.originalText))
                    activity?.startActivity(intent, null)
                }
                MODE_EMAIL -> {
                    val intent = Intent(Intent.ACTION_SENDTO)
                    intent.data = Uri.parse(
                        "mailto:" + autoLinkItem.originalText + "?subject=" + Uri.encode("") + "&body=" + Uri.encode(
                            ""
                        )
                    )
                    activity?.startActivity(intent, null)
                }
                MODE_URL -> {
                    // The id is group 1 of the first extractRegexId match; first() throws when
                    // nothing matches, and toInt throws when the id is not numeric.
                    if (autoLinkItem.originalText.contains("@mention")){
                        val taskId = extractRegexId().findAll(autoLinkItem.originalText).map {
                            it.groupValues[1]
                        }.first()
                        listener(taskId.toInt())
                    }else{
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(autoLinkItem.originalText))
                        activity?.startActivity(intent, null)
                    }

                }
                else -> {}
            }
        }
    }

    fun canEditTime(
        context: Context,
        userId: Int,
        isEditAllowForEmployee: Boolean
    ): Boolean {
        // Because && binds tighter than ||, anyone outside the employee group may edit, even with
        // no stored user or group. An employee may edit only their own userId, and only when
        // isEditAllowForEmployee is true.
        val user = SessionManager.getUser(context =  context)
        return (user?.permissionGroup?.lowercase() !=
                "EMPLOYEE".lowercase() || user?.id == userId && isEditAllowForEmployee)
    }


    /**
     * Builds a synthetic DONE status with a negative id and gray colour; getActiveTaskStatus
     * builds the ACTIVE one with id -12.
     */
    fun getDoneTaskStatus(context: Context): StatusTask {
        return StatusTask(
            id = -11,
            "All Done",
            "All Done",
            "#93A5B1",
            false,
            type = "DONE"
        )
    }

    fun getActiveTaskStatus(context: Context): StatusTask {
        return StatusTask(
            id = -12,
            "All Active",
            "All Active",
            "#93A5B1",
            false,
            type = "ACTIVE"
        )
    }
}
