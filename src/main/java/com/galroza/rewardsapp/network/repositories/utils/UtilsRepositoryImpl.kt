/*
 * Fetches utility data through the auth helper. Web view url lookups also save the login page's
 * scheme and host in account preferences before they pick out the requested screen's url.
 */
package com.galroza.rewardsapp.network.repositories.utils

import android.net.Uri

import com.galroza.rewardsapp.WebViewScreen
import com.galroza.rewardsapp.network.api.UtilsApi
import com.galroza.rewardsapp.network.authhelper.AuthHelper
import com.galroza.rewardsapp.network.models.ApiKillSwitchModel
import com.galroza.rewardsapp.network.models.ApiToolTipModel
import com.galroza.rewardsapp.preferences.account.AccountPreferences

import io.reactivex.Single

import java.util.HashMap

class UtilsRepositoryImpl(
        private val utilsApi: UtilsApi,
        private val authHelper: AuthHelper,
        private val accountPreferences: AccountPreferences
) : UtilsRepository {

    private fun saveWebViewLoginHost(urls: HashMap<String, String>) {
        // Nothing is saved when the login url is missing
        val hostFromUrlApiRef = urls[WebViewScreen.LOGIN.string]?.let { Uri.parse(it) } ?: return

        val hostFromUrlApi = Uri.Builder()
                .scheme(hostFromUrlApiRef.scheme)
                .authority(hostFromUrlApiRef.host)
                .build()
                .toString()

        accountPreferences.saveWebViewHost(hostFromUrlApi)
    }

    override fun getKillSwitches(): Single<ApiKillSwitchModel> {
        return authHelper.request(utilsApi.getKillSwitches())
    }

    override fun getToolTip(): Single<ApiToolTipModel> {
        return authHelper.request(utilsApi.getToolTip())
    }

    /**
     * Fetches the whole url map on every call. The login host is saved on any success, even when
     * the requested screen then has no entry and the Single fails with NoWebViewUrlException.
     */
    override fun getWebViewsUrl(screen: WebViewScreen): Single<String> {
        return authHelper.request(utilsApi.getWebViewUrls())
                .doOnSuccess { saveWebViewLoginHost(it) }
                .map { urls -> urls[screen.string] ?: throw NoWebViewUrlException(screen) }
    }
}
