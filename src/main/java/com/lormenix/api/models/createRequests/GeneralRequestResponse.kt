/*
 * Holds the server's reply for a created request as one flat record mapped by Gson. Each
 * constructor parameter is bound to the JSON key in its @SerializedName. Renaming a Kotlin
 * property therefore leaves the wire format alone, but editing the annotation string changes which
 * key is read. Fields for loans, travel, leave, excuses, document issuance and payroll advances
 * sit side by side, and most are nullable so that a reply omitting a key still parses. The record
 * implements Serializable so it can be written out whole, and that works only if every non-null
 * nested object it holds is itself serializable.
 */
package com.lormenix.api.models.createRequests

import com.google.gson.annotations.SerializedName
import com.lormenix.api.models.announcment.CommentThread
import com.lormenix.api.models.createRequests.pay.ExpenseClaim
import com.lormenix.api.models.excuseRequest.ExcuseItems
import com.lormenix.api.models.notifications.ApprovalStatus
import com.lormenix.api.models.payExpense.LegalEntity
import com.lormenix.api.models.payExpense.MonthCurrency
import com.lormenix.api.models.settings.VacationRequest
import com.lormenix.api.models.tasks.Creator
import com.lormenix.api.models.tasks.Owner
import com.lormenix.models.profile.Employee
import com.lormenix.models.vacation.PartialLeaveDaysResponseItem
import java.io.Serializable
import unnamed.Attachment
import unnamed.Comments
import unnamed.DocumentType
import unnamed.LeaveType
import unnamed.Logs
import unnamed.WaitingForApproval

/**
 * Gson fills instances by reflection rather than through this constructor, because the class has
 * no no-argument constructor. As a result, the non-null declarations on status, logs,
 * commentThread and policies are not checked during parsing. If the JSON lacks one of those keys
 * or sends null, the property still holds null, and code that trusts the non-null type can throw a
 * NullPointerException. As a data class, its equals, hashCode and copy cover every property, so
 * two replies compare equal only when all fields match. Money values such as amount and loanAmount
 * arrive as strings, while month and year fields are plain Ints with no range check here.
 */
data class GeneralRequestResponse(
    @SerializedName("documentTemplate") val documentTemplate: DocumentType?,
    @SerializedName("addressTo") val addressTo: String?,
    @SerializedName("issueDate") val issueDate: String?,
    @SerializedName("category") val category: GeneralItemObject?,
    @SerializedName("id") val id: Int?,
    @SerializedName("type") val type: String?,
    @SerializedName("group") val group: String?,
    @SerializedName("amount") val amount: String?,
    @SerializedName("creator") val creator: Creator?,
    @SerializedName("owner") val owner: Owner?,
    @SerializedName("message") val message: String?,
    @SerializedName("status") val status: String,
    @SerializedName("attachments") val attachments: List<Attachment>?,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("startDate") val startDate: String?,
    @SerializedName("endDate") val endDate: String?,
    @SerializedName("logs") val logs: List<Logs>,
    @SerializedName("departure") val departure: String?,
    @SerializedName("destination") val destination: String?,
    @SerializedName("departureDate") val departureDate: String?,
    @SerializedName("returnDate") val returnDate: String?,
    @SerializedName("waitingForApproval") val waitingForApproval: WaitingForApproval?,
    @SerializedName("location") val location: GeneralItemObject?,
    @SerializedName("leaveType") val leaveType: LeaveType?,
    @SerializedName("comments") val comments: List<Comments>?,
    @SerializedName("expenseClaims") val expenseClaims: List<ExpenseClaim>?,
    @SerializedName("loanAmount") val loanAmount: String?,
    @SerializedName("durationOfLoan") val durationOfLoan: Int?,
    @SerializedName("paymentDate") val paymentDate: String?,
    @SerializedName("advanceForMonth") val advanceForMonth: Int?,
    @SerializedName("advanceForYear") val advanceForYear: Int?,
    @SerializedName("payInMonth") val payInMonth: Int?,
    @SerializedName("payInYear") val payInYear: Int?,
    @SerializedName("vacationRequest") val vacationRequest: VacationRequest?,
    @SerializedName("commentThread") val commentThread: CommentThread,
    @SerializedName("payrollKind") val payrollKind: String?,
    @SerializedName("currency") val currency: MonthCurrency?,
    @SerializedName("legalEntity") val legalEntity: LegalEntity?,
    @SerializedName("amountExternallyRepaid") val amountExternallyRepaid: String?,
    @SerializedName("paymentMonth") val paymentMonth: Int?,
    @SerializedName("paymentYear") val paymentYear: Int?,
    @SerializedName("firstRepaymentYear") val firstRepaymentYear: Int?,
    @SerializedName("firstRepaymentMonth") val firstRepaymentMonth: Int?,
    @SerializedName("intendedMonthlyRepayment") val intendedMonthlyRepayment: String?,
    @SerializedName("projectionBasis") val projectionBasis: String?,
    @SerializedName("loanType") val loanType: String?,
    @SerializedName("loanPolicyId") val loanPolicyId: Int?,
    @SerializedName("resumeDate") val resumeDate: String?,
    @SerializedName("validity") val validity: String?,
    @SerializedName("validityDate") val validityDate: String?,
    @SerializedName("issuanceDate") val issuanceDate: String?,
    @SerializedName("policies") val policies: List<UnpaidLeavePolicy>,
    @SerializedName("generalRequestType") val generalRequestType: RequestType?,
    @SerializedName("title") val title: String?,
    @SerializedName("approvalStatus") val approvalStatus: ApprovalStatus?,
    @SerializedName("approvers") val approvers: List<Employee>?,
    @SerializedName("excuseReason") val excuseReason: ExcuseItems?,
    @SerializedName("date") val date: String?,
    @SerializedName("startTime") val startTime: String?,
    @SerializedName("endTime") val endTime: String?,
    @SerializedName("hours") val hours: String?,
    @SerializedName("employeeCanNotCancel") val employeeCanNotCancel: Boolean?,
    @SerializedName("partialLeaveDays") val partialLeaveDays: ArrayList<PartialLeaveDaysResponseItem>?,
    @SerializedName("partialLeave") val partialLeave: Boolean?,

    ) : Serializable
