/*
 * Same registration lifecycle for presenters bound to MainTabView: the presenter is saved on first
 * attach and removed on destroy.
 */
package com.galroza.rewardsapp.ui.main.maintabfragment

import com.galroza.rewardsapp.mvp.BasePresenter

abstract class MainTabPresenterImpl<V: MainTabView> : BasePresenter<V>(), MainTabPresenter {

  override fun onFirstViewAttach() {
    super.onFirstViewAttach()
    viewState.savePresenter(this)
  }

  override fun onDestroy() {
    super.onDestroy()
    viewState.removePresenter(this)
  }
}
