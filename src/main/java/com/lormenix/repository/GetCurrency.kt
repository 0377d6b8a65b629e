/*
 * Fetches the currency list from RequestsManager with no parameters and hands the Resource of
 * GeneralItems to a suspending listener.
 */
package com.lormenix.repository

import com.lormenix.managers.RequestsManager
import com.lormenix.models.GeneralItems
import com.lormenix.models.profile.contracts.Currency
import com.lormenix.utils.Resource

suspend fun getCurrency(listener: suspend (Resource<GeneralItems<Currency>>) -> Unit) {
    listener(RequestsManager.getCurrency())
}
