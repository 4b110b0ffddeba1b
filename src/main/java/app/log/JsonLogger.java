/*
 * Pretty-prints a JSON object or array string with a four-space indent and puts headString in
 * front. It logs each resulting line at debug level, prefixed by a box-drawing bar, between the
 * LogHelper.printBorder calls for the top and bottom.
 */
package app.log;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonLogger {
    public static void printJson(String tag, String msg, String headString) {

        String message;

        try {
            if (msg.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(msg);
                message = jsonObject.toString(4);  //返回格式化的json字符串，其中的数字4是缩进字符数
            } else if (msg.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(msg);
                message = jsonArray.toString(4);
            } else {
                message = msg;
            }
        } catch (JSONException e) {
            message = msg;
        }

        LogHelper.printBorder(tag, true);
        message = headString + Logger.LINE_SEPARATOR + message;
        String[] lines = message.split(Logger.LINE_SEPARATOR);
        for (String line : lines) {
            String borderedLine = "║ " + line;
            Log.d(tag, borderedLine);
        }
        LogHelper.printBorder(tag, false);
    }
}
