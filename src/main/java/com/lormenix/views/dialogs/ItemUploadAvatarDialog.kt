/*
 * Pairs each of the six avatar views with the AVATARS entry at the same index. The view shows that
 * entry's drawable, and a tap sends its file name. uploadAvatar shows the loader and posts the
 * file name with the user's id through the dashboard repository. On success it replaces the stored
 * avatar in SessionManager, updates the caller's icon and initials views if both were given, and
 * closes. On error it hides the loader and toasts the parsed message. The target views are plain
 * fields, so each new instance must be given them through setIconAndInitials before it is shown.
 */
package com.lormenix.views.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.core.RestApi
import com.lormenix.api.core.SessionManager
import com.lormenix.api.models.dashboard.personal.AvatarSend
import com.lormenix.databinding.FragmentAvatarChoiceDialogBinding
import com.lormenix.utils.Resource
import com.lormenix.utils.UserIndicator
import com.lormenix.utils.ViewUtil
import xdroid.toaster.Toaster

/**
 * Bottom sheet of the six built-in avatars. A tap makes that avatar the signed-in user's profile
 * picture (POST profile/{id}/avatar), stores the new thumbnail and shows it in the views given by
 * setIconAndInitials, then closes.
 */
class ItemUploadAvatarDialog : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentAvatarChoiceDialogBinding
    private var title: String? = null
    /**
     * Both views stay null until setIconAndInitials is called, and they are not kept across
     * recreation. While either one is null, a successful change still saves the new thumbnail but
     * updates no view.
     */
    private var iconView: ImageView? = null
    private var initialsView: TextView? = null

    companion object {
        const val TAG = "ItemUploadAvatarDialog"
        private const val TITLE = "title"

        /**
         * The built-in avatars: the file name the server knows each by, and its drawable.
         */
        private val AVATARS = listOf(
            "avatar-1.a514324a539a1566a80c2f18139a5806.svg" to R.drawable.avatar_1_a514324a539a1566a80c2f18139a5806,
            "avatar-2.3469e983b91379411c2121335af25a34.svg" to R.drawable.avatar_2_3469e983b91379411c2121335af25a34,
            "avatar-3.0683f63e6c16d6f2da78c148a68e6966.svg" to R.drawable.avatar_3_0683f63e6c16d6f2da78c148a68e6966,
            "avatar-4.2bc11d4841cf3adb3baaa3e1420769b4.svg" to R.drawable.avatar_4_2bc11d4841cf3adb3baaa3e1420769b4,
            "avatar-5.81dfbb33a3f90141179cb29a6a11d183.svg" to R.drawable.avatar_5_81dfbb33a3f90141179cb29a6a11d183,
            "avatar-6.4c0152871cb57f637522a1f6e6bd5339.svg" to R.drawable.avatar_6_4c0152871cb57f637522a1f6e6bd5339
        )

        fun newInstance(title: String): ItemUploadAvatarDialog {
            return ItemUploadAvatarDialog().apply {
                arguments = Bundle().apply { putString(TITLE, title) }
            }
        }
    }

    /**
     * The views that show the user's picture on the calling screen; updated after a change.
     */
    fun setIconAndInitials(icon: ImageView, initials: TextView) {
        iconView = icon
        initialsView = initials
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing title argument becomes an empty string; requireArguments throws if there are
        // no arguments at all.
        title = requireArguments().getString(TITLE, "")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAvatarChoiceDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            tvTitle.text = title
            // The loader stays hidden until a tap starts an upload.
            ViewUtil.gone(loader)
            // The view at index i uses AVATARS[i]; for example avatarThree shows and sends the
            // third entry. AVATARS must therefore have at least six entries in this order, or the
            // lookup throws.
            listOf(avatarOne, avatarTwo, avatarThree, avatarFour, avatarFive, avatarSix)
                .forEachIndexed { index, avatarView ->
                    val (fileName, drawable) = AVATARS[index]
                    avatarView.setImageDrawable(ContextCompat.getDrawable(requireContext(), drawable))
                    avatarView.setOnClickListener { uploadAvatar(fileName) }
                }
        }
    }

    private fun uploadAvatar(avatarPath: String) {
        val context = requireContext()
        // With no signed-in user the tap does nothing at all, not even showing the loader.
        val employeeId = SessionManager.getUser(context)?.id ?: return
        ViewUtil.show(binding.loader)
        // The callback can run after the sheet has been closed. It uses the context captured at
        // tap time, and the view work below is guarded by isAdded.
        RestApi.getInstance(context).dashboardRepository(context)
            .uploadAvatar(employeeId, AvatarSend(avatarPath, employeeId)) {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        // The old stored avatar is cleared first, then the thumbnail path from the
                        // answer is saved as the current one.
                        SessionManager.clearAvatar(context)
                        SessionManager.saveAvatarThumb(it.data?.avatarThumbPath, context)
                        // The fields are copied to locals because mutable properties cannot be
                        // smart-cast after the null check.
                        val icon = iconView
                        val initials = initialsView
                        if (icon != null && initials != null) {
                            UserIndicator.setupIconOrInitials(
                                it.data?.avatarThumb ?: avatarPath,
                                it.data?.fullName.orEmpty(),
                                icon,
                                initials,
                                context
                            )
                        }
                        // The sheet is closed only while it is still attached; if the user closed
                        // it first, the stored data and views are updated anyway.
                        if (isAdded) dismiss()
                    }

                    Resource.Status.ERROR -> {
                        // The loader is hidden only while attached, because binding belongs to the
                        // sheet's view. The toast below is shown in either case.
                        if (isAdded) ViewUtil.gone(binding.loader)
                        Toaster.toast(ErrorParse().transform(it.message.orEmpty(), context).message)
                    }

                    // Loading needs no handling, because the loader was already shown before the
                    // request.
                    Resource.Status.LOADING -> {}
                }
            }
    }
}
