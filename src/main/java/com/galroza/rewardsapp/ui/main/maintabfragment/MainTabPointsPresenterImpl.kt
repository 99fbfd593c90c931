/*
 * Points-tab presenter base: registers itself through its view state on first attach and
 * unregisters itself on destroy.
 */
package com.galroza.rewardsapp.ui.main.maintabfragment

import com.galroza.rewardsapp.mvp.BasePresenter

abstract class MainTabPointsPresenterImpl<V: MainTabPointsView> : BasePresenter<V>(), MainTabPresenter {

  override fun onFirstViewAttach() {
    super.onFirstViewAttach()
    viewState.savePresenter(this)
  }

  override fun onDestroy() {
    super.onDestroy()
    viewState.removePresenter(this)
  }
}
