/*
 * Wraps the discs array of a movie list response.
 */
package com.galroza.rewardsapp.network.models.discregistration

import com.google.gson.annotations.SerializedName

class ApiMoviesListModel(@SerializedName("discs") val discs: List<ApiMovieModel>)
