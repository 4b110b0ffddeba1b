/*
 * Extends BindingHost with a trigger view id and enabled and showing flags.
 */
package app.ui.binding

import androidx.annotation.IdRes
import app.ui.base.BindingHost

interface BindingTrigger : BindingHost {
    @get:IdRes
    val bindingTriggerViewId: Int


    val isEnabled: Boolean

    val isShowing: Boolean
}
