/*
 * Intercepts WebView.loadUrl(String) calls to report, and when configured to harden, the
 * file-access settings of the target WebView before the page loads. The Webviews entry of the
 * shared MobileProtect config controls the flow: a missing entry or an excepted invoking class
 * loads the URL untouched. Otherwise the three file-access flags are read to log an insecure or
 * secure event. If the entry is enabled, all three flags are then switched off and a further event
 * is logged. Every path ends by proceeding with the original URL, so the load itself is never
 * skipped.
 */
package unnamed;

import android.app.Application;
import android.util.Log;
import android.webkit.WebView;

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
public class MobileProtectWebview {
    private static final String INSECURE_WEBVIEW_INITIALIZED = "INSECURE_WEBVIEW_INITIALIZED";
    private static final String SECURE_WEBVIEW_INITIALIZED = "SECURE_WEBVIEW_INITIALIZED";
    private static final String SECURE_WEBVIEW_INITIALIZED_BY_MP = "SECURE_WEBVIEW_INITIALIZED_BY_MP";

    @Pointcut("call(void android.webkit.WebView.loadUrl(java.lang.String)) && args(url)")
    void WebViewNew(String url) {
    }

    @Around(value="WebViewNew(url)")
    public void around(String url, ProceedingJoinPoint joinPoint) throws Throwable {
        Application application = MobileProtect._hostApplication;
        if (application != null) {
            // The entry is read again on each load, so a config change takes effect on the next
            // loadUrl call.
            IndividualConfig individualConfig = (IndividualConfig)MobileProtect._config.getIndividualConfigMap().get("Webviews");
            if (individualConfig == null) {
                Log.d("MP_ANDROID", "webviews not enabled");
                joinPoint.proceed(new Object[]{url});
                return;
            }
            String currentStackRoot = CallStackInspector.getInvokingClassName(Thread.currentThread().getStackTrace(), "");
            // This uses the same caller test as the EXIF aspect: the value is false only if the
            // invoking class name contains the host package name.
            boolean isCurrentCallFromSdk = !currentStackRoot.contains(MobileProtect._hostApplication.getPackageName());
            // Callers on the exception list load the URL with their settings untouched
            for (String exception : individualConfig.getExceptionList()) {
                // An exception entry matches when it contains the invoking class name as a
                // substring.
                if (!exception.contains(currentStackRoot)) continue;
                joinPoint.proceed(new Object[]{url});
                return;
            }
            HashMap<String, String> moreContext = new HashMap<>();
            moreContext.put("is_from_sdk", String.valueOf(isCurrentCallFromSdk));
            // For a call pointcut, the target is the WebView instance that received loadUrl.
            WebView webView = (WebView)joinPoint.getTarget();
            boolean fileAccess = webView.getSettings().getAllowFileAccess();
            boolean fileAccessFromFileURLs = webView.getSettings().getAllowFileAccessFromFileURLs();
            boolean universalaccess = webView.getSettings().getAllowUniversalAccessFromFileURLs();
            // Any one flag that is set marks the view as insecure, and all three must be off for
            // the secure event.
            if (fileAccess || fileAccessFromFileURLs || universalaccess) {
                SdkEvent.logNewEvent(INSECURE_WEBVIEW_INITIALIZED, new EventContext(moreContext), application);
            } else {
                SdkEvent.logNewEvent(SECURE_WEBVIEW_INITIALIZED, new EventContext(moreContext), application);
            }
            // The settings change before proceed, so they already apply to this page load, while
            // the event logged above still reflects the flags as the caller left them.
            if (individualConfig.isEnabled()) {
                webView.getSettings().setAllowFileAccess(false);
                webView.getSettings().setAllowFileAccessFromFileURLs(false);
                webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
                SdkEvent.logNewEvent(SECURE_WEBVIEW_INITIALIZED_BY_MP, new EventContext(moreContext), application);
            }
            joinPoint.proceed(new Object[]{url});
            return;
        }
        joinPoint.proceed(new Object[]{url});
    }
}
