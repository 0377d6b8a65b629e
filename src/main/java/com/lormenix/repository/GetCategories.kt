/*
 * Fetches categories for a request type and passes the Resource to a listener that is not
 * suspending.
 */
package com.lormenix.repository

import com.lormenix.managers.RequestsManager
import com.lormenix.models.settings.Categories
import com.lormenix.utils.Resource

suspend fun getCategories(requestType: String, listener: (Resource<Categories>) -> Unit) {
    listener(RequestsManager.getCategories(requestType))
}
