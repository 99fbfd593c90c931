/*
 * Adapts a DeepLinkFactory over R into one over T by running each incoming link through the
 * extractor first and then delegating.
 */
package com.galroza.rewardsapp.ui.deeplinks

import com.galroza.rewardsapp.ui.SonyScreen

class MapDeepLinkFactory<T, R>(
        private val extractor: LinkExtractor<T, R>,
        factory: DeepLinkFactory<R>
) : DeepLinkFactory<T> {

    private val factory: DeepLinkFactory<R> = factory

    override fun create(link: T, parentSonyScreen: SonyScreen): DeepLink {
        return factory.create(extractor.map(link), parentSonyScreen)
    }
}
