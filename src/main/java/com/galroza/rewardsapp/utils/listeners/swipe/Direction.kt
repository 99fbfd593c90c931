/*
 * Names the four swipe directions, each with a fixed numeric id.
 */
package com.galroza.rewardsapp.utils.listeners.swipe

enum class Direction(val id: Int) {
    DOWN(0),
    UP(1),
    RIGHT(2),
    LEFT(3)
}
