/*
 * Lists the catalog sort choices, each pairing a display label with the key string returned by
 * apiName. The companion map reverses that key back to its option.
 */
package com.galroza.rewardsapp.ui.catalog.filter

import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.ui.catalog.filter.adapters.Option
import com.galroza.rewardsapp.utils.resourceIdToString

enum class CatalogSortOption : Option {
    AVAILABILITY {
        override fun viewName() = resourceIdToString(R.string.catalog_filter_availability)

        // The only capitalized key; from() matches it case-sensitively.
        override fun apiName() = "Availability"
    },
    NEW_ARRIVALS {
        override fun viewName() = resourceIdToString(R.string.catalog_filter_new_arrivals)

        override fun apiName() = "new-arrivals"
    },
    POINTS_LOW_TO_HIGH {
        override fun viewName() = resourceIdToString(R.string.catalog_filter_points_low_to_high)

        override fun apiName() = "price-low-to-high"
    },
    POINTS_HIGH_TO_LOW {
        override fun viewName() = resourceIdToString(R.string.catalog_filter_points_high_to_low)

        override fun apiName() = "price-high-to-low"
    },
    FILTER_POPULARITY {
        override fun viewName() = resourceIdToString(R.string.catalog_filter_popularity)

        override fun apiName() = "category-best-sellers"
    },
    FILTER_A_TO_Z {
        override fun viewName() = resourceIdToString(R.string.catalog_filter_a_to_z)

        override fun apiName() = "product-name-ascending"
    },
    FILTER_Z_TO_A {
        override fun viewName() = resourceIdToString(R.string.catalog_filter_z_to_a)

        override fun apiName() = "product-name-descending"
    };

    companion object {
        /**
         * associateBy keeps the last option on a duplicate key; all seven keys here are distinct.
         */
        private val map = values().associateBy(CatalogSortOption::apiName)
        /**
         * An unknown key gives null rather than an exception.
         */
        fun from(apiName: String) = map[apiName]
    }

    /**
     * Must be unique per option, since from() is keyed on it.
     */
    abstract fun apiName(): String

    /**
     * Computed on each call, never cached.
     */
    abstract fun viewName(): String
}
