/*
 * Adds a DialogFragment either to a fragment's parent FragmentManager or to an activity's support
 * FragmentManager, with the same rules in both. A null or already-added dialog is ignored. The tag
 * is the class's simple name, optionally with a random suffix. The transaction is committed even
 * after state has been saved.
 */
package app.ui.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * 弹框显示工具
 */
object DialogFragmentHelper {

    /**
     * 显示在Fragment里面
     * @param dialogFragment 需要显示的弹窗
     * @param fragment 显示到哪个fragment
     * @param isAllowUnique 是否多个相同DialogFragment同时存在
     */
    @JvmStatic
    fun showInFragment(
        dialogFragment: DialogFragment?,
        fragment: Fragment,
        isAllowUnique: Boolean = false
    ) {
        if (dialogFragment == null) return
        if (dialogFragment.isAdded) return
        val transaction = fragment.parentFragmentManager.beginTransaction()
        // With isAllowUnique true, a random value such as 0.42 gives the tag MyDialog0.42, so
        // repeated adds of one class get distinct tags.
        val random = Math.random()
        if (isAllowUnique) {
            transaction.add(dialogFragment, "${dialogFragment.javaClass.simpleName}${random}")
        } else {
            transaction.add(dialogFragment, "${dialogFragment.javaClass.simpleName}")
        }
        // Does not throw once the host's state is saved, but the add may then be lost on restore.
        transaction.commitAllowingStateLoss()
    }

    @JvmStatic
    fun showInActivity(
        dialogFragment: DialogFragment?,
        activity: FragmentActivity,
        isAllowUnique: Boolean = false
    ) {
        if (dialogFragment == null) return
        if (dialogFragment.isAdded) return
        val transaction = activity.supportFragmentManager.beginTransaction()
        val random = Math.random()
        if (isAllowUnique) {
            transaction.add(dialogFragment, "${dialogFragment.javaClass.simpleName}${random}")
        } else {
            transaction.add(dialogFragment, "${dialogFragment.javaClass.simpleName}")
        }
        transaction.commitAllowingStateLoss()
    }
}
