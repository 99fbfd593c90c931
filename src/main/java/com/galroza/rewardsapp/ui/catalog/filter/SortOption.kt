/*
 * Wraps each catalog sort option as a selectable Option whose display name is computed once at
 * construction.
 */
package com.galroza.rewardsapp.ui.catalog.filter

import com.galroza.rewardsapp.ui.catalog.filter.adapters.Option

data class SortOption(val option: CatalogSortOption) : Option {

	override val name: String = option.viewName()

	companion object {
		fun from(options: Array<CatalogSortOption>): List<SortOption> = options.map { SortOption(it) }
	}
}
