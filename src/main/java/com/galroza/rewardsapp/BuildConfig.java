package com.galroza.rewardsapp;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
