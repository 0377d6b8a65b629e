/*
 * Forwards an employee's multipart profile-picture parts to ProfileManager's profile service and
 * returns its Retrofit response unchanged.
 */
package com.lormenix.managers

import com.lormenix.models.profile.Employee
import okhttp3.MultipartBody
import retrofit2.Response

suspend fun changeProfilePictureCall(employeeId: Int, files: List<MultipartBody.Part>): Response<Employee> {
    return ProfileManager.profileService.changeProfilePicture(employeeId,files)
}
