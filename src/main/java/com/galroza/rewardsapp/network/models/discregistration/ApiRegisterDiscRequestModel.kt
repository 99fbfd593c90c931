/*
 * Request body for registering a disc; Gson writes each property under its annotated JSON key.
 */
package com.galroza.rewardsapp.network.models.discregistration

import com.google.gson.annotations.SerializedName

/**
 * transactionType keeps a camelCase JSON key, while every other key here is snake_case or a single
 * word.
 */
class ApiRegisterDiscRequestModel(@SerializedName("uv_code") val uvCode: String,
                                  @SerializedName("movie_title") val movieTitle: String,
                                  @SerializedName("format") val format: String,
                                  @SerializedName("alid") val alid: String,
                                  @SerializedName("quantity") val quantity: Int,
                                  @SerializedName("channel") val channel: String,
                                  @SerializedName("transactionType") val transactionType: String)
