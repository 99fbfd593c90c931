/*
 * Tells Moxy how to fill the presenter field of LogoutDialogFragment. getPresenterFields returns
 * one PresenterField, which builds a new LogoutPresenter when asked and later assigns it to the
 * fragment.
 */
package com.galroza.rewardsapp.ui.logout

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `LogoutDialogFragment$$PresentersBinder` : moxy.PresenterBinder<LogoutDialogFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in LogoutDialogFragment>> {
        val fields = ArrayList<PresenterField<in LogoutDialogFragment>>(1)
        fields.add(PresenterBinder())
        return fields
    }

    inner class PresenterBinder : PresenterField<LogoutDialogFragment>("presenter", null, LogoutPresenter::class.java) {
        override fun bind(fragment: LogoutDialogFragment, presenter: MvpPresenter<*>) {
            // The cast holds for presenters made by providePresenter below; any other type would
            // throw ClassCastException.
            fragment.presenter = presenter as LogoutPresenter
        }

        override fun providePresenter(fragment: LogoutDialogFragment): MvpPresenter<*> {
            return LogoutPresenter()
        }
    }
}
