/*
 * Commands a web-content screen receives from its presenter: load a page, show login, share by
 * email, open the catalog, toggle the toolbar, clear history and pass a basket item. Every command
 * runs once, except toolbar visibility, which is kept as the latest value for views that attach
 * later.
 */
package com.galroza.rewardsapp.ui.sonywebview

import android.net.MailTo
import com.galroza.rewardsapp.mvp.ViewStateView
import com.galroza.rewardsapp.uimodels.BasketUIModel
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface SonyWebView : ViewStateView {

    /**
     * clearHistory defaults to false here; the override in the view state cannot restate a
     * default, so callers going through SonyWebView get false.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun loadUrl(url: String, clearHistory: Boolean = false)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLogin()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun shareViaEmail(mailTo: MailTo)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCatalogActivity()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setToolbarVisibility(visible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun clearHistory()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun basketItemId(itemId: BasketUIModel)
}
