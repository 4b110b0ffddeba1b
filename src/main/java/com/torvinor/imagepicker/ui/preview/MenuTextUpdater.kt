/*
 * Function object that sets up the done menu text, either as an enabled label with the selection
 * count against the maximum or as a disabled plain label.
 */
package com.torvinor.imagepicker.ui.preview

import android.widget.TextView
import com.torvinor.imagepicker.R
import common.ui.kit.view.disable
import common.ui.kit.view.show

class MenuTextUpdater(private val enable: Boolean, private val activity: ImagePreviewActivity) :
    (TextView) -> Unit {

    override fun invoke(menuText: TextView) {
        if (enable) {
            menuText.show()
            menuText.isEnabled = true
            // With 2 images selected and maxCount 9, the label is the done_num string followed by
            // (2/9).
            menuText.text = activity.getString(R.string.done_num) + "(${activity.selectedImages.size}/${activity.maxCount})"
        } else {
            menuText.disable()
            menuText.text = activity.getString(R.string.done)
        }
    }
}
