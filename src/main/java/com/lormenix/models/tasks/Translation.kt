/*
 * Wraps the JSON object found under the "_translation" key as a nullable TranslationDetail.
 */
package com.lormenix.models.tasks

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Translation(
@SerializedName("_translation") val translation: TranslationDetail?
) : Serializable
