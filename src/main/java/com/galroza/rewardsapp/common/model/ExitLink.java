package com.galroza.rewardsapp.common.model;

/**
 * A link that leaves the app; type 1 opens the url in the browser.
 */
public class ExitLink {
    public int type;
    public String url;
}
