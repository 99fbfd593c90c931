/*
 * Tells Moxy that DashboardFragment has one presenter field, named "presenter". providePresenter
 * builds a new DashboardPresenter, and bind casts the presenter that Moxy hands back and stores it
 * in the fragment's lateinit field.
 */
package com.galroza.rewardsapp.ui.main.home.dashboard

import java.util.ArrayList

class `DashboardFragment$$PresentersBinder` : moxy.PresenterBinder<com.galroza.rewardsapp.ui.main.home.dashboard.DashboardFragment>() {

    override fun getPresenterFields(): MutableList<moxy.presenter.PresenterField<in com.galroza.rewardsapp.ui.main.home.dashboard.DashboardFragment>> {
        // The list is sized for the single presenter field this fragment declares.
        val presenterFields = ArrayList<moxy.presenter.PresenterField<in com.galroza.rewardsapp.ui.main.home.dashboard.DashboardFragment>>(1)

        presenterFields.add(PresenterBinder())
        return presenterFields
    }

    inner class PresenterBinder : moxy.presenter.PresenterField<com.galroza.rewardsapp.ui.main.home.dashboard.DashboardFragment>("presenter", null, com.galroza.rewardsapp.ui.main.home.dashboard.DashboardPresenter::class.java) {
        override fun bind(delegated: com.galroza.rewardsapp.ui.main.home.dashboard.DashboardFragment, presenter: moxy.MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy passes a presenter of any other type.
            delegated.presenter = presenter as com.galroza.rewardsapp.ui.main.home.dashboard.DashboardPresenter
        }

        override fun providePresenter(delegated: com.galroza.rewardsapp.ui.main.home.dashboard.DashboardFragment): com.galroza.rewardsapp.ui.main.home.dashboard.DashboardPresenter { return com.galroza.rewardsapp.ui.main.home.dashboard.DashboardPresenter() }
    }
}
