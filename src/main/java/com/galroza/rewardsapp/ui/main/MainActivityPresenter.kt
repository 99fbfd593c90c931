/*
 * Keeps the presenters of the main tabs, which the activity registers and unregisters, and passes
 * each reload request to all of them in registration order.
 */
package com.galroza.rewardsapp.ui.main

import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.business.points.PointsModel
import com.galroza.rewardsapp.ui.main.maintabfragment.MainTabPresenter
import javax.inject.Inject
import moxy.MvpPresenter

class MainActivityPresenter : MvpPresenter<MainActivityView>() {
    @Inject
    lateinit var pointsModel: PointsModel

    /**
     * Duplicates are allowed and remove drops only the first match; with no presenters, reloadData
     * does nothing.
     */
    private val tabsPresenters = mutableListOf<MainTabPresenter>()

    init {
        App.modelsComponent.inject(this)
    }

    fun addPresenter(presenter: MainTabPresenter) = tabsPresenters.add(presenter)

    fun removePresenter(presenter: MainTabPresenter) = tabsPresenters.remove(presenter)

    fun reloadData(showLoading: Boolean) {
        tabsPresenters.forEach { it.reloadData(showLoading) }
    }
}
