/*
 * Turns callback-style ProfileRepository calls into LiveData streams for profile, dependent,
 * education, address, identification document and lookup-list screens. Most methods post
 * Resource.loading() to a dedicated MutableLiveData field and launch a coroutine in
 * viewModelScope. The repository callback then posts the Resource it receives into that field, and
 * the method returns the field at once so the caller can observe it. Each field is created once
 * per ViewModel, so repeated calls to a method reuse one LiveData, and observers attached after an
 * earlier call also see the results of later calls. fetchTimeSheetAccess differs: it returns
 * nothing and passes its result to FetchTimeSheetAccessHandler.
 */
package com.lormenix.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.example.NewTerminationReasons
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.api.models.dashboard.personal.Country
import com.lormenix.api.models.dashboard.personal.PersonalEmergencyContact
import com.lormenix.api.models.dashboard.personal.PersonalResponse
import com.lormenix.api.models.dashboard.personal.QRCodeAndLink
import com.lormenix.api.models.profile.AboutRequest
import com.lormenix.api.models.profile.ContactRequest
import com.lormenix.models.AccountSettings
import com.lormenix.models.AssetsItem
import com.lormenix.models.GeneralItems
import com.lormenix.models.SubordinatesResponse
import com.lormenix.models.TimeSheetAccessResponse
import com.lormenix.models.profile.About
import com.lormenix.models.profile.Address
import com.lormenix.models.profile.AddressRequest
import com.lormenix.models.profile.Contact
import com.lormenix.models.profile.CustomFieldItem
import com.lormenix.models.profile.Degree
import com.lormenix.models.profile.Dependent
import com.lormenix.models.profile.DependentRequest
import com.lormenix.models.profile.DependentResponse
import com.lormenix.models.profile.Education
import com.lormenix.models.profile.EducationRequest
import com.lormenix.models.profile.EmergencyContactRequest
import com.lormenix.models.profile.Employee
import com.lormenix.models.profile.IdentificationDocuments
import com.lormenix.models.profile.Nationality
import com.lormenix.models.profile.PersonalAddress
import com.lormenix.models.profile.PersonalAddressRequest
import com.lormenix.models.profile.PublicProfile
import com.lormenix.models.profile.Relationship
import com.lormenix.models.profile.Religion
import com.lormenix.models.profile.contracts.EmployeeBenefits
import com.lormenix.models.profile.contracts.Overview
import com.lormenix.models.profile.financials.accruals.AccrualsRequest
import com.lormenix.models.profile.financials.accruals.AccrualsResponse
import com.lormenix.repository.ProfileRepository
import com.lormenix.repository.*
import com.lormenix.utils.Resource
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

/**
 * Keeps no state beyond the LiveData fields. The only collaborator is repository, which is public,
 * so callers can also reach it directly. Every coroutine is launched in viewModelScope, which the
 * lifecycle library cancels when the ViewModel is cleared, so work still pending at that point is
 * cancelled with it.
 */
class ProfileViewModel(
    val repository: ProfileRepository,
) : ViewModel() {
   
    /**
     * One LiveData per request type. Each field is written only by its own method below.
     */
    internal val qrCodeAndLinkLiveData: MutableLiveData<Resource<QRCodeAndLink>> = MutableLiveData()
    /**
     * Unlike most fields here, the name lacks a LiveData suffix; getAccountSettings returns this
     * field.
     */
    internal val accountSettings: MutableLiveData<Resource<AccountSettings>> = MutableLiveData()
    internal val personalProfileLiveData: MutableLiveData<Resource<PersonalResponse>> = MutableLiveData()
    internal val publicProfileLiveData: MutableLiveData<Resource<PublicProfile>> = MutableLiveData()
    internal val subordinatesDetails: MutableLiveData<Resource<SubordinatesResponse>> = MutableLiveData()

    //dependent
    internal val dependentsDetails: MutableLiveData<Resource<DependentResponse>> = MutableLiveData()
    internal val editedDependentsDetails: MutableLiveData<Resource<Dependent>> = MutableLiveData()
    /**
     * Private, unlike the edit stream above, so the only handle outside the class is the LiveData
     * that addDependent returns.
     */
    private val addedDependentDetails: MutableLiveData<Resource<Dependent>> = MutableLiveData()
    /**
     * The delete streams carry the raw ResponseBody instead of a parsed model, and any use of that
     * body is left to the observer.
     */
    private val deleteDependentDetails: MutableLiveData<Resource<ResponseBody>> = MutableLiveData()

    //Education
    internal val editedEducationDetails: MutableLiveData<Resource<Education>> = MutableLiveData()
    private val addedEducationDetails: MutableLiveData<Resource<Education>> = MutableLiveData()
    private val deleteEducationDetails: MutableLiveData<Resource<ResponseBody>> = MutableLiveData()

    //Emergency Contact
    internal val editedEmergencyContactDetails: MutableLiveData<Resource<PersonalEmergencyContact>> =
        MutableLiveData()
    private val addedEmergencyContactDetails: MutableLiveData<Resource<PersonalEmergencyContact>> =
        MutableLiveData()
    private val deleteEmergencyContactDetails: MutableLiveData<Resource<ResponseBody>> = MutableLiveData()


    //personal addresses
    private val addAddressDetails: MutableLiveData<Resource<PersonalAddress>> = MutableLiveData()
    internal val editAddressDetails: MutableLiveData<Resource<PersonalAddress>> = MutableLiveData()
    private val addPersonalAddressDetails: MutableLiveData<Resource<Address>> = MutableLiveData()
    internal val editPersonalAddressDetails: MutableLiveData<Resource<Address>> = MutableLiveData()
    private val deleteAddressDetails: MutableLiveData<Resource<ResponseBody>> = MutableLiveData()


    //identification document
    private val documentRecordLiveData: MutableLiveData<Resource<IdentificationDocuments>> =
        MutableLiveData()
    internal val editDocumentRecordLiveData: MutableLiveData<Resource<IdentificationDocuments>> =
        MutableLiveData()
    private val deleteDocumentRecordLiveData: MutableLiveData<Resource<ResponseBody>> = MutableLiveData()

    /**
     * deleteProfilePicture posts no loading state here, unlike the other delete methods, so
     * observers see only the final Resource.
     */
    internal val deleteProfileResponse: MutableLiveData<Resource<ResponseBody>> = MutableLiveData()

    /**
     * Holds the religions list posted by getReligions.
     */
    internal val religionsLiveData: MutableLiveData<Resource<GeneralItems<Religion>>> = MutableLiveData()
    internal val employeeBenefitsLiveData: MutableLiveData<Resource<GeneralItems<EmployeeBenefits>>> =
        MutableLiveData()
    internal val accrualsLiveData: MutableLiveData<Resource<AccrualsResponse>> = MutableLiveData()
    internal val terminationReasonsLiveData: MutableLiveData<Resource<GeneralItems<NewTerminationReasons>>> =
        MutableLiveData()
    internal val overViewLiveData: MutableLiveData<Resource<Overview>> = MutableLiveData()
    internal val nationalitiesLiveData: MutableLiveData<Resource<GeneralItems<Nationality>>> =
        MutableLiveData()

    internal val assetsLiveData: MutableLiveData<Resource<GeneralItems<AssetsItem>>> = MutableLiveData()
    internal val countriesLiveData: MutableLiveData<Resource<GeneralItems<Country>>> = MutableLiveData()
    /**
     * The emergency and dependent relationship lists share the Relationship type but use separate
     * fields, so loading one list leaves observers of the other undisturbed.
     */
    internal val emergencyRelationshipsLiveData: MutableLiveData<Resource<GeneralItems<Relationship>>> =
        MutableLiveData()
    internal val dependentRelationshipsLiveData: MutableLiveData<Resource<GeneralItems<Relationship>>> =
        MutableLiveData()
    internal val degreesLiveData: MutableLiveData<Resource<GeneralItems<Degree>>> = MutableLiveData()
    internal val identificationDocumentsLiveData: MutableLiveData<Resource<GeneralItems<GeneralItemObject>>> =
        MutableLiveData()

    internal val personalAbout: MutableLiveData<Resource<About>> = MutableLiveData()
    internal val contact: MutableLiveData<Resource<Contact>> = MutableLiveData()
    /**
     * Type is inferred from the constructor call. Being private, it is written only by
     * changeProfilePicture.
     */
    private val profilePictureLiveData = MutableLiveData<Resource<Employee>>()


    /**
     * getCustomFields posts no loading state first. Until a result arrives, observers see the
     * value an earlier call left, or nothing on the very first call.
     */
    internal val customFieldsLiveData: MutableLiveData<Resource<GeneralItems<CustomFieldItem>>> =
        MutableLiveData()

    /**
     * Posts loading before launching, while most methods post it inside the coroutine; either way
     * the loading value is queued ahead of the result. postValue hands values to the main thread
     * and keeps only the latest pending one, so a fast result can replace loading before any
     * observer sees it. files is passed on unchanged, so the caller must build the multipart parts
     * and their form names.
     */
    fun changeProfilePicture(employeeId: Int, files: List<MultipartBody.Part>): LiveData<Resource<Employee>> {
        profilePictureLiveData.postValue(Resource.loading())

        viewModelScope.launch {
            repository.changeProfilePicture(employeeId, files) {
                profilePictureLiveData.postValue(it)
            }
        }
        return profilePictureLiveData
    }



    /**
     * userId is only forwarded. Because the returned stream is one object for every user,
     * requesting user 5 and then user 9 leaves observers of the first request showing user 9's
     * data once it arrives.
     */
    fun getQRCodeAndLink(userId: Int): LiveData<Resource<QRCodeAndLink>> {

        viewModelScope.launch {
            qrCodeAndLinkLiveData.postValue(Resource.loading())
            repository.getQrCodeAndLink(userId) {
                qrCodeAndLinkLiveData.postValue(it)
            }
        }
        return qrCodeAndLinkLiveData
    }

    /**
     * No id goes from here to the repository; whose settings load is decided inside
     * repository.getAccountSettings.
     */
    fun getAccountSettings(): LiveData<Resource<AccountSettings>> {
        viewModelScope.launch {
            accountSettings.postValue(Resource.loading())
            repository.getAccountSettings {
                accountSettings.postValue(it)
            }
        }
        return accountSettings
    }

    /**
     * The personal and public profiles take the same employeeId but post to separate fields, so
     * one screen can show both without either response overwriting the other.
     */
    fun getPersonalProfile(employeeId: Int): LiveData<Resource<PersonalResponse>> {
        viewModelScope.launch {
            personalProfileLiveData.postValue(Resource.loading())
            repository.getPersonalProfile(employeeId) {
                personalProfileLiveData.postValue(it)
            }
        }

        return personalProfileLiveData
    }

    fun getPublicProfile(employeeId: Int): LiveData<Resource<PublicProfile>> {
        viewModelScope.launch {
            publicProfileLiveData.postValue(Resource.loading())
            repository.getPublicProfile(employeeId) {
                publicProfileLiveData.postValue(it)
            }
        }

        return publicProfileLiveData
    }

    /**
     * The parameter is named userId here and employeeId in the profile getters; in both cases the
     * value passes through unchanged.
     */
    fun getSubOrdinates(userId: Int): LiveData<Resource<SubordinatesResponse>> {
        viewModelScope.launch {
            subordinatesDetails.postValue(Resource.loading())
            repository.getSubordinates(userId) {
                subordinatesDetails.postValue(it)
            }
        }

        return subordinatesDetails
    }


    fun getDependents(userId: Int): LiveData<Resource<DependentResponse>> {
        viewModelScope.launch {
            dependentsDetails.postValue(Resource.loading())
            repository.getDependents(userId) {
                dependentsDetails.postValue(it)
            }
        }


        return dependentsDetails
    }

    /**
     * Takes the owner's userId together with the request. editEmergencyContact takes the contact's
     * own id instead, and deleteEmergencyContact needs both ids.
     */
    fun addEmergencyContact(
        userId: Int,
        request: EmergencyContactRequest
    ): LiveData<Resource<PersonalEmergencyContact>> {
        viewModelScope.launch {
            addedEmergencyContactDetails.postValue(Resource.loading())
            repository.addEmergencyContact(userId, request) {
                addedEmergencyContactDetails.postValue(it)
            }
        }


        return addedEmergencyContactDetails
    }

    fun editEmergencyContact(
        emergencyContactId: Int,
        request: EmergencyContactRequest
    ): LiveData<Resource<PersonalEmergencyContact>> {
        viewModelScope.launch {
            editedEmergencyContactDetails.postValue(Resource.loading())
            repository.editEmergencyContact(emergencyContactId, request) {
                editedEmergencyContactDetails.postValue(it)
            }
        }


        return editedEmergencyContactDetails
    }

    /**
     * Both ids are forwarded in this order: userId first, emergencyContactId second.
     */
    fun deleteEmergencyContact(
        userId: Int,
        emergencyContactId: Int
    ): LiveData<Resource<ResponseBody>> {
        viewModelScope.launch {
            deleteEmergencyContactDetails.postValue(Resource.loading())
            repository.deleteEmergencyContact(userId, emergencyContactId) {
                deleteEmergencyContactDetails.postValue(it)
            }
        }


        return deleteEmergencyContactDetails
    }

    /**
     * Education records are added under a userId but edited and deleted by educationId alone.
     */
    fun addEducation(userId: Int, request: EducationRequest): LiveData<Resource<Education>> {
        viewModelScope.launch {
            addedEducationDetails.postValue(Resource.loading())
            repository.addEducation(userId, request) {
                addedEducationDetails.postValue(it)
            }
        }

        return addedEducationDetails
    }

    fun editEducation(
        educationId: Int,
        request: EducationRequest
    ): LiveData<Resource<Education>> {
        viewModelScope.launch {
            editedEducationDetails.postValue(Resource.loading())
            repository.editEducation(educationId, request) {
                editedEducationDetails.postValue(it)
            }
        }

        return editedEducationDetails
    }

    /**
     * Needs only educationId, unlike deleteEmergencyContact, which also passes a userId.
     */
    fun deleteEducation(educationId: Int): LiveData<Resource<ResponseBody>> {
        viewModelScope.launch {
            deleteEducationDetails.postValue(Resource.loading())
            repository.deleteEducation(educationId) {
                deleteEducationDetails.postValue(it)
            }
        }

        return deleteEducationDetails
    }

    /**
     * No user id is passed separately here, unlike addEducation; only the DependentRequest reaches
     * the repository.
     */
    fun addDependent(request: DependentRequest): LiveData<Resource<Dependent>> {
        viewModelScope.launch {
            addedDependentDetails.postValue(Resource.loading())
            repository.addDependent(request) {
                addedDependentDetails.postValue(it)
            }
        }

        return addedDependentDetails
    }

    /**
     * editDependent posts to the internal editedDependentsDetails field, while addDependent uses a
     * private one, so the two results never land on the same stream.
     */
    fun editDependent(
        dependentId: Int,
        request: DependentRequest
    ): LiveData<Resource<Dependent>> {
        viewModelScope.launch {
            editedDependentsDetails.postValue(Resource.loading())
            repository.editDependent(dependentId, request) {
                editedDependentsDetails.postValue(it)
            }
        }

        return editedDependentsDetails
    }

    fun deleteDependent(dependentId: Int): LiveData<Resource<ResponseBody>> {
        viewModelScope.launch {
            deleteDependentDetails.postValue(Resource.loading())
            repository.deleteDependent(dependentId) {
                deleteDependentDetails.postValue(it)
            }
        }

        return deleteDependentDetails
    }

    /**
     * The request object is forwarded as is; no field is checked or filled in before the
     * repository call.
     */
    fun addAddress(addressRequest: AddressRequest): LiveData<Resource<PersonalAddress>> {
        viewModelScope.launch {
            addAddressDetails.postValue(Resource.loading())
            repository.addAddress(addressRequest) {
                addAddressDetails.postValue(it)
            }
        }

        return addAddressDetails
    }

    fun editAddress(
        addressId: Int,
        addressRequest: AddressRequest
    ): LiveData<Resource<PersonalAddress>> {
        viewModelScope.launch {
            editAddressDetails.postValue(Resource.loading())
            repository.editAddress(addressId, addressRequest) {
                editAddressDetails.postValue(it)
            }
        }


        return editAddressDetails
    }

    /**
     * Returns the Address stream, not the PersonalAddress stream that addAddress uses, so
     * observers of one do not receive results from the other.
     */
    fun addPersonalAddress(personalAddressRequest: PersonalAddressRequest): LiveData<Resource<Address>> {
        viewModelScope.launch {
            addPersonalAddressDetails.postValue(Resource.loading())
            repository.addPersonalAddress(personalAddressRequest) {
                addPersonalAddressDetails.postValue(it)
            }
        }


        return addPersonalAddressDetails
    }

    fun editPersonalAddress(
        addressId: Int,
        personalAddressRequest: PersonalAddressRequest
    ): LiveData<Resource<Address>> {
        viewModelScope.launch {
            editPersonalAddressDetails.postValue(Resource.loading())
            repository.editPersonalAddress(addressId, personalAddressRequest) {
                editPersonalAddressDetails.postValue(it)
            }
        }

        return editPersonalAddressDetails
    }

    /**
     * One delete stream serves both address families, so consecutive deletes of different address
     * ids deliver their results in completion order on the same LiveData.
     */
    fun deleteAddress(addressId: Int): LiveData<Resource<ResponseBody>> {
        viewModelScope.launch {
            deleteAddressDetails.postValue(Resource.loading())
            repository.deleteAddress(addressId) {
                deleteAddressDetails.postValue(it)
            }
        }

        return deleteAddressDetails
    }

    /**
     * Takes no parameter: the id comes from UserInfo.getUser() inside the coroutine. It therefore
     * removes the picture of whoever UserInfo reports as the current user, unlike
     * changeProfilePicture, which takes an explicit employeeId.
     */
    fun deleteProfilePicture(): LiveData<Resource<ResponseBody>> {
        viewModelScope.launch {
            val id = UserInfo.getUser().id
            repository.deleteProfilePicture(id) {
                deleteProfileResponse.postValue(it)
            }
        }

        return deleteProfileResponse
    }

    /**
     * No loading state is posted. Religions are delivered through religionsLiveData, so anything
     * else that posts to that field shares observers with this list.
     */
    fun getReligions(): LiveData<Resource<GeneralItems<Religion>>> {
        viewModelScope.launch {
            repository.getReligions {
                religionsLiveData.postValue(it)
            }
        }

        return religionsLiveData
    }

    /**
     * Nothing here caches the list. Every call posts loading and fetches again, even when the
     * field already holds a result.
     */
    fun getNationalities(): LiveData<Resource<GeneralItems<Nationality>>> {
        viewModelScope.launch {
            nationalitiesLiveData.postValue(Resource.loading())
            repository.getNationalities {
                nationalitiesLiveData.postValue(it)
            }
        }


        return nationalitiesLiveData
    }

    /**
     * filters is handed to the repository exactly as given; its format is defined by the
     * repository call.
     */
    fun getCustomFields(filters: String): LiveData<Resource<GeneralItems<CustomFieldItem>>> {
        viewModelScope.launch {
            repository.getCustomFields(filters) {
                customFieldsLiveData.postValue(it)
            }
        }

        return customFieldsLiveData
    }

    /**
     * Same pattern as getNationalities: loading first, then the full country list replaces it.
     */
    fun getCountries(): LiveData<Resource<GeneralItems<Country>>> {
        viewModelScope.launch {
            countriesLiveData.postValue(Resource.loading())
            repository.getCountries {
                countriesLiveData.postValue(it)
            }
        }


        return countriesLiveData
    }

    /**
     * Loads only the emergency relationship list; the dependent relationships come from
     * getDependentRelationships into their own field.
     */
    fun getEmergencyRelationships(): LiveData<Resource<GeneralItems<Relationship>>> {
        viewModelScope.launch {
            emergencyRelationshipsLiveData.postValue(Resource.loading())
            repository.getEmergencyRelationships {
                emergencyRelationshipsLiveData.postValue(it)
            }
        }


        return emergencyRelationshipsLiveData
    }

    fun getDependentRelationships(): LiveData<Resource<GeneralItems<Relationship>>> {
        viewModelScope.launch {
            dependentRelationshipsLiveData.postValue(Resource.loading())
            repository.getDependentRelationships {
                dependentRelationshipsLiveData.postValue(it)
            }
        }


        return dependentRelationshipsLiveData
    }

    fun getDegrees(): LiveData<Resource<GeneralItems<Degree>>> {
        viewModelScope.launch {
            degreesLiveData.postValue(Resource.loading())
            repository.getDegrees {
                degreesLiveData.postValue(it)
            }
        }

        return degreesLiveData
    }

    /**
     * The list items are the generic GeneralItemObject type rather than a dedicated model, which
     * is unlike the other lookup lists.
     */
    fun getIdentificationDocumentTypes(): LiveData<Resource<GeneralItems<GeneralItemObject>>> {
        viewModelScope.launch {
            identificationDocumentsLiveData.postValue(Resource.loading())
            repository.getIdentificationDocumentTypes {
                identificationDocumentsLiveData.postValue(it)
            }
        }

        return identificationDocumentsLiveData
    }


    /**
     * The About posted here is whatever the repository hands back for this edit; this class
     * fetches no separate copy.
     */
    fun editAbout(userId: Int, details: AboutRequest): LiveData<Resource<About>> {

        viewModelScope.launch {
            personalAbout.postValue(Resource.loading())
            repository.editAbout(userId, details) {
                personalAbout.postValue(it)
            }

        }

        return personalAbout
    }

    /**
     * id is nullable and forwarded unchanged, so a null reaches repository.editContact, and how it
     * is handled is decided there.
     */
    fun editContact(
        id: Int?,
        details: ContactRequest
    ): LiveData<Resource<Contact>> {
        viewModelScope.launch {
            contact.postValue(Resource.loading())
            repository.editContact(id, details) {
                contact.postValue(it)
            }
        }
        return contact

    }

    /**
     * userId picks the owner; the resulting list replaces the previous contents of assetsLiveData.
     */
    fun getAssets(userId: Int): LiveData<Resource<GeneralItems<AssetsItem>>> {
        viewModelScope.launch {
            assetsLiveData.postValue(Resource.loading())
            repository.getAssets(userId) {
                assetsLiveData.postValue(it)
            }
        }

        return assetsLiveData
    }

    /**
     * The five text fields arrive already wrapped as RequestBody so they can be sent as multipart
     * parts. Only userId is converted here.
     */
    fun createDocumentRecord(
        userId: Int,
        name: RequestBody,
        comment: RequestBody,
        expire: RequestBody,
        category: RequestBody,
        number: RequestBody

    ): LiveData<Resource<IdentificationDocuments>> {
        viewModelScope.launch {

            documentRecordLiveData.postValue(Resource.loading())

            // toRequestBody is called with no media type. userId 42 becomes the body text "42",
            // encoded as UTF-8, and the part carries no Content-Type.
            val userIdRequestBody = userId.toString().toRequestBody()

            // userIdRequestBody goes last, after number. The repository's parameter order must
            // match, because all six arguments are RequestBody and a swapped pair would still
            // compile.
            repository.createDocumentRecord(
                name,
                comment,
                expire,
                category,
                number,
                userIdRequestBody
            ) {
                documentRecordLiveData.postValue(it)
            }
        }

        return documentRecordLiveData
    }

    /**
     * documentId is nullable and comes first, ahead of the same five bodies and the user id body
     * used by createDocumentRecord.
     */
    fun editDocumentRecord(
        userId: Int,
        documentId: Int?,
        name: RequestBody,
        comment: RequestBody,
        expire: RequestBody,
        category: RequestBody,
        number: RequestBody
    ): LiveData<Resource<IdentificationDocuments>> {
        viewModelScope.launch {

            editDocumentRecordLiveData.postValue(Resource.loading())

            // Built the same way as in createDocumentRecord, so for the same userId both paths
            // send an identical user id part.
            val userIdRequestBody = userId.toString().toRequestBody()

            repository.editDocumentRecord(
                documentId,
                name,
                comment,
                expire,
                category,
                number,
                userIdRequestBody
            ) {
                editDocumentRecordLiveData.postValue(it)
            }
        }

        return editDocumentRecordLiveData
    }

    /**
     * documentId may be null and is forwarded unchanged to the repository.
     */
    fun deleteDocumentRecord(documentId: Int?): LiveData<Resource<ResponseBody>> {
        viewModelScope.launch {
            deleteDocumentRecordLiveData.postValue(Resource.loading())
            repository.deleteDocumentRecord(documentId) {
                deleteDocumentRecordLiveData.postValue(it)
            }
        }

        return deleteDocumentRecordLiveData
    }


    /**
     * date is a String forwarded unchanged, so its format must be whatever the repository call
     * expects.
     */
    fun getEmployeeContractsOverview(userId: Int, date: String): LiveData<Resource<Overview>> {
        viewModelScope.launch {
            overViewLiveData.postValue(Resource.loading())
            repository.getEmployeeContractsOverview(userId, date) {
                overViewLiveData.postValue(it)
            }
        }

        return overViewLiveData
    }



    /**
     * Benefits for every userId share one field, so the most recent response replaces earlier
     * ones.
     */
    fun getBenefits(userId: Int): LiveData<Resource<GeneralItems<EmployeeBenefits>>> {
        viewModelScope.launch {
            employeeBenefitsLiveData.postValue(Resource.loading())
            repository.getBenefits(userId) {
                employeeBenefitsLiveData.postValue(it)
            }
        }

        return employeeBenefitsLiveData

    }

    /**
     * Both arguments are forwarded as given. Overlapping requests with different AccrualsRequest
     * values deliver in completion order on the single accrualsLiveData, so the last request to
     * finish decides what observers end up showing.
     */
    fun getAccruals(
        userId: Int,
        request: AccrualsRequest
    ): LiveData<Resource<AccrualsResponse>> {
        viewModelScope.launch {
            accrualsLiveData.postValue(Resource.loading())
            repository.getAccruals(userId, request) {
                accrualsLiveData.postValue(it)
            }
        }

        return accrualsLiveData
    }


    /**
     * date is passed on unchanged.
     */
    fun getTerminationReasons(
        userId: Int,
        date: String
    ): LiveData<Resource<GeneralItems<NewTerminationReasons>>> {
        viewModelScope.launch {
            // Loading is posted inside the coroutine before the repository call, so it is queued
            // ahead of the result.
            terminationReasonsLiveData.postValue(Resource.loading())
            repository.getTerminationReasons(userId, date) {
                terminationReasonsLiveData.postValue(it)
            }
        }

        return terminationReasonsLiveData
    }

    //TimeSheetAccess status

    internal val _timeSheetAccessLiveData = MutableLiveData<TimeSheetAccessResponse>()
    /**
     * The same object as _timeSheetAccessLiveData, typed as read-only LiveData. It holds a bare
     * TimeSheetAccessResponse, so this stream has no loading state and no Resource wrapper.
     */
    val timeSheetAccessLiveData: LiveData<TimeSheetAccessResponse> = _timeSheetAccessLiveData

    /**
     * Returns nothing; callers observe timeSheetAccessLiveData instead. No code in this class
     * writes _timeSheetAccessLiveData, so any update to it comes from the handler.
     */
    fun fetchTimeSheetAccess() {
        viewModelScope.launch {
            repository.getTimeSheetAccess {
                // A new FetchTimeSheetAccessHandler is built for each result and then called with
                // it. The qualified this is needed because a bare this inside the launch block
                // refers to the coroutine scope, not the ViewModel.
                FetchTimeSheetAccessHandler(this@ProfileViewModel)(it)
            }
        }
    }
}
