/*
 * Adapts a ContentObserver to an Rx emitter, pushing each change notification downstream.
 */
package com.galroza.rewardsapp.business.devicefiles

import android.database.ContentObserver

import io.reactivex.ObservableEmitter

/**
 * @see ContentObserver - forwards change notifications to the emitter
 * */
internal class ContentObserverImpl(private val emitter: ObservableEmitter<Boolean>): ContentObserver(null) {

    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        // Only the selfChange flag is emitted; the changed Uri is not passed on.
        emitter.onNext(selfChange)
    }
}
