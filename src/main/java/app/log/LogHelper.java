/*
 * Helpers for the logging classes; JsonLogger calls printBorder with isTop true before its lines
 * and with false after them.
 */
package app.log;

import android.text.TextUtils;

public class LogHelper {
    /**
     * 判断当前字符串是否为空白字符。<br/>
     *
     * @param s 待判断的字符串。
     * @return true为空白字符串；false为非空字符串。
     */
    public static boolean isBlank(String s) {
        // 自定义规则。
        return TextUtils.isEmpty(s) || s.equals("\n") || s.equals("\t") || TextUtils.isEmpty(s.trim());
    }

    public static void printBorder(String tag, boolean isTop) {
    }
}
