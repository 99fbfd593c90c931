/*
 * Lets a tab show or hide the bottom navigation of its host activity.
 */
package com.galroza.rewardsapp.ui.main

interface MainActivityTabView {
    fun bottomTabHideShow(flag: Int)
}
