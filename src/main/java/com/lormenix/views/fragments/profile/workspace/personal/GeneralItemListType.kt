/*
 * Captures the generic list type for Gson, which erasure would otherwise hide.
 */
package com.lormenix.views.fragments.profile.workspace.personal

import com.google.gson.reflect.TypeToken
import com.lormenix.api.models.createRequests.GeneralItemObject

class GeneralItemListType : TypeToken<ArrayList<GeneralItemObject>>(){

}
