/*
 * Contract for one selected index; each implementation decides how select(index) changes it.
 */
package com.galroza.rewardsapp.ui.catalog.filter.selection

interface SingleSelection {
    val selected: Int
    fun select(index: Int)
}
