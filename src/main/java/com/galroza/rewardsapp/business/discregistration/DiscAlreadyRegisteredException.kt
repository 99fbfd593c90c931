/*
 * Signals a registration call rejected with HTTP status 409.
 */
package com.galroza.rewardsapp.business.discregistration

class DiscAlreadyRegisteredException : Exception()
