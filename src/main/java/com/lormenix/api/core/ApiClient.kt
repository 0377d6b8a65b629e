/*
 * Builds service proxies for each backend area and wraps them in remote data sources and
 * repositories. Every accessor goes through getRetrofitClient, which builds one Retrofit instance
 * on first use and reuses it afterwards. Each service field is also filled on first use, so later
 * calls get the same proxy. Repository methods build a new data source and repository on every
 * call, but the service inside is the cached one. The OkHttp client is built only with that first
 * Retrofit, so only the Context from the first call reaches the interceptors and the
 * authenticator.
 */
package com.lormenix.api.core

import android.content.Context

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.GsonBuilder
import com.lormenix.api.networkRepository.AnnouncementRepository
import com.lormenix.api.networkRepository.CreateRequestRepository
import com.lormenix.api.networkRepository.CustomCalendarRepository
import com.lormenix.api.networkRepository.DashboardRepository
import com.lormenix.api.networkRepository.LogInRepository
import com.lormenix.api.networkRepository.MeRepository
import com.lormenix.api.networkRepository.NotificationRepository
import com.lormenix.api.networkRepository.PayRequestsRepository
import com.lormenix.api.networkRepository.PeopleRepository
import com.lormenix.api.networkRepository.PushNotificationRepository
import com.lormenix.api.networkRepository.ReleaseNotesRepository
import com.lormenix.api.networkRepository.RequestRepository
import com.lormenix.api.networkRepository.RequestSettingsRepository
import com.lormenix.api.networkRepository.TaskRepository
import com.lormenix.api.networkRepository.TimeOffRepository
import com.lormenix.api.networkRepository.VersionCheckRepository
import com.lormenix.api.remote.AnnouncementDataSource
import com.lormenix.api.remote.CreateRequestDataSource
import com.lormenix.api.remote.CustomCalendarDataSource
import com.lormenix.api.remote.DashboardDataSource
import com.lormenix.api.remote.LoginRemoteDataSource
import com.lormenix.api.remote.MeDataSource
import com.lormenix.api.remote.NotificationDataSource
import com.lormenix.api.remote.PayRequestDataSource
import com.lormenix.api.remote.PeopleRemoteDataSource
import com.lormenix.api.remote.PushNotificationDataSource
import com.lormenix.api.remote.ReleaseNotesRemoteDataSource
import com.lormenix.api.remote.RequestRemoteDataSource
import com.lormenix.api.remote.RequestSettingsDataSource
import com.lormenix.api.remote.TaskRemoteDataSource
import com.lormenix.api.remote.TimeOffDataSource
import com.lormenix.api.remote.VersionCheckRemoteDataSource
import com.lormenix.services.AnnouncementService
import com.lormenix.services.AuthenticationService
import com.lormenix.services.CreateRequestService
import com.lormenix.services.CustomCalendarService
import com.lormenix.services.DashboardService
import com.lormenix.services.MeService
import com.lormenix.services.NotificationsService
import com.lormenix.services.PayRequestService
import com.lormenix.services.PeopleService
import com.lormenix.services.PushNotificationService
import com.lormenix.services.ReleaseNotesService
import com.lormenix.services.RequestService
import com.lormenix.services.RequestSettingsService
import com.lormenix.services.SettingsService
import com.lormenix.services.TasksService
import com.lormenix.services.TimeOffService
import com.lormenix.services.VersionCheckService

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * baseUrl is read only while the first Retrofit is built. Changing it later has no effect on an
 * existing instance.
 */
class ApiClient(private val baseUrl: String) {

    private val API_V = "api/v1/login"


    /**
     * Shared by getLoginRepository and getLoginService, so the repository and the raw service use
     * the same proxy.
     */
    private var apiService: AuthenticationService? = null
    private var versionCheckService: VersionCheckService? = null
    /**
     * Shared by getDasboardService and dashboardRepository; whichever runs first creates it.
     */
    private var dashboardService: DashboardService? = null
    /**
     * Shared by getRequestService and requestsRepository; whichever runs first creates it.
     */
    private var requestService: RequestService? = null
    private var meService: MeService? = null
    /**
     * Reached only through settingsApiService; no repository wraps this service.
     */
    private var settingsService: SettingsService? = null
    private var taskService: TasksService? = null
    private var announcementService: AnnouncementService? = null
    private var notificationService: NotificationsService? = null
    private var peopleListService: PeopleService? = null
    private var createRequestService: CreateRequestService? = null
    private var requestSettingsService: RequestSettingsService? = null
    private var payRequestService: PayRequestService? = null
    private var pushNotificationService: PushNotificationService? = null
    private var timeService: TimeOffService?= null
    /**
     * Set once by the first Retrofit build and never cleared. Every service proxy in this class
     * comes from this one instance.
     */
    private var retrofit: Retrofit? = null
    private var customCalendarService: CustomCalendarService? = null
    private var releaseNotesService: ReleaseNotesService? = null


    /**
     * The elvis operator binds looser than the call chain, so create and also run only when
     * apiService is null. The proxy is then stored for later calls.
     */
    fun getLoginRepository(context: Context): LogInRepository {
        val apiSource = LoginRemoteDataSource(
                apiService ?: getRetrofitClient(context)
                .create(AuthenticationService::class.java)
            .also { apiService = it }
        )
        return LogInRepository((apiSource))
    }

    fun getVersionCheckRepository(context: Context): VersionCheckRepository {
        val apiSource = VersionCheckRemoteDataSource(
            versionCheckService ?: getRetrofitClient(context)
                .create(VersionCheckService::class.java)
                .also { versionCheckService = it }
        )
        return VersionCheckRepository((apiSource))
    }

    /**
     * Returns the same cached proxy that getLoginRepository wraps. Whichever of the two runs first
     * creates it.
     */
    fun getLoginService(context: Context): AuthenticationService {
        return apiService ?: getRetrofitClient(context)
            .create(AuthenticationService::class.java)
            .also { apiService = it }
    }


    /**
     * Shares dashboardService with dashboardRepository, so both return views over one proxy.
     */
    fun getDasboardService(context: Context): DashboardService {
        return dashboardService ?: getRetrofitClient(context)
            .create(DashboardService::class.java)
            .also { dashboardService = it }
    }

    /**
     * Shares requestService with requestsRepository. A service made here is reused there, and the
     * reverse also holds.
     */
    fun getRequestService(context: Context): RequestService {
        return requestService ?: getRetrofitClient(context)
            .create(RequestService::class.java)
            .also { requestService = it }
    }


    /**
     * A MeDataSource and MeRepository are built fresh on each call. Only the MeService proxy is
     * cached.
     */
    fun meApiRepository(context: Context): MeRepository {
        val apiSource = MeDataSource(
            meService ?: getRetrofitClient(context)
                .create(MeService::class.java)
                .also { meService = it }
        )
        return MeRepository((apiSource))
    }


    fun settingsApiService(context: Context): SettingsService {
        return settingsService ?: getRetrofitClient(context)
            .create(SettingsService::class.java)
            .also { settingsService = it }
    }


    fun taskRepository(context: Context): TaskRepository {
        val apiSource = TaskRemoteDataSource(
            taskService ?: getRetrofitClient(context)
                .create(TasksService::class.java)
                .also { taskService = it }
        )
        return TaskRepository((apiSource))
    }

    fun announcementsRepository(context: Context): AnnouncementRepository {
        val apiSource = AnnouncementDataSource(
            announcementService ?: getRetrofitClient(context)
                .create(AnnouncementService::class.java)
                .also { announcementService = it }
        )
        return AnnouncementRepository((apiSource))
    }



    fun notificationsRepository(context: Context): NotificationRepository {
        val apiSource = NotificationDataSource(
            notificationService ?: getRetrofitClient(context)
                .create(NotificationsService::class.java)
                .also { notificationService = it }
        )
        return NotificationRepository((apiSource))
    }

    /**
     * If getRequestService ran first, this wraps that same RequestService proxy instead of
     * creating a second one.
     */
    fun requestsRepository(context: Context): RequestRepository {
        val apiSource = RequestRemoteDataSource(
            requestService ?: getRetrofitClient(context)
                .create(RequestService::class.java)
                .also { requestService = it }
        )
        return RequestRepository((apiSource))
    }

    fun peopleRepository(context: Context): PeopleRepository {
        val apiSource = PeopleRemoteDataSource(
            peopleListService ?: getRetrofitClient(context)
                .create(PeopleService::class.java)
                .also { peopleListService = it }
        )
        return PeopleRepository((apiSource))
    }

    fun createRequestRepository(context: Context): CreateRequestRepository {
        val apiSource = CreateRequestDataSource(
            createRequestService ?: getRetrofitClient(context)
                .create(CreateRequestService::class.java)
                .also { createRequestService = it }
        )
        return CreateRequestRepository(apiSource)
    }

    fun requestSettingsRepository(context: Context): RequestSettingsRepository {
        val apiSource = RequestSettingsDataSource(
            requestSettingsService ?: getRetrofitClient(context)
                .create(RequestSettingsService::class.java)
                .also { requestSettingsService = it }
        )
        return RequestSettingsRepository(apiSource)
    }


    fun payRequestsRepository(context: Context): PayRequestsRepository {
        val apiSource = PayRequestDataSource(
            payRequestService ?: getRetrofitClient(context)
                .create(PayRequestService::class.java)
                .also { payRequestService = it }
        )
        return PayRequestsRepository(apiSource)
    }

    /**
     * Same lazy pattern as the others. The push service is cached in pushNotificationService and
     * wrapped on each call.
     */
    fun pushNotificationRepository(context: Context): PushNotificationRepository {
        val pushSource = PushNotificationDataSource(
            pushNotificationService ?: getRetrofitClient(context)
                .create(PushNotificationService::class.java)
                .also { pushNotificationService = it }
        )
        return PushNotificationRepository(pushSource)
    }

    fun getTimeRepository(context: Context): TimeOffRepository {
        val apiSource = TimeOffDataSource(
            timeService ?: getRetrofitClient(context)
                .create(TimeOffService::class.java)
                .also { timeService = it }
        )
        return TimeOffRepository((apiSource))


    }
    /**
     * Reuses a DashboardService already made by getDasboardService, or creates and stores one
     * here.
     */
    fun dashboardRepository(context: Context): DashboardRepository {
        val apiSource = DashboardDataSource(
            dashboardService ?: getRetrofitClient(context)
                .create(DashboardService::class.java)
                .also { dashboardService = it }
        )
        return DashboardRepository((apiSource))
    }


    fun getCustomCalendarRepository(context: Context): CustomCalendarRepository {
        val apiSource = CustomCalendarDataSource(
            customCalendarService ?: getRetrofitClient(context)
                .create(CustomCalendarService::class.java)
                .also { customCalendarService = it }
        )
        return CustomCalendarRepository((apiSource))
    }

    fun releaseNotesRepository(context: Context): ReleaseNotesRepository {
        val apiSource = ReleaseNotesRemoteDataSource(
            releaseNotesService ?: getRetrofitClient(context)
                .create(ReleaseNotesService::class.java)
                .also { releaseNotesService = it }
        )
        return ReleaseNotesRepository(apiSource)
    }


    /**
     * A lenient Gson accepts JSON that strict parsing rejects, such as unquoted names or
     * single-quoted strings. It is built on every call, but it is used only when retrofit is still
     * null.
     */
    private fun getRetrofitClient(context: Context): Retrofit {
        val gson = GsonBuilder()
            .setLenient()
            .create()
        return retrofit ?: Retrofit.Builder()
            .baseUrl(baseUrl.filterNot { it.isWhitespace() })
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient(context))
            .build()
            .also { retrofit = it }
    }

    /**
     * Builds the same configuration as getRetrofitClient and writes the same retrofit field.
     * Whichever of the two runs first decides the instance both return.
     */
    private fun getPalmAPIRetrofitClient(context: Context): Retrofit {
        val gson = GsonBuilder()
            .setLenient()
            .create()
        return retrofit ?: Retrofit.Builder()
            .baseUrl(baseUrl.filterNot { it.isWhitespace() })
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient(context))
            .build()
            .also { retrofit = it }
    }

    /**
     * Application interceptors run in the order added. BaseUrlInterceptor runs first, then
     * AuthenticationInterceptor adds its headers, and the logger sees the result. Stetho is a
     * network interceptor, so it sees the request as it goes on the wire. TokenAuthenticator is
     * consulted when a response is 401 Unauthorized. Redirects are not followed, so a 3xx response
     * reaches the caller unchanged. Each of the connect, write and read timeouts is 60 seconds.
     */
    private fun okHttpClient(context: Context): OkHttpClient {
        return OkHttpClient.Builder()
            .addNetworkInterceptor(StethoInterceptor())
            .addInterceptor(BaseUrlInterceptor())
            .addInterceptor(AuthenticationInterceptor(context))
            .addInterceptor(loggingInterceptor())
            .authenticator(TokenAuthenticator(context))
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .followRedirects(false)
            .followSslRedirects(false)
            .retryOnConnectionFailure(true)
            .build()
    }

    /**
     * HEADERS logs request and response headers without bodies. The Authorization value is masked so
     * bearer tokens stay out of the log, but other headers are logged as sent.
     */
    private fun loggingInterceptor(): Interceptor {
        val interceptor = HttpLoggingInterceptor()
         interceptor.level = HttpLoggingInterceptor.Level.HEADERS
         interceptor.redactHeader("Authorization")
    return interceptor
    }

}
