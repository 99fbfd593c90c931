/*
 * Intercepts the three ContentResolver.query overloads matched below and passes each query's Uri
 * through _evaluate_uri_replace_if_needed before it proceeds. That method checks the PhotoAccess
 * or Contacts entry of MobileProtect's config against the class found on the call stack. Matching
 * requests are logged as SDK events. When the entry is enabled, the Uri is swapped for one parsed
 * from "PERMISSION_DENIED". All other arguments and the returned Cursor pass through untouched.
 * Until MobileProtect._hostApplication is set, every query proceeds as written.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.provider.MediaStore;
import android.util.Log;

import com.brisario.mobileprotect.IndividualConfig;
import com.brisario.mobileprotect.MobileProtect;
import com.brisario.mobileprotect.model.EventContext;
import com.brisario.mobileprotect.model.SdkEvent;

import hooks.CallStackInspector;

import java.util.HashMap;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class MobileProtectContentResolver {
    /**
     * REQUESTED is logged before the enabled decision, and BLOCKED only when the Uri is actually
     * replaced.
     */
    private final static String SENSITIVE_API_BLOCKED = "SENSITIVE_API_BLOCKED";
    private final static String SENSITIVE_API_REQUESTED = "SENSITIVE_API_REQUESTED";
    private Uri _evaluate_uri_replace_if_needed(Uri uri) {
        String sensitive_api_name;
        boolean content_resolver_uri_enabled;
        if (MobileProtect._hostApplication != null) {
            boolean isFromSDK;
            // A caller whose class name lacks the host package name counts as an SDK: with package
            // app.host, the caller lib.ads.Tracker gives is_from_sdk "true".
            String invokingClassName = CallStackInspector.getInvokingClassName(Thread.currentThread().getStackTrace(), "");
            if (!invokingClassName.contains(MobileProtect._hostApplication.getPackageName())) {
                isFromSDK = true;
            } else {
                isFromSDK = false;
            }
            HashMap<String, String> eventContext = new HashMap();
            eventContext.put("is_from_sdk", String.valueOf(isFromSDK));
            // Only an exact match on the external images Uri counts as photo access; any other Uri
            // goes on to the contacts test.
            if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)){
                final IndividualConfig imagesConfig = MobileProtect._config.getIndividualConfigMap().get("PhotoAccess");
                // A missing PhotoAccess entry lets the query through with no event logged; a
                // disabled entry still logs a request below.
                if (imagesConfig == null) {
                    Log.d("MP_ANDROID", "photos not enabled");
                    return uri;
                }
                // The caller is exempt when its name occurs inside an exception string, so the
                // exception "lib.ads.Tracker,lib.maps.View" exempts both classes; exempt calls log
                // nothing.
                for (String exception : imagesConfig.getExceptionList()) {
                    if (exception.contains(invokingClassName)) {
                        return uri;
                    }
                }
                content_resolver_uri_enabled = imagesConfig.isEnabled();
                sensitive_api_name = "PHOTO_ACCESS";
            } else if (!uri.getPath().contains("contacts") || !uri.getAuthority().equals("com.android.contacts")) {
                return uri;
            } else {
                final IndividualConfig contactsConfig = MobileProtect._config.getIndividualConfigMap().get("Contacts");
                // Unlike photos, a disabled Contacts entry returns before any event is logged.
                if (contactsConfig == null || !contactsConfig.isEnabled()) {
                    Log.d("MP_ANDROID", "contacts not enabled");
                    return uri;
                }
                for (String exception2 : contactsConfig.getExceptionList()) {
                    if (exception2.contains(invokingClassName)) {
                        return uri;
                    }
                }
                // This is true whenever it is reached, so a contacts request that is not exempt is
                // always blocked.
                final boolean activeSensitiveApi = contactsConfig.isEnabled() ? true : false;
                sensitive_api_name = "CONTACTS";
                content_resolver_uri_enabled = activeSensitiveApi;
            }
            eventContext.put("sensitive_api_name", sensitive_api_name);
            SdkEvent.logNewEvent(SENSITIVE_API_REQUESTED, new EventContext(eventContext), MobileProtect._hostApplication);
            if (!content_resolver_uri_enabled) {
                return uri;
            }
            SdkEvent.logNewEvent(SENSITIVE_API_BLOCKED, new EventContext(eventContext), MobileProtect._hostApplication);
            // The query then proceeds with this Uri, which has no scheme, in place of the
            // requested one.
            return Uri.parse("PERMISSION_DENIED");
        }
        return uri;
    }

    /**
     * Each pointcut binds one query overload's arguments so its advice can rebuild the whole
     * argument array for proceed.
     */
    @Pointcut("call(* android.content.ContentResolver.query(android.net.Uri, java.lang.String[], android.os.Bundle, android.os.CancellationSignal)) && args(uri, projection, queryArgs, cancellationSignal)")
    void contentResolverQuery1(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal cancellationSignal){}
    @Pointcut("call(* android.content.ContentResolver.query(android.net.Uri, java.lang.String[], java.lang.String, java.lang.String[], java.lang.String)) && args(uri, projection, selection, selectionArgs, sortOrder)")
    void contentResolverQuery2(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder){}
    @Pointcut("call(* android.content.ContentResolver.query(android.net.Uri, java.lang.String[], java.lang.String, java.lang.String[], java.lang.String, android.os.CancellationSignal)) && args(uri, projection, selection, selectionArgs, sortOrder, cancellationSignal)")
    void contentResolverQuery3(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, CancellationSignal cancellationSignal){}

    @Around("contentResolverQuery1(uri, projection, queryArgs, cancellationSignal)")
    public Cursor aroundQuery1(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal cancellationSignal, ProceedingJoinPoint joinPoint) throws Throwable {
        // Only the first element changes; the rest keep their original order, and the real query's
        // Cursor is returned.
        return (Cursor) joinPoint.proceed(new Object[]{_evaluate_uri_replace_if_needed(uri), projection, queryArgs, cancellationSignal});
    }

    @Around("contentResolverQuery2(uri, projection, selection, selectionArgs, sortOrder)")
    public Cursor aroundQuery2(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, ProceedingJoinPoint joinPoint) throws Throwable {
        return (Cursor) joinPoint.proceed(new Object[]{_evaluate_uri_replace_if_needed(uri), projection, selection, selectionArgs, sortOrder});
    }

    @Around("contentResolverQuery3(uri, projection, selection, selectionArgs, sortOrder, cancellationSignal)")
    public Cursor aroundQuery3(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, CancellationSignal cancellationSignal, ProceedingJoinPoint joinPoint) throws Throwable {
        return (Cursor) joinPoint.proceed(new Object[]{_evaluate_uri_replace_if_needed(uri), projection, selection, selectionArgs, sortOrder, cancellationSignal});
    }
}
