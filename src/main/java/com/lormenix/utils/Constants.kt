/*
 * Collects fixed values in one object: a default time text, a file size cap, two string keys whose
 * values repeat their own names, a host suffix, sixteen numeric group ids, and HTTP request paths.
 * Most paths are built at compile time by prefixing the private API_V version segment. Those paths
 * carry no host, so they only become full addresses once joined to a base address.
 * DOMAIN_VALIDATION is the one value with a scheme and host, and VERSION_CHECK and SSO_SETTINGS
 * start with a slash outside the version prefix. Segments in braces are left unfilled, for callers
 * to replace on each request.
 */
package com.lormenix.utils

/**
 * Every member is a const val, so each use is inlined at compile time. Editing a value means
 * rebuilding every module that reads it, and no member can change at run time.
 */
object Constants {
    /**
     * Holds zero hours and zero minutes, written as number, hr, number, m with no spaces, so any
     * text compared with it has to use the same letters.
     */
    const val DEFAULT_TIME = "0hr0m"
    /**
     * A decimal megabyte: 1,000,000 is 48,576 below 1,048,576 (2^20), so a file of 1,048,576 bytes
     * is already larger than this. It is typed Long, so it compares with Long sizes without
     * widening.
     */
    const val MAX_FILE_SIZE = 1000000L // 1 MB
    /**
     * The value spells the constant's own name, as PALM_HR_AUTOMATIC_ATTENDANCE does below. The
     * two values must stay distinct, or they could not be told apart.
     */
    const val PALM_HR_GENERAL_CHANNEL = "PALM_HR_GENERAL_CHANNEL"
    const val PALM_HR_AUTOMATIC_ATTENDANCE = "PALM_HR_AUTOMATIC_ATTENDANCE"
    /**
     * Starts with a dot, so appending it to a bare name gives a dotted host name, e.g. "acme" +
     * DOMAIN_SUFFIX. A name that already ends in a dot would produce two dots.
     */
    const val DOMAIN_SUFFIX = ".staffdesk.example"

    // Group ids
    const val DEPARTMENT_GROUP = 1
    /**
     * Ids run from 1 through 16 with no gaps or repeats, counting DEPARTMENT_GROUP above as 1.
     * EMPLOYMENT_STATUS at 16 lacks the _GROUP suffix but continues the same sequence, so a new
     * group needs 17 to stay distinct.
     */
    const val NATIONALITY_GROUP = 2
    const val JOB_TITLE_GROUP = 3
    const val LOCATION_GROUP = 4
    const val LEGAL_ENTITY_GROUP = 5
    const val TEAM_GROUP = 6
    const val RELIGION_GROUP = 7
    const val NOTICE_PERIOD_GROUP = 8
    const val VACATION_POLICY_GROUP = 9
    const val WORK_SCHEDULE_GROUP = 10
    const val EMPLOYEE_FOLDER_GROUP = 11
    const val COMPANY_FOLDER_GROUP = 12
    const val ASSET_STATUS_GROUP = 13
    const val ASSET_TYPE_GROUP = 14
    const val STRATEGIC_ALIGNMENT_GROUP = 15
    const val EMPLOYMENT_STATUS = 16

    //FILE PROVIDER
    const val FILE_PROVIDER = ".attachmentmanager"

    // Web Links
    const val VERSION_CHECK = "/api/v4/projects/26569784/repository/tags"
    /**
     * Like VERSION_CHECK above, this starts with a slash and skips the api/v1 prefix, while the
     * API_V paths below start without one. When resolved against a base address that has its own
     * path, the two forms resolve differently.
     */
    const val SSO_SETTINGS = "/sso/options"

    // Login
    private const val API_V = "api/v1"
    /**
     * API_V is itself const, so this template folds into a plain literal at compile time. Every
     * $API_V path follows any edit to that private segment.
     */
    const val LOGIN_URL = "$API_V/login"
    /**
     * Extends LOGIN_URL's path by one segment. Both come from the same prefix, so they stay in
     * step.
     */
    const val CODE_URL = "$API_V/login/two-factor"
    /**
     * MICROSOFT_SSO and GOOGLE_SSO differ only in the provider segment in front of /sso/verify.
     */
    const val MICROSOFT_SSO = "$API_V/microsoft/sso/verify"
    const val GOOGLE_SSO = "$API_V/google/sso/verify"

    // Refresh token
    const val REFRESH_TOKEN = "$API_V/token-refresh"
    
    // Domain Validation
    const val DOMAIN_VALIDATION = "https://api.staffdesk.example/api/v1/utility/domain-available"

    // Forget Password
    const val FORGOT_PASSWORD = "$API_V/forgot-password"

    //Reset Password
    const val RESET_PASSWORD = "$API_V/reset-password"

    // Forget Password from token
    const val FORGOT_PASSWORD_DETAILS = "$API_V/forgot-password"

    // Account Settings
    const val ACCOUNT_SETTINGS = "$API_V/settings/accounts"

    // Get currency
    const val GET_CURRENCY = "$API_V/currencies"

    // Get filters settings
    const val FILTERS = "$API_V/filters"

    // JWT
    const val JWT = "$API_V/employee/{identification}/global-state"

    // Me
    const val ME = "$API_V/me"

    // Requests
    const val REQUESTS = "$API_V/me/requests"

    // Requests with Filters
    const val REQUESTS_WITH_FILTERS = "$API_V/me/requests"
    /**
     * This is the path of REQUESTS and REQUESTS_WITH_FILTERS plus a {type} segment. Those two hold
     * identical strings and differ only in name.
     */
    const val REQUESTS_WITH_FILTERS_FOR_TYPE = "$API_V/me/requests/{type}"
    /**
     * Lacks the me segment that REQUESTS has, and shares the requests prefix with the task,
     * detail, comment and cancel paths below.
     */
    const val REQUESTS_ALL = "$API_V/requests"
    const val REQUESTS_TASKS = "$API_V/requests/tasks"
    /**
     * Both segments are placeholders. REQUEST_CANCEL follows the same pattern with cancel fixed as
     * the second segment, so {id}=42 with {task}=cancel gives the same path as REQUEST_CANCEL with
     * {id}=42.
     */
    const val REQUEST_TASK = "$API_V/requests/{id}/{task}"
    const val REQUEST = "$API_V/requests/{id}"
    const val REQUEST_COMMENTS = "$API_V/requests/comments"
    const val REQUEST_CANCEL = "$API_V/requests/{id}/cancel"

    // Announcements
    const val ANNOUNCEMENTS = "$API_V/announcements"
    const val EDIT_ANNOUNCEMENT = "$API_V/announcements/{id}"
    /**
     * Two placeholders, {announcement} then {reaction}. Both need values before the path is
     * usable.
     */
    const val REACTION = "$API_V/announcements/{announcement}/reaction/{reaction}"
    const val ANNOUNCER = "$API_V/me/announcer"
    /**
     * Comments hang off a thread id, not an announcement id. DELETE_OR_EDIT_ANNOUNCEMENT_COMMENT
     * below adds the comment id after the same prefix and uses the plural placeholder names
     * {threads} and {comments}.
     */
    const val NEW_COMMENT = "$API_V/threads/{id}/comments"
    const val DELETE_OR_EDIT_ANNOUNCEMENT_COMMENT = "$API_V/threads/{threads}/comments/{comments}"

    // Me Shift/Me Active Shift
    const val ACTIVE_SHIFTS = "$API_V/me/active-shift"

    //Update profile picture
    const val CHANGE_PROFILE_PICTURE = "$API_V/profile/{id}/photo"

    //Upload profile picture
    const val UPLOAD_AVATAR = "$API_V/profile/{id}/avatar"

    //Delete profile picture
    const val DELETE_PROFILE_PICTURE = "$API_V/profile/{id}/photo"

    //Update language
    const val CHANGE_LANGUAGE = "$API_V/me/language"

    // Push Notification
    const val PUSH_NOTIFICATIONS_REGISTER = "$API_V/push-notification-token"

    // Notifications
    const val ALL_NOTIFICATIONS = "$API_V/employee/{employee}/notifications-inbox"
    /**
     * The three inbox paths share ALL_NOTIFICATIONS's prefix and take only {employee}. The unseen
     * path adds /unseen, and NOTIFICATIONS_SEEN adds /seen.
     */
    const val UNSEEN_NOTIFICATIONS = "$API_V/employee/{employee}/notifications-inbox/unseen"
    const val NOTIFICATIONS_SEEN = "$API_V/employee/{employee}/notifications-inbox/seen"

    // Holiday Policy
    const val HOLIDAY_POLICY = " $API_V/profile/{employeeId}/holiday-policy"

    //Remote Work Policy
    const val REMOTE_WORK_POLICY = "$API_V/remote-work/policy-assignments"

    //terms and condition
    const val TERMS_AND_CONDITIONS = "$API_V/company/global-configuration"

    // Profile
    const val PEOPLE_DETAILS = "$API_V/profile/{employee}/personal"

    // Personal or people detail
    const val PERSONAL_OR_PEOPLE_DETAIL = "$API_V/profile/{employee}/personal"

    // Public Profile
    const val PUBLIC_PROFILE = "$API_V/employees/{employeeId}/public"

    // Personal Contact
    const val EDIT_PERSONAL_CONTACT = "$API_V/profile/personal/contacts/{id}"

    // Personal Address
    const val ADD_PERSONAL_ADDRESS = "$API_V/profile/personal/addresses"
    /**
     * The add path takes no id and the edit path appends {id}. The same split recurs for
     * addresses, dependents and emergency contacts, where only the edit form names an item.
     */
    const val EDIT_PERSONAL_ADDRESS = "$API_V/profile/personal/addresses/{id}"

    // Addresses
    const val ADD_ADDRESS = "$API_V/addresses"
    const val EDIT_ADDRESS = "$API_V/addresses/{id}"

    // Personal Nationality
    const val EDIT_NATIONALITY = "$API_V/settings/team/profile-fields/countries"

    // Leave
    const val LEAVE = "$API_V/profile/{employee}/leave"

    // Expiry Contract
    const val CONTRACTS_OVERVIEW = "$API_V/team/employee/{employee}/contracts/{date}/overview"

    // People /Team
    const val PEOPLE = "$API_V/team/people/public"

    // Orgchart
    const val TEAM_HEADS = "$API_V/team/orgchart/heads"

    // Who is
    const val WHO_IS_OVERVIEW = "$API_V/employees/{outType}/overview"

    // Who is Others()
    const val WHO_IS_OUT = "$API_V/requests/time-off/employee/{employee}/who-is-out"
    const val WHO_IS_NEW = "$API_V/employees/{type}"
    /**
     * WHO_IS_PRESENT and WHO_IS_ASBENT differ only in their final segment, present versus absent.
     */
    const val WHO_IS_PRESENT = "$API_V/people/whos-in/present"
    const val WHO_IS_ASBENT = "$API_V/people/whos-in/absent"
    const val WHO_NEEDS_CHECK_IN = "$API_V/employees/who-needs-to-be-in"

    // Dependent Relationship
    const val DEPENDENT_RELATIONSHIP = "$API_V/settings/team/profile-fields/dependent-relations"

    // Dependents
    const val DEPENDENTS = "$API_V/profile/{employee}/dependants"
    /**
     * Unlike DEPENDENTS, the add and edit paths carry no {employee} segment, so the path itself
     * names no employee.
     */
    const val ADD_DEPENDENTS = "$API_V/profile/dependants"
    const val EDIT_DEPENDENTS = "$API_V/profile/dependants/{id}"

    // Emergency Contact
    const val ADD_EMERGENCY_CONTACT = "$API_V/profile/{employee}/personal/emergency-contacts"
    /**
     * EDIT_EMERGENCY_CONTACT and EMERGENCY_CONTACT hold identical strings. Only the add path and
     * DELETE_EMERGENCY_CONTACT carry {employee}.
     */
    const val EDIT_EMERGENCY_CONTACT = "$API_V/profile/personal/emergency-contacts/{id}"
    const val EMERGENCY_CONTACT = "$API_V/profile/personal/emergency-contacts/{id}"
    const val DELETE_EMERGENCY_CONTACT = "$API_V/profile/{employee}/personal/emergency-contacts/{id}"

    // Emergency Contact Relationship
    const val EMERGENCY_CONTACT_RELATIONSHIP = "$API_V/settings/team/profile-fields/emergency-contact-relations"

    // Education
    const val ADD_EDUCATION = "$API_V/profile/{employee}/personal/education"
    /**
     * Same split as emergency contacts: the add path names {employee}, and the edit path names
     * only {id}.
     */
    const val EDIT_EDUCATION = "$API_V/profile/personal/education/{id}"

    // Assignments
    const val ASSETS = "$API_V/profile/{employee}/assets/all"
    const val ALL_ACTIVE_EMPLOYEE = "$API_V/employee/active"
    const val LINK_TO_DOCUMENT = "$API_V/employee/{id}/employee-records/links"
    /**
     * With {type} set to links, this gives exactly the path of LINK_TO_DOCUMENT above.
     */
    const val EMPLOYEE_LINK_TO_DOCUMENT = "$API_V/employee/{id}/employee-records/{type}"

    // Banks
    const val BANKS = "$API_V/profile/employee/{employeeId}/bank-accounts"
    /**
     * Sits under the Banks heading but addresses an employee-records link by its own {id}, with no
     * employee segment, unlike LINK_TO_DOCUMENT.
     */
    const val EDIT_LINK_TO_DOCUMENT = "$API_V/employee-records/links/{id}"

    // Who is Present and Attendance
    const val ATTENDANCE_HISTORY = "$API_V/team/employee/{id}/time-attendance/history"
    /**
     * Takes {periodId} before the record {id}, the same two-id order as
     * UPDATE_DELETE_EMPLOYEE_ATTENDANCE_RECORDS. Values must go in that order.
     */
    const val ATTENDANCE_UPDATE = "$API_V/people/whos-in/attendances/{periodId}/records/{id}"

    // Dashboard
    const val DASHBOARD_CALENDAR = "$API_V/time/calendar"

    //dashboard: - anniversaries
    const val ANNIVERSARIES = "$API_V/dashboard/anniversaries"
    /**
     * Each dashboard list has an advance variant formed by appending /advance, and
     * BIRTHDAYS_ADVANCE follows the same rule.
     */
    const val ANNIVERSARIES_ADVANCE = "$API_V/dashboard/anniversaries/advance"

    //dashboard: - Birthdays
    const val BIRTHDAYS = "$API_V/dashboard/birthdays"
    const val BIRTHDAYS_ADVANCE = "$API_V/dashboard/birthdays/advance"

    //dashboard: - Calendar Holidays
    const val CALENDAR_HOLIDAYS = "$API_V/holidays/time-off/date-ranges"

    // widgets
    const val USER_WIDGETS = "$API_V/widgets/user/{widgetType}"

    // events
    const val CREATE_EVENT = "$API_V/company/events"

    // custom events
    const val CUSTOM_EVENTS = "$API_V/company/events/date/{date}"

    //custom events
    const val CUSTOM_EVENTS_ADVANCE = "$API_V/company/events/advance/{date}"

    //master announcements
    const val MASTER_ANNOUNCEMENT = "$API_V/master-announcements/latest-unseen"
    /**
     * Both per-item paths take {id}: SEEN appends mark-seen, and ITEM ends at the id.
     * MASTER_ANNOUNCEMENT itself ends in latest-unseen and has no placeholder.
     */
    const val MASTER_ANNOUNCEMENT_SEEN = "$API_V/master-announcements/{id}/mark-seen"
    const val MASTER_ANNOUNCEMENT_ALL = "$API_V/master-announcements"
    const val MASTER_ANNOUNCEMENT_ITEM = "$API_V/master-announcements/{id}"

    //reset first login password
    const val FIRST_LOGIN = "$API_V/force-change-password"

    //check policy
    const val CHECK_POLICY = "$API_V/user-password-config"

    //change password
    const val CHANGE_PASSWORD = "$API_V/me/change-password"

    //delete token
    const val DELETE_TOKEN = "$API_V/employee/{id}/push-notification-tokens"

    //account subscription
    const val ACCOUNT_SUBSCRIPTION = "$API_V/settings/account-subscription"

    // Time Tracking
    const val TIME_TRACKING_PROFILE = "$API_V/team/employee/{employeeId}/time-tracking"
    /**
     * TIME_TRACKING_PROFILE names its slot {employeeId}, while these two use {id}. Each string
     * needs the name it actually holds.
     */
    const val TIME_TRACKING_AVAILABLE = "$API_V/team/employee/{id}/time-tracking/current"
    const val TIME_TRACKING_STATUS = "$API_V/team/employee/{id}/time-attendance/status"
    /**
     * Clock-in and clock-out carry no employee placeholder, unlike the status and current paths
     * above.
     */
    const val TIME_TRACKING_CHECK_IN = "$API_V/team/employee/time-attendance/clock-in"
    const val TIME_TRACKING_WORK_SCHEDULE = "$API_V/me/active-workschedule"
    const val TIME_TRACKING_CHECK_OUT = "$API_V/team/employee/time-attendance/clock-out"
    /**
     * {location} fills the segment before validate-position. BILLABLE_VALIDATE_LOCATION has the
     * same shape under billable-hours, with validate as its tail.
     */
    const val TIME_TRACKING_VALIDATE_LOCATION = "$API_V/geofencing/location/{location}/validate-position"

    // Billable Hours
    const val BILLABLE_AVAILABILITY = "$API_V/billable-hours/session/is-available"
    const val BILLABLE_PROJECTS = "$API_V/billable-hours/project/assignees/me/active"
    const val BILLABLE_VALIDATE_LOCATION = "$API_V/billable-hours/session/location/{location}/validate"
    /**
     * Among the session actions, only BILLABLE_START lacks {sessionId}. Stop, pause and continue
     * each require it.
     */
    const val BILLABLE_START = "$API_V/billable-hours/session/start"
    const val BILLABLE_STOP = "$API_V/billable-hours/session/{sessionId}/stop"
    const val BILLABLE_PAUSE = "$API_V/billable-hours/session/{sessionId}/pause"
    const val BILLABLE_CONTINUE = "$API_V/billable-hours/session/{sessionId}/continue"
    const val BILLABLE_STATUS = "$API_V/billable-hours/session/active"

    //shift management rota
    const val APPROVAL_FLOW = "$API_V/request-settings/{request}/employees/{employee}/status"
    /**
     * Same shape as EMPLOYEE_SHIFTS_PER_MONTH below, from one date to another. Only the
     * placeholder names differ, so each string needs its own names filled.
     */
    const val EMPLOYEE_SHIFTS_PER_WEEk = "$API_V/shift-management/planner/employee/{id}/from/{today}/to/{plusSevenDays}"
    const val EMPLOYEE_SHIFTS_PER_MONTH = "$API_V/shift-management/planner/employee/{id}/from/{startDay}/to/{endDate}"

    //offboarding
    const val ACCRUALS = "$API_V/team/employee/{employeeId}/off-boarding/initialize"
    /**
     * {date} follows the yearly segment here, while ACCRUALS above takes only {employeeId}.
     */
    const val REMOTE_LEAVE_CHART = "$API_V/remote-work/consumption/employee/{employee}/yearly/{date}"

    // loan
    const val LOAN_SETTINGS_POLICY = "$API_V/loan/loan-policy/assignments"

    //time sheet
    const val EMPLOYEE_TIME_SHEET = "$API_V/time/timesheets/employee/{employeeId}/approval-period/{periodMonthId}/timesheet"
    const val TIME_SHEET_ACCESS = "$API_V/time/timesheets/access"
    const val APPROVAL_PERIODS = "$API_V/time/timesheets/approval-periods/months"
    /**
     * Inserts employee/{employeeId} in front of the same approval-periods/months tail that
     * APPROVAL_PERIODS uses.
     */
    const val EMPLOYEE_APPROVAL_PERIODS = "$API_V/time/timesheets/employee/{employeeId}/approval-periods/months"
    /**
     * Although the slot sits after employee, its placeholder is {timeSheetId}.
     */
    const val TIME_SHEET_PERIOD_DETAILS = "$API_V/time/timesheets/employee/{timeSheetId}/details"

    const val ALL_EMPLOYEES_TIME_SHEETS = "$API_V/time/timesheets/approval-period/{periodMonthId}/timesheets"
    const val EMPLOYEE_ATTENDANCE = "$API_V/time/timesheets/employee-attendance/{id}"
    /**
     * The attendance, save and attendance-records paths all extend employee-attendance/{id}. The
     * record-level path below calls that same slot {periodId} and adds the record {id} after it.
     */
    const val EMPLOYEE_ATTENDANCE_SAVE = "$API_V/time/timesheets/employee-attendance/{id}/save"
    const val UPDATE_TIMESHEET_ATTENDANCE_RECORDS = "$API_V/time/timesheets/employee-attendance/{id}/attendance-records"
    const val UPDATE_DELETE_EMPLOYEE_ATTENDANCE_RECORDS = "$API_V/time/timesheets/employee-attendance/{periodId}/attendance-records/{id}"
    /**
     * Neither multi-timesheet path has a placeholder, so the set of timesheets cannot travel in
     * the path.
     */
    const val TIMESHEET_MULTI_APPROVE = "$API_V/time/timesheets/multiple-approve"
    const val TIMESHEET_MULTI_REVERT = "$API_V/time/timesheets/multiple-revert"

    // workScheduleShifts/shift-management
    const val EDIT_TIMESHEET = "$API_V/settings/time/time-tracking/settings"

    // document records
    const val DASHBOARD_DOCUMENTS = "$API_V/team/profile/{employee}/documents"
    const val DASHBOARD_DOCUMENTS_COUNT = "$API_V/team/profile/{employee}/document-count"
    const val DASHBOARD_COMPANY_FILES = "$API_V/company-records"
    const val DASHBOARD_EMPLOYEE_DOCUMENTS = "$API_V/employee/{id}/employee-records"
    const val DASHBOARD_EMPLOYEE_FOLDER_RECORDS = "$API_V/employee/{id}/employee-records/folders/{folderId}"
    /**
     * {type} replaces the whole resource segment. With company-records it gives
     * api/v1/company-records/folders, which is DASHBOARD_COMPANY_FILES__FROM_FOLDER without its
     * trailing {id}.
     */
    const val DASHBOARD_COMPANY_FILES_FOLDER_LIST = "$API_V/{type}/folders"
    const val DASHBOARD_COMPANY_FILES__FROM_FOLDER = "$API_V/company-records/folders/{id}"
    const val DASHBOARD_DOCUMENT_TYPES = "$API_V/settings/team/profile-fields/documents"
    const val DOCUMENT_RECORD = "$API_V/team/profile/documents"
    const val NEW_COMPANY_DOCUMENT = "$API_V/employee/{id}/employee-records/files"
    const val DOCUMENT_ATTACHMENT_DETAILS = "$API_V/team/profile/documents/{documentId}/attachments"
    const val DOCUMENT_ATTACHMENT_DOWNLOAD = "$API_V/team/profile-documents/attachments/{attachmentId}/download"
    /**
     * Employee and company file downloads share the tail files/{id}/{action}. Only the records
     * family in front differs.
     */
    const val DOWNLOAD_EMPLOYEE_FILE = "$API_V/employee-records/files/{id}/{action}"
    const val DOWNLOAD_COMPANY_FILE = "$API_V/company-records/files/{id}/{action}"
    const val DOCUMENT_RECORD_EDIT = "api/v1/team/profile/documents/{id}"
    /**
     * Points at the employee-records bulk-delete path, next to MOVE_FILE's bulk-move. Neither path
     * carries an id.
     */
    const val DELETE_COMPANY_FILE = "$API_V/employee-records/bulk-delete"
    const val MOVE_FILE = "$API_V/employee-records/bulk-move"
    const val EDIT_DOCUMENT = "$API_V/employee-records/files/{id}"

    // Tasks
    const val TASKS = "$API_V/tasks"
    /**
     * TASK_LOGS and TASK_STATUSES use the singular task segment, while TASKS and TASK_DETAIL use
     * tasks. Priorities and configuration sit under settings/tasks instead.
     */
    const val TASK_LOGS = "$API_V/task/{id}/log"
    const val TASK_DETAIL = "$API_V/tasks/{id}"
    const val TASK_PRIORITIES = "$API_V/settings/tasks/fields/priorities"
    const val TASK_STATUSES = "$API_V/task/settings/statuses"
    const val TASK_CONFIGURATION = "$API_V/settings/tasks/settings"
    const val TASK_NEW_ATTACHMENTS = "$API_V/tasks/{id}/attachments"
    /**
     * Names its slot {taskId}, whereas TASK_NEW_ATTACHMENTS names the task {id}.
     */
    const val TASK_ATTACHMENT_DOWNLOAD_V2 = "$API_V/tasks/attachments/{taskId}/download"

    //Personal Data Preferences
    const val PERSONAL_DATA_PREFERENCES = "$API_V/profile/{employeeId}/privacy-preferences"
    const val GLOBAL_PRIVACY_SETTINGS = "$API_V/settings/team/privacy"

    //pay
    const val PAY_REQUEST_VACATION_ADVANCE = "$API_V/requests/pay/vacation-advance"
    /**
     * The four pay request paths differ only in their final segment.
     */
    const val PAY_REQUEST_SALARY_ADVANCE = "$API_V/requests/pay/salary-advance"
    const val PAY_REQUEST_LOAN = "$API_V/requests/pay/loan"
    const val PAY_REQUEST_EXPENSE_CLAIM = "$API_V/requests/pay/expense-claim"
    const val EDIT_RELIGION = "$API_V/settings/team/profile-fields/religions"

    //Leave Balances (Remote - special - Paid ,unpaid - sick - vacation)
    const val VACATION = "$API_V/time/employee/{id}/additional-days"

    // Pay (End of service)
    const val TERMINATION_REASONS = "$API_V/pay/end-of-service/{employeeId}/types/{date}"
    const val EOS_VISIBILITY = "$API_V/pay/end-of-service/me/is-visible"
    const val COMPANY_LOCATIONS = "$API_V/settings/account/company-locations"
    const val ORGANIZATION_SETTINGS = "$API_V/settings/organization/details"
    const val REMOTE_WORK = "$API_V/requests/time-off/employee/{employee}/remote-work"
    const val QR_CODE_AND_LINK = "$API_V/profile/{employee}/personal/about/business-card-qr"
    const val EDIT_PERSONAL_ABOUT = "$API_V/profile/{id}/personal/about"
    const val NOTIFICATIONS_SETTINGS = "$API_V/profile/{employeeId}/notification-settings"
    const val EXCUSE_REQUESTS_TYPES = "$API_V/requests/time-off/excuse/reasons"
    const val POST_EXCUSE_REQUESTS = "$API_V/requests/time-off/excuse"
    const val OVERTIME_PREVIEW = "$API_V/requests/time-off/overtime/preview"
    /**
     * {type} fills the single segment after settings.
     */
    const val SETTINGS_TYPES = "$API_V/settings/{type}"
    const val DEGREES = "$API_V/settings/team/profile-fields/degrees"
    const val DEPARTMENTS = "$API_V/settings/team/profile-fields/departments"
    const val TEAMS_LIST = "$API_V/settings/team/profile-fields/teams"
    /**
     * Holds the same string as EDIT_NATIONALITY. Changing one does not change the other.
     */
    const val PERSONAL_COUNTRY = "$API_V/settings/team/profile-fields/countries"
    const val SPECIAL_LEAVE_TYPE = "$API_V/settings/requests/time-requests/leave-types"
    /**
     * Legal entity, currency and kind are fixed in the string, leaving {user-id} as the only
     * placeholder. REQUEST_AVAILABLE_MONTHS_LOAN holds exactly the same path.
     */
    const val REQUEST_AVAILABLE_MONTHS_SALARY_ADVANCE = "$API_V/requests/pay/legal-entity/1/currency/1/kind/wps/{user-id}/salary-advance/available-months"
    const val REQUEST_AVAILABLE_MONTHS_VACATION_ADVANCE = "$API_V/requests/pay/vacation-advance/employee/{user-id}/available-vacation-requests"
    /**
     * Each projection comes as a pair, with {requestId} before /projection and without it. Salary
     * advance follows the same pair just below.
     */
    const val REQUEST_DURATION_VACATION_ADVANCE_PROJECTION_BY_REQUEST_ID="$API_V/requests/pay/vacation-advance/{requestId}/projection"
    const val REQUEST_DURATION_VACATION_ADVANCE_PROJECTION="$API_V/requests/pay/vacation-advance/projection"
    const val REQUEST_PAY_SALARY_ADVANCE_REQUEST_PROJECTION="$API_V/requests/pay/salary-advance/{requestId}/projection"
    const val REQUEST_PAY_SALARY_ADVANCE_PROJECTION="$API_V/requests/pay/salary-advance/projection"
    /**
     * Three hyphenated placeholders, {req-id}, {month-num} and {year-num}, plus a fixed segment
     * before /amount. Any name-based substitution must match the hyphens exactly.
     */
    const val REQUEST_AMOUNT_VACATION_ADVANCE="$API_V/requests/pay/vacation-advance/{req-id}/month/{month-num}/year/{year-num}/1/amount"
    const val REQUEST_AVAILABLE_MONTHS_LOAN="$API_V/requests/pay/legal-entity/1/currency/1/kind/wps/{user-id}/salary-advance/available-months"
    /**
     * Needs three values: {user-id}, {from} and {to}.
     */
    const val REQUEST_AVAILABLE_MONTHS_EXPENSE="$API_V/employee/{user-id}/monthly-payslip-options/from/{from}/to/{to}"
    const val REQUEST_SETTINGS_PAY = "$API_V/request-settings/pay"
    const val REQUEST_RESUME_WORK_VACATIONS = "$API_V/requests/time-off/vacation/approved"
    /**
     * {fromDate} and {toDate} each follow their own literal segment, so the path order is
     * employee, from-date, to-date.
     */
    const val REQUEST_RESUME_WORK_BALANCE = "$API_V/requests/hr/resume-work/employee/{employee}/from-date/{fromDate}/to-date/{toDate}/balance-days"
    const val REQUEST_RESUME_WORK_CREATE = "$API_V/requests/hr/resume-work"
    /**
     * Year comes before month here, whereas REQUEST_AMOUNT_VACATION_ADVANCE puts month-num first.
     * Currency, legal entity and payroll kind are fixed.
     */
    const val REQUEST_SALARY_ADVANCE="$API_V/requests/pay/{user-id}/salary-advance/year/{year-num}/month/{month-num}/currency/1/legal-entity/1/payroll-kind/wps"
    /**
     * Two placeholders: {user-id} and {current-date}.
     */
    const val MAX_AMOUNT="$API_V/requests/pay/loan/{user-id}/date/{current-date}/max-amount"

    // HR Requests
    const val DOWNLOAD_TEMPLATE = "$API_V/requests/hr/document/{requestId}/pdf/download"
    const val HR_REQUEST = "$API_V/requests/hr/{request}"
    /**
     * Both future-balance paths start with {request}. One continues with employee/{employee}, the
     * other with request/{id}/request-balance.
     */
    const val GET_FUTURE_BALANCE_EMPLOYEE = "$API_V/requests/time-off/{request}/employee/{employee}/future-balance"
    const val GET_FUTURE_BALANCE_REQUEST = "$API_V/requests/time-off/{request}/request/{id}/request-balance"
    const val UNPAID_LEAVE_POLICY = "$API_V/unpaid-leave-policy/employee/{id}/policies/from/{startDate}/to/{endDate}"
    /**
     * Sick, unpaid and special leave each have five paths (history, total, consumed, average and
     * chart) that differ only in the leave segment, and all take {id}.
     */
    const val SICK_LEAVE_HISTORY = "$API_V/time-off/sick-leave/employee/{id}/history"
    const val SICK_LEAVE_TOTAL = "$API_V/time-off/sick-leave/employee/{id}/total"
    const val SICK_LEAVE_CONSUMED = "$API_V/time-off/sick-leave/employee/{id}/consumed"
    const val SICK_LEAVE_AVERAGE = "$API_V/time-off/sick-leave/employee/{id}/average"
    const val SICK_LEAVE_CHART = "$API_V/time-off/sick-leave/employee/{id}/chart"
    const val UNPAID_LEAVE_HISTORY = "$API_V/time-off/unpaid-leave/employee/{id}/history"
    const val UNPAID_LEAVE_TOTAL = "$API_V/time-off/unpaid-leave/employee/{id}/total"
    const val UNPAID_LEAVE_CONSUMED = "$API_V/time-off/unpaid-leave/employee/{id}/consumed"
    const val UNPAID_LEAVE_AVERAGE = "$API_V/time-off/unpaid-leave/employee/{id}/average"
    const val UNPAID_LEAVE_CHART = "$API_V/time-off/unpaid-leave/employee/{id}/chart"
    const val SPECIAL_LEAVE_HISTORY = "$API_V/time-off/special-leave/employee/{id}/history"
    const val SPECIAL_LEAVE_TOTAL = "$API_V/time-off/special-leave/employee/{id}/total"
    const val SPECIAL_LEAVE_CONSUMED = "$API_V/time-off/special-leave/employee/{id}/consumed"
    const val SPECIAL_LEAVE_AVERAGE = "$API_V/time-off/special-leave/employee/{id}/average"
    const val SPECIAL_LEAVE_CHART = "$API_V/time-off/special-leave/employee/{id}/chart"
    /**
     * UNPAID_LEAVE_POLICY and SPECIAL_LEAVE_POLICY share the tail from/{startDate}/to/{endDate}.
     * SPECIAL_LEAVE_POLICY_TYPE below uses {from} and {to} instead and adds {leaveType}.
     */
    const val SPECIAL_LEAVE_POLICY = "$API_V/special-leave-policy/employee/{id}/policies/from/{startDate}/to/{endDate}"
    const val SPECIAL_LEAVE_POLICY_TYPE = "$API_V/special-leave-policy/employee/{employee}/leave-types/{leaveType}/from/{from}/to/{to}"

    //vacations
    const val TIME_REQUEST = "$API_V/requests/time-off/{request}"
    /**
     * Follows the leave history pattern, with vacation as the leave segment.
     */
    const val VACATION_HISTORY = "$API_V/time-off/vacation/employee/{id}/history"
    const val VACATION_REQUEST_BALANCE = "$API_V/time-off/vacation/employee/{id}/vacation-balance"

    // Request attachments
    const val REQUEST_ATTACHMENT_DOWNLOAD="$API_V/pdf/requests/{requestId}/download"
    /**
     * The V2 download sits under request-attachment rather than pdf/requests, and both take
     * {requestId}.
     */
    const val REQUEST_ATTACHMENT_DOWNLOAD_V2="$API_V/request-attachment/{requestId}/download"
    //Loan Overview
    const val LOAN_OVERVIEW = "$API_V/requests/pay/loan/employee/{employeeId}/loan-overview"

    //request Creation
    const val CATEGORIES = "$API_V/request-settings/{requestType}/category"
    const val GENERAL_REQUEST_CONF = "$API_V/settings/requests/general-request/configurator"
    const val GENERAL_REQUEST_TYPE = "$API_V/settings/requests/general-request/types"
    /**
     * The three active-settings paths differ only in the type segment (hr, pay or time-off), the
     * same slot that CATEGORIES fills with {requestType}.
     */
    const val REQUEST_HR_ACTIVE = "$API_V/request-settings/hr/active"
    const val REQUEST_PAY_ACTIVE = "$API_V/request-settings/pay/active"
    const val REQUEST_TIME_ACTIVE = "$API_V/request-settings/time-off/active"
    /**
     * {employee} comes right after requests here, before time-off.
     */
    const val CREATED_REQUESTS_DATES = "$API_V/requests/{employee}/time-off/date-ranges"
    const val GET_FUTURE_BALANCE_SPECIAL_LEAVE = "$API_V/requests/time-off/special-leave/employee/{id}/leave-type/{leaveTypeId}/future-balance"
    const val BENEFITS = "$API_V/profile/employee/{employeeId}/benefits"

    //who is out
    const val LOCATION_LIST = "$API_V/employee/{employee}/locations/date/{date}"
    const val SUBORDINATES = "$API_V/team/employee/{employee}/subordinates"

    //pay slip
    const val PAYSLIPS = "$API_V/pay/payrolls/year/{year}/employee/{employee}/compensation/payslips/{kind}"
    /**
     * Seven placeholders, in the order legalEntity, currency, year, month, employee, kind, action.
     * PAYSLIPS shares {year}, {employee} and {kind}.
     */
    const val PAYSLIP_DOWNLOAD = "$API_V/pay/payrolls/legal-entity/{legalEntity}/currency/{currency}/year/{year}/month/{month}/employee/{employee}/compensation/payslip/pdf/{kind}/{action}"


    //special Leave
    const val SPECIAL_LEAVE = "$API_V/request-settings/{timeType}/employees/{id}/status"

    //community feedback
    const val FEEDBACK_POST = "$API_V/feedbacks/{channel}"

    //customs fields
    const val CUSTOM_FIELDS = "$API_V/settings/team/custom-fields"

    //payroll start
    const val PAYROLL_START = "$API_V/settings/pay/payroll-start"

    //quick view search
    const val SEARCH_ACTIVE_EMPLOYEE = "$API_V/team/people/quick-view"

    /**
     * Uses the hyphenated {user-id} name, as the pay request paths do.
     */
    const val EMPLOYMENT_DATES = "$API_V/employee/{user-id}/employment-dates"
    /**
     * Another profile-fields list under settings/team, like DEGREES and DEPARTMENTS.
     */
    const val IDENTIFICATION_DOCUMENTS = "$API_V/settings/team/profile-fields/identification-documents"
}
