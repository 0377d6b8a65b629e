package com.lormenix.api.models.adjustemnt

/** The adjustment's author has the shape of unnamed.CreatedBy. */
typealias CreatedBy = unnamed.CreatedBy
