/*
 * Suspending pass-through that fetches attachments for one document id from the dashboard service.
 */
package com.lormenix.managers

internal suspend fun getAttachments(documentId: Int) = DashboardManager.dashboardService.attachments(documentId)
