/*
 * Shows one payslip page: a month title, an amount and a colored status badge, all taken from
 * fragment arguments. onCreate copies the "month", "value" and "status" strings. onCreateView
 * inflates the binding that onViewCreated then fills, so the binding must be created before the
 * views are populated. The badge label and colors come from
 * TextUtil.decoratePayslipStatusTextView, which is given the last dot-separated part of the
 * status.
 */
package com.lormenix.views.fragments.dashboard.payslips

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lormenix.databinding.PayslipPagerFragmentBinding
import com.lormenix.utils.TextUtil
import com.lormenix.views.base.BaseFragment

class PayslipPagerFragment : BaseFragment() {
    private lateinit var binding: PayslipPagerFragmentBinding
    /**
     * These keep their empty defaults when no arguments are set, and getString can still make them
     * null for a missing key.
     */
    private var month: String? = ""
    private var value: String? = ""
    private var status: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            month = it.getString("month")
            value = it.getString("value")
            status = it.getString("status")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PayslipPagerFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This shadows the field with its dot-split parts. For example, "a.b.c" becomes
        // ["a","b","c"] and "c" is used, while a status without a dot is used whole.
        val status = status?.split(".")

        // A null status leaves every view unfilled, including the title and the value.
        status?.let {
            val statusName = it.get(it.size-1)
            // first is the card background color resource, second is the text color resource and
            // third is the label, as used below.
            val triple =
            TextUtil.decoratePayslipStatusTextView(requireContext(), statusName)
            binding.titleTextView.text = month
            binding.valueTextView.text = value
            binding.statusMaterialTextView.setTextColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(), triple.second
                    )
                )
            )
            binding.statusMaterialCardView.setCardBackgroundColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(), triple.first
                    )
                )
            )
            binding.statusMaterialTextView.text = triple.third
        }
    }
}
