package com.lormenix.api.models.createRequests

import com.lormenix.models.GeneralItems

/** A page of document templates: the backend's items-plus-pagination list of GeneralItemObject. */
typealias DocumentTypes = GeneralItems<GeneralItemObject>
