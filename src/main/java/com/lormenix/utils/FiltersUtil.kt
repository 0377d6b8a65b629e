/*
 * Builds the JSON filter string sent with task list queries. Each active criterion becomes an
 * object with field, type and value keys, and Gson serialises the list of these objects as a JSON
 * array. Callers either pass status, priority, title search and status type together, or pass a
 * list of status names alone through the second public method.
 */
package com.lormenix.utils

import com.google.gson.Gson
import com.lormenix.api.models.tasksNew.StatusTask
import com.lormenix.api.models.tasksNew.TaskPriority

object FiltersUtil {

    /**
     * Only criteria that are set are included, always in the order status, priority, search, type;
     * null objects and empty strings are left out. With a status and the search abc, the result is
     * a two-object array: the t.status eq filter first, then t.title like abc. Key order inside
     * each object follows HashMap iteration. With nothing set, the result is [].
     */
    fun getHashMapFilter(
        status: StatusTask?,
        priority: TaskPriority?,
        search: String,
        statusType: String
    ): String {
        val hashMapForStatus =
            if (status != null) FiltersUtil.getHashMapForStatus(status = status) else null
        val hashMapForPriority =
            if (priority != null) FiltersUtil.getHashMapForPriority(priority = priority) else null
        val hashMapForSearch =
            if (search.isNotEmpty()) FiltersUtil.getHashMapForSearch(search) else null
        val hashMapForType =
            if (statusType.isNotEmpty()) FiltersUtil.getHashMapForType(statusType) else null

        val list: MutableList<Any> = mutableListOf()

        hashMapForStatus?.let {
            list.add(
                it
            )
        }
        hashMapForPriority?.let {
            list.add(
                it
            )
        }
        hashMapForSearch?.let { list.add(it) }
        hashMapForType?.let { list.add(it) }
        return Gson().toJson(list)
    }

    private fun getHashMapForStatus(status: StatusTask): HashMap<String, Any> {
        val hashMap = HashMap<String, Any>()
        hashMap["field"] = "t.status"
        hashMap["type"] = "eq"
        hashMap["value"] = status.id
        return hashMap
    }

    private fun getHashMapForPriority(priority: TaskPriority): HashMap<String, Any> {
        val hashMap = HashMap<String, Any>()
        hashMap["field"] = "t.priority"
        hashMap["type"] = "eq"
        hashMap["value"] = priority.id
        return hashMap
    }

    /**
     * The search text is passed as it is, with no wildcard characters added here.
     */
    private fun getHashMapForSearch(search: String): HashMap<String, Any> {
        val hashMap = HashMap<String, Any>()
        hashMap["field"] = "t.title"
        hashMap["type"] = "like"
        hashMap["value"] = search
        return hashMap
    }

    private fun getHashMapForType(type: String): HashMap<String, Any> {
        val hashMap = HashMap<String, Any>()
        hashMap["field"] = "s.type"
        hashMap["type"] = "eq"
        hashMap["value"] = type
        return hashMap
    }

    /**
     * Produces a one-element array whose r.status filter uses hasOne, with the whole list of
     * strings as its value; an empty list is still sent, as an empty value array.
     */
    fun getHashMapFilterForStatus(status: ArrayList<String>): String {
        return Gson().toJson(
            mutableListOf(
                FiltersUtil.getHashMapForStatus(status = status)
            )
        )
    }

    private fun getHashMapForStatus(status: ArrayList<String>): HashMap<String, Any> {
        val hashMap = HashMap<String, Any>()
        hashMap["field"] = "r.status"
        hashMap["type"] = "hasOne"
        hashMap["value"] = status
        return hashMap
    }
}
