package com.lormenix.models.tasks

import com.google.gson.annotations.SerializedName
import java.io.Serializable

// Helper data classes for translations
data class GeneralTranslation(
    @SerializedName("from")
    val from: Translation?,
    @SerializedName("to")
    val to: Translation?
) : Serializable
