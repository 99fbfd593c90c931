/*
 * Asks Google Play services to update the device's security provider and records the outcome as an
 * SDK event. initialize starts the asynchronous install unless the caller disables it. The
 * listener then logs one of the three event types below, and those events later reach the
 * telemetry report.
 */
package com.brisario.mobileprotect.remediations;

import android.content.Context;
import android.content.Intent;

import com.brisario.mobileprotect.model.SdkEvent;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.security.ProviderInstaller;

public class SecurityProviderInstaller {
    /**
     * These strings become the stored event_type of the logged events.
     */
    private static final String SECURITY_PROVIDER_UPDATED = "SECURITY_PROVIDER_UPDATED";
    private static final String GOOGLE_PLAY_SERVICES_UNAVAILABLE = "GOOGLE_PLAY_SERVICES_UNAVAILABLE";
    private static final String GOOGLE_PLAY_SERVICES_OUTDATED_DISABLED = "GOOGLE_PLAY_SERVICES_OUTDATED_DISABLED";

    /**
     * context is final because the anonymous listener captures it for logging.
     */
    public static void initialize(final Context context, boolean isSecurityProviderUpdateRemediationDisabled) {
        if (isSecurityProviderUpdateRemediationDisabled == false) {
            // This call returns at once. The outcome arrives later in one of the listener methods,
            // which then write to the database through logNewEvent.
            ProviderInstaller.installIfNeededAsync(
                context,
                new ProviderInstaller.ProviderInstallListener() {
                    @Override
                    public void onProviderInstalled() {
                        // The security provider was installed successfully.
                        SdkEvent.logNewEvent(SECURITY_PROVIDER_UPDATED, null, context);
                    }

                    @Override
                    public void onProviderInstallFailed(int errorCode, Intent recoveryIntent) {
                        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
                        // GoogleApiAvailability classifies the error code passed in, and that
                        // decides which of the two failure events is logged.
                        if (availability.isUserResolvableError(errorCode)) {
                            // The security provider upgrade failed with an error the user
                            // can resolve (Google Play services outdated or disabled).
                            SdkEvent.logNewEvent(GOOGLE_PLAY_SERVICES_OUTDATED_DISABLED, null, context);
                        } else {
                            // The security provider upgrade failed and
                            // there's nothing else we may do.
                            SdkEvent.logNewEvent(GOOGLE_PLAY_SERVICES_UNAVAILABLE, null, context);
                        }
                    }
                }
            );
        }

        return;
    }
}
