/*
 * Reads and replaces a user's widgets per widget type; both calls share one path, with widgetType
 * inserted as an encoded segment.
 */
package com.lormenix.services

import com.lormenix.models.widgets.Widget
import com.lormenix.models.widgets.WidgetsRequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import java.util.ArrayList

interface WidgetsService {

    /**
     * The reply is typed Any, so no model shape is enforced on it.
     */
    @PUT("api/v1/widgets/user/{widgetType}")
    suspend fun updateWidgets(
        @Path("widgetType") widgetType : String,
        @Body widgetsRequestBody: WidgetsRequestBody
    ): Response<Any>

    @GET("api/v1/widgets/user/{widgetType}")
    suspend fun getWidgets(
        @Path("widgetType") widgetType : String,
    ): Response<ArrayList<Widget>>
}
