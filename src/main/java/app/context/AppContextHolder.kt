/*
 * Finds an Android Context for any receiver: a Context, Fragment or View supplies its own, and
 * anything else falls back to the global one set by initGlobalContext. resolveContext throws when
 * no context is available, while getContext returns null instead.
 */
package app.context

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Process-wide fallback for receivers that are not a Context, Fragment or View; it stays null
 * until initGlobalContext runs.
 */
@SuppressLint("StaticFieldLeak")
var globalContext: Context? = null

fun Any.resolveContext(): Context = when (this) {
    is Context -> this
    is Fragment -> requireContext()
    is View -> context
    else -> globalContext ?: throw NullPointerException("globalContext is null")
}

fun initGlobalContext(context: Context) {
    globalContext = context
}

fun Any.getContext(): Context? = when (this) {
    is Context -> this
    is Fragment -> context
    is View -> context
    else -> globalContext
}
