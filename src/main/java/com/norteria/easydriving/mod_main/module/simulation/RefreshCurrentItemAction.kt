/*
 * Clears the adapter's sounding state and redraws the current row, skipping the notify when
 * currentPos is past the adapter data.
 */
package com.norteria.easydriving.mod_main.module.simulation

internal class RefreshCurrentItemAction(private val activity: SimulationExamActivity) {
    fun invoke() {
        val adapter = activity.skillPracticeAdapter
        adapter.isSounding = false
        if (adapter.data.size > activity.currentPos) {
            adapter.notifyItemChanged(activity.currentPos)
        }
    }
}
