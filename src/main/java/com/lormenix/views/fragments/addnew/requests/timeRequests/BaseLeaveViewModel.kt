/*
 * Shared base for leave-request view models. It supplies the form rows (date range, balance, who
 * is out, message) and keeps them current once a date range is known. getFutureBalanceEmployee
 * sends two independent requests. The balance response rewrites the BALANCE row, stores balance
 * and selectedDays and sets contractExpiredLiveData. The who-is-out response appends to
 * whosOutList and refreshes the WHO_IS_OUT row. Each update is posted to refreshRvLiveData as an
 * index and element pair. The click listeners then open dialogs from the stored balance values and
 * from whosOutList.
 */
package com.lormenix.views.fragments.addnew.requests.timeRequests

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.core.RestApi
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.customCalendar.FutureBalanceEmployee
import com.lormenix.utils.Resource
import com.lormenix.utils.WhoIsOutAndBalanceUtils
import com.lormenix.views.adapters.RequestLayoutItemElement
import com.lormenix.views.fragments.addnew.itemClickFragment.RequestViewModelBehaviour
import com.lormenix.views.viewModels.addNewItems.BaseItemFragmentViewModel
import com.lormenix.views.viewModels.addNewItems.DialogPostValue
import org.threeten.bp.LocalDate
import xdroid.toaster.Toaster

abstract class BaseLeaveViewModel(application: Application) : BaseItemFragmentViewModel(application),
    RequestViewModelBehaviour {

    /**
     * Set to true on each successful balance response and to false only when the error text
     * reports no contract in the range.
     */
    val contractExpiredLiveData = MutableLiveData<Boolean>()
    /**
     * Both stay 0.0 until a balance response succeeds; onTotalTimeClick posts them as they stand.
     */
    private var balance = 0.0
    private var selectedDays = 0.0

    open var maxNumberDays = ""

    /**
     * Does nothing here; it is open so a subclass can supply its own.
     */
    open fun getPolicy(userId: Int, startDate: String, endDate: String) {}

    open fun getFutureBalanceEmployee(
        dates: Pair<String, String>,
        userId: Int,
        isStartBalance: Boolean = false
    ) {
        // Nothing is requested unless both dates are set. The balance and who-is-out calls then
        // run side by side, and each updates its own row.
        if (dates.first.isNotEmpty() && dates.second.isNotEmpty()) {
            RestApi.getInstance(getApplication()).getCustomCalendarRepository(getApplication())
                .getFutureBalanceEmployee(
                    FutureBalanceEmployee(
                        getRequestType(),
                        userId,
                        dates.first,
                        dates.second
                    )
                ) {

                    // Statuses other than success and error are ignored.
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            contractExpiredLiveData.value = true
                            it.data?.let { data ->
                                var elementIndex = -1
                                // The row is found by its BALANCE tag, not by a fixed position.
                                // The index is posted with the element so only that row is
                                // refreshed.
                                getGenericElementList().forEachIndexed { index, element ->
                                    if (element.typeIndex == RequestLayoutItemElement.BALANCE) elementIndex = index
                                }
                                val updatedElement = getGenericElementList()[elementIndex]
                                updatedElement.hint = "Balance"
                                // For a start balance the text uses the balance plus one, matching
                                // the stored values set below.
                                updatedElement.text = WhoIsOutAndBalanceUtils.setBalanceString(
                                    getApplication<Application>(),
                                    if (isStartBalance) data.balance + 1 else data.balance,
                                    getRequestType()
                                )
                                // toInt truncates, so a balance of 0.5 gives 0 and the time-left
                                // icon, while 1.5 gives 1 and the time-off icon.
                                if (data.balance.toInt() > 0) updatedElement.imageForHolder =
                                    R.drawable.ic_time_off
                                else updatedElement.imageForHolder = R.drawable.ic_time_left
                                balance = data.balance
                                selectedDays = data.selectedDays
                                // For a start balance the dialog gets one more than the server
                                // balance and no selected days; for example, 5 and 2 become 6 and
                                // 0.
                                if (isStartBalance) {
                                    balance += 1
                                    selectedDays = 0.0
                                }
                                refreshRvLiveData.postValue(Pair(elementIndex, updatedElement))
                            }

                        }

                        Resource.Status.ERROR -> {
                            // Only an error whose parsed text contains the no-contract phrase is
                            // reported. Any other error leaves the row and contractExpiredLiveData
                            // unchanged.
                            if (ErrorParse().transform(
                                    it.message!!,
                                    getApplication<Application>()
                                ).message
                                    .contains("No contract found on date in given range")
                            ) {
                                contractExpiredLiveData.value = false
                                Toaster.toast(R.string.GENERAL_NO_CONTRACT_FOUND)
                            }
                        }

                        else -> {}
                    }
                }

            // Queries with the signed-in user's id from UserInfo rather than the userId argument.
            RestApi.getInstance(getApplication()).peopleRepository(getApplication())
                .getWhoIsOut(UserInfo.getUser().id,
                    null,
                    dates.first,
                    dates.second) {
                    if (it.status == Resource.Status.SUCCESS) {
                        // LocalDate.parse expects ISO yyyy-MM-dd strings, so both dates must be in
                        // that form. Each returned entry is appended to whosOutList, which the
                        // whosOut listener reads.
                        it.data?.let { whoIsOutItem ->
                            whoIsOutItem.forEach { item ->
                                whosOutList.add(
                                    WhoIsOutAndBalanceUtils.getItemFromWhoIsOut(
                                        item,
                                        LocalDate.parse(dates.first),
                                        LocalDate.parse(dates.second)
                                    )
                                )
                            }
                        }
                        // Runs on any success, even with no data, so the WHO_IS_OUT row is
                        // refreshed with the list as it now stands.
                        var elementIndex = -1
                        getGenericElementList().forEachIndexed { index, element ->
                            if (element.typeIndex == RequestLayoutItemElement.WHO_IS_OUT) elementIndex = index
                        }
                        val updatedElement = getGenericElementList()[elementIndex]
                        updatedElement.additionalList = whosOutList
                        refreshRvLiveData.postValue(Pair(elementIndex, updatedElement))
                    }
                }
        }
    }


    override fun getTitle(): String {
        return getApplication<Application>().getString(R.string.EC_REQUESTS_TIME_REQUEST)
    }

    /**
     * The callbacks above find the BALANCE and WHO_IS_OUT rows by these tags. The balance row
     * shows a placeholder hint until a balance arrives, and each call builds new row objects.
     */
    override fun getGenericElementList(): MutableList<RequestLayoutItemElement> {
        val itemList = mutableListOf<RequestLayoutItemElement>()

        val totalTime = RequestLayoutItemElement()
        totalTime.type = RequestLayoutItemElement.document_type
        totalTime.hint = getApplication<Application>().getString(R.string.GENERAL_START_TO_END)
        totalTime.imageForHolder = R.drawable.ic_calendar_empty_outline
        totalTime.onClickListener = onDocumentTypeClick
        itemList.add(totalTime)

        val totalTimeLeft = RequestLayoutItemElement()
        totalTimeLeft.type = RequestLayoutItemElement.document_type
        totalTimeLeft.hint = "- -"
        totalTimeLeft.typeIndex = RequestLayoutItemElement.BALANCE
        totalTimeLeft.imageForHolder = R.drawable.ic_time_left
        totalTimeLeft.onClickListener = onTotalTimeClick
        itemList.add(totalTimeLeft)

        val whoIsOut = RequestLayoutItemElement()
        whoIsOut.type = RequestLayoutItemElement.message_type_focusable
        whoIsOut.hint = getApplication<Application>().getString(R.string.GENERAL_WHO_IS_OUT)
        whoIsOut.suffix = getApplication<Application>().getString(R.string.GENERAL_NO_OVERLAPPING)
        whoIsOut.typeIndex = RequestLayoutItemElement.WHO_IS_OUT
        whoIsOut.onClickListener = whosOut
        whoIsOut.imageForHolder = R.drawable.ic_user_circle
        itemList.add(whoIsOut)

        val message = RequestLayoutItemElement()
        message.type = RequestLayoutItemElement.message_type
        message.hint = getApplication<Application>().getString(R.string.GENERAL_TYPE_A_MESSAGE)
        message.imageForHolder = R.drawable.ic_text_align_left
        itemList.add(message)

        return itemList
    }

    override fun getGradientColor(): Int {
        return R.drawable.activity_top_background_green
    }

    private val onDocumentTypeClick = View.OnClickListener {
        showCalendarDialogLiveData.postValue(Pair(it, null))
    }

    /**
     * Open so a subclass can replace it. It posts the last stored balance and selected days, which
     * are 0.0 each before any success.
     */
    open val onTotalTimeClick = View.OnClickListener {
        showTotalTimeDialogLiveData.postValue(Pair(balance, selectedDays))
    }

    /**
     * When whosOutList is empty, the click does nothing.
     */
    val whosOut = View.OnClickListener {
        if (whosOutList.isNotEmpty()) {
            val post = DialogPostValue()
            post.title = getApplication<Application>().getString(R.string.GENERAL_WHO_IS_OUT)
            post.title1 = getApplication<Application>().getString(R.string.LCL_DAYS)
            post.listOfFilterDisplays = whosOutList
            post.view = it
            showWhoIsOutDialogLiveData.postValue(post)
        }
    }
}
