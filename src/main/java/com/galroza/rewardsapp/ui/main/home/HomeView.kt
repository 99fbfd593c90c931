/*
 * Home-screen view contract with two updates; only the latest value of each is kept and replayed
 * when a view reattaches.
 */
package com.galroza.rewardsapp.ui.main.home

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface HomeView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setFirstName(name: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setPoints(points: Double)
}
