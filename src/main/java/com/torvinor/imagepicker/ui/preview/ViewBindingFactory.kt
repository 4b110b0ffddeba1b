/*
 * Builds the preview screen's binding for an activity from the root view with the given id.
 */
package com.torvinor.imagepicker.ui.preview

import androidx.activity.ComponentActivity
import androidx.annotation.IdRes
import androidx.core.app.ActivityCompat
import androidx.viewbinding.ViewBinding
import com.torvinor.imagepicker.databinding.ActivityImagePreviewBinding

class ViewBindingFactory(@IdRes private val viewBindingRootId: Int) : (ComponentActivity) -> ViewBinding {
    override fun invoke(activity: ComponentActivity): ViewBinding {
        // requireViewById throws when no view has that id, so the activity's layout must already
        // be set.
        return ActivityImagePreviewBinding.bind(ActivityCompat.requireViewById(activity, viewBindingRootId))
    }
}
