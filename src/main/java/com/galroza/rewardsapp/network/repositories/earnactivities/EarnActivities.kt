/*
 * Maps each earn activity to the exact string the earn API expects as its activity name.
 */
package com.galroza.rewardsapp.network.repositories.earnactivities

enum class EarnActivities(val apiName: String) {
    COMPLETE_POLL("complete_poll"),
    COMPLETE_PROFILE("complete_profile"),
    DOWNLOAD_MOBILEAPP("download_mobileapp"),
    PRODUCT_REVIEW("product_review"),
    REGISTER_DISC("register_disc"),
    UPLOAD_MOVIE_TICKET("upload_movie_ticket"),
    VIEW_MOBILE_CONTENT("view_mobile_content"),
    WATCH_TRAILER("watch_trailer"),
    WISH_LIST("wish_list"),
    /**
     * Unlike the others, this wire value is not the lowercased constant name, so always send
     * apiName.
     */
    NEWSFEED_SURVEY("survey_engage_app")
}
