/*
 * Binds a vacation-balance widget row, showing a spinner until the widget's data arrives and then
 * the balance with a days label. The adapter creates the holder through from and calls onBind on
 * each bind, passing a callback that receives the show-more click.
 */
package com.lormenix.views.adapters.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.api.models.announcment.AnnouncementItem
import com.lormenix.api.models.vacations.VacationBalance
import com.lormenix.databinding.RowVacationBalanceBinding
import com.lormenix.models.widgets.Widget
import com.lormenix.utils.TextUtil.getFormattedNumber
import com.lormenix.utils.ViewUtil.gone
import com.lormenix.utils.ViewUtil.invisible
import com.lormenix.utils.ViewUtil.show
import com.lormenix.utils.WidgetAction

class MyVacationBalanceViewHolder(
    val binding: RowVacationBalanceBinding,
) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(widget: Widget, context: Context, onClick: (item: AnnouncementItem?, action: WidgetAction) -> Unit) {
        // A null value means the balance has not loaded yet, while a non-null value of another
        // type would make this cast throw.
        val data = widget.data as VacationBalance?

        with(binding) {

            if (data == null) {
                // Invisible rather than gone keeps the text's layout space, so the row keeps its
                // size while loading.
                balanceMaterialTextView.invisible()
                progressBar.show()
            } else {
                balanceMaterialTextView.show()
                progressBar.gone()
            }

            data?.let {
                // The text reads as the formatted balance, a space, then the localized days label.
                balanceMaterialTextView.text =
                    String.format("%s %s", getFormattedNumber(it.balance), context.getString(R.string.GENERAL_DAYS))

                // The click is wired only once data exists, and it reports a null item with the
                // MY_VACATION_BALANCE action.
                showMore.setOnClickListener {
                    onClick(null, WidgetAction.MY_VACATION_BALANCE)
                }
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup): MyVacationBalanceViewHolder {
            return MyVacationBalanceViewHolder(RowVacationBalanceBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }
}
