/*
 * Signals a disc code whose lookup returned HTTP 404.
 */
package com.galroza.rewardsapp.business.discregistration

class CodeIsInvalidException : RuntimeException()
