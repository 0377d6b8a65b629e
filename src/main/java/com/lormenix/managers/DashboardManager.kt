/*
 * Exposes the dashboard's remote operations (documents and company files, shifts, payslips,
 * financials, personal details, attachments and work calendars) as suspend functions on one shared
 * object. Every method forwards its arguments to exactly one call on dashboardService inside
 * BaseDataSource's getResult block and returns the Resource that getResult builds from it. The
 * only shared state is the dashboardService field. No method keeps state between calls or needs
 * calls in any particular order.
 */
package com.lormenix.managers

import com.lormenix.api.core.BaseDataSource
import com.lormenix.api.models.attachments.AttachmentResponse
import com.lormenix.api.models.createRequests.DocumentTypes
import com.lormenix.api.models.dashboard.DocumentCountItem
import com.lormenix.api.models.dashboard.DocumentTypeItem
import com.lormenix.api.models.dashboard.DocumentsResponse
import com.lormenix.api.models.dashboard.companyFiles.CompanyFilesItem
import com.lormenix.api.models.dashboard.companyFiles.CompanyFilesResponse
import com.lormenix.api.models.dashboard.companyFiles.CreateCompanyFile
import com.lormenix.api.models.dashboard.companyFiles.CreateCompanyLink
import com.lormenix.api.models.dashboard.companyFiles.EmployeeDocumentResponse
import com.lormenix.api.models.dashboard.companyFiles.MoveFiles
import com.lormenix.api.models.dashboard.companyFiles.Records
import com.lormenix.api.models.dashboard.myShifts.MyShiftResponse
import com.lormenix.api.models.dashboard.payslips.PayslipsResponse
import com.lormenix.api.models.dashboard.personal.AvatarSend
import com.lormenix.api.models.dashboard.personal.ChangeProfilePicture
import com.lormenix.api.models.dashboard.personal.PersonalAddressCountry
import com.lormenix.api.models.dashboard.personal.PersonalEmergencyContact
import com.lormenix.api.models.dashboard.personal.PersonalRelationship
import com.lormenix.api.models.dashboard.personal.PersonalResponse
import com.lormenix.api.models.dashboard.personal.SendPersonalEmergencyContact
import com.lormenix.api.models.profile.AboutRequest
import com.lormenix.api.models.profile.ContactRequest
import com.lormenix.api.models.profile.EditPersonalDetails
import com.lormenix.models.CalendarResponse
import com.lormenix.models.GeneralItems
import com.lormenix.models.TimeSheetAccessResponse
import com.lormenix.models.pay.PayrollStart
import com.lormenix.models.profile.Contact
import com.lormenix.models.profile.PersonalAbout
import com.lormenix.models.profile.financials.BankAccount
import com.lormenix.models.profile.financials.LoanOverview
import com.lormenix.repository.RetrofitServicesFactory
import com.lormenix.services.DashboardService
import com.lormenix.utils.Resource
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * As a Kotlin object this is a single instance, initialised on first access, so every caller in
 * the process shares the same dashboardService.
 */
object DashboardManager : BaseDataSource() {
    /**
     * Built once from RetrofitServicesFactory when the object initialises; because it is a public
     * var, reassigning it changes the service used by every later call from every caller.
     */
    var dashboardService: DashboardService = RetrofitServicesFactory().getDashboardService()

    // region Documents

    //Get documents types
    suspend fun getDocumentTypes(
        filters: String?,
        currentPage: Int
    ): Resource<GeneralItems<DocumentTypeItem>> {
        // Both arguments go through unchanged, so a null filters value reaches the service as null
        // and currentPage is not range-checked here.
        return getResult {
            dashboardService.documentTypeList(filters, currentPage)

        }
    }

    //Get employee documents
    suspend fun getDocuments(
        employeeId:Int,
        filters: String?,
        currentPage: Int
    ): Resource<DocumentsResponse> {
        // Overload chosen when three arguments are given; it calls the documents endpoint with
        // employeeId first.
        return getResult {
            dashboardService.documents(employeeId,filters, currentPage)
        }
    }

    //Get Documents with id
    suspend fun getDocuments(employeeId: Int): Resource<DocumentCountItem> {
        // This single-argument overload shares the name getDocuments but calls documentsCount and
        // returns a DocumentCountItem, so callers get a different result type depending on how
        // many arguments they pass.
        return getResult {
            dashboardService.documentsCount(employeeId)

        }
    }

    suspend fun getCompanyFiles(filters: String?): Resource<CompanyFilesResponse> {
        // The third service argument is fixed at 100 and callers cannot change it;
        // getFolderRecords passes the same constant.
        return getResult {
            dashboardService.companyFilesList(filters, 100)

        }
    }

    suspend fun getMyShifts(
        id: Int,
        startDay: String?,
        endDate: String?
    ): Resource<MyShiftResponse> {
        // Dates are forwarded as strings with no parsing or validation, so their format is
        // whatever the service expects.
        return getResult {
            dashboardService.getMyShifts(
                id,
                startDay,
                endDate
            )
        }
    }

    suspend fun getMyShiftsPerWeek(
        id: Int,
        today: String?,
        plusSevenDays: String?
    ): Resource<MyShiftResponse> {
        // Hits the same getMyShifts endpoint as getMyShifts with arguments in the same order;
        // nothing here computes a seven-day span, so the caller must supply both dates.
        return getResult {
            dashboardService.getMyShifts(id, today, plusSevenDays)
        }
    }

    suspend fun getFolderRecords(
        id: Int?,
        filters: String?
    ): Resource<CompanyFilesResponse> {
        // id is nullable here and is passed through as null if absent, with the same fixed 100 as
        // getCompanyFiles.
        return getResult {
            dashboardService.getFolderRecords(id, filters, 100)
        }
    }

    suspend fun getFolderList(
        type: String?
    ): Resource<DocumentTypes> {
        return getResult {
            dashboardService.getFolderList(type)
        }
    }

    suspend fun postNewCompanyLink(
        id: Int,
        newCompanyPost: CreateCompanyLink

    ): Resource<CompanyFilesItem> {
        // Company links need a non-null id, unlike editCompanyLink whose id may be null.
        return getResult {
            dashboardService.postNewCompanyLink(id, newCompanyPost)
        }
    }

    suspend fun postNewEmployeeLink(
        id: Int,
        type:String?,
        newCompanyPost: CreateCompanyLink
    ): Resource<CompanyFilesItem> {
        // Same body type as postNewCompanyLink, with an extra nullable type argument passed
        // between id and body.
        return getResult {
            dashboardService.postNewEmployeeLink(id,type, newCompanyPost)
        }
    }

    suspend fun editCompanyLink(
        id: Int?,
        newCompanyPost: CreateCompanyLink

    ): Resource<CompanyFilesItem> {
        // A null id is forwarded as is; nothing here checks it before the request is made.
        return getResult {
            dashboardService.editCompanyLink(id, newCompanyPost)
        }
    }

    suspend fun moveFile(

        fileToMove: MoveFiles

    ): Resource<CompanyFilesItem> {
        return getResult {
            // The MoveFiles body is the only input, so it alone must identify the files to move
            // and where they go.
            dashboardService.moveFile(fileToMove)
        }
    }

    suspend fun editCompanyFile(
        id: Int?,
        newCompanyPost: CreateCompanyFile

    ): Resource<CompanyFilesItem> {
        // Edits take a CreateCompanyFile body, not the CreateCompanyLink used by editCompanyLink.
        return getResult {
            dashboardService.editCompanyFile(id, newCompanyPost)
        }
    }

    suspend fun postNewCompanyDocument(
        id: Int,
        name: RequestBody,
        parent: RequestBody,
        expiryDate: RequestBody,
        description: RequestBody,
        isPublic: RequestBody,
        files: List<MultipartBody.Part>
    ): Resource<CompanyFilesItem> {
        // Every text field arrives already wrapped as a RequestBody, so callers build the
        // multipart parts; the files list, even an empty one, is forwarded unchanged.
        return getResult {
            dashboardService.postNewCompanyDocument(
                id,
                name,
                parent,
                expiryDate,
                description,
                isPublic,
                files
            )
        }
    }

    suspend fun deleteCompanyFile(
        records: Records

    ): Resource<CompanyFilesItem> {
        // Deletion has no id argument; the records in the Records body are the only thing sent.
        return getResult {
            dashboardService.deleteCompanyFile(records)
        }
    }

    suspend fun getEmployeeDocuments(
        id: Int,
        filters:String?
    ): Resource<EmployeeDocumentResponse> {
        return getResult {
            // filters may be null and is forwarded as is.
            dashboardService.employeeDocumentList(id,filters)
        }
    }

    suspend fun getEmployeeFolderRecords(
        id: Int,
        folderId: Int?,
        filters: String?
    ): Resource<EmployeeDocumentResponse> {
        return getResult {
            // folderId is nullable while the employee id is required.
            dashboardService.getEmployeeFolderRecords(id, folderId, filters)
        }
    }

    // endregion

    // region Payslips

    suspend fun getPayslips(
        employeeId: Int,
        year: Int,
        kind: String?
    ): Resource<PayslipsResponse> {
        return getResult {
            // year is forwarded as given; kind may be null.
            dashboardService.payslips(employeeId, year, kind)
        }
    }


    suspend fun getPayrollStartSetting(): Resource<PayrollStart> {
        // Takes no arguments, so the result does not depend on any employee.
        return getResult {
            dashboardService.getPayRollStartSettings()
        }
    }

    // endregion

    // region Financials
    suspend fun getLoanOverView(employeeId: Int): Resource<GeneralItems<LoanOverview>> {
        // Returns a paged GeneralItems wrapper, the same wrapper type getDocumentTypes and
        // getBanks use.
        return getResult {
            dashboardService.getLoanOverView(employeeId)
        }
    }

    suspend fun getBanks(employeeId: Int): Resource<GeneralItems<BankAccount>> {
        return getResult {
            dashboardService.getBanks(employeeId)
        }
    }

    // endregion

    // region Personal

    suspend fun getPersonal(employeeId: Int): Resource<PersonalResponse> {
        // Loads the full personal record that the send and edit methods below work on piece by
        // piece.
        return getResult {
            dashboardService.personal(employeeId)
        }
    }

    suspend fun sendEmergencyContact(
        id: Int,
        details: SendPersonalEmergencyContact
    ): Resource<PersonalEmergencyContact> {
        return getResult {
            // Returns the PersonalEmergencyContact type rather than echoing the
            // SendPersonalEmergencyContact request type.
            dashboardService.sendEmergencyContact(id, details)
        }
    }

    suspend fun uploadAvatar(
        employeeId: Int,
        details: AvatarSend
    ): Resource<ChangeProfilePicture> {
        return getResult {
            // The avatar goes as an AvatarSend body, not as a multipart part.
            dashboardService.uploadAvatar(employeeId, details)
        }
    }

    suspend fun deleteProfilePicture(employeeId: Int): Resource<out ResponseBody> {
        // The declared type is Resource<out ResponseBody>, so callers receive a raw body rather
        // than a parsed model.
        return getResult {
            dashboardService.deleteProfilePicture(employeeId)
        }
    }

    suspend fun editPersonalReligion(): Resource<EditPersonalDetails> {
        // No arguments are sent, so any employee context must come from the service itself.
        return getResult {
            dashboardService.editPersonalReligion()
        }
    }

    suspend fun editPersonalNationality(): Resource<EditPersonalDetails> {
        return getResult {
            dashboardService.editPersonalNationality()
        }
    }

    suspend fun sendPersonalAbout(
        id: Int?,
        details: AboutRequest
    ): Resource<PersonalAbout> {
        return getResult {
            // A null id is forwarded unchanged to the service.
            dashboardService.sendPersonalAbout(id, details)
        }
    }

    suspend fun sendPersonalContact(
        id: Int?,
        details: ContactRequest
    ): Resource<Contact> {
        return getResult {
            // As with sendPersonalAbout, the id may be null and is not checked here.
            dashboardService.sendPersonalContact(id, details)
        }
    }

    suspend fun getPersonalCountry(): Resource<PersonalAddressCountry> {
        return getResult {
            dashboardService.getPersonalCountry()
        }
    }

    suspend fun getPersonalRelationship(): Resource<PersonalRelationship> {
        return getResult {
            dashboardService.getPersonalRelationship()
        }
    }

    // endregion

    suspend fun getTimeSheetAccess(): Resource<TimeSheetAccessResponse> {
        return getResult {
            // Takes no arguments, so access is not checked for a particular employee id here.
            dashboardService.checkTimeSheetAccess()
        }
    }

    // region Attachments
    suspend fun getAttachments(
        documentId: Int
    ): Resource<AttachmentResponse> {
        return getResult {
            // documentId is the only input.
            dashboardService.attachments(documentId)
        }
    }
// endregion


    suspend fun getWorkCalendar(from: String?, to: String?, employees: String?): Resource<CalendarResponse> {
        return getResult {
            // Fixed values 10000 and 1 are passed around the date range and cannot be changed by
            // callers; employees goes last and may be null.
            dashboardService.getWorkCalendar(10000, from, to, 1, employees)
        }
    }
    suspend fun getEmployeeWorkCalendar(from: String?, to: String?, name: String?): Resource<CalendarResponse> {
        return getResult {
            // Uses the same fixed 10000 and 1 as getWorkCalendar but passes a name instead of an
            // employees string.
            dashboardService.getEmployeeWorkCalendar(10000, from, to, 1, name)
        }
    }
}
