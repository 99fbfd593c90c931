package com.galroza.rewardsapp

/**
 * A web page of the rewards site; string is its key in the url map that GET urls returns.
 */
enum class WebViewScreen(val string: String) {
    /**
     * Only the string values are looked up in the url map. Renaming a constant leaves the lookup
     * unchanged; changing a string does not.
     */
    LOGIN("login"),
    ORDERS("orders"),
    CART("cart"),
    PROFILE("profile"),
    PREFERNCES("preferences"),
    TERMS_CONDITIONS("terms_conditions"),
    PRIVACY_POLICY("privacy_policy"),
    CA_PRIVACYPOLICY("ca_privacy_policy"),
    DNSMPI("dnsmpi"),
    REFER_FRIEND("refer_friend"),
    SONY_CARD("sony_card"),
    PLAYSTATION_CARD("playstation_card"),
    LINK_CREDIT_CARD("link_credit_card"),
    CCOFFERS("cc_offers"),
    PIPMESSAGE("pip_message"),
    MINVERSION("min_version"),
    MALINK("ma_link")
}
