/*
 * Drives a web view screen. On first attach it asks the injected WebViewUrlProvider for a URL off
 * the main thread, and shows loading, then content or error, through the Moxy view state. After
 * each page finishes, the view passes the URL back so the presenter can spot the help form's
 * success or error page.
 */
package com.galroza.rewardsapp.ui.webview

import android.net.Uri
import com.galroza.rewardsapp.WebViewScreen
import com.galroza.rewardsapp.mvp.BasePresenter
import com.galroza.rewardsapp.ui.sonywebview.urlprovider.WebViewUrlProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

@InjectViewState
class WebviewPresenter(
    private val webViewScreen: WebViewScreen?,
    private val urlProvider: WebViewUrlProvider
) : BasePresenter<WebviewView>() {

    companion object {
        private const val HELP_SUCCESS_PATH = "contact-us-success.html"
        private const val HELP_ERROR_PATH = "contact-us-error.html"
    }

    private fun checkHelpSubmittedUrl(uri: Uri) {
        val pathSegments = uri.pathSegments
        // Segments must match exactly, so "/help/contact-us-success.html" fires onHelpSubmitted
        // and a query string does not interfere; success is checked before error.
        when {
            pathSegments.contains(HELP_SUCCESS_PATH) -> viewState.onHelpSubmitted()
            pathSegments.contains(HELP_ERROR_PATH) -> viewState.onHelpSubmissionError()
        }
    }

    private fun failedToLoadUrl(throwable: Throwable) {
        viewState.showError()
    }

    private fun onUrlLoaded(url: String) {
        viewState.showContent()
        viewState.loadUrl(url)
    }

    /**
     * It is public, so the view can call it again to retry. Each subscription is tied to the
     * presenter's lifetime.
     */
    fun requestUrl() {
        viewState.showLoading()
        urlProvider.provideUrl()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onUrlLoaded, ::failedToLoadUrl)
            .disposeOnDestroy()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        requestUrl()
    }

    fun onPageFinished(url: String) {
        val uri = Uri.parse(url)
        // Opaque URIs such as mailto: links have no path segments, so they are skipped.
        if (uri.isHierarchical) {
            checkHelpSubmittedUrl(uri)
        }
    }
}
