/*
 * Plain holder for one news entry as loaded by the news callbacks; its fields are public and set
 * directly.
 */
package com.galroza.rewardsapp.news.model;

/**
 * One news feed entry.
 */
public class NewsItem {
    public String id;
    public String title;
    public String description;
    public String imageUrl;
    public String url;
    public String category;
    public String details;
    public String learnMoreText;
    public String newsType;
    public boolean isShareable;
}
