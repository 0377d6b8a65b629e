/*
 * Builds Retrofit service proxies for the app's HTTP APIs and caches them, and wraps some of them
 * in remote data sources and repositories. Each service field starts null and is filled on first
 * request from one of two lazily created Retrofit instances, one per base URL; later calls reuse
 * that proxy. Several getters and repository builders read and fill the same field, so they hand
 * out the same proxy whichever runs first. Repository accessors build a new data source and
 * repository on every call around the cached service. Each Retrofit instance gets its own
 * OkHttpClient from okHttpClient, and the application context must be available when the first one
 * is built.
 */
package com.lormenix.repository

import android.content.Context

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.GsonBuilder
import com.lormenix.api.core.AuthenticationInterceptor
import com.lormenix.api.core.BaseUrlInterceptor
import com.lormenix.api.core.TokenAuthenticator
import com.lormenix.api.networkRepository.AnnouncementRepository
import com.lormenix.api.networkRepository.CreateRequestRepository
import com.lormenix.api.networkRepository.CustomCalendarRepository
import com.lormenix.api.networkRepository.DashboardRepository
import com.lormenix.api.networkRepository.LogInRepository
import com.lormenix.api.networkRepository.MeRepository
import com.lormenix.api.networkRepository.PayRequestsRepository
import com.lormenix.api.networkRepository.PeopleRepository
import com.lormenix.api.networkRepository.RequestRepository
import com.lormenix.api.networkRepository.TaskRepository
import com.lormenix.api.networkRepository.VersionCheckRepository
import com.lormenix.api.remote.AnnouncementDataSource
import com.lormenix.api.remote.CreateRequestDataSource
import com.lormenix.api.remote.CustomCalendarDataSource
import com.lormenix.api.remote.DashboardDataSource
import com.lormenix.api.remote.LoginRemoteDataSource
import com.lormenix.api.remote.MeDataSource
import com.lormenix.api.remote.PayRequestDataSource
import com.lormenix.api.remote.PeopleRemoteDataSource
import com.lormenix.api.remote.RequestRemoteDataSource
import com.lormenix.api.remote.TaskRemoteDataSource
import com.lormenix.api.remote.VersionCheckRemoteDataSource
import com.lormenix.services.AllRequestsService
import com.lormenix.services.AnnouncementService
import com.lormenix.services.ApprovalsService
import com.lormenix.services.AuthenticationService
import com.lormenix.services.BillableTimeSheetService
import com.lormenix.services.CommentsService
import com.lormenix.services.CreateRequestService
import com.lormenix.services.CustomCalendarService
import com.lormenix.services.DashboardService
import com.lormenix.services.EventsService
import com.lormenix.services.MeService
import com.lormenix.services.NotificationsService
import com.lormenix.services.PayRequestService
import com.lormenix.services.PeopleService
import com.lormenix.services.PolicyService
import com.lormenix.services.ProfileService
import com.lormenix.services.PushNotificationService
import com.lormenix.services.ReleaseNotesService
import com.lormenix.services.RequestService
import com.lormenix.services.RequestSettingsService
import com.lormenix.services.SettingsService
import com.lormenix.services.TasksService
import com.lormenix.services.TimeOffService
import com.lormenix.services.TimeService
import com.lormenix.services.TimeTrackingService
import com.lormenix.services.VersionCheckService
import com.lormenix.services.WidgetsService
import com.lormenix.views.base.LormeNixApplication

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * All caches live in instance fields, so two factory instances build separate Retrofit and OkHttp
 * clients and separate proxies; callers share proxies only when they use the same factory.
 */
class RetrofitServicesFactory {

    /**
     * Main client, created by getRetrofitClient on first use and used by every service here except
     * palmAPIRequestService.
     */
    private var retrofit: Retrofit? = null

    /**
     * Second client for the other base URL; only getPalmAPIRequestService goes through it.
     */
    private var palmAPIRetrofit: Retrofit? = null

    /**
     * Filled by whichever of loginRepository or getAuthenticationService runs first; the other
     * then reuses the same proxy.
     */
    private var authenticationService: AuthenticationService? = null

    /**
     * Being a property getter, each read creates a new LoginRemoteDataSource and LogInRepository;
     * only the service proxy underneath is cached, and the first read may trigger the main
     * Retrofit build.
     */
    val loginRepository: LogInRepository
        get() {
            if (authenticationService == null) {
                authenticationService =
                    getRetrofitClient().create(AuthenticationService::class.java)
            }

            // The `!!` cannot throw here because the branch above assigns the field whenever it is
            // null.
            val dataSource = LoginRemoteDataSource(authenticationService!!)
            return LogInRepository(dataSource)
        }

    private var versionCheckService: VersionCheckService? = null

    /**
     * Same pattern as loginRepository: a fresh repository on every read over one cached
     * VersionCheckService.
     */
    val versionCheckRepository: VersionCheckRepository
        get() {
            if (versionCheckService == null) {
                versionCheckService =
                    getRetrofitClient().create(VersionCheckService::class.java)
            }

            val dataSource =
                VersionCheckRemoteDataSource(versionCheckService!!)
            return VersionCheckRepository(dataSource)
        }

    fun getAuthenticationService(): AuthenticationService {
        if (authenticationService == null) {
            authenticationService =
                getRetrofitClient().create(AuthenticationService::class.java)
        }

        return authenticationService!!
    }

    private var billableTimeSheetService: BillableTimeSheetService? = null

    fun getBillableTimeSheetService(): BillableTimeSheetService {
        if (billableTimeSheetService == null) {
            billableTimeSheetService =
                getRetrofitClient().create(BillableTimeSheetService::class.java)
        }

        return billableTimeSheetService!!
    }

    private var dashboardService: DashboardService? = null

    /**
     * This property, getDashboardService and dashboardRepository all fill and read
     * dashboardService, so they return or wrap the same proxy.
     */
    val dasboardService: DashboardService
        get() {
            if (dashboardService == null) {
                dashboardService = getRetrofitClient().create(DashboardService::class.java)
            }

            return dashboardService!!
        }

    private var requestService: RequestService? = null
    /**
     * Same interface as requestService but a separate cache slot, so the two never share a proxy.
     */
    private var palmAPIRequestService: RequestService? = null
    /**
     * requestService is also filled by requestsRepository, so both get the same proxy.
     */
    fun getRequestService(): RequestService {
        if (requestService == null) {
            requestService = getRetrofitClient().create(RequestService::class.java)
        }

        return requestService!!
    }

    /**
     * Calls made through this proxy resolve their relative paths against the base URL of
     * getPalmAPIRetrofitClient rather than the main one.
     */
    fun getPalmAPIRequestService(): RequestService {
        if (palmAPIRequestService == null) {
            palmAPIRequestService = getPalmAPIRetrofitClient().create(RequestService::class.java)
        }

        return palmAPIRequestService!!
    }

    private var meService: MeService? = null

    /**
     * Returns a new MeRepository per call, wrapping the cached MeService.
     */
    fun meApiRepository(): MeRepository {
        if (meService == null) {
            meService = getRetrofitClient().create(MeService::class.java)
        }

        val dataSource = MeDataSource(meService!!)
        return MeRepository(dataSource)
    }

    /**
     * settingsApiService and getSettingsService share settingsService, which is declared below;
     * Kotlin lets members use a property declared later in the class, so this order compiles and
     * both return the same proxy.
     */
    fun settingsApiService(): SettingsService {
        if (settingsService == null) {
            settingsService = getRetrofitClient().create(SettingsService::class.java)
        }

        return settingsService!!
    }

    private var settingsService: SettingsService? = null

    private var notificationService: NotificationsService? = null
    fun getNotificationsService(): NotificationsService {
        if (notificationService == null) {
            notificationService = getRetrofitClient().create(NotificationsService::class.java)
        }

        return notificationService!!
    }

    /**
     * Filled by whichever of taskRepository or getTaskService runs first; the other then reuses
     * it.
     */
    private var taskService: TasksService? = null


    fun taskRepository(): TaskRepository {
        if (taskService == null) {
            taskService = getRetrofitClient().create(TasksService::class.java)
        }

        val dataSource = TaskRemoteDataSource(taskService!!)
        return TaskRepository(dataSource)
    }

    fun getTaskService(): TasksService {
        if (taskService == null) {
            taskService = getRetrofitClient().create(TasksService::class.java)
        }

        return taskService!!
    }

    private var approvalsService: ApprovalsService? = null
    fun getApprovalsService(): ApprovalsService {
        if (approvalsService == null) {
            approvalsService = getRetrofitClient().create(ApprovalsService::class.java)
        }

        return approvalsService!!
    }

    private var allRequestsService: AllRequestsService? = null
    fun getAllRequestsService(): AllRequestsService {
        if (allRequestsService == null) {
            allRequestsService = getRetrofitClient().create(AllRequestsService::class.java)
        }

        return allRequestsService!!
    }

    private var widgetsService: WidgetsService? = null
    fun getWidgetsService(): WidgetsService {
        if (widgetsService == null) {
            widgetsService = getRetrofitClient().create(WidgetsService::class.java)
        }

        return widgetsService!!
    }

    private var commentService: CommentsService? = null
    fun getCommentService(): CommentsService {
        if (commentService == null) {
            commentService = getRetrofitClient().create(CommentsService::class.java)
        }

        return commentService!!
    }

    /**
     * Shared by announcementsRepository and getAnnouncementsService, so repository and direct
     * callers hit the same proxy.
     */
    private var announcementService: AnnouncementService? = null

    fun announcementsRepository(): AnnouncementRepository {
        if (announcementService == null) {
            announcementService = getRetrofitClient().create(AnnouncementService::class.java)
        }

        val dataSource = AnnouncementDataSource(announcementService!!)
        return AnnouncementRepository(dataSource)
    }

    fun getAnnouncementsService(): AnnouncementService {
        if (announcementService == null) {
            announcementService = getRetrofitClient().create(AnnouncementService::class.java)
        }

        return announcementService!!
    }

    private var eventsService: EventsService? = null

    fun getEventsService(): EventsService {
        if (eventsService == null) {
            eventsService = getRetrofitClient().create(EventsService::class.java)
        }

        return eventsService!!
    }


    /**
     * Builds a new RequestRepository over the same requestService proxy that getRequestService
     * returns.
     */
    fun requestsRepository(context: Context): RequestRepository {
        if (requestService == null) {
            requestService = getRetrofitClient().create(RequestService::class.java)
        }

        val dataSource = RequestRemoteDataSource(requestService!!)
        return RequestRepository(dataSource)
    }

    /**
     * Shared by peopleRepository and getPeopleService.
     */
    private var peopleListService: PeopleService? = null

    fun peopleRepository(): PeopleRepository {
        if (peopleListService == null) {
            peopleListService = getRetrofitClient().create(PeopleService::class.java)
        }

        val dataSource = PeopleRemoteDataSource(peopleListService!!)
        return PeopleRepository(dataSource)
    }

    fun getPeopleService(): PeopleService {
        if (peopleListService == null) {
            peopleListService = getRetrofitClient().create(PeopleService::class.java)
        }

        return peopleListService!!
    }

    private var profileService: ProfileService? = null
    fun getProfileService(): ProfileService {
        if (profileService == null) {
            profileService = getRetrofitClient().create(ProfileService::class.java)
        }

        return profileService!!
    }

    private var policyService: PolicyService? = null
    fun getPolicyService(): PolicyService {
        if (policyService == null) {
            policyService = getRetrofitClient().create(PolicyService::class.java)
        }

        return policyService!!
    }

    private var timeService: TimeService? = null
    fun getTimeService(): TimeService {
        if (timeService == null) {
            timeService = getRetrofitClient().create(TimeService::class.java)
        }

        return timeService!!
    }

    private var timeOffService: TimeOffService? = null
    fun getTimeOffService(): TimeOffService {
        if (timeOffService == null) {
            timeOffService = getRetrofitClient().create(TimeOffService::class.java)
        }

        return timeOffService!!
    }

    /**
     * Shared by createRequestRepository and getCreateRequestService.
     */
    private var createRequestService: CreateRequestService? = null


    fun createRequestRepository(context: Context): CreateRequestRepository {
        if (createRequestService == null) {
            createRequestService = getRetrofitClient().create(CreateRequestService::class.java)
        }

        val dataSource = CreateRequestDataSource(createRequestService!!)
        return CreateRequestRepository(dataSource)
    }

    fun getCreateRequestService(): CreateRequestService {
        if (createRequestService == null) {
            createRequestService = getRetrofitClient().create(CreateRequestService::class.java)
        }

        return createRequestService!!
    }

    private var requestSettingsService: RequestSettingsService? = null
    fun getRequestSettingsService(): RequestSettingsService {
        if (requestSettingsService == null) {
            requestSettingsService = getRetrofitClient().create(RequestSettingsService::class.java)
        }

        return requestSettingsService!!
    }

    private var payRequestService: PayRequestService? = null

    /**
     * payRequestService is filled only here, so each call gives a new PayRequestsRepository over
     * one cached proxy.
     */
    fun payRequestsRepository(): PayRequestsRepository {
        if (payRequestService == null) {
            payRequestService = getRetrofitClient().create(PayRequestService::class.java)
        }

        val dataSource = PayRequestDataSource(payRequestService!!)
        return PayRequestsRepository(dataSource)
    }

    /**
     * The repository is new on each call, but its data source wraps the same dashboardService that
     * dasboardService and getDashboardService return.
     */
    fun dashboardRepository(): DashboardRepository {
        if (dashboardService == null) {
            dashboardService = getRetrofitClient().create(DashboardService::class.java)
        }

        val dataSource = DashboardDataSource(dashboardService!!)
        return DashboardRepository(dataSource)
    }

    fun getDashboardService(): DashboardService {
        if (dashboardService == null) {
            dashboardService = getRetrofitClient().create(DashboardService::class.java)
        }

        return dashboardService!!
    }

    private var timeTrackingService: TimeTrackingService? = null
    fun getTimeTrackingService(): TimeTrackingService {
        if (timeTrackingService == null) {
            timeTrackingService = getRetrofitClient().create(TimeTrackingService::class.java)
        }

        return timeTrackingService!!
    }

    private var customCalendarService: CustomCalendarService? = null

    /**
     * Returns a new CustomCalendarRepository on each call; only the CustomCalendarService proxy is
     * cached.
     */
    fun getCustomCalendarRepository(): CustomCalendarRepository {
        if (customCalendarService == null) {
            customCalendarService =
                getRetrofitClient().create(CustomCalendarService::class.java)
        }

        val dataSource = CustomCalendarDataSource(customCalendarService!!)
        return CustomCalendarRepository(dataSource)
    }

    private var pushNotificationService: PushNotificationService? = null

    fun getSettingsService(): SettingsService {
        if (settingsService == null) {
            settingsService = getRetrofitClient().create(SettingsService::class.java)
        }

        return settingsService!!
    }


    private var releaseNotesService: ReleaseNotesService? = null
    /**
     * Follows the same null check, create and cache steps as the other getters, on the main
     * client.
     */
    fun getReleaseNotesService(): ReleaseNotesService {
        if (releaseNotesService == null) {
            releaseNotesService = getRetrofitClient().create(ReleaseNotesService::class.java)
        }

        return releaseNotesService!!
    }


    private fun getRetrofitClient(): Retrofit {
        // A new lenient Gson is built on every call, but it only reaches the converter on the
        // first call, while retrofit is still null; later calls return the cached instance and
        // drop it. Lenient mode lets Gson accept some JSON that strict parsing would reject.
        val gson = GsonBuilder().setLenient().create()

        // Whitespace is stripped from the literal, so a space or line break inside it would not
        // reach Retrofit's URL parsing.
        val baseUrl = "https://webapi.hrportal.example".filterNot { it.isWhitespace() }
        // Only the first call configures the client; changing baseUrl or the converter has no
        // effect on an instance that is already cached.
        if (retrofit == null) {
            retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient(LormeNixApplication.applicationContext()!!))
                .build()
        }

        return retrofit!!
    }

    // Keeps its own cached client, separate from the one built by getRetrofitClient.
    private fun getPalmAPIRetrofitClient(): Retrofit {
        val gson = GsonBuilder().setLenient().create()

        val baseUrl = "https://api.hrportal.example"
            .filterNot { it.isWhitespace() }
        if (palmAPIRetrofit == null) {
            // Built with its own call to okHttpClient, so this client has a separate OkHttpClient
            // with the same settings and its own connections, not shared with the main client.
            palmAPIRetrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient(LormeNixApplication.applicationContext()!!))
                .build()
        }

        return palmAPIRetrofit!!
    }

    /**
     * A new client is built on each call, so each Retrofit instance owns one. Application
     * interceptors run in the order they are added: BaseUrlInterceptor first, then
     * AuthenticationInterceptor, then logging, so the log shows the request after the first two
     * have changed it. Stetho is added as a network interceptor, so it runs after all of them,
     * closer to the wire.
     */
    private fun okHttpClient(context: Context): OkHttpClient {
        // OkHttp calls the TokenAuthenticator when a response is 401; it may return a new request
        // to retry or null to give up. Connect, write and read each get their own 60-second limit
        // and no overall call timeout is set, so one call can take longer than 60 seconds in
        // total, for example up to 60 + 60 + 60. With redirects off, any 3xx response, including
        // one from http to https, comes back to the caller as is. Some connection failures are
        // retried without the caller seeing them.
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

    private fun loggingInterceptor(): Interceptor {
        val loggingInterceptor = HttpLoggingInterceptor()
        // BASIC logs only the request and response lines, such as method, URL, status code and
        // duration; headers and bodies are not logged.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        return loggingInterceptor
    }
}
