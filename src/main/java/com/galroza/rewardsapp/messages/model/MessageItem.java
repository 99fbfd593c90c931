/*
 * Plain holder for one inbox message; its fields are public and set directly.
 */
package com.galroza.rewardsapp.messages.model;

/**
 * One inbox message.
 */
public class MessageItem {
    public String id;
    public String title;
    public String message;
    public String url;
    public String date;
    public boolean read;
}
