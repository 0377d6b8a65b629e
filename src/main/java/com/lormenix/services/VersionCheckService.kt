/*
 * Fetches a repository's tag list with a fixed header, sort defaulting to desc; the leading slash
 * makes Retrofit resolve the path from the host root, ignoring any base path.
 */
package com.lormenix.services

import com.lormenix.api.models.versionCheck.VersionCheck
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface VersionCheckService {

    @GET("/api/v4/projects/26569784/repository/tags")
    @Headers("PRIVATE-TOKEN: YOUR_GITLAB_TOKEN")
    suspend fun versionCheck(
        @Query("sort") sort: String = "desc",
    ): Response<VersionCheck>
}
