package com.galroza.rewardsapp

/**
 * Flags shared between screens for the life of the process; they start over at every launch.
 */
object AppConsts {

    /**
     * Hosts of the rewards web site whose links open inside the app.
     */
    val SONY_DOMAINS = setOf(
        "www.loyalty.example",
        "www.brand.example",
        "dev01-na01-store.example",
        "development.loyalty.example",
        "pub.member.example"
    )

    /**
     * These are held in memory only. They reset to false whenever the process restarts.
     */
    var IS_TOTINO_CLICKED = false
    var IS_POINTS_CLICKED = false
    var DELETE_ACCOUNT_CLICKED = false

    var isSurveyShownToUser = false
    var isSurveyCompletedMessageShownToUser = false
    var isReddemPointsDialogShownToUser = false
}
