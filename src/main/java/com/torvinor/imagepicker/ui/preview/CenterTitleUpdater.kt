/*
 * Writes a one-based counter into a title view, so position 0 of 5 images shows 1/5.
 */
package com.torvinor.imagepicker.ui.preview

import android.widget.TextView

class CenterTitleUpdater(private val position: Int, private val activity: ImagePreviewActivity) :
    (TextView) -> Unit {

    override fun invoke(centerTitle: TextView) {
        centerTitle.text = "${position + 1}/${activity.images.size}"
    }

}
