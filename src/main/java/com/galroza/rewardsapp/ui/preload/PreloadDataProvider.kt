package com.galroza.rewardsapp.ui.preload

import io.reactivex.Single

/**
 * Source of the data a preload screen waits for before it opens the real screen.
 */
interface PreloadDataProvider {
    /**
     * Subscribed on the io scheduler by PreloadActivity. Gives one result or one error.
     */
    val data: Single<PreloadData>
}
