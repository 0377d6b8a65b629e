/*
 * Fetches and updates widgets of a given type through a Retrofit service. Each call is wrapped in
 * getResult from BaseDataSource, so callers receive a Resource rather than a raw response.
 */
package com.lormenix.managers

import com.lormenix.api.core.BaseDataSource
import com.lormenix.models.widgets.Widget
import com.lormenix.models.widgets.WidgetsRequestBody
import com.lormenix.repository.RetrofitServicesFactory
import com.lormenix.services.WidgetsService
import com.lormenix.utils.Resource

object WidgetsManager : BaseDataSource() {

    /**
     * Created once, when the object is first used, and shared by both calls.
     */
    private val widgetsService: WidgetsService = RetrofitServicesFactory().getWidgetsService()

    suspend fun getWidgets(widgetType: String):Resource<ArrayList<Widget>> = getResult {
        widgetsService.getWidgets(widgetType)
    }

    suspend fun updateWidgets(widgetType: String, widgetsRequestBody: WidgetsRequestBody): Resource<Any> = getResult {
        widgetsService.updateWidgets(widgetType, widgetsRequestBody)
    }

}
