/*
 * Shows a user's avatar in an ImageView, or, when there is no image path, a background drawable
 * with the name's initials in a TextView. Both overloads hide the initials view when they load an
 * image and show it otherwise. The Context overload also resolves relative paths through
 * BaseUrlInterceptor and swaps known built-in avatars for bundled drawables. The other overload
 * loads the path as given, with a circular crop.
 */
package com.lormenix.utils

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.lormenix.R
import com.lormenix.api.core.BaseUrlInterceptor
import com.lormenix.utils.ViewUtil.gone
import com.lormenix.utils.ViewUtil.show

object UserIndicator {

    fun setupIconOrInitials(
        imagePath: String?,
        fullName: String,
        imageView : ImageView,
        initialsView : TextView,
    ) {
        // Only this overload circle-crops the image, and it sets no placeholder.
        if (!imagePath.isNullOrEmpty()) {
            Glide.with(imageView.context)
                .load(imagePath)
                .circleCrop()
                .into(imageView)
            initialsView.visibility = View.GONE
        } else {
            initialsView.visibility = View.VISIBLE
            imageView.setImageDrawable(
                ContextCompat.getDrawable(
                    imageView.context ,
                    R.drawable.activity_name_initials_bakcground)
            )
            val initials = fullName.toInitials()
            initialsView.text = initials
        }
    }

    fun setupIconOrInitials(
        imagePath: String?,
        fullName: String,
        imageView : ImageView,
        initialsView : TextView ,
        context: Context
    ) {
        if (!imagePath.isNullOrEmpty()) {
            // Relative paths are resolved against the API host
            val imageUrl = if (imagePath.contains("://")) {
                imagePath
            } else {
                // The path is appended as it is, so it must begin with a slash to form a valid
                // URL. The combined URL then goes through BaseUrlInterceptor.redirect.
                BaseUrlInterceptor.redirect("https://webapi.acme.example$imagePath")
            }

            // Built-in avatars are loaded from bundled drawables, any other image from its URL
            val newUrl = transformAvatar(imagePath) ?: imageUrl

            // newUrl holds either a drawable resource id or a URL string, and Glide's load picks
            // the source from that type. ic_users is shown while loading, and no crop is applied.
            Glide.with(context)
                .load(newUrl)
                .placeholder(R.drawable.ic_users)
                .into(imageView)
            initialsView.gone()
        } else {
            initialsView.show()
            imageView.setImageDrawable(
                ContextCompat.getDrawable(
                    imageView.context ,
                    R.drawable.activity_name_initials_bakcground)
            )
            val initials = fullName.toInitials()
            initialsView.text = initials
        }
    }

    /**
     * Avatars are matched by file-name substring. Any name not listed gives null.
     */
    private fun transformAvatar(avatar : String) : Int? {
        // The test runs on the raw path rather than the resolved URL, so relative and absolute
        // paths match alike. The first contains check that succeeds decides the drawable.
        return when {
            avatar.contains("avatar-1.a514324a539a1566a80c2f18139a5806.svg") ->{
                R.drawable.avatar_1_a514324a539a1566a80c2f18139a5806
            }
            avatar.contains("avatar-2.3469e983b91379411c2121335af25a34.svg") ->{
                R.drawable.avatar_2_3469e983b91379411c2121335af25a34
            }

            avatar.contains("avatar-3.0683f63e6c16d6f2da78c148a68e6966.svg") ->{
                R.drawable.avatar_3_0683f63e6c16d6f2da78c148a68e6966
            }

            avatar.contains("avatar-4.2bc11d4841cf3adb3baaa3e1420769b4.svg") ->{
                R.drawable.avatar_4_2bc11d4841cf3adb3baaa3e1420769b4
            }
            avatar.contains("avatar-5.81dfbb33a3f90141179cb29a6a11d183.svg") ->{
                R.drawable.avatar_5_81dfbb33a3f90141179cb29a6a11d183
            }

            avatar.contains("avatar-6.4c0152871cb57f637522a1f6e6bd5339.svg") ->{
                R.drawable.avatar_6_4c0152871cb57f637522a1f6e6bd5339
            }
            else ->{
                null

            }
        }
    }
}
