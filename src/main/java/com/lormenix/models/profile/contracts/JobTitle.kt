package com.lormenix.models.profile.contracts

import com.google.gson.annotations.SerializedName
import com.lormenix.models.Job
import java.io.Serializable

/**
 * An employee's job title; job is the job it belongs to.
 */
data class JobTitle(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("nameArabic") var nameArabic: String? = null,
    @SerializedName("job") var job: Job? = null
) : Serializable
