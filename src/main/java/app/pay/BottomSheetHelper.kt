/*
 * Builds and immediately shows a new BottomSheetDialog from a layout resource and title, then
 * returns itself so the caller can chain getBottomSheetDialog. Calling getBottomSheetDialog before
 * any showDialog throws, because the lateinit field is still unset.
 */
package app.pay

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetHelper(private val mContext: Context) {
    private lateinit var bottomSheetDialog: BottomSheetDialog

    fun showDialog(layout:Int,title:String): BottomSheetHelper {
        bottomSheetDialog = BottomSheetDialog(mContext)
        bottomSheetDialog.setContentView(layout)
        bottomSheetDialog.setTitle(title)
        bottomSheetDialog.setDismissWithAnimation(true)
        bottomSheetDialog.show()
        return this
    }


    fun getBottomSheetDialog(): BottomSheetDialog {
        return bottomSheetDialog
    }
}
