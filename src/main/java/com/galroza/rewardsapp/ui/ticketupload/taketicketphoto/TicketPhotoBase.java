/*
 * Declares an empty abstract base type with no members or behavior.
 */
package com.galroza.rewardsapp.ui.ticketupload.taketicketphoto;

public abstract class TicketPhotoBase {
}
