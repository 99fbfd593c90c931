/*
 * Declares how cookies are cleared, stored and read, keyed by URL.
 */
package com.galroza.rewardsapp.utils.cookiehandler

interface CookieHandler {

    fun removeCoockies()

    fun setCoockie(url: String, cookie: String)

    fun setCookies(url: String, cookies: List<String>)

    fun getCookies(url: String): String?
}
