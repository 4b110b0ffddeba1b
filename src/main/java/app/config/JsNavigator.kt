/*
 * Only the annotated goWhere is callable from registered WebView JavaScript.
 */
package app.config

import android.webkit.JavascriptInterface

/**
 * 与js互动的类
 */
class JsNavigator {
    @JavascriptInterface
    fun goWhere(type: Int, bookId: String) {

    }
}
