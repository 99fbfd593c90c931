/*
 * Gives the two outcomes of removing a wishlist item: removed or failed.
 */
package com.galroza.rewardsapp.ui.wishlist

enum class ItemRemoveStatus {
    REMOVED, FAILED
}
