/*
 * Declares an abstract class with no members, so it can be extended but not instantiated.
 */
package com.galroza.rewardsapp.ui.catalog.recommended;

public abstract class RecommendedCatalogBase {}
