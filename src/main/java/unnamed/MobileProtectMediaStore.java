/*
 * Intercepts calls to MediaStore.setRequireOriginal and, for URIs under the external images
 * collection, decides whether the call goes through. The decision uses the ExifLocation entry of
 * the shared MobileProtect config and the class that invoked the call. It logs a requested event,
 * and when the entry is enabled it also logs a blocked event and returns the input URI without
 * running the real call. Any other URI, or a missing host application, takes the original call
 * unchanged.
 */
package unnamed;

import android.app.Application;
import android.net.Uri;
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
public class MobileProtectMediaStore {
    private static final String SENSITIVE_API_BLOCKED = "SENSITIVE_API_BLOCKED";
    private static final String SENSITIVE_API_REQUESTED = "SENSITIVE_API_REQUESTED";

    @Pointcut("call(* android.provider.MediaStore.setRequireOriginal(android.net.Uri)) && args(uri)")
    void setRequireOriginal(Uri uri) {
    }

    @Around(value="setRequireOriginal(uri)")
    public Uri around(Uri uri, ProceedingJoinPoint joinPoint) throws Throwable {
        // The match is by substring, so an item URI made of the collection URI plus a row id, such
        // as ".../images/media/42", also counts.
        if (uri.toString().contains(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString())) {
            Application application = MobileProtect._hostApplication;
            if (application != null) {
                // A missing ExifLocation entry means the feature is off, while an entry that is
                // present but disabled still logs the request below.
                IndividualConfig individualConfig = (IndividualConfig)MobileProtect._config.getIndividualConfigMap().get("ExifLocation");
                if (individualConfig == null) {
                    Log.d("MP_ANDROID", "exif not enabled");
                    return (Uri)joinPoint.proceed(new Object[]{uri});
                }
                String currentStackRoot = CallStackInspector.getInvokingClassName(Thread.currentThread().getStackTrace(), "");
                // True when the invoking class name does not contain the host package name, for
                // example a class from a bundled library.
                boolean isCurrentCallFromSdk = !currentStackRoot.contains(MobileProtect._hostApplication.getPackageName());
                // Callers on the exception list make the original request without any event
                for (String exception : individualConfig.getExceptionList()) {
                    if (!exception.contains(currentStackRoot)) continue;
                    return (Uri)joinPoint.proceed(new Object[]{uri});
                }
                HashMap<String, String> moreContext = new HashMap<>();
                moreContext.put("is_from_sdk", String.valueOf(isCurrentCallFromSdk));
                moreContext.put("sensitive_api_name", "PHOTO_EXIF");
                // The requested event is logged for every caller that is not excepted, before the
                // enabled check, so it is recorded whether or not the call is then blocked.
                SdkEvent.logNewEvent(SENSITIVE_API_REQUESTED, new EventContext(moreContext), application);
                if (individualConfig.isEnabled()) {
                    SdkEvent.logNewEvent(SENSITIVE_API_BLOCKED, new EventContext(moreContext), application);
                    // Returning the argument skips setRequireOriginal, so the caller gets the URI
                    // without the original-access marker that the real call would add.
                    return uri;
                }
                return (Uri)joinPoint.proceed(new Object[]{uri});
            }
        }
        return (Uri)joinPoint.proceed(new Object[]{uri});
    }
}
