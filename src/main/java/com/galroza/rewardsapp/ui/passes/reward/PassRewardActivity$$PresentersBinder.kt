/*
 * Tells Moxy how to create and inject PassRewardActivity's single presenter. getPresenterFields
 * returns one PresenterBinder. Moxy builds the presenter through providePresenter, which defers to
 * the activity, and then bind casts the instance to PassRewardPresenter and stores it in the
 * activity's presenter property.
 */
package com.galroza.rewardsapp.ui.passes.reward

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `PassRewardActivity$$PresentersBinder` : moxy.PresenterBinder<PassRewardActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in PassRewardActivity>> =
            mutableListOf(PresenterBinder())

    /**
     * The activity builds the presenter from the pass in its intent.
     */
    inner class PresenterBinder : PresenterField<PassRewardActivity>("presenter", null, PassRewardPresenter::class.java) {
        override fun bind(target: PassRewardActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as PassRewardPresenter
        }

        override fun providePresenter(target: PassRewardActivity): MvpPresenter<*> = target.providePresenter()
    }
}
