/*
 * Turns off clipToPadding on ScrollView and NestedScrollView, so child content is not clipped at
 * the padding edge.
 */
package app.imageloader

import android.widget.ScrollView

import androidx.core.widget.NestedScrollView

/**
 *@description : 禁用clipToPadding
 */
fun ScrollView.disableClipToPadding() {
    this.clipToPadding = false
}

/**
 *@description : 禁用clipToPadding
 */
fun NestedScrollView.disableClipToPadding() {
    this.clipToPadding = false
}
