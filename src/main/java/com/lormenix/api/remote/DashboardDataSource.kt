/*
 * Exposes remote dashboard calls as suspend functions. Each one forwards its arguments to the
 * matching DashboardService method and wraps that call in getResult, which is inherited from
 * BaseDataSource. The calls cover documents, company and employee files and folders, shifts,
 * payslips and personal details. The class keeps no state beyond the injected service, so its
 * methods can be called in any order and from separate coroutines.
 */
package com.lormenix.api.remote

import com.lormenix.api.core.BaseDataSource
import com.lormenix.api.models.dashboard.companyFiles.CreateCompanyFile
import com.lormenix.api.models.dashboard.companyFiles.CreateCompanyLink
import com.lormenix.api.models.dashboard.companyFiles.MoveFiles
import com.lormenix.api.models.dashboard.companyFiles.Records
import com.lormenix.api.models.dashboard.personal.AvatarSend
import com.lormenix.api.models.dashboard.personal.SendPersonalEmergencyContact
import com.lormenix.api.models.profile.AboutRequest
import com.lormenix.api.models.profile.ContactRequest
import com.lormenix.services.DashboardService

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Nothing here checks or changes arguments, so nulls, filter strings and ids reach the service
 * exactly as the caller passes them.
 */
class DashboardDataSource(private val dashboardService: DashboardService) : BaseDataSource() {

        suspend fun  getDocumentTypes(filters : String,currentPage: Int) = getResult { dashboardService.documentTypeList(filters,currentPage) }

        /**
         * Unlike getDocumentTypes, filters is nullable here and is forwarded as null when absent.
         */
        suspend fun  getDocuments(employeeId : Int,filters : String?,currentPage: Int) = getResult { dashboardService.documents(employeeId,filters,currentPage) }

        /**
         * This overload takes only employeeId and calls documentsCount instead of documents, so
         * the number of arguments decides which service method is used.
         */
        suspend fun  getDocuments(employeeId : Int) = getResult { dashboardService.documentsCount(employeeId) }

        /**
         * The third argument is fixed at 100, so callers cannot choose its value.
         */
        suspend fun getCompanyFiles(filters : String?) = getResult { dashboardService.companyFilesList(filters, 100) }

        suspend fun  getMyShifts(id:Int,startDay : String,endDate:String) = getResult { dashboardService.getMyShifts(id,startDay,endDate) }

        suspend fun  getMyShiftsPerWeek(id: Int, today: String, plusSevenDays: String) = getResult { dashboardService.getMyShiftsPerWeek(id,today,plusSevenDays) }

        /**
         * Both id and filters may be null, and the third argument is the same fixed 100 that
         * getCompanyFiles passes.
         */
        suspend fun getFolderRecords(id:Int?,filters : String?) = getResult { dashboardService.getFolderRecords(id,filters, 100) }

        suspend fun getFolderList(type : String) = getResult { dashboardService.getFolderList(type) }

        suspend fun  postNewCompanyLink(id: Int,newCompanyPost: CreateCompanyLink) = getResult { dashboardService.postNewCompanyLink(id,newCompanyPost)}

        /**
         * Differs from postNewCompanyLink only by the extra type string that goes to
         * postNewEmployeeLink.
         */
        suspend fun  postNewEmployeeLink(id: Int,type : String,newCompanyPost: CreateCompanyLink) = getResult { dashboardService.postNewEmployeeLink(id,type,newCompanyPost)}

        suspend fun editCompanyLink(id: Int?,newCompanyPost: CreateCompanyLink) = getResult { dashboardService.editCompanyLink(id,newCompanyPost)}

        suspend fun moveFile(fileToMove: MoveFiles) = getResult { dashboardService.moveFile(fileToMove)}

        suspend fun editCompanyFile(id : Int?,newCompanyPost: CreateCompanyFile) = getResult { dashboardService.editCompanyFile(id,newCompanyPost)}

        /**
         * Builds no request parts itself. Callers must already have turned each text field into a
         * RequestBody and each file into a MultipartBody.Part. parent, expiryDate and description
         * may be null, while name, isPublic and the files list must be given.
         */
        suspend fun  postNewCompanyDocument(  id : Int,
                                              name: RequestBody,
                                              parent: RequestBody?,
                                              expiryDate: RequestBody?,
                                              description: RequestBody?,
                                              isPublic: RequestBody,
                                              files: List<MultipartBody.Part>
        ) = getResult { dashboardService.postNewCompanyDocument(id,name,parent,expiryDate,description,isPublic,files)}

        suspend fun deleteCompanyFile(records: Records) = getResult { dashboardService.deleteCompanyFile(records)}

        suspend fun getEmployeeDocuments(id : Int,filters : String?) = getResult { dashboardService.employeeDocumentList(id,filters)}

        suspend fun getEmployeeFolderRecords(id:Int,folderId:Int?,filters : String?) = getResult { dashboardService.getEmployeeFolderRecords(id,folderId,filters)}

        /**
         * The parameter order differs from the service call: year comes first here, but employeeId
         * is passed first. For example, getPayslips(2024, 7, k) calls payslips(7, 2024, k).
         */
        suspend fun getPayslips(year:Int,employeeId : Int,kind : String) = getResult { dashboardService.payslips(employeeId,year,kind) }

        suspend fun  getPersonal(employeeId : Int) = getResult { dashboardService.personal(employeeId) }

        suspend fun  sendEmergencyContact(id : Int,details: SendPersonalEmergencyContact) = getResult { dashboardService.sendEmergencyContact(id,details) }

        suspend fun uploadAvatar(employeeId : Int,details: AvatarSend) = getResult { dashboardService.uploadAvatar(employeeId,details)}

        suspend fun  deleteProfilePicture(employeeId : Int) = getResult { dashboardService.deleteProfilePicture(employeeId) }

        /**
         * Takes no arguments, so nothing from the caller is sent with this call.
         */
        suspend fun editPersonalNationality() = getResult { dashboardService.editPersonalNationality() }

        /**
         * The id may be null here and in sendPersonalContact, and it is forwarded unchanged.
         */
        suspend fun sendPersonalAbout(id : Int?,details: AboutRequest) = getResult { dashboardService.sendPersonalAbout(id,details) }

        suspend fun sendPersonalContact(id : Int?,details: ContactRequest) = getResult { dashboardService.sendPersonalContact(id,details) }

        suspend fun getPersonalCountry() = getResult { dashboardService.getPersonalCountry() }

        suspend fun getPersonalRelationship() = getResult { dashboardService.getPersonalRelationship() }

        suspend fun getAttachments(documentId: Int) = getResult { dashboardService.attachments(documentId) }
}
