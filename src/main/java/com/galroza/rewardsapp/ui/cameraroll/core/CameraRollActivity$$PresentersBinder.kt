/*
 * Lets Moxy attach the camera roll presenter to CameraRollActivity. Creation is handed to the
 * activity, and bind stores the result with a star projection because CameraRollPresenter is
 * generic.
 */
package com.galroza.rewardsapp.ui.cameraroll.core

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `CameraRollActivity$$PresentersBinder` : moxy.PresenterBinder<CameraRollActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in CameraRollActivity>> =
            mutableListOf(PresenterBinder())

    /**
     * The activity builds the presenter of its mode: receipt or ticket photos.
     */
    inner class PresenterBinder : PresenterField<CameraRollActivity>("presenter", null, CameraRollPresenter::class.java) {
        override fun bind(target: CameraRollActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as CameraRollPresenter<*>
        }

        override fun providePresenter(target: CameraRollActivity): MvpPresenter<*> = target.providePresenter()
    }
}
