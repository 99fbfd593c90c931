/*
 * Presenter for SavedItemsView; it holds no logic and sends no commands.
 */
package com.galroza.rewardsapp.ui.saveditems

import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class SavedItemsPresenter: MvpPresenter<SavedItemsView>() {
}
