/*
 * Intercepts four LocationManager.requestLocationUpdates overloads and routes the provider name
 * through evaluateLocationAccessProvider before the call proceeds with every other argument
 * unchanged. That method reads the DeviceLocation config entry and identifies the caller from the
 * stack. It logs a general location event, plus a precise-location event when the provider is
 * "gps" or "passive". If the entry is enabled, those providers are rewritten to "network" and a
 * downgrade event is logged. Until MobileProtect._hostApplication is set, no check runs.
 */
package unnamed;

import android.app.PendingIntent;
import android.location.LocationListener;
import android.os.Looper;
import android.util.Log;

import com.brisario.mobileprotect.IndividualConfig;
import com.brisario.mobileprotect.MobileProtect;
import com.brisario.mobileprotect.model.EventContext;
import com.brisario.mobileprotect.model.SdkEvent;
import com.google.android.gms.location.LocationRequest;

import hooks.CallStackInspector;

import java.util.HashMap;
import java.util.concurrent.Executor;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class MobileProtectLocation {
    /**
     * A checked call logs LOCATION_REQUESTED once, PRECISE_LOCATION_REQUESTED only for gps or
     * passive, and PRECISE_LOCATION_DOWNGRADED only when the provider is rewritten.
     */
    private final static String LOCATION_REQUESTED = "LOCATION_REQUESTED";
    private final static String PRECISE_LOCATION_REQUESTED = "PRECISE_LOCATION_REQUESTED";
    private final static String PRECISE_LOCATION_DOWNGRADED = "PRECISE_LOCATION_DOWNGRADED";
    /**
     * With an enabled entry, "gps" becomes "network" after three events. With a disabled entry,
     * "gps" stays "gps" after two. "network" or "fused" stays unchanged after one.
     */
    String evaluateLocationAccessProvider(String provider) {
        if (MobileProtect._hostApplication == null) {
            return provider;
        } else {
            final IndividualConfig location_config = MobileProtect._config.getIndividualConfigMap().get("DeviceLocation");
            // No DeviceLocation entry means no event and no rewrite.
            if (location_config == null) {
                Log.d("MP_ANDROID", "location not enabled");
                return provider;
            }
            String invokingClassName = CallStackInspector.getInvokingClassName(Thread.currentThread().getStackTrace(), "");
            // is_from_sdk is true when the caller's class name lacks the host package name; it is
            // the only key in the context used by all three events.
            boolean isFromSDK = !invokingClassName.contains(MobileProtect._hostApplication.getPackageName());
            HashMap<String, String> eventContext = new HashMap();
            eventContext.put("is_from_sdk", String.valueOf(isFromSDK));

            // An exempt caller, one whose name occurs inside an exception string, returns before
            // any event is logged.
            for (String exception : location_config.getExceptionList()) {
                if (exception.contains(invokingClassName)) {
                    return provider;
                }
            }
                SdkEvent.logNewEvent(LOCATION_REQUESTED, new EventContext(eventContext), MobileProtect._hostApplication);
                // Only the exact strings "gps" and "passive" count as precise, and the comparison
                // is case-sensitive.
                if (provider.equals("passive") || provider.equals("gps")) {
                    SdkEvent.logNewEvent(PRECISE_LOCATION_REQUESTED, new EventContext(eventContext), MobileProtect._hostApplication);
                    if ((location_config.isEnabled())) {
                        SdkEvent.logNewEvent(PRECISE_LOCATION_DOWNGRADED, new EventContext(eventContext), MobileProtect._hostApplication);
                        // Only this local value changes; the rewritten name reaches the platform
                        // through the advice's proceed array.
                        provider = "network";
                    }
                }


            return provider;
        }
    }

    /**
     * Binds the four arguments by position; the trailing .. in args matches zero further
     * arguments, which is all this overload has.
     */
    @Pointcut("call(void android.location.LocationManager.requestLocationUpdates(java.lang.String, long, float, android.location.LocationListener)) && args(provider, minTimeMs,minDistanceM, listener, ..)")
    private void AndroidLocationManagerRequest1(String provider, long minTimeMs, float minDistanceM,
                                                LocationListener listener) {
    }

    @Around("AndroidLocationManagerRequest1(provider, minTimeMs,minDistanceM, listener)")
    public void aroundRequestLocationUpdates1(String provider, long minTimeMs, float minDistanceM,
                                              LocationListener listener, ProceedingJoinPoint joinPoint) throws Throwable {
        // The provider is replaced in first position, and the array must follow the overload's
        // parameter order for proceed.
        joinPoint.proceed(new Object[]{evaluateLocationAccessProvider(provider), minTimeMs, minDistanceM, listener});
    }

    @Pointcut("call(void android.location.LocationManager.requestLocationUpdates(java.lang.String, long, float, android.location.LocationListener, android.os.Looper)) && args(provider, minTimeMs,minDistanceM, listener, looper, ..)")
    private void AndroidLocationManagerRequest2(String provider, long minTimeMs, float minDistanceM,
                                                LocationListener listener, Looper looper) {
    }

    @Around("AndroidLocationManagerRequest2(provider, minTimeMs,minDistanceM, listener, looper)")
    public void aroundRequestLocationUpdates2(String provider, long minTimeMs, float minDistanceM,
                                              LocationListener listener, Looper looper, ProceedingJoinPoint joinPoint) throws Throwable {
        joinPoint.proceed(new Object[]{evaluateLocationAccessProvider(provider), minTimeMs, minDistanceM, listener, looper});
    }

    @Pointcut("call(void android.location.LocationManager.requestLocationUpdates(java.lang.String, long, float, java.util.concurrent.Executor, android.location.LocationListener)) && args(provider, minTimeMs, minDistanceM, executor, listener, ..)")
    private void AndroidLocationManagerRequest3(String provider, long minTimeMs, float minDistanceM,
                                                Executor executor, LocationListener listener) {
    }

    @Around("AndroidLocationManagerRequest3(provider, minTimeMs,minDistanceM, executor, listener)")
    public void aroundRequestLocationUpdates3(String provider, long minTimeMs, float minDistanceM,
                                              Executor executor, LocationListener listener, ProceedingJoinPoint joinPoint) throws Throwable {
        joinPoint.proceed(new Object[]{evaluateLocationAccessProvider(provider), minTimeMs, minDistanceM, executor, listener});
    }

    /**
     * This pointcut names the platform android.location.LocationRequest, so it matches the
     * platform overload's signature.
     */
    @Pointcut("call(void android.location.LocationManager.requestLocationUpdates(java.lang.String, android.location.LocationRequest, android.app.PendingIntent)) && args(provider, locationRequest, pendingIntent, ..)")
    private void AndroidLocationManagerRequest4(String provider, android.location.LocationRequest locationRequest, PendingIntent pendingIntent) {
    }

    /**
     * Here too the platform LocationRequest type is written out in full, since the imported
     * LocationRequest is the Play services class; the request and PendingIntent are passed on
     * unchanged.
     */
    @Around("AndroidLocationManagerRequest4(provider, locationRequest, pendingIntent)")
    public void aroundRequestLocationUpdates4(String provider, android.location.LocationRequest locationRequest, PendingIntent pendingIntent, ProceedingJoinPoint joinPoint) throws Throwable {
        joinPoint.proceed(new Object[]{evaluateLocationAccessProvider(provider), locationRequest, pendingIntent});
    }
}
