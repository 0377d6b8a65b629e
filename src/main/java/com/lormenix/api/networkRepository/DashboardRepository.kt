/*
 * Exposes the dashboard's remote operations as callback-style calls: documents, company and
 * employee files, shifts, payslips, profile picture, personal details and attachments. Every
 * method follows one pattern. It wraps a single DashboardDataSource call in a networkCall lambda,
 * hands that lambda and the caller's observer to performGetOperationByObserver, and returns the
 * Job that helper gives back. The observer is typed to receive a com.lormenix.utils.Resource of
 * the call's model. The repository keeps no state beyond its data source, so its calls need no
 * particular order.
 */
package com.lormenix.api.networkRepository

import com.lormenix.api.models.attachments.AttachmentResponse
import com.lormenix.api.models.createRequests.DocumentTypes
import com.lormenix.api.models.dashboard.DocumentCountItem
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
import com.lormenix.api.models.profile.EditPersonalDetails
import com.lormenix.api.remote.DashboardDataSource
import com.lormenix.models.profile.Contact
import com.lormenix.models.profile.PersonalAbout
import com.lormenix.utils.performGetOperationByObserver

import kotlinx.coroutines.Job

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * The only field is the injected data source, with no caches or flags. Each invocation builds a
 * fresh lambda and a fresh helper call, and no result is kept after the observer is given it.
 */
class DashboardRepository(private val remoteDataSource: DashboardDataSource) {

    /**
     * Both filters (nullable) and currentPage go to the data source untouched. Paging is not
     * tracked here, so the caller must ask for each page itself, for example page 1 and then page
     * 2.
     */
    fun getDocuments(
        employeeId: Int,
        filters: String?,
        currentPage: Int,
        observer: (com.lormenix.utils.Resource<DocumentsResponse>) -> Unit
    ): Job{
        return performGetOperationByObserver(
            networkCall = {
                remoteDataSource.getDocuments(employeeId, filters, currentPage)
            },
            observer = observer
        )
    }

    /**
     * This calls the getDocuments overload that takes only the employee id, not the three-argument
     * one used above, and its observer is typed for DocumentCountItem rather than
     * DocumentsResponse.
     */
    fun getDocumentCount(employeeId: Int,
        observer: (com.lormenix.utils.Resource<DocumentCountItem>) -> Unit
    ): Job {
        return performGetOperationByObserver(
            networkCall = {
                remoteDataSource.getDocuments(employeeId)
            },
            observer = observer
        )
    }

    fun getCompanyFiles(
        filters: String?,
        observer: (com.lormenix.utils.Resource<CompanyFilesResponse>) -> Unit
    ): Job {
        return performGetOperationByObserver(
            networkCall = {
                remoteDataSource.getCompanyFiles(filters)
            },
            observer = observer
        )
    }

    /**
     * Both dates are plain strings passed through unparsed and unchecked, so their format and
     * order are the caller's responsibility.
     */
    fun getMyShifts(
        id: Int, startDay: String, endDate: String,
        observer: (com.lormenix.utils.Resource<MyShiftResponse>) -> Unit
    ): Job {
        return performGetOperationByObserver(
            networkCall = {
                remoteDataSource.getMyShifts(id, startDay, endDate)
            },
            observer = observer
        )
    }

    /**
     * The end date is not computed here, despite the parameter name. The caller supplies both
     * strings, and a range of any length would be forwarded as given.
     */
    fun getMyShiftsPerWeek(
        id: Int, today: String, plusSevenDays: String,
        observer: (com.lormenix.utils.Resource<MyShiftResponse>) -> Unit
    ): Job {
        return performGetOperationByObserver(
            networkCall = {
                remoteDataSource.getMyShiftsPerWeek(id, today, plusSevenDays)
            },
            observer = observer
        )
    }

    /**
     * The id is nullable and is forwarded without a null check, so whatever a null id means is
     * decided by the data source.
     */
    fun getFolderRecords(
        id: Int?, filters: String?,
        observer: (com.lormenix.utils.Resource<CompanyFilesResponse>) -> Unit
    ): Job {
        return performGetOperationByObserver(
            networkCall = {
                remoteDataSource.getFolderRecords(id, filters)
            },
            observer = observer
        )
    }

    /**
     * The employee id is required here, while filters may be null and passes through unchanged.
     */
    fun getEmployeeDocuments(
        id: Int, filters: String?,
        observer: (com.lormenix.utils.Resource<EmployeeDocumentResponse>) -> Unit
    ): Job {
        return performGetOperationByObserver(
            networkCall = {
                remoteDataSource.getEmployeeDocuments(id, filters)
            },
            observer = observer
        )
    }

    /**
     * Only folderId and filters may be null; the employee id is always required, and all three go
     * to the data source in this order.
     */
    fun getEmployeeFolderRecords(
        id: Int, folderId: Int?, filters: String?,
        observer: (com.lormenix.utils.Resource<EmployeeDocumentResponse>) -> Unit
    ): Job {
        return performGetOperationByObserver(
            networkCall = {
                remoteDataSource.getEmployeeFolderRecords(id, folderId, filters)
            },
            observer = observer
        )
    }

    /**
     * The type string is forwarded verbatim, and the folder list comes back as DocumentTypes.
     */
    fun getFolderList(
        type: String,
        observer: (com.lormenix.utils.Resource<DocumentTypes>) -> Unit
    ): Job {
        return performGetOperationByObserver(
            networkCall = {
                remoteDataSource.getFolderList(type)
            },
            observer = observer
        )
    }

    /**
     * This write goes through the same helper as the reads, so the created item reaches the
     * observer in the same Resource wrapper.
     */
    fun postNewCompanyLink(
        id: Int, newCompanyPost: CreateCompanyLink,
        observer: (com.lormenix.utils.Resource<CompanyFilesItem>) -> Unit
    ): Job {
        return performGetOperationByObserver(
            networkCall = {
                remoteDataSource.postNewCompanyLink(id, newCompanyPost)
            },
            observer = observer
        )
    }

    /**
     * This uses the same CreateCompanyLink body as the company variant, but also forwards the type
     * string between the id and the body.
     */
    fun postNewEmployeeLink(
        id: Int, type: String, newCompanyPost: CreateCompanyLink,
        observer: (com.lormenix.utils.Resource<CompanyFilesItem>) -> Unit
    ): Job {
        return performGetOperationByObserver(
            networkCall = {
                remoteDataSource.postNewEmployeeLink(id, type, newCompanyPost)
            },
            observer = observer
        )
    }

    /**
     * The id is nullable and is not checked here before being passed with the new link data.
     */
    fun editCompanyLink(
        id: Int?, newCompanyPost: CreateCompanyLink,
        observer: (com.lormenix.utils.Resource<CompanyFilesItem>) -> Unit
    ): Job {
        return performGetOperationByObserver(
            networkCall = {
                remoteDataSource.editCompanyLink(id, newCompanyPost)
            },
            observer = observer
        )
    }

    /**
     * The MoveFiles object alone describes the move, so no separate id is passed.
     */
    fun moveFile(
        fileToMove: MoveFiles,
        observer: (com.lormenix.utils.Resource<CompanyFilesItem>) -> Unit
    ): Job {
        return performGetOperationByObserver(
            networkCall = {
                remoteDataSource.moveFile(fileToMove)
            },
            observer = observer
        )
    }

    /**
     * As with editCompanyLink, a null id is forwarded as is alongside the file data.
     */
    fun editCompanyFile(
        id: Int?, newCompanyPost: CreateCompanyFile,
        observer: (com.lormenix.utils.Resource<CompanyFilesItem>) -> Unit
    ): Job {
        return performGetOperationByObserver(
            networkCall = {
                remoteDataSource.editCompanyFile(id, newCompanyPost)
            },
            observer = observer
        )
    }

    /**
     * The records to delete are passed as one Records object, and the observer is typed for a
     * CompanyFilesItem in reply.
     */
    fun deleteCompanyFile(
        records: Records,
        observer: (com.lormenix.utils.Resource<CompanyFilesItem>) -> Unit
    ): Job {
        return performGetOperationByObserver(
            networkCall = {
                remoteDataSource.deleteCompanyFile(records)
            },
            observer = observer
        )
    }

    /**
     * The caller must build each text field as a RequestBody and each file as a
     * MultipartBody.Part. They are forwarded in the order id, name, parent, expiryDate,
     * description, isPublic, files, and an empty files list is passed on as is.
     */
    fun postNewCompanyDocument(
        id: Int, name: RequestBody, parent: RequestBody, expiryDate: RequestBody,
        description: RequestBody, isPublic: RequestBody, files: List<MultipartBody.Part>,
        observer: (com.lormenix.utils.Resource<CompanyFilesItem>) -> Unit
    ): Job {
        return performGetOperationByObserver(
            networkCall = {
                remoteDataSource.postNewCompanyDocument(
                    id, name, parent,
                    expiryDate, description, isPublic, files
                )
            },
            observer = observer
        )
    }

    fun getPayslips(
        employeeId: Int,
        year: Int,
        kind: String,
        observer: (com.lormenix.utils.Resource<PayslipsResponse>) -> Unit
    ): Job {
        // The data source receives year first and employeeId second, the reverse of this method's
        // parameters. Both are Int, so the compiler would not catch a swap if either signature
        // changes.
        return performGetOperationByObserver(
            networkCall = {
                remoteDataSource.getPayslips(year, employeeId, kind)
            },
            observer = observer
        )
    }
    /**
     * The avatar is sent as an AvatarSend body, not as multipart parts, and the observer receives
     * a ChangeProfilePicture.
     */
    fun uploadAvatar(
        employeeId: Int,
        details: AvatarSend,
        observer: (com.lormenix.utils.Resource<ChangeProfilePicture>) -> Unit
    ): Job {
        return performGetOperationByObserver(
            networkCall = {
                remoteDataSource.uploadAvatar(employeeId, details)
            },
            observer = observer
        )
    }
    /**
     * The observer gets the raw ResponseBody, with no parsed model for this deletion.
     */
    fun deleteProfilePicture(
        employeeId: Int,
        observer: (com.lormenix.utils.Resource<ResponseBody>) -> Unit
    ): Job {
        return performGetOperationByObserver(
            networkCall = {
                remoteDataSource.deleteProfilePicture(employeeId)
            },
            observer = observer
        )
    }


    /**
     * This takes no arguments, and the data source call alone determines what EditPersonalDetails
     * is returned.
     */
    fun editPersonalNationality(
        observer: (com.lormenix.utils.Resource<EditPersonalDetails>) -> Unit
    ): Job{
        return performGetOperationByObserver(
            networkCall = {
                remoteDataSource.editPersonalNationality()
            },
            observer = observer
        )
    }
    /**
     * The id is non-null here, unlike in sendPersonalContact, and the AboutRequest is forwarded
     * unchanged.
     */
    fun sendPersonalAbout(
        id: Int,
        details: com.lormenix.api.models.profile.AboutRequest,
        observer: (com.lormenix.utils.Resource<PersonalAbout>) -> Unit
    ): Job{
        return performGetOperationByObserver(
            networkCall = {
                remoteDataSource.sendPersonalAbout(id,details)
            },
            observer = observer
        )
    }
    /**
     * The id is nullable and forwarded without a check, and the observer is typed for the Contact
     * model from com.lormenix.models.profile.
     */
    fun sendPersonalContact(
        id: Int?,
        details: com.lormenix.api.models.profile.ContactRequest,
        observer: (com.lormenix.utils.Resource<Contact>) -> Unit
    ): Job{
        return performGetOperationByObserver(
            networkCall = {
                remoteDataSource.sendPersonalContact(id,details)
            },
            observer = observer
        )
    }
    /**
     * This parameterless lookup returns PersonalAddressCountry.
     */
    fun getPersonalCountry(
        observer: (com.lormenix.utils.Resource<PersonalAddressCountry>) -> Unit
    ): Job{
        return performGetOperationByObserver(
            networkCall = {
                remoteDataSource.getPersonalCountry()
            },
            observer = observer
        )
    }
    /**
     * This parameterless lookup returns PersonalRelationship.
     */
    fun getPersonalRelationship(
        observer: (com.lormenix.utils.Resource<PersonalRelationship>) -> Unit
    ): Job{
        return performGetOperationByObserver(
            networkCall = {
                remoteDataSource.getPersonalRelationship()
            },
            observer = observer
        )
    }
    /**
     * This fetches the full PersonalResponse for one employee id.
     */
    fun getPersonal(
        employeeId:Int,
        observer: (com.lormenix.utils.Resource<PersonalResponse>) -> Unit
    ): Job{
        return performGetOperationByObserver(
            networkCall = {
                remoteDataSource.getPersonal(employeeId)
            },
            observer = observer
        )
    }

    /**
     * The emergency contact goes out as SendPersonalEmergencyContact and returns as
     * PersonalEmergencyContact, a different type.
     */
    fun sendEmergencyContact(
        id: Int,
        details: SendPersonalEmergencyContact,
        observer: (com.lormenix.utils.Resource<PersonalEmergencyContact>) -> Unit
    ): Job {
        return performGetOperationByObserver(
            networkCall = {
                remoteDataSource.sendEmergencyContact(id,details)
            },
            observer = observer
        )
    }

    /**
     * Attachments are fetched by document id alone and arrive as an AttachmentResponse.
     */
    fun getAttachments(
        documentId: Int,
        observer: (com.lormenix.utils.Resource<AttachmentResponse>) -> Unit
    ): Job{
        return performGetOperationByObserver(
            networkCall = {
                remoteDataSource.getAttachments(documentId)
            },
            observer = observer
        )
    }
}
