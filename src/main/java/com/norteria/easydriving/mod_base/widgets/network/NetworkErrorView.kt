package com.norteria.easydriving.mod_base.widgets.network

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Shown in place of a list when loading failed; a tap on it retries.
 */
class NetworkErrorView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    fun setOnRetryClick(onRetry: () -> Unit) {
        setOnClickListener { onRetry() }
    }
}
