/*
 * Rx Disposable that ties a subscription's lifetime to a registered ContentObserver, unregistering
 * it from the context's resolver when disposed.
 */
package com.galroza.rewardsapp.business.devicefiles

import android.content.Context
import android.database.ContentObserver

import io.reactivex.disposables.Disposable

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Disposable that unregisters the content observer once.
 * */
internal class ContentObserverDisposable(
        private val context: Context,
        private val observer: ContentObserver) : Disposable {

    private val isUnregistered = AtomicBoolean(false)

    override fun isDisposed(): Boolean {
        return isUnregistered.get()
    }

    override fun dispose() {
        // getAndSet makes repeated or concurrent dispose calls harmless, because only the first
        // call unregisters.
        if (!isUnregistered.getAndSet(true)) {
            context.contentResolver.unregisterContentObserver(observer)
        }
    }
}
