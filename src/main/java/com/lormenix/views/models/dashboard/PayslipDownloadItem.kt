/*
 * Identifies a payslip download by year, month and kind; @Parcelize generates the Parcelable code.
 */
package com.lormenix.views.models.dashboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayslipDownloadItem(
    val year: Int,
    val month: Int,
    val kind: String
) : Parcelable
