package com.galroza.rewardsapp.ui.saveditems

import android.app.Activity
import moxy.presenter.InjectPresenter

class SavedItemsActivity : Activity(), SavedItemsView {
    @InjectPresenter
    lateinit var presenter: SavedItemsPresenter

    /**
     * The body is empty, so removal events delivered here change nothing on screen.
     */
    override fun notifyEventRemoved(position: Int) {

    }
}
