/*
 * Passes multipart file parts to ProfileManager.changeProfilePicture for an employee and hands the
 * Employee Resource it returns to the listener.
 */
package com.lormenix.repository

import com.lormenix.managers.ProfileManager
import com.lormenix.models.profile.Employee
import com.lormenix.utils.Resource
import okhttp3.MultipartBody

suspend fun changeProfilePicture(
  employeeId: Int,
  files: List<MultipartBody.Part>,
  listener: suspend (resource: Resource<Employee>) -> Unit,
) {
  // The files list is passed as is, so an empty list is not checked here.
  val changeProfileResource = ProfileManager.changeProfilePicture(employeeId, files)
  listener(changeProfileResource)
}
