/*
 * Host contract for tab fragments: register or drop presenters, ask all of them to reload, and
 * report list scrolls for the bottom bar.
 */
package com.galroza.rewardsapp.ui.main

import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.ui.main.maintabfragment.MainTabPresenter

interface MainTabsActivity {
    fun savePresenter(childPresenter: MainTabPresenter)
    fun destroyPresenter(childPresenter: MainTabPresenter)
    fun notifyPresentersToReloadData(showLoading: Boolean)
    fun handleBottomNavigationHideShow(recyclerView: RecyclerView, dx: Int, dy: Int)
}
