/*
 * Names the filter options for the events catalog. Each constant supplies a fixed lowercase
 * snake_case string through the abstract `key`.
 */
package com.galroza.rewardsapp.ui.catalog.recommended

enum class FiltersKey {
    ORDER_BY {
        override val key: String = "order_by"
    },
    SUB_CATEGORY_NAME {
        override val key: String = "subcategory_name"
    },
    SUB_CATEGORY_ID {
        override val key: String = "subcategory_id"
    },
    SEARCH {
        override val key: String = "search"
    },
    POINTS_FROM {
        override val key: String = "points_from"
    },
    POINTS_TO {
        override val key: String = "points_to"
    },
    COLOR {
        override val key: String = "color"
    },
    SALE{
        override val key: String = "sale"
    };

    /**
     * Each constant must override this; a new constant added without a `key` will not compile.
     */
    abstract val key: String
}
