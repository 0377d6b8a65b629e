package unnamed

import com.google.gson.annotations.SerializedName

/**
 * These Int fields stay zero when their keys are absent from the JSON.
 */
data class Pagination(
    @SerializedName("total") val total: Int,
    @SerializedName("pages") val pages: Int,
    @SerializedName("currentPage") val currentPage: Int,
    @SerializedName("perPage") val perPage: Int
)
