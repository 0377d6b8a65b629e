/*
 * Holds one loan request record, with its amounts, repayment schedule, people and approval
 * settings, in a single flat data class. Gson maps each JSON key to the property of the same name
 * through SerializedName. Because the class is Serializable, Java serialization of an instance
 * also needs Employee, Currency and ApprovalStatus to be Serializable, or it throws
 * NotSerializableException.
 */
package com.lormenix.models.profile.financials

import com.google.gson.annotations.SerializedName
import com.lormenix.models.profile.Employee
import com.lormenix.models.profile.contracts.Currency
import java.io.Serializable

/**
 * The monetary values (loanAmount, amountExternallyRepaid, intendedMonthlyRepayment) are strings,
 * and dates come as strings or as separate month and year integers. The owner, currency, creator
 * and approvalStatus parameters have no defaults, so every constructor call must pass them, even
 * as null. The approvers list starts empty when the constructor leaves it out.
 */
data class LoanRequest(
    @SerializedName("requestDate") var requestDate:String? = null,
    @SerializedName("loanAmount") var loanAmount:String?=null,
    @SerializedName("amountExternallyRepaid") var amountExternallyRepaid:String?=null,
    @SerializedName("paymentDate") var paymentDate:String?=null,
    @SerializedName("paymentMonth") var paymentMonth:Int?=null,
    @SerializedName("paymentYear") var paymentYear:Int?=null,
    @SerializedName("firstRepaymentYear") var firstRepaymentYear:Int?=null,
    @SerializedName("firstRepaymentMonth") var firstRepaymentMonth:Int?=null,
    @SerializedName("durationOfLoan") var durationOfLoan:Int?=null,
    @SerializedName("intendedMonthlyRepayment") var intendedMonthlyRepayment:String?=null,
    @SerializedName("projectionBasis") var projectionBasis:String?=null,
    @SerializedName("loanType") var loanType:String?=null,
    @SerializedName("owner") var owner: Employee?,
    @SerializedName("currency") var currency: Currency?,
    @SerializedName("payrollKind") var payrollKind:String?=null,
    @SerializedName("id") var id:Int?=null,
    @SerializedName("type") var type:String?=null,
    @SerializedName("group") var group:String?=null,
    @SerializedName("creator") var creator: Employee?,
    @SerializedName("message") var message:String?=null,
    @SerializedName("status") var status:String?=null,
    @SerializedName("approvalStatus") var approvalStatus: ApprovalStatus?,
    @SerializedName("masterApproval") var masterApproval:Boolean?=null,
    @SerializedName("approverCanCancel") var approverCanCancel:Boolean?=null,
    @SerializedName("employeeCanNotCancel") var employeeCanNotCancel:Boolean?=null,
    @SerializedName("approvers") var approvers: ArrayList<Employee> = arrayListOf(),
    @SerializedName("hasParticipants") var hasParticipants:Boolean?=null
):Serializable
