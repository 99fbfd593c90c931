/*
 * Builds a DeepLink from a link of type T for a parent screen.
 */
package com.galroza.rewardsapp.ui.deeplinks

import com.galroza.rewardsapp.ui.SonyScreen

interface DeepLinkFactory<in T> {
    fun create(link: T, parentSonyScreen: SonyScreen): DeepLink
}
