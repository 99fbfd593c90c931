package com.galroza.rewardsapp.ui.webview

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `WebViewActivity$$PresentersBinder` : moxy.PresenterBinder<WebViewActivity>() {

    /**
     * Binds the field named "presenter"; the activity builds the presenter from its intent when
     * Moxy has none stored for it.
     */
    inner class PresenterBinder : PresenterField<WebViewActivity>("presenter", null, WebviewPresenter::class.java) {
        /**
         * Moxy calls this to hand the activity its presenter; a presenter of another type fails
         * the cast.
         */
        override fun bind(target: WebViewActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as WebviewPresenter
        }

        /**
         * Relies on the activity's intent, so it runs only once the activity has one.
         */
        override fun providePresenter(target: WebViewActivity): MvpPresenter<*> = target.providePresenter()
    }

    /**
     * Moxy reads this list to find the activity's single presenter field.
     */
    override fun getPresenterFields(): List<PresenterField<in WebViewActivity>> {
        val presenters = ArrayList<PresenterField<in WebViewActivity>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }
}
