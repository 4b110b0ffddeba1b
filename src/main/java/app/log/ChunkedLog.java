/*
 * Splits a message into pieces of at most MAX_LOG_LENGTH characters for logWtf, which emits each
 * through Log.wtf only at Log.ERROR priority and drops it at any other priority.
 */
package app.log;

import android.util.Log;

public class ChunkedLog {
    public static final int MAX_LOG_LENGTH = 4000;

    public static void logChunked(int priority, String tag, String message) {
        int length = message.length();
        int countOfSub = length / MAX_LOG_LENGTH;

        if (countOfSub > 0) {
            int index = 0;
            for (int i = 0; i < countOfSub; i++) {
                String sub = message.substring(index, index + MAX_LOG_LENGTH);
                logWtf(priority, tag, sub);
                index += MAX_LOG_LENGTH;
            }
            // For 9000 characters the loop sends 0–4000 and 4000–8000, and this sends the
            // 8000–9000 tail; at exactly 8000 characters the tail is empty but still sent.
            logWtf(priority, tag, message.substring(index, length));
        } else {
            logWtf(priority, tag, message);
        }
    }

    public static void logWtf(int priority, String tag, String message) {
        if (priority == Log.ERROR)
            Log.wtf(tag, message);
    }
}
