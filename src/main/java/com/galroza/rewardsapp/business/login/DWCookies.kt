/*
 * Immutable holder for one session value, dwSid, compared by value.
 */
package com.galroza.rewardsapp.business.login

data class DWCookies(val dwSid: String)
