/*
 * Gives list rows a display name, which both option view holders show as their label.
 */
package com.galroza.rewardsapp.ui.catalog.filter.adapters

interface Option {
    val name: String
}
