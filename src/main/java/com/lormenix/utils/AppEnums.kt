/*
 * Groups the app's enumerations as nested types of AppEnums, which holds no state of its own. Many
 * of the enums carry a string or number and a companion `from` that turns a raw value back into a
 * constant. It does this by a linear search over values(), comparing strings without regard to
 * case. Most lookups fall back to a fixed default constant when nothing matches. RequestGroup,
 * RequestTypePlaceHolders, RequestTimeline and Widgets return null instead, so their callers must
 * handle null. TimeTrackingMode and AttendanceDayType match on the constant's name rather than on
 * a stored value.
 */
package com.lormenix.utils

class AppEnums {

    enum class CategoryType(val value: String) {
        SELECT("category_select"),
        INPUT("category_input"),
        BOTH("category_both");

        companion object {
            /**
             * A null search makes `search?.lowercase()` null, which never equals a non-null
             * string, so null falls through to INPUT like any other miss. Matching is against
             * `value`, not the constant name: "CATEGORY_SELECT" gives SELECT, but "select" gives
             * INPUT.
             */
            fun from(search: String?): CategoryType {
                // Kotlin's lowercase() uses the invariant locale, so the match does not shift with
                // the device language. Because find returns the first hit and every stored value
                // here is distinct, the order of the constants does not affect the result.
                return values().find {
                    it.value.lowercase() == search?.lowercase()
                } ?: INPUT
            }
        }
    }

    enum class AccountSubscriptionStatus(val value: String) {
        SUSPENDED("SUSPENDED"),
        ACTIVE("ACTIVE");

        companion object {
            /**
             * A null or unrecognised status resolves to SUSPENDED, never ACTIVE, so only an exact
             * case-insensitive "active" yields ACTIVE.
             */
            fun from(search: String?): AccountSubscriptionStatus {
                return values().find {
                    it.value.lowercase() == search?.lowercase()
                } ?: SUSPENDED
            }
        }
    }


    enum class EmployeeBenefits(val value: String) {
        VISA("VisaFeeBenefit"),
        HEALTH("HealthInsuranceBenefit"),
        OTHER("OtherBenefit");

        companion object {
            /**
             * Any miss, including null, yields HEALTH. For example, "visafeebenefit" matches VISA,
             * while "Visa" matches nothing and returns HEALTH.
             */
            fun from(search: String?): EmployeeBenefits {
                return values().find {
                    it.value.lowercase() == search?.lowercase()
                } ?: HEALTH
            }
        }
    }

    enum class Gender {
        FEMALE, MALE
    }

    enum class CustomFieldType {
        DROPDOWN, TEXT
    }

    enum class PermissionGroups {
        PERMISSION_GROUP_ADMIN,
        PERMISSION_GROUP_SECURITY_ADMIN,
        PERMISSION_GROUP_HR,
        PERMISSION_GROUP_PUBLIC_RELATIONS,
        PERMISSION_GROUP_ACCOUNTANT,
    }

    enum class EventType {
        BIRTHDAYS,
        ANNIVERSARIES,
        CUSTOM_EVENT,
        ALL
    }

    enum class EventAudienceType {
        EVERYONE,
        DEPARTMENT,
        TEAM,
        LOCATION
    }

    /**
     * The lowercase `action` string is carried alongside each constant, and there is no `from`
     * here, so converting back from the string needs its own handling.
     */
    enum class RequestAction(val action: String) {
        APPROVE("approve"),
        REJECT("reject")
    }

    enum class CalenderTimeUnits {
        DAY, MONTH, YEAR
    }

    enum class PermissionGroup {
        ADMIN, HR, EMPLOYEE
    }

    /**
     * The role names a user's roles list holds (User.roles), compared by name.
     */
    enum class RoleTypes {
        ROLE_ADMIN, ROLE_HR, ROLE_EMPLOYEE
    }

    /**
     * Stores an integer code rather than a string; `from` compares it with plain equality.
     */
    enum class DayBasis(val value: Int) {
        CALENDAR(1), WORKING(2);

        companion object {
            /**
             * A null or unknown code (for example 3) returns CALENDAR, so only an exact 2 yields
             * WORKING.
             */
            fun from(search: Int?): DayBasis {
                return values().find {
                    it.value == search
                } ?: CALENDAR
            }
        }
    }

    /**
     * INDEFINITE's stored value ends in "UNLIMITED", not "INDEFINITE", so lookups must pass that
     * key to match it.
     */
    enum class EOSContractType(val value: String) {
        LIMITED("EOS.DETAILS.CONTRACT.LIMITED"),
        INDEFINITE("EOS.DETAILS.CONTRACT.UNLIMITED");

        companion object {
            /**
             * Misses and null resolve to INDEFINITE, not LIMITED.
             */
            fun from(search: String?): EOSContractType {
                return values().find {
                    it.value.lowercase() == search?.lowercase()
                } ?: INDEFINITE
            }
        }
    }

    enum class EOSEntitlementType(val value: String) {
        FULL("OFF.BOARDING.EOS.FULL"),
        PARTIAL("OFF.BOARDING.EOS.PARTIAL"),
        NONE("OFF.BOARDING.EOS.NONE");

        companion object {
            /**
             * An unrecognised or null entitlement resolves to NONE.
             */
            fun from(search: String?): EOSEntitlementType {
                return values().find {
                    it.value.lowercase() == search?.lowercase()
                } ?: NONE
            }
        }
    }

    /**
     * Holds string keys only; there is no `from`, so a key cannot be mapped back to a constant
     * through this enum.
     */
    enum class EOSDescriptionType(val value: String) {
        NO_CONTRACT("EOS.DETAILS.NO.CONTRACT"),
        BY_CONTRACT("EOS.DETAILS.NO.EOS.BY.CONTRACT"),
        ON_PROBATION("EOS.DETAILS.NO.EOS.ON.PROBATION"),
        NO_SALARY_PACKAGE("EOS.DETAILS.NO.EOS.NO.SALARY.PACKAGE"),
        UNDER_24("EOS.CALCULATION.PARTIAL.UNDER.24"),
        UNDER_12("EOS.CALCULATION.PARTIAL.UNDER.12"),
    }

    enum class TerminationReasons(val value: String) {
        MUTUAL_AGREEMENT("OFF_BOARDING.REASON.MUTUAL_AGREEMENT"),
        BY_COMPANY("OFF_BOARDING.REASON.TERMINATION_BY_COMPANY"),
        EMPLOYEE_RESIGN("OFF_BOARDING.REASON.RESIGNATION_BY_EMPLOYEE"),
        ARTICLE_77("OFF_BOARDING.REASON.TERMINATION_ARTICLE_77"),
        ARTICLE_80("OFF_BOARDING.REASON.TERMINATION_ARTICLE_80"),
        ARTICLE_81("OFF_BOARDING.REASON.TERMINATION_ARTICLE_81"),
        FORCE_MAJEURE("OFF_BOARDING.REASON.FORCE_MAJEURE");

        companion object {
            /**
             * An unknown or null reason resolves to MUTUAL_AGREEMENT.
             */
            fun from(search: String?): TerminationReasons {
                return values().find {
                    it.value.lowercase() == search?.lowercase()
                } ?: MUTUAL_AGREEMENT
            }
        }
    }

    enum class Apps {
        PERSONAL,
        JOB_INFO,
        CONTRACTS,
        FINANCIALS,
        LEAVES,
        TIME,
        DOCUMENTS,
        BENEFITS,
        ASSETS,
        SHIFTS,
        CALENDAR,
        TIMESHEET,
        PAY,
        ANNOUNCEMENTS,
        EVENTS,
        WHO_IN,
        WHO_OUT
    }

    enum class LormeNixEvents(val value: String) {
        DASHBOARD_TAB("dashboard_tab");
    }

    /**
     * `filterValue` holds the key string carried with each filter; the constant name is not used
     * as that key.
     */
    enum class WhoIsFilters(val filterValue: String) {
        DATE("date"),
        TERM("term"),
        TERMS("terms"),
        IS_EMPLOYEE_ACTIVE("isEmployeeActive"),
        IS_EMPLOYEE_HIRED("isEmployeeHired"),
        IS_EMPLOYEE_ON_CONTRACT("isEmployeeOnContract"),
        IS_EMPLOYEE_ON_TIME_TRACKING("isEmployeeOnTimeTracking"),
        EMPLOYEE_HAD_ATTENDANCE("employeeHadAnAttendance"),
        IS_EMPLOYEE_ON_HOLIDAY("isEmployeeOnHoliday"),
        IS_EMPLOYEE_ON_VACATION("isEmployeeOnVacation"),
        IS_EMPLOYEE_SICK("isEmployeeSick"),
        IS_EMPLOYEE_ON_BUSINESS_TRIP("isEmployeeOnBusinessTrip"),
        IS_EMPLOYEE_ON_SPECIAL_LEAVE("isEmployeeOnSpecialLeave"),
        IS_EMPLOYEE_ON_UNPAID_LEAVE("isEmployeeOnUnpaidLeave"),
        IS_EMPLOYEE_ON_REMOTE("isEmployeeOnRemote"),
        TEAM_ID("teamId")
    }

    enum class RequestsTypeLocal {
        HR,
        TIME,
        PAY
    }

    enum class RequestGroup(val value: String) {
        HR("hr"),
        TIME_OFF("time-off"),
        PAY("pay"),
        ALL("all");

        companion object {
            /**
             * Returns null on a miss rather than a default. For example, "time-off" gives
             * TIME_OFF, but "time_off" gives null because the hyphen must match.
             */
            fun from(search: String?): RequestGroup? {
                return values().find {
                    it.value.lowercase() == search?.lowercase()
                }
            }
        }
    }

    enum class RequestTypePlaceHolders(val value: String) {
        GENERAL("general"),
        DOCUMENT("document"),
        FLIGHT_TICKET("flight-ticket"),
        REMOTE_WORK("remote-work"),
        UNPAID_LEAVE("unpaid-leave"),
        VACATION("vacation"),
        SICK_LEAVE("sick-leave"),
        SPECIAL_LEAVE("special-leave"),
        BUSINESS_TRIP("business-trip"),
        EXPENSE_CLAIM("expense-claim"),
        RESUME_WORK("resume-work");

        companion object {
            /**
             * Returns null when no placeholder matches, including for a null search.
             */
            fun from(search: String?): RequestTypePlaceHolders? {
                return values().find {
                    it.value.lowercase() == search?.lowercase()
                }
            }
        }
    }

    /**
     * Some pairs hold two different spellings as separate constants: VISA/VISA_1
     * ("VisaRequest"/"VisaRequests"), ACCOMODATION/ACCOMODATION_1 and SICK_LEAVE/SICK_LEAVE_1
     * ("SickLeave"/"SickLeaveRequest"). The lookup therefore yields different constants for each
     * spelling, and a `when` over one must also list the other.
     */
    enum class RequestType(val nameType: String) {
        OFFICE("office"),
        VACATION("VacationRequest"),
        GENERAL("GeneralRequest"),
        DOCUMENT("DocumentRequest"),
        FLIGHT_TICKET("FlightTicketRequest"),
        VISA("VisaRequest"),
        VISA_1("VisaRequests"),
        TRANSPORTATION("TransportationRequest"),
        ACCOMODATION("AccomodationRequest"),
        ACCOMODATION_1("AccommodationRequest"),
        ASSET("AssetRequest"),
        SUGGESTION_BOX("SuggestionBoxRequest"),
        SICK_LEAVE("SickLeave"),
        SICK_LEAVE_1("SickLeaveRequest"),
        UNPAID_LEAVE("UnpaidLeaveRequest"),
        SPECIAL_LEAVE("SpecialLeaveRequest"),
        BUSINESS_TRIP("BusinessTripRequest"),
        REMOTE_WORK("RemoteWorkRequest"),
        EXPENSE_CLAIM("ExpenseClaimRequest"),
        SALARY_ADVANCE("SalaryAdvanceRequest"),
        LOAN("LoanRequest"),
        VACATION_ADVANCE("VacationAdvanceRequest"),
        RESIGNATION("ResignationRequest"),
        RESUME_WORK("ResumeWorkRequest"),
        EXCUSE("ExcuseRequest"),
        LEAVE("LeaveRequest"),
        OVERTIME("OvertimeRequest");

        companion object {
            /**
             * An unknown or null type resolves to OFFICE.
             */
            fun from(search: String?): RequestType {
                return values().find {
                    it.nameType.lowercase() == search?.lowercase()
                } ?: OFFICE
            }
        }
    }

    /**
     * These strings equal some RequestType nameType values. SICK's "SickLeaveRequest" equals
     * SICK_LEAVE_1's value, not SICK_LEAVE's "SickLeave", so comparisons across the two enums must
     * go through the strings.
     */
    enum class LeaveTypes(val type: String) {
        VACATION("VacationRequest"),
        SICK("SickLeaveRequest"),
        UNPAID("UnpaidLeaveRequest"),
        SPECIAL("SpecialLeaveRequest"),
        BUSINESS("BusinessTripRequest"),
        REMOTE("RemoteWorkRequest"),
        EXCUSE("ExcuseRequest"),
    }

    enum class AddressType {
        HOME, WORK
    }

    enum class TimeTrackingMode {
        APP_CHECKIN, BIOMETRIC_DEVICE, MANUAL_IMPORT;

        companion object {
            /**
             * Matches against the constant's name, not a stored value. "biometric_device" gives
             * BIOMETRIC_DEVICE, but "biometric-device" gives APP_CHECKIN.
             */
            fun from(search: String?): TimeTrackingMode {
                return values().find {
                    it.name.lowercase() == search?.lowercase()
                } ?: APP_CHECKIN
            }
        }
    }

    enum class AttendanceDayType {
        UNPROCESSED, INACTIVE, OK, OVERTIME, UNDERTIME, STAMP_MISSING, LEAVE,
        WEEKEND, HOLIDAY, NO_INFO,
        LATE_CLOCK_IN, EARLY_CLOCK_OUT, GEOFENCE_VIOLATION,
        APPROVED, WORK_DAY;

        companion object {
            /**
             * Also matches on name, so "late_clock_in" gives LATE_CLOCK_IN. Anything unmatched,
             * including null, gives NO_INFO.
             */
            fun from(search: String?): AttendanceDayType {
                return values().find {
                    it.name.lowercase() == search?.lowercase()
                } ?: NO_INFO
            }
        }
    }

    enum class TimeSheetStatus(val value: String) {
        DRAFT("SYSTEM.TIMESHEET.STATUS.DRAFT"),
        APPROVED("SYSTEM.TIMESHEET.STATUS.APPROVED"),
        REVIEWED("SYSTEM.TIMESHEET.STATUS.REVIEWED");

        companion object {
            /**
             * An unknown or null status resolves to DRAFT.
             */
            fun from(search: String?): TimeSheetStatus {
                return values().find {
                    it.value.lowercase() == search?.lowercase()
                } ?: DRAFT
            }
        }
    }

    enum class AttendanceDayKind {
        INACTIVE, WORK_DAY, WEEKEND, LEAVE_VACATION, LEAVE_SICK, LEAVE_SPECIAL,
        LEAVE_UNPAID, REMOTE_WORK, BUSINESS_TRIP, HOLIDAY, EXCUSE, NO_SCHEDULE
    }

    enum class StatusFilter(val value: String) {
        ON_PROBATION("on-probation");
    }

    enum class ReviewByFilter(val value: String) {
        LINE_MANAGER("lineManager");
    }

    enum class EmployeeFlagsDesc(val value: String) {
        ON_LEAVE("EMPLOYEE.FLAG.ON_LEAVE"),
        OFFICE("EMPLOYEE.FLAG.OFFICE");

        companion object {
            /**
             * Misses and null resolve to ON_LEAVE, not OFFICE.
             */
            fun from(search: String?): EmployeeFlagsDesc {
                return values().find {
                    it.value.lowercase() == search?.lowercase()
                } ?: ON_LEAVE
            }
        }
    }

    enum class RequestStatus {
        APPROVED, PENDING, CANCELLED, REJECTED
    }

    enum class RequestTimeline(val action: String) {
        REQUEST_ACTION_APPROVED("REQUEST.ACTION.APPROVED"),
        REQUEST_ACTION_REJECTED("REQUEST.ACTION.REJECTED"),
        REQUEST_ACTION_CANCELED("REQUEST.ACTION.CANCELED"),
        REQUEST_ATTACHMENT_ADDED("REQUEST.ATTACHMENT.ADDED"),
        REQUEST_ACTION_UPDATED("REQUEST.ACTION.UPDATED"),
        REQUEST_ACTION_CREATED("REQUEST.ACTION.CREATED");

        companion object {
            /**
             * Returns null when the action key is unknown, leaving the caller to skip or handle
             * that timeline entry.
             */
            fun from(search: String?): RequestTimeline? {
                return values().find {
                    it.action.lowercase() == search?.lowercase()
                }
            }
        }
    }

    /**
     * Each constant carries a tenant string in `value`; there is no `from`, so matching on these
     * strings happens elsewhere.
     */
    enum class StagingTenants(val value: String) {
        DEV("dev"),
        CUSTOMER_SUCCESS("customer-success"),
        LOCAL_HOST("localhost");
    }

    enum class QuickFilters {
        TEAM, DEPARTMENT, LOCATION
    }


    enum class TaskConfigurationStatus {
        TASK_DELETE, TASK_STATUS_UPDATE, TASK_EDIT
    }

    enum class TaskActions(val value: String) {
        CREATED("TASK.ACTIVITY.ACTIONS.CREATED"),
        UPDATED("TASK.ACTIVITY.ACTIONS.UPDATED");

        companion object {
            /**
             * An unknown or null action resolves to CREATED.
             */
            fun from(search: String?): TaskActions {
                return values().find {
                    it.value.lowercase() == search?.lowercase()
                } ?: CREATED
            }
        }
    }

    enum class OverViewTypes {
        ALL, ON_SITE, BUSINESS, REMOTE, VACATION, SPECIAL, UNPAID, SICK;
    }

    /**
     * Shares three strings with PartialLeaveType but has no HOURLY and no `from`, so the two enums
     * are distinct types despite the equal values.
     */
    enum class PartialLeavesTypes(val value: String) {
        FIRST_HALF("first_half"),
        SECOND_HALF("second_half"),
        FULL_DAY("full_day");
    }

    enum class TimeOffType {
        VACATION, HOLIDAY, ALL
    }

    enum class ScheduleFilter {
        FIXED, FLEXIBLE
    }

    /**
     * Each widget carries both an integer identifier and a string value. The lookup uses only the
     * string, and VACATION_BALANCE's value is "MY-VACATION-BALANCE", which differs from its name.
     */
    enum class Widgets(val identifier: Int, val value: String) {
        ANNOUNCEMENTS(1, "ANNOUNCEMENTS"),
        EVENTS(2, "EVENTS"),
        WHOS_IN(3, "WHOS-IN"),
        WHOS_OUT(4, "WHOS-OUT"),
        MY_TIME_OFF(5, "MY-TIME-OFF"),
        REQUEST_NEW(6, "REQUEST-NEW"),
        TASK_NEW(7, "TASK-NEW"),
        PROFILE(8, "PROFILE"),
        DOCUMENTS(9, "DOCUMENTS"),
        CALENDAR(10, "CALENDAR"),
        FINANCIALS(11, "FINANCIALS"),
        ADD_NEW(12, "ADD-NEW"),
        VACATION_BALANCE(13, "MY-VACATION-BALANCE");

        companion object {
            /**
             * Returns null on a miss. For example, "whos-in" gives WHOS_IN, while "WHOS_IN" with
             * an underscore gives null.
             */
            fun from(search: String?): Widgets? {
                return values().find {
                    it.value.lowercase() == search?.lowercase()
                }
            }
        }
    }

    /**
     * Carries the string that tells a plain widget apart from a quick-access entry.
     */
    enum class WidgetsType(val value: String) {
        WIDGET("widget"),
        QUICK_ACCESS("quick_access");
    }

    enum class INActions(val value: String) {
        ALL("all"),
        WHO_IS_OUT("who-is-out"),
        WHO_IS_IN("who-is-in"),
        WHO_NEEDS_TO_IN("who-needs-to-be-in");

        companion object {
            /**
             * Unknown or null input resolves to WHO_IS_IN, not ALL.
             */
            fun from(search: String?): INActions {
                return values().find {
                    it.value.lowercase() == search?.lowercase()
                } ?: WHO_IS_IN
            }
        }
    }

    enum class TaskRoles {
        ADMIN, CREATOR, ASSIGNEE
    }

    /**
     * Carries integer codes 1 to 6; there is no `from`, so any reverse lookup must compare `value`
     * itself.
     */
    enum class PeopleListType(val value: Int) {
        ALL(1),
        WHO_IS_OUT(2),
        BIRTHDAY(3),
        ANNIVERSARY(4),
        REMOTE_WORK(5),
        WHO_IS_IN(6),
    }

    /**
     * `languageShort` holds the two-letter language code for each language.
     */
    enum class Language(val languageShort: String) {
        ENGLISH("en"),
        ARABIC("ar");
    }

    /**
     * `filterValue` holds the parameter key for each filter.
     */
    enum class RemotePolicyFilters(val filterValue: String) {
        START_DATE("startDate"),
        END_DATE("endDate"),
        EMPLOYEE_ID("employeeId");
    }

    enum class PartialLeaveType(val value: String) {
        FULL_DAY("full_day"),
        HOURLY("hourly"),
        FIRST_HALF("first_half"),
        SECOND_HALF("second_half");

        companion object {
            /**
             * An unknown or null leave type resolves to FULL_DAY, so "hourly" must match exactly
             * (ignoring case) to yield HOURLY.
             */
            fun from(search: String?): PartialLeaveType {
                return values().find {
                    it.value.lowercase() == search?.lowercase()
                } ?: FULL_DAY
            }
        }
    }

    /**
     * Holds hyphenated filter strings with no reverse lookup.
     */
    enum class RecordTypesFilter(val value: String) {
        ON_SCHEDULE("on-schedule"),
        OFF_SCHEDULE("off-schedule"),
        OTHER_VIOLATIONS("other-violations");
    }

    enum class AccrualKind(val value: String) {
        LINEAR("POLICY.ACCRUAL.LINEAR"),
        INSTANT("POLICY.ACCRUAL.INSTANT"),
        INSTANT_PRORATED("POLICY.ACCRUAL.INSTANT_PRORATED");

        companion object {
            /**
             * An unknown or null accrual key resolves to LINEAR.
             */
            fun from(search: String?): AccrualKind {
                return values().find {
                    it.value.lowercase() == search?.lowercase()
                } ?: LINEAR
            }
        }
    }
}
