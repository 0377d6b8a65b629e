/*
 * Loads a user's payslips for every year from the payroll start year up to the current year, and
 * publishes them as display items through LiveData. For each year, fetchPayslips requests both
 * "wps" and "nonwps" payslips and collects the returned jobs. setLiveDataResults waits for all of
 * them and then calls mergeResultsForWpsAndNonWps. That method snapshots allPayslips and turns
 * each payslip into a PayslipDisplayItem with summary rows and per-category detail rows. The
 * request callbacks and the merge share allPayslips, which is always accessed under its own lock,
 * and a generation counter keeps callbacks from an earlier fetch from adding to a newer one.
 */
package com.lormenix.views.viewModels

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lormenix.R
import com.lormenix.api.core.RestApi
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.dashboard.payslips.Additions
import com.lormenix.api.models.dashboard.payslips.Deductions
import com.lormenix.api.models.dashboard.payslips.TaxAndContributions
import com.lormenix.models.pay.PayrollStart
import com.lormenix.models.profile.contracts.Currency
import com.lormenix.models.profile.financials.Packages
import com.lormenix.models.profile.financials.PayslipItem
import com.lormenix.utils.NumberUtil
import com.lormenix.views.models.dashboard.PayslipDisplayItem
import com.lormenix.views.models.dashboard.PayslipDisplayListItem
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class PayslipListViewModel(application: Application) : AndroidViewModel(application) {

    var first = false
    private var payrollSettings : PayrollStart? = null
    var second = false

    /**
     * Calendar.MONTH is zero-based, so adding 1 gives 1 to 12. This value and the year below are
     * read once, when the view model is created.
     */
    private var currentMonth : Int = Calendar.getInstance()[Calendar.MONTH] + 1
    private var currentYear : Int = Calendar.getInstance()[Calendar.YEAR]

    /**
     * Filled by the request callbacks and read by the merge, always under
     * synchronized(allPayslips). Cleared at the start of each fetch.
     */
    internal val allPayslips : ArrayList<PayslipItem> = arrayListOf()
    /**
     * Incremented by every fetchPayslips call. Each callback compares it with the value captured
     * when its fetch started.
     */
    private var fetchGeneration = 0

    /**
     * These four lists are replaced with new, empty lists before each payslip is parsed. Each
     * PayslipDisplayItem therefore keeps references to its own lists, and later payslips do not
     * add to them.
     */
    private var displayListPackageItems : ArrayList<PayslipDisplayListItem> = arrayListOf()
    private var displayListAdditionsItems : ArrayList<PayslipDisplayListItem> = arrayListOf()
    private var displayListDeductionsItems : ArrayList<PayslipDisplayListItem> = arrayListOf()
    private var displayListTaxesAndContributionsItems : ArrayList<PayslipDisplayListItem> = arrayListOf()

    val payslipDisplayItemsViewModel : MutableLiveData<ArrayList<PayslipDisplayItem>> = MutableLiveData()

    /**
     * Read once, at construction. The value "en" selects the English description for detail rows,
     * and any other value selects descriptionArabic.
     */
    var language = UserInfo.getUser().language

    /********** PAYSLIPS ***********/

    fun fetchPayslips(userId: Int, payrollSettings: PayrollStart?){
        // Every request job goes in here so setLiveDataResults can wait for all of them. If
        // payrollSettings or its year is null, no request is made and the list stays empty.
        val jobs = arrayListOf<Job>()

        val dashboardRepository = RestApi.getInstance(getApplication()).dashboardRepository(getApplication())

        // Clearing and bumping the generation in one locked block means no callback can add an
        // item between the two steps. The returned value is this fetch's generation.
        val generation = synchronized(allPayslips) {
            allPayslips.clear()
            ++fetchGeneration
        }
        // Stored so mergeResultsForWpsAndNonWps can read the start year after the jobs finish.
        this.payrollSettings = payrollSettings
        // Builds the years newest first. With current year Y and start year Y-2, the loop runs for
        // 0 and 1, giving [Y, Y-1, Y-2]. If the start year is Y or later, the range is empty and
        // only Y is requested.
        payrollSettings?.year?.also { startYear ->
            val yearsList = arrayListOf<Int>().apply {
                add(currentYear)
                for (item in 0 until currentYear - startYear){
                    add( currentYear - (item + 1) )
                }
            }

            yearsList.forEach { year ->

                val wpsPayslipsApiCall = dashboardRepository.getPayslips(userId, year, KIND_WPS) {
                    // A response without data, or without firstPayslipPerMonth, adds nothing for
                    // that year and kind.
                    if(it.data != null){
                        it.data.firstPayslipPerMonth?.forEach { item ->
                            item.year = year
                            // Each item is stamped with the requested year and its kind, so the
                            // merge can pass isWPS into the display item.
                            item.isWPS = true

                            // An item is added only while this fetch is still the latest.
                            // Responses that arrive after a newer fetchPayslips call are dropped.
                            synchronized(allPayslips) { if (generation == fetchGeneration) allPayslips.add(item) }
                        }
                    }
                }

                val nonWpsPayslipsApiCall = dashboardRepository.getPayslips(userId, year, KIND_NONWPS) {
                    if(it.data != null){
                        it.data.firstPayslipPerMonth?.forEach { item ->

                            item.year = year
                            item.isWPS = false

                            synchronized(allPayslips) { if (generation == fetchGeneration) allPayslips.add(item) }
                        }
                    }
                }

                // Two jobs per year are collected, so n years give 2n jobs.
                jobs.add(wpsPayslipsApiCall)
                jobs.add(nonWpsPayslipsApiCall)
            }
        }

        setLiveDataResults(jobs)
    }

    private fun setLiveDataResults(jobs: ArrayList<Job>){
        // The wait is launched in GlobalScope, so it is not cancelled with the view model. The
        // final post goes through viewModelScope in mergeResultsForWpsAndNonWps.
        GlobalScope.launch {
            // With an empty job list, joinAll returns at once and the merge posts whatever
            // allPayslips holds.
            jobs.joinAll()

            mergeResultsForWpsAndNonWps()
        }

    }


    /**
     * Produces one display item per stored payslip, in the order the callbacks added them. If
     * payrollSettings or its year is null, an empty list is posted.
     */
    internal fun mergeResultsForWpsAndNonWps() {
        val payslipDisplayListItems : ArrayList<PayslipDisplayItem> = arrayListOf()

        payrollSettings?.let { payrollSettings ->
            payrollSettings.year?.let { startYear ->
                val yearsList = arrayListOf<Int>().apply {
                    add(currentYear)
                    for (item in 0 until currentYear - startYear){
                        add( currentYear - (item + 1) )
                    }
                }

                // The copy is taken under the lock, so callbacks that are still running cannot
                // change the list while it is iterated.
                synchronized(allPayslips) { ArrayList(allPayslips) }.onEach {
                    // A missing legal entity id becomes 0 and a missing currency an empty one, as the
                    // download sends a missing currency id as 0.
                    payslipDisplayListItems.add(getPayslipDisplayItem(it, it.isWPS, it.legalEntity?.id ?: 0, it.currency ?: Currency()))
                }
            }
        }

        // postValue delivers the list to observers on the main thread. The list is built before
        // this coroutine starts.
        viewModelScope.launch(Dispatchers.Main) {
            payslipDisplayItemsViewModel.postValue(payslipDisplayListItems)
        }

    }

    /**
     * The parse call must come first, because it replaces and fills the four display-list fields
     * that the constructor reads next. A missing year becomes 0 and a missing month becomes 1.
     */
    private fun getPayslipDisplayItem(payslipItem: PayslipItem, isWps: Boolean, legalEntity : Int, currency: Currency): PayslipDisplayItem {
        parsePayslipListDisplayAdditionalFields(payslipItem)

        return PayslipDisplayItem(
            year = payslipItem.year ?: 0,
            month = payslipItem.month?.toInt() ?: 1,
            value = NumberUtil.getDoubleFormattedForPreview(payslipItem.values?.netPayment?.toDouble()),
            isWps = isWps,
            status = payslipItem.status?.let { getStatusText(it) },
            displayListItems = getPayslipDisplayListItems(payslipItem),
            displayListPackageItems = displayListPackageItems,
            displayListAdditionsItems = displayListAdditionsItems,
            displayListDeductionsItems = displayListDeductionsItems,
            displayListTaxesAndContributionsItems = displayListTaxesAndContributionsItems,
            legalEntity = legalEntity,
            currency = currency
        )
    }

    //We fill up data for each item to easier display on list
    private fun parsePayslipListDisplayAdditionalFields(payslipItem: PayslipItem) {
        // New lists rather than clear(), so the lists already handed to an earlier
        // PayslipDisplayItem stay unchanged.
        displayListPackageItems = arrayListOf()
        displayListAdditionsItems = arrayListOf()
        displayListDeductionsItems = arrayListOf()
        displayListTaxesAndContributionsItems = arrayListOf()

        // The categories are filled in this order. An exception stops the remaining ones, keeps
        // the rows already added, and is logged at debug level.
        try{
            fillAdditionalFieldsForPackages(payslipItem.packages)
            fillAdditionalFieldsForAdditions(payslipItem.additions)
            fillAdditionalFieldsForDeductions(payslipItem.deductions)
            fillAdditionalFieldsForTaxesAndContributions(payslipItem.taxAndContributions)
        }catch (e: Exception){
            Log.d("QWER", e.toString())
        }

    }

    private fun fillAdditionalFieldsForPackages(packageItems: ArrayList<Packages>?){
        // Package rows always use description, with no language choice. A missing description
        // shows as an empty string.
        if (packageItems.isNullOrEmpty()) return
        // Each package adds one row for each entry in its items.
        packageItems.forEach { packageItem ->
            packageItem.items.forEach { items ->
                displayListPackageItems.add(PayslipDisplayListItem(null, items.description ?: "", NumberUtil.getDoubleFormattedForPreview(items.amount?.toDouble()), null))
            }
        }
    }

    /**
     * The additions categories are added in a fixed order: loan, manual, overtime, salary advance,
     * vacation advance, end of service, leave encashment, expense claim. A null category is
     * skipped. Each entry gives one row with no icon, the description chosen by language (empty if
     * missing), and the formatted amount.
     */
    private fun fillAdditionalFieldsForAdditions(additionsItems: Additions?) {
        if (additionsItems == null) return
        additionsItems.loanPayment?.let {
            it.items.forEach {items ->
                displayListAdditionsItems.add(PayslipDisplayListItem(null,
                    (if(language == "en") items.description ?: "" else items.descriptionArabic ?: ""),
                    NumberUtil.getDoubleFormattedForPreview(items.amount?.toDouble()), null))
            }
        }

        additionsItems.manualAddition?.let {
            it.items.forEach {items ->
                displayListAdditionsItems.add(PayslipDisplayListItem(null,
                    (if(language == "en") items.description ?: "" else items.descriptionArabic ?: ""),
                    NumberUtil.getDoubleFormattedForPreview(items.amount?.toDouble()), null))
            }
        }

        additionsItems.overtimeAddition?.let {
            it.items.forEach {items ->
                displayListAdditionsItems.add(PayslipDisplayListItem(null,
                    (if(language == "en") items.description ?: "" else items.descriptionArabic ?: ""),
                    NumberUtil.getDoubleFormattedForPreview(items.amount?.toDouble()), null))
            }
        }

        additionsItems.salaryAdvancePayment?.let {
            it.items.forEach {items ->
                displayListAdditionsItems.add(PayslipDisplayListItem(null,
                    (if(language == "en") items.description ?: "" else items.descriptionArabic ?: ""),
                    NumberUtil.getDoubleFormattedForPreview(items.amount?.toDouble()), null))
            }
        }

        additionsItems.vacationAdvancePayment?.let {
            it.items.forEach {items ->
                displayListAdditionsItems.add(PayslipDisplayListItem(null,
                    (if(language == "en") items.description ?: "" else items.descriptionArabic ?: ""),
                    NumberUtil.getDoubleFormattedForPreview(items.amount?.toDouble()), null))
            }
        }

        additionsItems.endOfServiceBenefits?.let {
            it.items.forEach {items ->
                displayListAdditionsItems.add(PayslipDisplayListItem(null,
                    (if(language == "en") items.description ?: "" else items.descriptionArabic ?: ""),
                    NumberUtil.getDoubleFormattedForPreview(items.amount?.toDouble()), null))
            }
        }

        additionsItems.leaveEncashment?.let {
            it.items.forEach {items ->
                displayListAdditionsItems.add(PayslipDisplayListItem(null,
                    (if(language == "en") items.description ?: "" else items.descriptionArabic ?: ""),
                    NumberUtil.getDoubleFormattedForPreview(items.amount?.toDouble()), null))
            }
        }

        additionsItems.expenseClaimPayment?.let {
            it.items.forEach {items ->
                displayListAdditionsItems.add(PayslipDisplayListItem(null,
                    (if(language == "en") items.description ?: "" else items.descriptionArabic ?: ""),
                    NumberUtil.getDoubleFormattedForPreview(items.amount?.toDouble()), null))
            }
        }
    }

    /**
     * Same row shape as the additions. The nine deduction categories appear in the order written
     * here, and any null category is skipped.
     */
    private fun fillAdditionalFieldsForDeductions(deductionsItems: Deductions?) {
        if (deductionsItems == null) return
        deductionsItems.GOSIDeduction?.let {
            it.items.forEach {items ->
                displayListDeductionsItems.add(PayslipDisplayListItem(null,
                    (if(language == "en") items.description ?: "" else items.descriptionArabic ?: ""),
                    NumberUtil.getDoubleFormattedForPreview(items.amount?.toDouble()), null))
            }
        }
        deductionsItems.loanRepayment?.let {
            it.items.forEach {items ->
                displayListDeductionsItems.add(PayslipDisplayListItem(null,
                    (if(language == "en") items.description ?: "" else items.descriptionArabic ?: ""),
                    NumberUtil.getDoubleFormattedForPreview(items.amount?.toDouble()), null))
            }
        }
        deductionsItems.manualDeduction?.let {
            it.items.forEach {items ->
                displayListDeductionsItems.add(PayslipDisplayListItem(null,
                    (if(language == "en") items.description ?: "" else items.descriptionArabic ?: ""),
                    NumberUtil.getDoubleFormattedForPreview(items.amount?.toDouble()), null))
            }
        }
        deductionsItems.salaryAdvanceRepayment?.let {
            it.items.forEach {items ->
                displayListDeductionsItems.add(PayslipDisplayListItem(null,
                    (if(language == "en") items.description ?: "" else items.descriptionArabic ?: ""),
                    NumberUtil.getDoubleFormattedForPreview(items.amount?.toDouble()), null))
            }
        }
        deductionsItems.sickLeaveDeduction?.let {
            it.items.forEach {items ->
                displayListDeductionsItems.add(PayslipDisplayListItem(null,
                    (if(language == "en") items.description ?: "" else items.descriptionArabic ?: ""),
                    NumberUtil.getDoubleFormattedForPreview(items.amount?.toDouble()), null))
            }
        }
        deductionsItems.taxPolicyDeduction?.let {
            it.items.forEach {items ->
                displayListDeductionsItems.add(PayslipDisplayListItem(null,
                    (if(language == "en") items.description ?: "" else items.descriptionArabic ?: ""),
                    NumberUtil.getDoubleFormattedForPreview(items.amount?.toDouble()), null))
            }
        }
        deductionsItems.undertimeDeduction?.let {
            it.items.forEach {items ->
                displayListDeductionsItems.add(PayslipDisplayListItem(null,
                    (if(language == "en") items.description ?: "" else items.descriptionArabic ?: ""),
                    NumberUtil.getDoubleFormattedForPreview(items.amount?.toDouble()), null))
            }
        }
        deductionsItems.unpaidLeaveDeduction?.let {
            it.items.forEach {items ->
                displayListDeductionsItems.add(PayslipDisplayListItem(null,
                    (if(language == "en") items.description ?: "" else items.descriptionArabic ?: ""),
                    NumberUtil.getDoubleFormattedForPreview(items.amount?.toDouble()), null))
            }
        }
        deductionsItems.vacationAdvanceRepayment?.let {
            it.items.forEach {items ->
                displayListDeductionsItems.add(PayslipDisplayListItem(null,
                    (if(language == "en") items.description ?: "" else items.descriptionArabic ?: ""),
                    NumberUtil.getDoubleFormattedForPreview(items.amount?.toDouble()), null))
            }
        }
    }

    /**
     * Only GOSIDeduction is read from TaxAndContributions, so its items are the only rows in this
     * list.
     */
    private fun fillAdditionalFieldsForTaxesAndContributions(taxesAndContributionsItems: TaxAndContributions?) {
        if (taxesAndContributionsItems == null) return
        taxesAndContributionsItems.GOSIDeduction?.let {
            it.items.forEach {items ->
                displayListTaxesAndContributionsItems.add(PayslipDisplayListItem(null,
                    (if(language == "en") items.description ?: "" else items.descriptionArabic ?: ""),
                    NumberUtil.getDoubleFormattedForPreview(items.amount?.toDouble()), null))
            }
        }
    }



    /**
     * Always returns five summary rows in this order: Package, Additions, Deductions,
     * TaxAndContributions, Payment. Each row has an icon, a literal label, the formatted value
     * from payslipItem.values, and a color. Deductions and TaxAndContributions share the minus
     * icon and the red color.
     */
    private fun getPayslipDisplayListItems(payslipItem : PayslipItem) : ArrayList<PayslipDisplayListItem> {
        val items = arrayListOf<PayslipDisplayListItem>()
        items.add(PayslipDisplayListItem(
            R.drawable.ic_wallet,
            "Package",
            NumberUtil.getDoubleFormattedForPreview(payslipItem.values?.packageValue?.toDouble()),
            null,
            R.color.blue_light))
        items.add(PayslipDisplayListItem(R.drawable.ic_plus_circle_outline, "Additions", NumberUtil.getDoubleFormattedForPreview(payslipItem.values?.addtion?.toDouble()), null, R.color.standard_green_10))
        items.add(PayslipDisplayListItem(R.drawable.ic_minus_circle_outline, "Deductions", NumberUtil.getDoubleFormattedForPreview(payslipItem.values?.deduction?.toDouble()), null, R.color.red_10))
        items.add(PayslipDisplayListItem(R.drawable.ic_minus_circle_outline, "TaxAndContributions", NumberUtil.getDoubleFormattedForPreview(payslipItem.values?.taxAndContribution?.toDouble()), null, R.color.red_10))
        items.add(PayslipDisplayListItem(R.drawable.ic_wallet, "Payment", NumberUtil.getDoubleFormattedForPreview(payslipItem.values?.netPayment?.toDouble()), null, R.color.violet_light))

        return items
    }

    /**
     * Returns the text after the last dot. "A.B.C" gives "C", and a status with no dot is returned
     * whole.
     */
    private fun getStatusText(status: String): String {
        val statusParts = status.split(".").toTypedArray()
        return statusParts[statusParts.size - 1]
    }



    /**
     * These are the kind values passed to getPayslips, one request per kind per year.
     */
    companion object{
        private const val KIND_WPS = "wps"
        private const val KIND_NONWPS = "nonwps"
    }
}
