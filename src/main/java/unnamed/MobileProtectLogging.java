/*
 * Wraps calls to the two-String overloads of Log.e, v, i, w and d and appends "MP_ANDROID" to each
 * tag before the real call runs. The message is left as is, and Log's int result is returned. For
 * example, Log.d("Net", "up") is logged under the tag "NetMP_ANDROID".
 */
package unnamed;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class MobileProtectLogging {

    /**
     * Each pointcut binds tag and message so the paired advice can pass a changed tag to proceed;
     * overloads that also take a Throwable are not matched.
     */
    @Pointcut("call(public static int android.util.Log.e(java.lang.String, java.lang.String)) && args(tag, message)")
    void AndroidUtilLogE(String tag, String message){
    }

    @Around("AndroidUtilLogE(tag, message)")
    public int aroundLogError (String tag, String message, ProceedingJoinPoint joinPoint) throws Throwable {
        // String concatenation turns a null tag into "nullMP_ANDROID" rather than throwing, and
        // the cast unboxes the Integer returned by proceed.
        return (int) joinPoint.proceed(new Object[]{tag + "MP_ANDROID", message});
    }
    @Pointcut("call(public static int android.util.Log.v(java.lang.String, java.lang.String)) && args(tag, message)")
    void AndroidUtilLogV(String tag, String message){
    }

    @Around("AndroidUtilLogV(tag, message)")
    public int aroundLogVerbose (String tag, String message, ProceedingJoinPoint joinPoint) throws Throwable {
        return (int) joinPoint.proceed(new Object[]{tag + "MP_ANDROID", message});
    }
    @Pointcut("call(public static int android.util.Log.i(java.lang.String, java.lang.String)) && args(tag, message)")
    void AndroidUtilLogI(String tag, String message){
    }

    @Around("AndroidUtilLogI(tag, message)")
    public int aroundLogInfo (String tag, String message, ProceedingJoinPoint joinPoint) throws Throwable {
        return (int) joinPoint.proceed(new Object[]{tag + "MP_ANDROID", message});
    }
    @Pointcut("call(public static int android.util.Log.w(java.lang.String, java.lang.String)) && args(tag, message)")
    void AndroidUtilLogW(String tag, String message){
    }

    @Around("AndroidUtilLogW(tag, message)")
    public int aroundLogWarn (String tag, String message, ProceedingJoinPoint joinPoint) throws Throwable {
        return (int) joinPoint.proceed(new Object[]{tag + "MP_ANDROID", message});
    }
    @Pointcut("call(public static int android.util.Log.d(java.lang.String, java.lang.String)) && args(tag, message)")
    void AndroidUtilLogD(String tag, String message){
    }

    @Around("AndroidUtilLogD(tag, message)")
    public int aroundLogDebug (String tag, String message, ProceedingJoinPoint joinPoint) throws Throwable {
        // Debug calls get the same suffix, so a tag that already ends in MP_ANDROID ends up with
        // it twice.
        return (int) joinPoint.proceed(new Object[]{tag + "MP_ANDROID", message});
    }
}
