/*
 * Marker interface with no members, implemented by both card adapters so they share one common
 * type.
 */
package com.galroza.rewardsapp.ui.main.adapters.cards

interface CardAdapters
