package com.galroza.rewardsapp.utils.cookiehandler

import android.webkit.CookieManager

/**
 * The app's cookie store is the WebView's, so cookies set here are sent by every WebView page and
 * cookies set by a page can be read back here.
 */
object AppCookieManager : CookieHandler {

    /**
     * Read on each use; getInstance returns the single process-wide manager.
     */
    private val cookieManager: CookieManager
        get() = CookieManager.getInstance()

    override fun removeCoockies() {
        // With a null callback the removal runs without waiting for or reporting its result.
        cookieManager.removeAllCookies(null)
    }

    override fun setCoockie(url: String, cookie: String) {
        cookieManager.setCookie(url, cookie)
    }

    override fun setCookies(url: String, cookies: List<String>) {
        cookies.forEach { setCoockie(url, it) }
    }

    override fun getCookies(url: String): String? = cookieManager.getCookie(url)

    /**
     * Writes the cookies held in memory to storage, so they outlive the process.
     */
    fun sync() {
        cookieManager.flush()
    }

    fun removeCookiesAndSync() {
        // Flushed right after removal so storage matches what is in memory.
        removeCoockies()
        sync()
    }
}
