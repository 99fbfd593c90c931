/*
 * Presenter contract shared by main tabs for reloading their data.
 */
package com.galroza.rewardsapp.ui.main.maintabfragment

interface MainTabPresenter {
  fun reloadData(showLoading: Boolean)
}
