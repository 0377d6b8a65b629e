/*
 * Builds a NextStep from JSON. It accepts the approver as a single object, an array or
 * null/absent, and it reads an optional transition string.
 */
package com.lormenix.helpers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.lormenix.models.requests.Approver
import com.lormenix.models.requests.NextStep
import com.lormenix.utils.ServerUtils
import java.lang.reflect.Type

class ApproverDeserializer : JsonDeserializer<NextStep> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): NextStep {
        // The approver field is normalized into a list. For example, {"approver": {...}} yields
        // one item, [{...},{...}] yields two, and null, absent or primitive values yield an empty
        // list.
        val approver = json?.asJsonObject?.get("approver").let {
            if (it == null || it.isJsonNull) {
                emptyList()
            } else if (it.isJsonObject) {
                listOf(ServerUtils.getGSONConfiguration().fromJson(it, Approver::class.java))
            } else if (it.isJsonArray) {
                ServerUtils.getGSONConfiguration().fromJson(it, Array<Approver>::class.java).toList()
            } else emptyList()
        }
        // A missing or null transition gives null; another non-primitive value makes asString throw.
        val transition = json?.asJsonObject?.get("transition")?.takeIf { !it.isJsonNull }?.asString
        // Copies the list into an ArrayList, which is the type NextStep takes.
        return NextStep(
            approver = ArrayList(approver),
            transition = transition
        )

    }
}
