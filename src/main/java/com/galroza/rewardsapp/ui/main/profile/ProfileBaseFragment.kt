/*
 * Base for account screen fragments. It fixes sonyScreen to ACCOUNT, gives the layout inflater a
 * theme, adds a back button once the view exists, and offers a helper that opens a web view screen
 * with a slide transition.
 */
package com.galroza.rewardsapp.ui.main.profile

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.WebViewScreen
import com.galroza.rewardsapp.databinding.FragmentProfileBinding
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.base.BaseToolbarFragment
import com.galroza.rewardsapp.ui.sonywebview.SonyWebViewActivity

abstract class ProfileBaseFragment : BaseToolbarFragment() {

    override val sonyScreen = SonyScreen.ACCOUNT

    private lateinit var binding: FragmentProfileBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d("FragmentProfileBinding:", "onCreateView")
        // Subclasses that override onCreateView without calling super skip this inflation, as
        // ProductPurchaseFragment does.
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // This themed inflater is the one passed to onCreateView, so the layouts of this class and
        // of its subclasses inflate under SR_Default_Light.
        val contextThemeWrapper = ContextThemeWrapper(requireContext(), R.style.SR_Default_Light)
        return inflater.cloneInContext(contextThemeWrapper)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every subclass that calls super.onViewCreated gets the back button.
        setupToolbar()
    }

    private fun setupToolbar() {
        addBackButton(R.drawable.ic_arrow_left, true)
    }

    fun startWebViewActivity(screen: WebViewScreen) {
        startActivity(SonyWebViewActivity.intent(requireContext(), screen))
        // Called right after startActivity so these enter and exit animations replace the default
        // transition. Nothing runs if the fragment has no activity.
        activity?.overridePendingTransition(R.anim.passes_translate_in, R.anim.passes_translate_out)
    }

}
