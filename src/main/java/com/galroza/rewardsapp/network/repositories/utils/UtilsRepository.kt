/*
 * Declares the reactive contract for fetching a web view url for each screen, the kill switch
 * settings and the tool tip data, each as a single result or an error.
 */
package com.galroza.rewardsapp.network.repositories.utils

import com.galroza.rewardsapp.WebViewScreen
import com.galroza.rewardsapp.network.models.ApiKillSwitchModel
import com.galroza.rewardsapp.network.models.ApiToolTipModel

import io.reactivex.Single

interface UtilsRepository {
    fun getWebViewsUrl(screen: WebViewScreen): Single<String>
    fun getKillSwitches(): Single<ApiKillSwitchModel>
    fun getToolTip(): Single<ApiToolTipModel>
}
