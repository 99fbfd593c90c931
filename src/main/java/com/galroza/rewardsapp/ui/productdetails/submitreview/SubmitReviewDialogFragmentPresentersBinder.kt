/*
 * Tells Moxy about the fragment's single presenter field: it is named "presenter", has no tag and
 * is of type SubmitReviewPresenter. Moxy creates the instance through the fragment's
 * providePresenter and then assigns it in bind.
 */
package com.galroza.rewardsapp.ui.productdetails.submitreview

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Generated code from Moxy. Do not modify!
class `SubmitReviewDialogFragment$$PresentersBinder` :
    moxy.PresenterBinder<SubmitReviewDialogFragment>() {

  override fun getPresenterFields(): List<PresenterField<in SubmitReviewDialogFragment>> {
    val presenters = ArrayList<PresenterField<in SubmitReviewDialogFragment>>(1)
    presenters.add(PresenterBinder())
    return presenters
  }

  inner class PresenterBinder : PresenterField<SubmitReviewDialogFragment>(
      "presenter", null,
      SubmitReviewPresenter::class.java) {
    override fun bind(target: SubmitReviewDialogFragment, presenter: MvpPresenter<*>) {
        // This cast matches the type declared above, so the field receives the presenter Moxy
        // built.
        target.presenter = presenter as SubmitReviewPresenter
    }

    override fun providePresenter(target: SubmitReviewDialogFragment) =
        target.providePresenter()
  }
}
