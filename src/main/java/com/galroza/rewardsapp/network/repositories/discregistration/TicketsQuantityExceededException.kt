/*
 * Raised for a ticket upload rejected with the QTY_EXCEEDED code, carrying the server message.
 */
package com.galroza.rewardsapp.network.repositories.discregistration

class TicketsQuantityExceededException(errorResponse: String) : RuntimeException(errorResponse)
