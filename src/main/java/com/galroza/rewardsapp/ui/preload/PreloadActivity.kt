/*
 * Base for screens that fetch data before showing anything else. A subclass supplies the provider
 * and receives the result in onData. load subscribes on the IO scheduler and delivers on the main
 * thread. The progress bar stays up until an error replaces it with the retry view.
 */
package com.galroza.rewardsapp.ui.preload

import android.os.Bundle
import com.galroza.rewardsapp.databinding.ActivityPreloadBinding
import com.galroza.rewardsapp.extensions.android.gone
import com.galroza.rewardsapp.extensions.android.visible
import com.galroza.rewardsapp.ui.base.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Shows a progress bar while the provider loads, an error view with retry when it fails, and hands
 * the result to onData.
 */
abstract class PreloadActivity : BaseActivity() {

    private lateinit var binding: ActivityPreloadBinding
    private var disposable: Disposable? = null

    abstract fun createPreloadProvider(): PreloadDataProvider

    abstract fun onData(data: PreloadData)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreloadBinding.inflate(layoutInflater).apply { setContentView(root) }
        binding.errorView.tryAgainButton.setOnClickListener { load() }
        load()
    }

    override fun onDestroy() {
        // Disposing stops delivery once the activity is gone, so neither onData nor onError runs
        // against destroyed views.
        disposable?.dispose()
        super.onDestroy()
    }

    private fun load() {
        binding.errorView.root.gone()
        binding.progressBar.visible()
        // Disposing the previous subscription means a retry never leaves two loads running and
        // never gets a late result from the old one.
        disposable?.dispose()
        // A fresh provider is created on every load, including retries.
        disposable = createPreloadProvider().data
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onData, ::onError)
    }

    private fun onError(t: Throwable) {
        // The throwable itself is not shown; the user sees only the retry view.
        binding.progressBar.gone()
        binding.errorView.root.visible()
    }
}
