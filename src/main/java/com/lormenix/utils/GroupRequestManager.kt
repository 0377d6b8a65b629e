/*
 * Maps request type strings from the server to a display title and to a local enum value, by
 * scanning RequestTypeServer for an entry whose nameType equals the given string; getTitle returns
 * an unknown type unchanged.
 */
package com.lormenix.utils

import android.content.Context
import com.lormenix.R
import com.lormenix.utils.AppEnums.RequestsTypeLocal

object GroupRequestManager {

    fun getTitle(context: Context, type: String): String {
        RequestTypeServer.entries.forEach {
            if (it.nameType == type) {
                return context.getString(it.titleResource)
            }
        }
        return type
    }

    fun getRequestTypeLocal(type: String?): RequestsTypeLocal {
        RequestTypeServer.entries.forEach {
            if (it.nameType == type) {
                // Relies on RequestsTypeLocal having a constant with the same name, e.g. TIME;
                // valueOf throws otherwise.
                return RequestsTypeLocal.valueOf(it.name)
            }
        }
        return RequestsTypeLocal.HR
    }

    enum class RequestTypeServer(val nameType: String, val titleResource: Int) {
        HR("HrRequest", R.string.EC_REQUESTS_HR_REQUEST),
        TIME("TimeOffRequest", R.string.EC_REQUESTS_TIME_REQUEST),
        PAY("PayRequest", com.lormenix.R.string.REQUESTS_WIZARD_PAY_TITLE)
    }
}
