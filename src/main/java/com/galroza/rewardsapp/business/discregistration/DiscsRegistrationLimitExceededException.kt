/*
 * Signals a registration call rejected with HTTP status 400.
 */
package com.galroza.rewardsapp.business.discregistration

class DiscsRegistrationLimitExceededException : Exception()
