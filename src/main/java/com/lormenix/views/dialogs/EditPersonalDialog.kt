/*
 * Edits one personal detail, chosen by a type string, in a full-screen dialog and returns the
 * entered text through a callback. newInstance stores the callback in the companion object and
 * puts the type and the current personal values into the arguments. onViewCreated matches the type
 * against string resources to pick the label, icon, input type and starting value. Save checks
 * only that the work email is not empty, then passes the text on and closes.
 */
package com.lormenix.views.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.lormenix.R
import com.lormenix.databinding.EditCommentBinding
import com.lormenix.views.models.dashboard.PersonalDisplayItem
import xdroid.toaster.Toaster

class EditPersonalDialog : DialogFragment() {

    private lateinit var binding: EditCommentBinding
    private var type: String? = null
    private var personal: PersonalDisplayItem? = null

    companion object {
        const val TAG = "EditPersonalDialog"

        private const val TYPE = "type"
        private const val PERSONAL = "personal"

        /**
         * It lives in the companion object, so every instance shares it and each newInstance call
         * replaces the one before.
         */
        private lateinit var onDone: (String) -> Unit

        fun newInstance(type: String,personal : PersonalDisplayItem?, onDone: (String) -> Unit): EditPersonalDialog {
            
            this.onDone = onDone
            
            val dialog = EditPersonalDialog()

            val args = Bundle()
            args.putString(TYPE, type)
            args.putSerializable(PERSONAL, personal)

            dialog.arguments = args

            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog rebuilt from saved state has lost its callback with its caller.
        if (savedInstanceState != null) dismiss()

        // The arguments are read even when the dismiss above runs, since dismiss does not end
        // onCreate.
        requireArguments().let {
            type = it.getString(TYPE)
            personal = it.getSerializable(PERSONAL) as PersonalDisplayItem?
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = EditCommentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.attributes?.windowAnimations = R.style.Activity_Dialog

        // The comment layout is reused: its comment area is hidden and the single-field holder is
        // shown.
        binding.rootContainer.visibility = View.GONE
        binding.editPersonalHolder.visibility = View.VISIBLE
        binding.editTitle.text = getString(R.string.GENERAL_EDIT)

        // The type is compared with localized resource strings, so callers must pass the same
        // getString value. An unmatched type leaves the label, icon, input type and text at layout
        // defaults. For example, a type equal to GENERAL_MOBILE gives digit input prefilled with
        // mobileNumber.
        if (type == getString(R.string.MOBILE_LINKEDIN)) {
            binding.typeText.text = getString(R.string.MOBILE_LINKEDIN)
            binding.imageHolder.setBackgroundResource(R.drawable.ic_linkedin)
            binding.commentTextPersonal.setText(personal?.linkedInProfile)
        } else if (type == getString(R.string.GENERAL_MOBILE)) {
            binding.typeText.text = getString(R.string.GENERAL_MOBILE)
            binding.commentTextPersonal.inputType = InputType.TYPE_CLASS_NUMBER
            binding.imageHolder.setBackgroundResource(R.drawable.ic_mobile_new)
            binding.commentTextPersonal.setText(personal?.mobileNumber)
        } else if (type == getString(R.string.GENERAL_PHONE)) {
            binding.typeText.text = getString(R.string.GENERAL_PHONE)
            binding.commentTextPersonal.inputType = InputType.TYPE_CLASS_NUMBER
            binding.imageHolder.setBackgroundResource(R.drawable.ic_call_outline)
            binding.commentTextPersonal.setText(personal?.phoneNumber)
        } else if (type == getString(R.string.MANDATORY_EMAIL)) {
            binding.typeText.text = getString(R.string.MANDATORY_EMAIL)
            // 33 is InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS.
            binding.commentTextPersonal.inputType = 33
            binding.imageHolder.setBackgroundResource(R.drawable.ic_at_email_sign)
            binding.commentTextPersonal.setText(personal?.workEmail)
        } else if (type == getString(R.string.GENERAL_PRIVATE_EMAIL)) {
            binding.typeText.text = getString(R.string.GENERAL_PRIVATE_EMAIL)
            // Same email input type as the work email branch.
            binding.commentTextPersonal.inputType = 33
            binding.imageHolder.setBackgroundResource(R.drawable.ic_at_email_sign)
            binding.commentTextPersonal.setText(personal?.privateEmail)
        }

        binding.tvSave.setOnClickListener {
            // Only the work email is required; every other type, including the private email, is
            // passed on as typed, even as an empty string.
            if (type == getString(R.string.MANDATORY_EMAIL)) {
                if (binding.commentTextPersonal.text.isNullOrEmpty()) {
                    Toaster.toast(getString(R.string.GENERAL_EMAIL_REQUIRED))
                } else {
                    onDone(binding.commentTextPersonal.text.toString())
                    this.dismiss()
                }
            } else {
                onDone(binding.commentTextPersonal.text.toString())
                this.dismiss()
            }
        }

        binding.dialogClose.setOnClickListener {
            this.dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Full-screen window with a transparent background, as in EditEmergencyContactDialog.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
