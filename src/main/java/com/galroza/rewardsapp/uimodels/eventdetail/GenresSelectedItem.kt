/*
 * Mutable id and title pair; both stay null until assigned.
 */
package com.galroza.rewardsapp.uimodels.eventdetail

class GenresSelectedItem {
    var id: String? = null
    var title: String? = null
}
