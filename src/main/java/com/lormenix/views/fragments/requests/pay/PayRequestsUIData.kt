/*
 * Supplies the pay request categories and the heading of the add-new screen through
 * AddNewGeneralElementsContract. Both values are rebuilt from resource ids each time they are
 * read.
 */
package com.lormenix.views.fragments.requests.pay

import com.lormenix.R
import com.lormenix.views.adapters.requests.RequestsItems
import com.lormenix.views.fragments.addnew.itemClickFragment.AddNewGeneralElementsContract

class PayRequestsUIData : AddNewGeneralElementsContract {

    /**
     * Four categories with the consecutive ids 16 to 19. Each id is paired with a drawable and a
     * string resource, in the order written.
     */
    override val requestList: List<RequestsItems>
        get() = listOf(
            RequestsItems(
                16,
                Pair(R.drawable.ic_dollar_circle, R.string.EC_REQUESTS_LOAN)
            ),
            RequestsItems(
                17,
                Pair(R.drawable.ic_tree_coin, R.string.EC_REQUESTS_VACATION_SALARY)
            ),
            RequestsItems(
                18,
                Pair(R.drawable.ic_wallet, R.string.EC_REQUESTS_SALARY_ADVANCE)
            ),
            RequestsItems(
                19,
                Pair(R.drawable.ic_expense_claim, R.string.EC_REQUESTS_EXPENSE_CLAIM)
            )

        )

    /**
     * The title resource comes first and the description resource second.
     */
    override val titleAndDescription: Pair<Int, Int>
        get() = Pair(
            R.string.REQUESTS_WIZARD_PAY_TITLE,
            R.string.GENERAL_ADD_NEW_PAY_REQUESTS_DESC
        )
}
