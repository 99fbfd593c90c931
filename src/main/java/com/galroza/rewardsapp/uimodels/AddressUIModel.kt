/*
 * Immutable value holder for a name, address and state, compared by value.
 */
package com.galroza.rewardsapp.uimodels

data class AddressUIModel(
  val name: String,
  val address: String,
  val state: String
)
