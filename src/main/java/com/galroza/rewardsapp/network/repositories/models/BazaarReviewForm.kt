/*
 * Holds the fields of a review submission, with an integer rating.
 */
package com.galroza.rewardsapp.network.repositories.models

class BazaarReviewForm(
  val title: String,
  val review: String,
  val nick: String,
  val location: String,
  val rating: Int
)
