package com.galroza.rewardsapp.network.api

/**
 * A single sort key, carrying its lowercase wire string.
 */
enum class OrderBy(val apiName: String) {
    TIME("time")
}
