/*
 * Lists the catalog categories, each pairing a display string resource with an apiName.
 * CatalogFragment matches the apiName against a link's last path segment. Declaration order
 * matters, because an ordinal equals its tab position.
 */
package com.galroza.rewardsapp.ui.catalog

import com.galroza.rewardsapp.R

enum class CatalogOption {

    ELECTRONICS {
        override val viewNameRes: Int = R.string.catalog_option_electronics
        override val apiName: String = "electronics"
    },
    MOVIES {
        override val viewNameRes: Int = R.string.catalog_option_movies
        override val apiName: String = "movies"
    },
    PLAYSTATION {
        override val viewNameRes: Int = R.string.catalog_option_gaming
        override val apiName: String = "playstation"
    },
    MUSIC {
        override val viewNameRes: Int = R.string.catalog_option_music
        override val apiName: String = "music-cd"
    },
    GIFT_CARDS {
        override val viewNameRes: Int = R.string.catalog_option_gift_cards
        override val apiName: String = "gift-cards"
    },
    COUPONS {
        override val viewNameRes: Int = R.string.catalog_option_coupons
        override val apiName: String = "coupons"
    },
    /** Ticket Manager events; its tab is an EventsFragment rather than a product grid. */
    EVENTS {
        override val viewNameRes: Int = R.string.catalog_option_events
        override val apiName: String = "events"
    }

    ;

    /**
     * String resource id used as the tab title and the analytics label.
     */
    abstract val viewNameRes: Int
    /**
     * Must be unique, because from maps each apiName to exactly one value.
     */
    abstract val apiName: String

    companion object {
        private val map = values().associateBy { it.apiName }
        /**
         * Returns null for an apiName that matches no category, for example "books".
         */
        fun from(apiName: String) = map[apiName]
    }
}
