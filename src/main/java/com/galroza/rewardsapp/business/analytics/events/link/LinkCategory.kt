/*
 * Categories a link event may carry. They are sent lower-cased and joined with pipes.
 */
package com.galroza.rewardsapp.business.analytics.events.link

enum class LinkCategory {
    LINK, EXTERNAL
}
