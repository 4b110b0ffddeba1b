/*
 * Told when the user cancels the update; updateApp may be null.
 */
package updater.lib.core.listener

import updater.lib.core.UpdateAppBean

/**
 * 更新对话框的回调：用户取消更新
 */
interface UpdateDialogListener {
    fun onCancel(updateApp: UpdateAppBean?)
}
