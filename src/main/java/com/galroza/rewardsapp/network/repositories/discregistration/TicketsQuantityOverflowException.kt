/*
 * Raised for a ticket upload rejected with the QTY_REMAINING code, carrying the server message.
 */
package com.galroza.rewardsapp.network.repositories.discregistration

class TicketsQuantityOverflowException(errorResponse: String) : RuntimeException(errorResponse)
