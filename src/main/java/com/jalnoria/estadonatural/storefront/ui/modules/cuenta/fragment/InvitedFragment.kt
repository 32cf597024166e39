/*
 * Guest screen shown to a user without an account session: it shows the tab bar and toolbar, sets
 * up the account button through the base class, and logs an "invited" analytics screen view.
 * Tapping btnLoginInvited moves to the login screen.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.cuenta.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.jalnoria.estadonatural.storefront.R
import com.jalnoria.estadonatural.storefront.databinding.FragmentInvitedBinding
import com.jalnoria.estadonatural.storefront.ui.base.BaseFragment

class InvitedFragment : BaseFragment<FragmentInvitedBinding>(FragmentInvitedBinding::inflate),
    View.OnClickListener {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTab(true)
        showToolbar(true)
        changeIconHelpButton(false)
        initButtonAccount()
        binding?.btnLoginInvited?.setOnClickListener(this)
        /***Analytics*/
        addAnalyticsScreenFirebase(
            "invited",
            InvitedFragment::class.java.name
        )
    }

    override fun onClick(v: View?) {
        // Only btnLoginInvited has this listener, and any other id matches no branch and does
        // nothing.
        when (v!!.id) {
            R.id.btnLoginInvited -> findNavController().navigate(R.id.action_invitedFragment_to_loginFragment)
        }
    }
}
