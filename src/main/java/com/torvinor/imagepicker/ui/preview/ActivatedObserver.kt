/*
 * Property delegate that, on every assignment, copies the new Boolean onto the activated state of
 * the activity's selectText view.
 */
package com.torvinor.imagepicker.ui.preview

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ActivatedObserver(
    initialValue: Boolean,
    private val activity: ImagePreviewActivity
) : ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        activity.binding.selectText.isActivated = newValue
    }
}
