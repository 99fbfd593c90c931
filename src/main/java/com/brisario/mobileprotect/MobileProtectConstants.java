/*
 * Shared constants for logging, storage names, the platform label and the telemetry endpoints.
 * Interface fields are implicitly public static final. Because BUILD_TYPE_IS_PROD is true, the
 * server base URL resolves to the production host, and both report URLs append their ingest paths
 * to it.
 */
package com.brisario.mobileprotect;

/**
 * MobileProtect Constants for use in the library
 */
public interface MobileProtectConstants {
    public boolean BUILD_TYPE_IS_PROD = true;

    public String MOBILEPROTECT_VERSION = "1.0";
    public String MOBILEPROTECT_LOG = "MP_ANDROID";
    public String MOBILEPROTECT_SHARED_PREFERENCES_FILE_NAME = "mp_values";
    public String MOBILEPROTECT_DB_NAME = "mobileprotect_db";
    public String OS_PLATFORM_NAME = "ANDROID";

    public String SERVER_URL_PROD = "https://api.telemetry.example";
    public String SERVER_URL_DEV = "https://dev.telemetry.example";

    /**
     * Setting BUILD_TYPE_IS_PROD to false moves both report URLs to the dev host, since both are
     * built from SERVER_URL.
     */
    public String SERVER_URL = BUILD_TYPE_IS_PROD ? SERVER_URL_PROD : SERVER_URL_DEV;
    public String SDK_EVENTS_REPORTS_ENDPOINT = "/ingest/v1/sdk_events_reports";
    public String SDK_EVENTS_REPORTS_URL = SERVER_URL + SDK_EVENTS_REPORTS_ENDPOINT;

    public String TRUSTKIT_REPORTS_ENDPOINT = "/ingest/v1/trustkit_reports";
    public String TRUSTKIT_REPORTS_URL = SERVER_URL + TRUSTKIT_REPORTS_ENDPOINT;
}
