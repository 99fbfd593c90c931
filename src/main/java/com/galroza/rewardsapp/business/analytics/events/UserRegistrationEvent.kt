/*
 * Produces the DMP payload for a registration, which holds only a fixed event id.
 */
package com.galroza.rewardsapp.business.analytics.events

import android.os.Bundle

class UserRegistrationEvent : DmpEvent {
    override fun createDmpAttributes(): Bundle {
        val data = Bundle()
        data.putString("event_id", "L8QSBe-g")
        return data
    }
}
