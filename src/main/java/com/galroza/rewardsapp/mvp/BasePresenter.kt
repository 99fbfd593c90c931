package com.galroza.rewardsapp.mvp

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import moxy.MvpPresenter
import moxy.MvpView

/**
 * A presenter that holds its subscriptions until it is destroyed, so a late result never reaches a
 * presenter that is gone.
 */
abstract class BasePresenter<V : MvpView> : MvpPresenter<V>() {

    private val disposables = CompositeDisposable()

    /**
     * A subscription added after onDestroy is disposed at once, because the container is already
     * disposed.
     */
    fun disposeOnDestroy(disposable: Disposable) {
        disposables.add(disposable)
    }

    @JvmName("disposeOnDestroyExt")
    protected fun Disposable.disposeOnDestroy() {
        disposeOnDestroy(this)
    }

    /**
     * Disposes the subscriptions held so far; the presenter stays usable and holds new ones.
     */
    fun disposeDeferredDisposables() {
        // clear leaves the container open; dispose in onDestroy also refuses later additions.
        disposables.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }
}
