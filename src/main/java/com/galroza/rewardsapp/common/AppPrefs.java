/*
 * Reads and writes the legacy screens' settings as strings, longs and booleans in one private
 * SharedPreferences file, and reads the screen size from the display metrics. Member getters go
 * through member, which calls ApiClient.copyAccount only when the key is absent. The other getters
 * return null, an empty string or a fixed default for unset keys. Every write uses apply, so the
 * in-memory value changes at once and the disk write happens in the background. The shared
 * instance from getInstance and any instance built with the constructor work on the same file.
 */
package com.galroza.rewardsapp.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;

/**
 * The legacy screens' user settings, kept in SharedPreferences. Member name, email, number and
 * points are filled from the current account (see ApiClient.copyAccount) when a key is unset.
 */
public class AppPrefs {
    static final String FILE = "legacy_user_prefs";
    public static final String USER_ID = "user_id";
    public static final String FIRST_NAME = "first_name";
    public static final String LAST_NAME = "last_name";
    public static final String EMAIL = "email";
    public static final String POINTS = "points";
    static final String FACEBOOK_ID = "facebook_id";
    static final String FACEBOOK_SESSION_TOKEN = "facebook_session_token";
    static final String FB_ACCESS_TOKEN = "fb_access_token";
    static final String PROFILE_IMAGE_URL = "profile_image_url";
    static final String SYNC_INTERVAL = "sync_interval";
    static final String URL_SUFFIX = "url_suffix";
    static final String PUSH_REGISTRATION_ID = "push_registration_id";
    static final String SHOW_WELCOME = "show_welcome";
    static final String SESSION_ACTIVE = "session_active";
    static final String PUSH_ENABLED = "push_enabled";
    static final String SCAN_HELP_PENDING = "scan_help_pending";
    static final String SCAN_TAB = "scan_tab";

    /** Points are refreshed from the server at most every 15 minutes. */
    static final long DEFAULT_SYNC_INTERVAL = 15 * 60 * 1000L;

    /**
     * Built from the first caller's context; contexts passed to later getInstance calls are
     * ignored.
     */
    private static AppPrefs instance;

    /**
     * The application context, so an instance held in the static field does not keep an activity
     * alive.
     */
    private final Context context;
    private final SharedPreferences prefs;

    public AppPrefs(Context context) {
        this.context = context.getApplicationContext();
        this.prefs = this.context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static synchronized AppPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new AppPrefs(context);
        }
        return instance;
    }

    /**
     * Null for an unset key, unlike member and the other string getters, which default to an empty
     * string.
     */
    private String get(String key) {
        return prefs.getString(key, null);
    }

    /**
     * Public, so any key can be written as a string through it, including keys that have their own
     * setters.
     */
    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /**
     * A key that copyAccount leaves unset reads as an empty string, and copyAccount is called
     * again on every later read of it.
     */
    private String member(String key) {
        if (!prefs.contains(key)) {
            com.galroza.rewardsapp.ApiClient.copyAccount(this);
        }
        return prefs.getString(key, "");
    }

    public String getUserId() {
        return member(USER_ID);
    }

    public String getFirstName() {
        return member(FIRST_NAME);
    }

    public String getLastName() {
        return member(LAST_NAME);
    }

    public String getUserName() {
        // Both parts go through member, so either may trigger copyAccount. trim drops the joining
        // space when a part is empty: first name "Sam" with no last name gives "Sam", and two
        // empty names give "".
        return (getFirstName() + " " + getLastName()).trim();
    }

    /** One stored address, read under the names its callers use. */
    public String getEmail() {
        return member(EMAIL);
    }

    public String getUserEmail() {
        return getEmail();
    }

    public String getForgotPasswordEmail() {
        return getEmail();
    }

    public void setEmail(String email) {
        put(EMAIL, email);
    }

    public String getPoints() {
        return member(POINTS);
    }

    public void setPoints(String points) {
        put(POINTS, points);
    }

    public int getScreenWidth() {
        // Pixels from the application resources' display metrics, read again on each call.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public int getScreenHeight() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    public String getFacebookId() {
        return get(FACEBOOK_ID);
    }

    public void setFacebookId(String id) {
        put(FACEBOOK_ID, id);
    }

    public String getFacebookSessionToken() {
        return get(FACEBOOK_SESSION_TOKEN);
    }

    public String getFbAccessToken() {
        return get(FB_ACCESS_TOKEN);
    }

    public void setFbAccessToken(String token) {
        put(FB_ACCESS_TOKEN, token);
    }

    public String getProfileImageUrl() {
        return get(PROFILE_IMAGE_URL);
    }

    public void setProfileImageUrl(String url) {
        put(PROFILE_IMAGE_URL, url);
    }

    public long getSyncInterval() {
        // Milliseconds: 900000 (15 × 60 × 1000) until a long is stored under SYNC_INTERVAL.
        return prefs.getLong(SYNC_INTERVAL, DEFAULT_SYNC_INTERVAL);
    }

    public String getUrlSuffix() {
        // Empty when unset; AppUtils.buildWebUrl appends it as it is.
        return prefs.getString(URL_SUFFIX, "");
    }

    /** One stored id, read under the names its callers use. */
    public String getPushRegistrationId() {
        return prefs.getString(PUSH_REGISTRATION_ID, "");
    }

    public String getRegistrationId() {
        return getPushRegistrationId();
    }

    public void setPushRegistrationId(String id) {
        put(PUSH_REGISTRATION_ID, id);
    }

    public boolean isPushRegistered() {
        // An unset id reads as "", so this stays false until a non-empty id is stored.
        return !getPushRegistrationId().isEmpty();
    }

    public boolean isPushEnabled() {
        return prefs.getBoolean(PUSH_ENABLED, false);
    }

    public void setPushEnabled(boolean enabled) {
        prefs.edit().putBoolean(PUSH_ENABLED, enabled).apply();
    }

    public boolean shouldShowWelcome() {
        // Defaults to true, so the welcome shows until setShowWelcome(false) is stored.
        return prefs.getBoolean(SHOW_WELCOME, true);
    }

    public void setShowWelcome(boolean show) {
        prefs.edit().putBoolean(SHOW_WELCOME, show).apply();
    }

    /**
     * active is unboxed for putBoolean, so it must not be null.
     */
    public void setSessionActive(Boolean active) {
        prefs.edit().putBoolean(SESSION_ACTIVE, active).apply();
    }

    public boolean isScanHelpPending() {
        // Defaults to true, like shouldShowWelcome, until setScanHelpPending(false) is stored.
        return prefs.getBoolean(SCAN_HELP_PENDING, true);
    }

    public void setScanHelpPending(boolean pending) {
        prefs.edit().putBoolean(SCAN_HELP_PENDING, pending).apply();
    }

    public void setScanTab(String tab) {
        put(SCAN_TAB, tab);
    }
}
