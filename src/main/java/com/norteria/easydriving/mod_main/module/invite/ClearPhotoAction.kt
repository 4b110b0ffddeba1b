/*
 * Clears one uploaded photo slot on the cooperation edit screen, picked by type: 1 is the business
 * license, 2 the ID card front and 3 the gate photo. Any other type does nothing.
 */
package com.norteria.easydriving.mod_main.module.invite

import android.view.View

class ClearPhotoAction (private val type: Int,
                        private val activity: CooperateEditActivity
) : () -> Unit {
    override fun invoke() {
        if(type == 1) {
            activity.updateBusinessLicense("")
            // Resource id 0 removes the shown image, and hiding the delete icon leaves the slot
            // looking empty.
            activity.binding.ivBusinessLicense.setImageResource(0)
            activity.binding.ivBusinessLicenseDelete.visibility = View.GONE
        }
        if(type == 2) {
            activity.updateIdCardFront("")
            activity.binding.ivIdCardFront.setImageResource(0)
            activity.binding.ivIdCardFrontDelete.visibility = View.GONE
        }
        if(type == 3) {
            activity.updateGatePhoto("")
            activity.binding.ivGatePhoto.setImageResource(0)
            activity.binding.ivGatePhotoDelete.visibility = View.GONE
        }
    }
}
