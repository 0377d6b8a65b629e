package com.lormenix.api.models.settings

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * payslipOptions stays an untyped JsonObject, so read its fields by key. JsonObject is not
 * Serializable, so Java serialization writes the holder as its JSON text and reads it back with Gson.
 */
data class VacationRequestHolder(
    @SerializedName("vacationRequest") val vacationRequest: VacationRequest,
    @SerializedName("payslipOptions") val payslipOptions: JsonObject
): Serializable {
    private fun writeReplace(): Any = Written(Gson().toJson(this))

    private class Written(val json: String) : Serializable {
        private fun readResolve(): Any = Gson().fromJson(json, VacationRequestHolder::class.java)
    }
}
