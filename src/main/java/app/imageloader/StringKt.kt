/*
 * String helpers that add a scheme when none is present, strip whitespace, convert between
 * full-width and half-width ASCII forms, and print a UUID without dashes; the nullable helpers
 * turn a null receiver into an empty string.
 */
package app.imageloader

import java.util.UUID
import java.util.regex.Pattern

/**
 *@description : str加上http:// 前缀
 */
fun String?.addHttpPrefix(): String = this?.let {
    if (!(it.startsWith("https://") || it.startsWith("http://"))) {
        "http://$it"
    } else {
        it
    }
} ?: ""

/**
 *@description : 去除字符串中的制表符、换行符、空格和回车
 */
fun String?.removeWhitespace(): String {
    // \s* also matches the empty string and already covers tab, CR and LF, so every whitespace run
    // is removed, e.g. " a\tb\n" gives "ab".
    return this?.let { Pattern.compile("\\s*|\t|\r|\n").matcher(it).replaceAll("") } ?: ""
}

/**
 * 全角转半角
 */
fun String.toHalfWidth(content: String): String {
    val c = content.toCharArray()
    for (i in c.indices) {
        if (c[i] == 12288.toChar()) {//全角空格为12288，半角空格为32
            c[i] = 32.toChar()
            continue
        }
        // The shift is 65248: full-width 'Ａ' (65313) becomes 'A' (65), and characters outside
        // 65281..65374 stay as they are.
        if (c[i] > 65280.toChar() && c[i] < 65375.toChar()) { //其他字符半角(65281-65374)
            c[i] = ((c[i] - 65248).toChar())
        }
    }
    return String(c)
}

/**
 * 转换成全角
 */
fun String.toFullWidth(content: String): String {
    val c = content.toCharArray()
    for (i in c.indices) {
        if (c[i] == 32.toChar()) { //半角空格
            c[i] = (12288).toChar()
        } else if (c[i] > 32.toChar() && c[i] < 127.toChar()) {// 其它小于0x7F的半角字符加65248转全角
            c[i] = (c[i] + 65248).toChar()
        }
    }
    return String(c)
}

/**
 * Removing the four dashes leaves the 32 hex digits.
 */
fun UUID.toPlainUuid(): String = this.toString().replace("-", "")
