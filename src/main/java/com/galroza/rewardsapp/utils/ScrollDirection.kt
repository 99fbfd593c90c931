/*
 * Direction for moving to the previous or next item.
 */
package com.galroza.rewardsapp.utils

enum class ScrollDirection {
    PREV,
    NEXT;
}
