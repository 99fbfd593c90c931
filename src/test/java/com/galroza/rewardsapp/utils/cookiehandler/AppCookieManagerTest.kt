/*
 * Checks that a session cookie set for a host is read back after sync, and that
 * removeCookiesAndSync leaves none. It runs under a plain Application, so the app's own
 * application class is not created.
 */
package com.galroza.rewardsapp.utils.cookiehandler

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppCookieManagerTest {

    private val host = "https://www.loyalty.example"

    @Test
    fun sessionCookieSetForTheWebViewHostIsReadBack() {
        // The value ends in "==", so the read-back also checks that the '=' signs after the name
        // survive.
        AppCookieManager.setCookies(host, listOf("dwsid=abc123=="))
        AppCookieManager.sync()

        assertEquals("dwsid=abc123==", AppCookieManager.getCookies(host))
    }

    @Test
    fun removeCookiesAndSyncLeavesNoSession() {
        AppCookieManager.setCookies(host, listOf("dwsid=abc123=="))

        AppCookieManager.removeCookiesAndSync()

        // With no cookie left, getCookies gives null rather than an empty string.
        assertNull(AppCookieManager.getCookies(host))
    }
}
