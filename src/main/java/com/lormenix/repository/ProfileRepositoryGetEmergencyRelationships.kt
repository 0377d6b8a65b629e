/*
 * Forwards the emergency relationship options, sharing the Relationship type with the dependent
 * variant while calling a different ProfileManager method.
 */
package com.lormenix.repository

import com.lormenix.managers.ProfileManager
import com.lormenix.models.GeneralItems
import com.lormenix.models.profile.Relationship
import com.lormenix.utils.Resource

suspend fun profileRepositoryGetEmergencyRelationships(
    listener: suspend (Resource<GeneralItems<Relationship>>) -> Unit
) = listener(ProfileManager.getEmergencyRelationships())
