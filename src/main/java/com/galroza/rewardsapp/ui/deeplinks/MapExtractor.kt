package com.galroza.rewardsapp.ui.deeplinks

class MapExtractor<I, T, O>(
        private val source: LinkExtractor<I, T>,
        private val destination: LinkExtractor<T, O>
) : LinkExtractor<I, O> {
    /**
     * Output of source feeds destination, so their type T must match.
     */
    override fun map(payload: I): O {
        return destination.map(source.map(payload))
    }
}
