/*
 * Bottom sheet that shows an SVG QR code and lets the user share or copy a link. newInstance
 * attaches the caller's bundle as arguments, and onCreate reads "url" and "content" from it.
 * onCreateView then inflates the binding, and onViewCreated renders content into the image and
 * wires both buttons. Only the image uses content; both buttons act on url.
 */
package com.lormenix.views.fragments.profile

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.PictureDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caverock.androidsvg.SVG
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lormenix.R
import com.lormenix.databinding.FragmentShareBinding
import xdroid.toaster.Toaster

class ShareFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentShareBinding

    private var url: String? = null
    private var content: String? = null

    companion object {
        /**
         * A null bundle leaves arguments unset, so url and content both stay null.
         */
        fun newInstance(bundle: Bundle?): ShareFragment {
            val fragment = ShareFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {
        binding = FragmentShareBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            url = it.getString("url")
            content = it.getString("content")
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any exception while parsing or rendering the SVG yields a null drawable. The image view
        // is then left empty instead of the sheet failing to open.
        val drawable = try {
            val svg = SVG.getFromString(content)
            val picture = svg.renderToPicture()
            PictureDrawable(picture)
        } catch (e: Exception) {
            Log.d("QWER", e.message.toString())
            null
        }

        with(binding) {

            qrCodeAppCompatImageView.setImageDrawable(drawable)

            shareMaterialButton.setOnClickListener {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, url)

                // The chooser makes the system ask for a target app each time. If startActivity
                // throws, the error is only logged and the user sees nothing.
                val chooser = Intent.createChooser(intent, "Share via")
                try {
                    startActivity(chooser)

                } catch (e: Exception) {
                    Log.d("QWER",e.message.toString())
                }
            }

            copyLinkMaterialButton.setOnClickListener {
                // The plain-text clip labelled "text" replaces the current primary clip, and a
                // toast confirms the copy.
                val clipboard: ClipboardManager =
                    requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("text", url)
                clipboard.setPrimaryClip(clip)
                Toaster.toast(getString(R.string.GENERAL_COPY_LINK_MESSAGE))
            }
        }
    }
}
