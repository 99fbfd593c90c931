/*
 * Gives Moxy one presenter field for TakeReceiptPhotoActivity, named "presenter" and with no tag.
 * Its presenter comes from the activity's providePresenter and is cast to
 * TakeReceiptPhotoPresenter when bound into the activity's field.
 */
package com.galroza.rewardsapp.ui.bonuspoints.camera

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `TakeReceiptPhotoActivity$$PresentersBinder` : moxy.PresenterBinder<TakeReceiptPhotoActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in TakeReceiptPhotoActivity>> =
            mutableListOf(PresenterBinder())

    /**
     * The activity builds the presenter from the resubmit flag and receipt in its intent.
     */
    inner class PresenterBinder : PresenterField<TakeReceiptPhotoActivity>("presenter", null, TakeReceiptPhotoPresenter::class.java) {
        override fun bind(target: TakeReceiptPhotoActivity, presenter: MvpPresenter<*>) {
            // The cast relies on providePresenter returning a TakeReceiptPhotoPresenter.
            target.presenter = presenter as TakeReceiptPhotoPresenter
        }

        override fun providePresenter(target: TakeReceiptPhotoActivity): MvpPresenter<*> = target.providePresenter()
    }
}
