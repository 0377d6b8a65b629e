package com.lormenix.api.models.createRequests

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The app's all-purpose list item: the backend's id/name/nameArabic entries (departments, teams,
 * locations, relationships, document types, ...) and the local choices that pickers, filters and
 * chips show. value carries a filter's key, icon and color (drawable and colour resource ids) its
 * look, selected whether it is the chosen one. In person rows text holds the avatar URL and
 * text1/text2 the secondary lines (SpinnerLikeAdapter, whoIsOutDraw).
 */
data class GeneralItemObject(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String? = null,
    @SerializedName("nameArabic") val nameArabic: String? = null,
    var isPerson: Boolean = false,
    var isEmployee: Boolean = false,
    @SerializedName("value") val value: String? = null,
    val icon: Int? = null,
    val color: Int? = null,
    var selected: Boolean = false,
    val text: String? = null,
    val text1: String? = null,
    var text2: String? = null,
    val englishName: String? = null,
    val translatedValue: String? = null,
    val actuallyName: String? = null,
    val additionalPayload: String? = null,
    val colorOfText: Int? = null
) : Serializable {

    /**
     * A person row (who is out): the name is the title, the avatar goes to text, the period to
     * text1 and the day count to text2, where the list rows read them.
     */
    constructor(
        id: Int,
        title: String,
        secondaryText: String,
        isPerson: Boolean,
        isEmployee: Boolean,
        imageLink: String,
        dueDate: String,
        remainingBalance: String
    ) : this(
        id = id,
        name = title,
        nameArabic = title,
        isPerson = isPerson,
        isEmployee = isEmployee,
        value = secondaryText,
        text = imageLink,
        text1 = dueDate,
        text2 = remainingBalance
    )

    /** The same flag as [selected], under the name the filter lists read and write. */
    var isSelected: Boolean
        @JvmName("isSelectedAlias") get() = selected
        @JvmName("setSelectedAlias") set(value) {
            selected = value
        }
}
