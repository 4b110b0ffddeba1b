/*
 * Builds a VipOpenDialogB and copies the caller's level, price info, enjoy price, type and title
 * into it. It then shows the dialog through DialogFragmentHelper: inside the fragment when one is
 * given, otherwise in the activity.
 */
package app.vip.dialog

import com.norteria.easydriving.mod_main.module.vip.VipOpenDialogB
import app.model.VipInfo
import app.ui.dialog.DialogFragmentHelper.showInActivity
import app.ui.dialog.DialogFragmentHelper.showInFragment

object VipDialogHelper {

    /**
     * Shows VIP open dialog either inside Fragment or Activity context.
     */
    fun showVipDialog(
        fragment: androidx.fragment.app.Fragment? = null,
        activity: androidx.fragment.app.FragmentActivity? = null,
        vipLevel: Int,
        vipPrice: VipInfo? = null,
        onOpenSuccess: (() -> Unit)? = null,
        enjoyPrice: Int = 500,
        type:Int=1,
        titleStr:String?="立即开通，无限次技巧讲解"
    ) {
        val dialog = VipOpenDialogB().apply {
            vipResource = vipLevel
            vipOpenInfoBean = vipPrice
            suchengType = enjoyPrice
            this.type = type
            title = titleStr
            // The dialog always gets a non-null lambda; with no callback, a successful opening
            // does nothing.
            this.onOpenSuccess = {
                onOpenSuccess?.invoke()
            }
        }

        if (fragment == null) {
            // When fragment is null, activity must be non-null, or !! throws NullPointerException.
            showInActivity(dialog, activity!!)
        } else {
            showInFragment(dialog, fragment)
        }
    }
}
