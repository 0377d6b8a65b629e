/*
 * Shows a bottom sheet that compares a leave balance, the days selected and the balance that
 * results from the request. newInstance packs the three inputs into the fragment arguments and
 * onCreate reads them back, so the dialog must be built through newInstance or requireArguments
 * throws. onViewCreated then works out the result by request type, fills three text views, picks
 * an icon from the sign of the result and dismisses on a tap.
 */
package com.lormenix.views.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lormenix.R
import com.lormenix.databinding.FragmentBalanceSpinnerDialogBinding
import com.lormenix.utils.AppEnums

class BalanceSpinnerDialog : BottomSheetDialogFragment() {

    /**
     * Kept as a string so that null, meaning no balance was supplied, survives the Bundle; remote
     * work shows a null balance as unlimited.
     */
    private var balanceDays: String? = null
    private var selectedDays: Double = 0.0
    private lateinit var binding : FragmentBalanceSpinnerDialogBinding
    private var requestType = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        balanceDays = requireArguments().getString(BALANCE_NUM)
        // getDouble returns 0.0 if the key is absent.
        selectedDays = requireArguments().getDouble(SELECTED_NUM)
        requestType = requireArguments().getString(REQUEST_TYPE, "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBalanceSpinnerDialogBinding.inflate(inflater, container, false)


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.Activity_Dialog

        activity?.let {
            // Resulting balance; negative values are shown as zero except for unpaid leave
            val result: Float = if(requestType == AppEnums.RequestTypePlaceHolders.VACATION.value){
                // Vacation adds selectedDays to the balance, so the caller supplies the sign;
                // balance 5 with selected -7 gives -2, which is shown as 0.
                if (((balanceDays?.toDouble() ?: 0.0) + selectedDays).toFloat() < 0)
                    0F
                else
                    ((balanceDays?.toDouble() ?: 0.0) + selectedDays).toFloat()
            }
            else if(requestType == AppEnums.RequestTypePlaceHolders.REMOTE_WORK.value){
                // A null remote-work balance forces 0 here, but the text below shows unlimited
                // instead, so this 0 only decides the icon.
                if (balanceDays == null || ((balanceDays?.toDouble() ?: 0.0) + selectedDays).toFloat() < 0) 0F
                else ((balanceDays?.toDouble() ?: 0.0) + selectedDays).toFloat()
            }
            else{
                // Unpaid leave adds without clamping, so its result can go negative.
                if(requestType == AppEnums.RequestTypePlaceHolders.UNPAID_LEAVE.value){
                    ((balanceDays?.toDouble() ?: 0.0) + selectedDays).toFloat()
                }
                else{
                    // Every other type subtracts: balance 3.5 with 1.5 selected gives 2.0, and
                    // balance 1 with 2 selected gives -1, which is clamped to 0.
                    if (((balanceDays?.toDouble() ?: 0.0) - selectedDays).toFloat() < 0)
                        0F
                    else
                        ((balanceDays?.toDouble() ?: 0.0) - selectedDays).toFloat()

                }
            }

            if (requestType == AppEnums.RequestTypePlaceHolders.VACATION.value) {

                binding.tvDays2.text =
                    "${
                        String.format(
                            "%.2f",
                            balanceDays?.toFloat()
                        )
                    } ${it.resources.getString(R.string.GENERAL_DAYS).lowercase()}"
                // selectedDays uses Kotlin's default Double text, such as 2.0, unlike the
                // two-decimal balance and result.
                binding.tvDays1.text = "${selectedDays} ${it.resources.getString(R.string.GENERAL_DAYS).lowercase()}"

                binding.tvDays.text = "${String.format("%.2f", result)} ${
                    it.getString(
                        R.string.GENERAL_DAYS
                    ).lowercase()
                }"
            } else {
                if(requestType == AppEnums.RequestTypePlaceHolders.REMOTE_WORK.value){
                    binding.tvDays2.text =
                        "${if(balanceDays == null) getString(
                            R.string.GENERAL_UNLIMITED
                        ) else "${
                            String.format(
                                "%.2f",
                                balanceDays?.toFloat()
                            )
                        } ${it.resources.getString(R.string.GENERAL_DAYS).lowercase()}"}"
                    binding.tvDays1.text = "${selectedDays} ${it.resources.getString(R.string.GENERAL_DAYS).lowercase()}"

                    binding.tvDays.text = "${if(balanceDays == null) getString(
                        R.string.GENERAL_UNLIMITED
                    ) else "${String.format("%.2f", result)} ${
                        it.getString(
                            R.string.GENERAL_DAYS
                        ).lowercase()
                    }"}"
                }
                else{
                    // Types other than vacation and remote work round balance and result to one
                    // decimal instead of two.
                    binding.tvDays2.text =
                        "${String.format("%.1f", balanceDays?.toFloat())} ${it.resources.getString(R.string.GENERAL_DAYS).lowercase()}"
                    binding.tvDays1.text = "${selectedDays} ${it.resources.getString(R.string.GENERAL_DAYS).lowercase()}"

                    binding.tvDays.text = "${String.format("%.1f", result)} ${
                        it.getString(
                            R.string.GENERAL_DAYS
                        ).lowercase() }"
                }
            }


            // Zero, which includes every clamped negative and a null remote-work balance, gets the
            // time-left icon; only a positive result gets time-off.
            if (result > 0) {
                binding.iv2.setBackgroundResource(R.drawable.ic_time_off)
            } else {
                binding.iv2.setBackgroundResource(R.drawable.ic_time_left)

            }

            // A tap anywhere on the sheet content closes it.
            binding.root.setOnClickListener {

                dismiss()
            }
        }
    }



    override fun onStart() {
        super.onStart()


    }



    companion object {
        const val TAG = "SpinnerDialog"
        fun newInstance(balance: Double?, selectedDaysNum: Double, requestType: String): BalanceSpinnerDialog {
            val fragment = BalanceSpinnerDialog()
            val args = Bundle()
            // Stored through toString so a missing balance stays null instead of becoming 0.0.
            args.putString(BALANCE_NUM, balance?.toString())
            args.putDouble(SELECTED_NUM, selectedDaysNum)
            args.putString(REQUEST_TYPE, requestType)


            fragment.arguments = args
            return fragment
        }




        private const val BALANCE_NUM = "balance"
        private const val SELECTED_NUM = "selectedDaysNum"
        private const val REQUEST_TYPE = "requestType"

    }


}
