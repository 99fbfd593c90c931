/*
 * Configures the toolbar params by calling onlyPoints and then onClickPoints on the given Params.
 */
package com.galroza.rewardsapp.ui.eventdetail

import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar

internal object ToolbarParamsInitializer : (SonyToolbar.Params) -> Unit {
    override fun invoke(initToolbar: SonyToolbar.Params) {
        initToolbar.onlyPoints()
        initToolbar.onClickPoints()
    }
}
