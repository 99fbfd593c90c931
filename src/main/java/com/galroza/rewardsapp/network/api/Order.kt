package com.galroza.rewardsapp.network.api

/**
 * Two sort directions, each carrying its lowercase wire string.
 */
enum class Order(val apiName: String) {
    ASC("asc"),
    DESC("desc")
}
