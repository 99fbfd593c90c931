/*
 * Adds a presenter extension that sends the view to login when an error is an expired refresh
 * token or missing cookies.
 */
@file:JvmName("TokenExpirationViewKt")

package com.galroza.rewardsapp.ui.common.tokenexpiration

import com.galroza.rewardsapp.business.login.NoDWCookiesException
import com.galroza.rewardsapp.business.login.RefreshTokenExpiredException
import moxy.MvpPresenter

fun <T : TokenExpirationView> MvpPresenter<T>.redirectToLoginIfNeed(t: Throwable) {
    // Any other throwable is ignored here, so callers must handle it themselves.
    if (t is RefreshTokenExpiredException || t is NoDWCookiesException) {
        viewState?.redirectToLogin()
    }
}
