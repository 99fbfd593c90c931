/*
 * Shows one URL in a WebView inside a toolbar screen. The presenter is built once from the
 * intent's screen extra and a URL provider, and it drives the activity through WebviewView. It
 * calls loadUrl, and after each page load the WebViewClient hands the finished URL back to
 * presenter.onPageFinished, which can lead to onHelpSubmitted or onHelpSubmissionError. The view
 * getters read the binding that onCreate inflates, so they need onCreate to have run first.
 */
package com.galroza.rewardsapp.ui.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.WebViewScreen
import com.galroza.rewardsapp.databinding.ActivityWebviewBinding
import com.galroza.rewardsapp.extensions.android.gone
import com.galroza.rewardsapp.extensions.android.showLongToast
import com.galroza.rewardsapp.extensions.android.visibleGone
import com.galroza.rewardsapp.mvp.ViewStateToolbarActivity
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.linkedaccounts.LinkedAccountsActivity
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * A plain web page (an inbox message's link, the help and contact-us pages, the Movies Anywhere
 * landing page), without the site session handling of SonyWebViewActivity.
 */
class WebViewActivity : ViewStateToolbarActivity(), WebviewView {

    companion object {
        // The extras UrlProviderFactory reads.
        private const val KEY_SCREEN = "screen"
        private const val KEY_URL = "url"
        private const val KEY_SHOW_LINK_MA = "show_link_ma"

        /**
         * The two-argument form never shows the linked-accounts button.
         */
        fun start(context: Context, url: String) = start(context, url, false)

        /**
         * showLinkMoviesAnywhere shows the button that opens the linked accounts, for the Movies
         * Anywhere landing page.
         */
        fun start(context: Context, url: String, showLinkMoviesAnywhere: Boolean) {
            context.startActivity(intent(context, url, showLinkMoviesAnywhere))
        }

        /**
         * KEY_SCREEN is not put here, so a presenter built from this intent gets a null screen.
         */
        fun intent(context: Context, url: String, showLinkMoviesAnywhere: Boolean = false): Intent =
            Intent(context, WebViewActivity::class.java)
                .putExtra(KEY_URL, url)
                .putExtra(KEY_SHOW_LINK_MA, showLinkMoviesAnywhere)
    }

    @InjectPresenter
    lateinit var presenter: WebviewPresenter

    /**
     * Moxy calls this only when it keeps no presenter for the activity, so the extras are read
     * once and a recreated activity reuses the same presenter.
     */
    @ProvidePresenter
    fun providePresenter() = WebviewPresenter(
        intent.getSerializableExtra(KEY_SCREEN) as? WebViewScreen,
        UrlProviderFactory().createUrlProvider(intent)
    )

    override val sonyScreen = SonyScreen.WEBVIEW

    override val layoutId = R.layout.activity_webview

    override val toolbar: SonyToolbar
        get() = binding.toolbar

    override val rootViewGroup: ViewGroup
        get() = binding.root

    override val loadingView: View
        get() = binding.webviewLoadingProgress

    override val errorView: View
        get() = binding.errorView.root

    override val contentView: View
        get() = binding.webview

    /**
     * This is lateinit, so any view getter read before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityWebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewBinding.inflate(layoutInflater).apply { setContentView(root) }
        binding.toolbar.run {
            initToolbar(mvpDelegate, sonyScreen) { noNotificationAndPoints() }
            addBackButton()
            setupBreadCrumbs()
        }
        binding.progressBar.gone()
        // A missing extra counts as false, so the button stays gone.
        binding.linkMaBtn.visibleGone(intent.getBooleanExtra(KEY_SHOW_LINK_MA, false))
        binding.linkMaBtn.setOnClickListener {
            startActivity(LinkedAccountsActivity.intent(this, sonyScreen))
            // finish removes this page from the back stack, so leaving linked accounts does not
            // return here.
            finish()
        }
        // Retry asks the presenter for the URL again rather than reloading the WebView.
        binding.errorView.tryAgainButton.setOnClickListener { presenter.requestUrl() }
        setupWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() = binding.webview.run {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // With a WebViewClient set, links open inside this WebView instead of being handed to
        // another app.
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                presenter.onPageFinished(url)
            }
        }
    }

    override fun onBackPressed() {
        // Back walks the page history first; the activity closes only once the WebView has no
        // earlier page.
        if (binding.webview.canGoBack()) {
            binding.webview.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun loadUrl(url: String) {
        binding.webview.loadUrl(url)
    }

    /**
     * The contact-us form was sent: the member goes back to where the form was opened.
     */
    override fun onHelpSubmitted() {
        showLongToast(R.string.success)
        finish()
    }

    override fun onHelpSubmissionError() {
        // The activity stays open, so the member can send the form again.
        showLongToast(R.string.error_message_try_again)
    }
}
