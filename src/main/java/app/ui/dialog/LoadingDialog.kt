/*
 * Wraps one AlertDialog, built eagerly in the constructor from dialog_loading. It has a
 * transparent window and cannot be dismissed by touching outside it. If iv_loading exists, Glide
 * loads the loading GIF from assets into it. The show and dismiss methods only forward to this
 * dialog.
 */
package app.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.norteria.easydriving.mod_base.R

/**
 * 加载弹框
 * @param context 上下文
 */
class LoadingDialog(val context: Context) {

    private var dialog: AlertDialog? = null

    init {
        createDialog()
    }

    private fun createDialog() {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null)
        dialog = AlertDialog.Builder(context).setView(view).create()
        dialog?.setCanceledOnTouchOutside(false)
        val icon = view.findViewById<ImageView>(R.id.iv_loading)
        if (icon != null) {
            Glide.with(view).load("file:///android_asset/loading.gif").into(icon)
        }
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * 隐藏
     */
    fun dismiss() {
        // cancel hides the dialog; the same instance can be shown again later.
        dialog?.cancel()
    }

    /**
     * 显示
     */
    fun show() {
        // Reapplies the transparent background before every show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.show()
    }
}
