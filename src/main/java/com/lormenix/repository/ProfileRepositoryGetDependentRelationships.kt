/*
 * Forwards the dependent relationship options, and the emergency variant uses the same
 * Relationship item type but a separate ProfileManager call.
 */
package com.lormenix.repository

import com.lormenix.managers.ProfileManager
import com.lormenix.models.GeneralItems
import com.lormenix.models.profile.Relationship
import com.lormenix.utils.Resource

suspend fun profileRepositoryGetDependentRelationships(
    listener: suspend (Resource<GeneralItems<Relationship>>) -> Unit
) = listener(ProfileManager.getDependentRelationships())
