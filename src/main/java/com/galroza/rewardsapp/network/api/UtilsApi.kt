/*
 * Declares Retrofit reads for app configuration: a map of web view URLs, kill switches and tool
 * tips, plus an events call.
 */
package com.galroza.rewardsapp.network.api

import com.galroza.rewardsapp.network.models.ApiKillSwitchModel
import com.galroza.rewardsapp.network.models.ApiToolTipModel
import com.galroza.rewardsapp.uimodels.events.EventsUIModel

import io.reactivex.Single

import retrofit2.http.GET

interface UtilsApi {

    @GET("urls")
    fun getWebViewUrls(): Single<HashMap<String, String>>

    @GET("kill_switch_config/getkeylist")
    fun getKillSwitches(): Single<ApiKillSwitchModel>

    @GET("tool_tips_config/gettooltips")
    fun getToolTip(): Single<ApiToolTipModel>

    /**
     * Hits the same absolute events path as ProductsApi.getEvents but sends no query parameters.
     */
    @GET("/galroza/v0/events")
    fun getEvents(): Single<EventsUIModel>

}
