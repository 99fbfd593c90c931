/*
 * Shows the carousel's greeting page, naming the user by the first name held in account
 * preferences. Injection runs from the initializer through the app component, so the preferences
 * are set before any lifecycle callback. The greeting text is written in onViewCreated, after
 * onCreateView has assigned the binding.
 */
package com.galroza.rewardsapp.ui.carousel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.databinding.FragmentCarouselIntroBinding
import com.galroza.rewardsapp.preferences.account.AccountPreferences
import com.galroza.rewardsapp.ui.base.BaseFragment
import javax.inject.Inject

class CarouselIntroFragment : BaseFragment() {

    @Inject
    lateinit var accountPreferences: AccountPreferences

    override val layoutId = R.layout.fragment_carousel_intro
    private lateinit var binding: FragmentCarouselIntroBinding

    init {
        App.appComponent.inject(this)
    }

    private fun bindGreetingsMessage() {
        // capitalize upper-cases only the first character, so an all-lowercase name gains a
        // capital first letter and an empty name stays empty but is still formatted into the
        // greeting.
        val name = accountPreferences.firstName.capitalize()
        val greetingString = getString(R.string.carousel_greet_message, name)
        binding.greetingsText.text = greetingString
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCarouselIntroBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindGreetingsMessage()
    }
}
