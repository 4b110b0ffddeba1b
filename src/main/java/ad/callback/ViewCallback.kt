/*
 * Receives either a View or a visibility flag through two overloads of call.
 */
package ad.callback

import android.view.View

interface ViewCallback {
    fun call(v: View?)

    fun call(isVisible: Boolean)
}
