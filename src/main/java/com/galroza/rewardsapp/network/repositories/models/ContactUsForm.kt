/*
 * Contact form input; customerId and name are optional and default to null.
 */
package com.galroza.rewardsapp.network.repositories.models

class ContactUsForm(
  val email: String,
  val category: String,
  val description: String,
  val customerId: String? = null,
  val name: String? = null
)
