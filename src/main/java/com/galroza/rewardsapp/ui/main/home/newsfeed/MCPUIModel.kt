/*
 * Holds a campaign's status and id, and the companion map turns it into an ApiMCPResponse.
 */
package com.galroza.rewardsapp.ui.main.home.newsfeed

import com.galroza.rewardsapp.uimodels.content.ApiMCPResponse

data class MCPUIModel(
    val status : String,
    val campaignId : String
)
{

    companion object{
        /**
         * The only renamed field: campaignId becomes mcpId.
         */
        fun map(model : MCPUIModel): ApiMCPResponse {
            return ApiMCPResponse(
                status =  model.status,
                mcpId =  model.campaignId
            )
        }
    }
}
