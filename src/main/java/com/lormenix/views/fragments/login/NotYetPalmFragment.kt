package com.lormenix.views.fragments.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lormenix.databinding.FragmentNotYetPalmBinding
import com.lormenix.views.base.BaseFragment

/**
 * Shown from the company screen for users whose company has no workspace yet; it only holds its
 * layout, and back returns to the company screen.
 */
class NotYetPalmFragment : BaseFragment() {

    private lateinit var binding: FragmentNotYetPalmBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotYetPalmBinding.inflate(inflater, container, false)
        return binding.root
    }
}
