/*
 * Lets Moxy attach a SubmissionStatusPresenter to ViewSubmissionStatusActivity: providePresenter
 * makes one with no arguments, and bind casts it into the activity's presenter property.
 */
package com.galroza.rewardsapp.ui.bonuspoints.submissionstatus

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ViewSubmissionStatusActivity$$PresentersBinder` : moxy.PresenterBinder<ViewSubmissionStatusActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ViewSubmissionStatusActivity>> =
            mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<ViewSubmissionStatusActivity>("presenter", null, SubmissionStatusPresenter::class.java) {
        override fun bind(target: ViewSubmissionStatusActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SubmissionStatusPresenter
        }

        override fun providePresenter(target: ViewSubmissionStatusActivity): MvpPresenter<*> = SubmissionStatusPresenter()
    }
}
