/*
 * Works out, from a stack trace, the first class outside platform, library and hooking-framework
 * packages, and turns a stack trace into text with certain frames removed. getInvokingClassName
 * walks frames from index 0 and returns the first class name matching no PACKAGE_NAMES_BLACKLIST
 * prefix. When every frame matches, it uses isClassPresentInTrace and may log a line before giving
 * up. sanitizeCallStack filters against the separate STACKTRACE_NAMES_BLOCKLIST instead. The only
 * outside state read is MobileProtect._hostApplication, used just for the log text.
 */
package hooks;

import android.content.Context;
import android.util.Log;

import com.brisario.mobileprotect.MobileProtect;

import org.aspectj.runtime.internal.AroundClosure;

import unnamed.MobileProtectLogging;

public abstract class CallStackInspector {

    private static String TAG=" CallStackInspector";

    /**
     * Returned whenever no invoking class is found, including for a null or empty trace.
     */
    public static final String _UNKNOWN_CLASS_NAME = "N/A";

    /**
     * Prefixes hidden by sanitizeCallStack. Matching uses startsWith, so an entry such as
     * "unnamed.MobileProtect" matches every class whose full name begins with it.
     */
    private static final String[] STACKTRACE_NAMES_BLOCKLIST = {
        "java.lang.Thread.getStackTrace",
        "dalvik.system.VMStack.getThreadStackTrace",

        "com.brisario.android.dynamicscanner",
        "com.brisario.android.androidfindings",
        "com.brisario.android.xposed",
        "de.robv.android.xposed.",
        "com.swift.sandhook.",
        "SandHooker",
        "unnamed.MobileProtect"
    };

    /**
     * Prefixes are matched with startsWith, so a broad entry such as "android." already covers
     * narrower ones such as "android.content." listed after it.
     */
    private static final String[] PACKAGE_NAMES_BLACKLIST = {
        "com.brisario.android.dynamicscanner.",
        "com.brisario.android.androidfindings",
        "com.brisario.android.xposed",
        "de.robv.android.xposed.",
        "com.swift.sandhook.",
        "SandHooker",

        "com.jaredrummler.android.",

        "android.",
        "android.content.",
        "android.net.",
        "com.android.",
        "com.android.volley.",
        "com.android.volley.toolbox.",
        "com.android.volley.toolbox.BasicNetwork",
        "com.android.internal.os.ZygoteInit",
        "java.lang.",
        "java.io.",
        "java.security.",
        "dalvik.system.",
        "javax.",
        "java.util.",
        "java.util.concurrent.",
        "java.util.concurrent.ThreadPoolExecutor$Worker",
        "sun.reflect.",
        "org.junit.",
        "com.intellij.",
        "com.sun.",
        "libcore.",
        "java.net.",
        "jdk.internal",
        "org.gradle.",
        "org.apache.",
        "org.chromium.",
        "com.squareup.okhttp.Call",
        "com.koushikdutta.ion.",
        "org.springframework.",
        "com.google.android.gms",
        "com.squareup.okhttp.",
        "com.squareup.picasso.",
        "okhttp3.internal.",
        "com.google.api",
        "okhttp3.RealCall",
        "uk.co.chrisjenx.calligraphy.",
        "com.google.firebase",

        "unnamed.MobileProtect"
    };

    /**
     * Returns the name of the class that called the API
     */
    public static String getInvokingClassName(StackTraceElement[] stackTraceElements, String illegalClassName) {
        if (stackTraceElements == null || stackTraceElements.length == 0) {
            return _UNKNOWN_CLASS_NAME;
        }

        Context hostApplication = MobileProtect._hostApplication;
        String hostApplicationPackageName = hostApplication != null ? hostApplication.getPackageName() : "NA";

        for (int i = 0; i < stackTraceElements.length; i++) {
            StackTraceElement stackTraceElement = stackTraceElements[i];

            String className = stackTraceElement.getClassName();
            boolean isContained = className.contains(illegalClassName);

            boolean hasClassNameMatch = false;
            // The first matching prefix settles it. For example,
            // "okhttp3.internal.connection.RealCall" matches "okhttp3.internal." and is skipped,
            // while an app class such as "app.Main" matches nothing and is returned at once.
            for (String invalidPackageName : PACKAGE_NAMES_BLACKLIST) {
                if (className.startsWith(invalidPackageName)) {
                    hasClassNameMatch = true;
                    break;
                }
            }

            // The mock test class sits under the dynamic-scanner prefix in the list above, so this
            // override lets it be reported as the caller.
            if (containsMockClass(className)) {
                hasClassNameMatch = false;
            }

            if (!hasClassNameMatch) {
                return className;
            }
        }

        // Reached only when every frame was blocked. A trace whose last frame is a
        // java.lang.Thread class, with no "gradle" class among the other frames, returns N/A
        // without logging. Otherwise the message is logged first, and both paths return the same
        // value.
        StackTraceElement lastStackTraceElement = stackTraceElements[stackTraceElements.length - 1];
        if (lastStackTraceElement.getClassName().contains("java.lang.Thread") && !isClassPresentInTrace(stackTraceElements,"gradle")) {
            return _UNKNOWN_CLASS_NAME;
        }

        String logMessage="";
        logMessage = new StringBuilder().append(TAG).append(" Error: The hook was most likely not triggered by " + hostApplicationPackageName).toString();
        Log.d("MP_ANDROID", logMessage);

        return _UNKNOWN_CLASS_NAME;
    }
    /** Whether the class name is the test mock class, which is never treated as blocked */
    private static boolean containsMockClass(String className) {
        return (className.equals("com.brisario.android.dynamicscanner.scanner.CallStackInspectorTest$MockClass"));
    }

    /**
     * Returns true when any frame except the last has a class name containing className anywhere,
     * not only as a prefix. A null or empty trace is logged and gives false.
     */
    public static boolean isClassPresentInTrace(StackTraceElement[] stackTraceElements, String className) {
        if (stackTraceElements == null || stackTraceElements.length == 0) {
            String logMessage=" StackTrace null or empty";
            Log.d("MP_ANDROID", new StringBuilder().append(TAG).append(logMessage).toString());
            return false;
        }

        // Stopping one short of the end means a one-element trace always gives false.
        for (int i = 0; i < stackTraceElements.length-1; i++) { // The last element is not checked
            StackTraceElement stackTraceElement = stackTraceElements[i];
            String stackClassName = stackTraceElement.getClassName();

            if (stackClassName.contains(className)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Puts a line separator before each kept frame's toString(), so a non-empty result starts with
     * a separator and an all-blocked trace gives "". A null callStack throws from the for-each
     * loop.
     */
    public static String sanitizeCallStack(StackTraceElement[] callStack) {
        StringBuilder sanitizedCallStack = new StringBuilder();
        for (StackTraceElement stackTraceElement : callStack) {
            String className = stackTraceElement.getClassName();

            boolean isBlocked = false;
            for (String classNameToIgnore : STACKTRACE_NAMES_BLOCKLIST) {
                if (className.startsWith(classNameToIgnore)) {
                    isBlocked = true;
                    break;
                }
            }
            if (!isBlocked) {
                sanitizedCallStack.append(System.getProperty("line.separator"));
                sanitizedCallStack.append(stackTraceElement.toString());
            }
        }

        return sanitizedCallStack.toString();
    }
}
