/*
 * Replaces the result of Settings.Secure.getString for the "android_id" key with a constant. This
 * happens when the DeviceIdentifiers config entry is enabled and the caller is not on its
 * exception list, and a request event and a block event are logged. Other keys, and cases with no
 * config entry, call through to the real method.
 */
package unnamed;

import android.content.ContentResolver;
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
public class MobileProtectDeviceIdentifiers {
    private final static String SENSITIVE_API_BLOCKED = "SENSITIVE_API_BLOCKED";
    private final static String SENSITIVE_API_REQUESTED = "SENSITIVE_API_REQUESTED";

    @Pointcut("call(* android.provider.Settings.Secure.getString(android.content.ContentResolver, java.lang.String)) && args(resolver, name,..)")
    private void AndroidID(ContentResolver resolver, String name) {
    }

    @Around("AndroidID(resolver, name)")
    public String aroundAndroidId(ContentResolver resolver, String name, ProceedingJoinPoint joinPoint) throws Throwable {
        // Other keys, and any call made before MobileProtect._hostApplication is set, go straight
        // to the real getString.
        if (name.equals("android_id") && MobileProtect._hostApplication != null) {
            final IndividualConfig _config = MobileProtect._config.getIndividualConfigMap().get("DeviceIdentifiers");
            // The config is read before the stack is walked, so with no DeviceIdentifiers entry
            // there is no caller lookup and no event.
            if (_config == null) {
                Log.d("MP_ANDROID", "identifiers not enabled");
                return (String) joinPoint.proceed();
            }
            String invokingClassName = CallStackInspector.getInvokingClassName(Thread.currentThread().getStackTrace(), "");
            boolean isFromSDK = !invokingClassName.contains(MobileProtect._hostApplication.getPackageName());
            // The caller is exempt when its class name occurs inside an exception string; exempt
            // calls log nothing.
            for (String exception : _config.getExceptionList()) {
                if (exception.contains(invokingClassName)) {
                    return (String) joinPoint.proceed();
                }
            }
            HashMap<String, String> eventContext = new HashMap();
            eventContext.put("sensitive_api_name", "AD_ID");
            eventContext.put("is_from_sdk", String.valueOf(isFromSDK));
            SdkEvent.logNewEvent(SENSITIVE_API_REQUESTED, new EventContext(eventContext), MobileProtect._hostApplication);
            // When the entry is enabled, the real getString is never called. When it is disabled,
            // the request event is still logged and the real value returned.
            if (_config.isEnabled()) {
                SdkEvent.logNewEvent(SENSITIVE_API_BLOCKED, new EventContext(eventContext), MobileProtect._hostApplication);
                return "0000000000000000";
            }
            return (String) joinPoint.proceed();
        }
        return (String) joinPoint.proceed();
    }
}
