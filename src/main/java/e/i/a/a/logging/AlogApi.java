/*
 * Declares an "alog" logging API whose seventeen methods each carry a distinct ATSMethod number
 * from 1 to 17. As an interface it fixes only the signatures; how calls are routed and what each
 * log variant writes is left to its implementation.
 */
package e.i.a.a.logging;

import android.content.Context;

import com.bytedance.sdk.openadsdk.ats.ATSApi;
import com.bytedance.sdk.openadsdk.ats.ATSMethod;

import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

@ATSApi("alog")
public interface AlogApi {

    /**
     * Takes a Context plus a JSON configuration.
     */
    @ATSMethod(1)
    void init(Context context, JSONObject config);

    /**
     * Supplies the scheduled executor that implementations may use.
     */
    @ATSMethod(2)
    void setExecutor(ScheduledExecutorService executor);

    @ATSMethod(3)
    void logTrack();

    @ATSMethod(4)
    void setLevel(int level);

    @ATSMethod(5)
    void logWithContext(Context context, String tag, String message);
    
    @ATSMethod(6)
    void logMessage(String message);

    /**
     * flush and flushAll are separate methods numbered 7 and 17.
     */
    @ATSMethod(7)
    void flush();

    @ATSMethod(8)
    void logPair(String tag, String message);

    @ATSMethod(9)
    void logError(String tag, String error);

    @ATSMethod(10)
    void logHistory(String tag, String message);

    @ATSMethod(11)
    void logEventGroup(String eventGroup, String error);

    /**
     * Several variants pair strings with a Throwable.
     */
    @ATSMethod(12)
    void logThrowable(String error, Throwable throwable);

    @ATSMethod(13)
    void logPairWithThrowable(String error, String message, Throwable throwable);

    @ATSMethod(14)
    void logSession(String sessionStartLine, String sessionEndLine);

    @ATSMethod(15)
    void logErrorWithThrowable(String error, String message, Throwable throwable);

    @ATSMethod(16)
    void logErrorThrowable(String error, Throwable throwable);

    @ATSMethod(17)
    void flushAll();

}
