/*
 * Extension helpers for the soft keyboard on an EditText. One binds an IME action to a callback
 * that gets the trimmed text and then hides the keyboard. Another reports, on each global layout
 * pass, the content view's height minus the bottom of the visible window frame. The last two show
 * or hide the keyboard through InputMethodManager.
 */
package app.view.ext

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout

public inline fun EditText.addEditorActionListener(imeActionId: Int, crossinline callBack: (String) -> Unit) {
    setSingleLine()
    imeOptions = imeActionId

    // Every action id returns true, so each editor action is consumed; only the configured id
    // triggers the callback.
    setOnEditorActionListener { view, actionId, _ ->
        return@setOnEditorActionListener when(actionId){
            imeActionId -> {
                callBack(text.toString().trim())
                hideKeyboard()
                true
            }
            else -> true
        }

    }
}

public inline fun EditText.observeKeyboardHeight(activity: Activity, crossinline fn: (keyboardHeight: Int) -> Unit) {
    // Recomputes on every global layout pass of this view's tree, including keyboard open and
    // close.
    viewTreeObserver.addOnGlobalLayoutListener { reportKeyboardHeight(activity, fn) }
}

inline fun reportKeyboardHeight(activity: Activity, fn: (keyboardHeight: Int) -> Unit) {
    val r = Rect()
    activity.window.decorView.getWindowVisibleDisplayFrame(r)

    val layout = activity.window.decorView.findViewById<FrameLayout>(android.R.id.content)

    // For example, a content height of 2000 and a visible bottom of 1200 report 800.
    val heightDiff = layout.height - r.bottom

    fn(heightDiff)
}

fun EditText.hideKeyboard(){
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Focus is cleared and the keyboard hidden only when the input method is active for this view.
    if (imm.isActive(this)) {
        clearFocus()
        imm.hideSoftInputFromWindow(windowToken, 0)
    }
}

fun EditText.showKeyboard(){
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Focus is requested first so the input method has a focused view to attach to.
    requestFocus()
    imm.showSoftInput(this, 0)
}
