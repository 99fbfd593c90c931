/*
 * Signals that no looked-up disc content matches a cached movie.
 */
package com.galroza.rewardsapp.business.discregistration

class DiscIsNotAvailableException : RuntimeException()
