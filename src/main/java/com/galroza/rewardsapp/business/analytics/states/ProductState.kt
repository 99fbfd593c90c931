/*
 * Combines a page state with a product-viewed event, so one screen report carries both. Screen
 * names come from the page state. Each builder merges the page bundle first and the event bundle
 * second, so on a duplicate key the event's value wins, because putAll overwrites.
 */
package com.galroza.rewardsapp.business.analytics.states

import android.os.Bundle
import com.galroza.rewardsapp.business.analytics.events.ProductViewedEvent
import java.io.IOException
import java.security.NoSuchAlgorithmException

class ProductState(
    private val pageState: PageState,
    private val prodViewedEvent: ProductViewedEvent
) : DmpState, AdobeState {

    override val dmpScreenName: String = pageState.dmpScreenName
    override val adobeScreenName: String = pageState.adobeScreenName

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    override fun createAdobeAttributes(): Bundle {
        return Bundle().apply {
            // pageState.createAdobeAttributes may throw, so this override declares the same
            // exceptions.
            putAll(pageState.createAdobeAttributes())
            putAll(prodViewedEvent.createAdobeAttributes())
        }
    }

    override fun createDmpAttributes(): Bundle {
        return Bundle().apply {
            putAll(pageState.createDmpAttributes())
            putAll(prodViewedEvent.createDmpAttributes())
        }
    }
}
