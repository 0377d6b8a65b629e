package com.lormenix.models.profile.financials

/** A loan request's approval status has the shape of the requests' ApprovalStatus. */
typealias ApprovalStatus = com.lormenix.api.models.notifications.ApprovalStatus
