/*
 * View contract the main presenter uses to switch to the earn tab.
 */
package com.galroza.rewardsapp.ui.main

import moxy.MvpView

interface MainActivityView : MvpView {
    fun earnTabClicked()
}
