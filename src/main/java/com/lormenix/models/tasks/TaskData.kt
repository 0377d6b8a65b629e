/*
 * Groups from/to pairs for a task's fields, each read from a key prefixed "SYSTEM.TASK."; title,
 * due date and description use plain strings, while assignees, priority and status use Translation
 * objects.
 */
package com.lormenix.models.tasks

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable, so a key missing from the JSON leaves it null; created is read from
 * the "_translation" key.
 */
data class TaskData(
    @SerializedName("SYSTEM.TASK.ASSIGNEES")
    val assignees: GeneralTranslation?,
    @SerializedName("SYSTEM.TASK.DUE_DATE")
    val dueDate: StringTranslation?,
    @SerializedName("SYSTEM.TASK.TITLE")
    val title: StringTranslation?,
    @SerializedName("SYSTEM.TASK.PRIORITY")
    val priority: GeneralTranslation?,
    @SerializedName("SYSTEM.TASK.STATUS")
    val status: GeneralTranslation?,
    @SerializedName("SYSTEM.TASK.DESCRIPTION")
    val description: StringTranslation?,
    @SerializedName("_translation")
    val created: TranslationDetail?
) : Serializable
