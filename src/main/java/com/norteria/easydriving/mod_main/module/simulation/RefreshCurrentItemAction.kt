package com.norteria.easydriving.mod_main.module.simulation

internal class RefreshCurrentItemAction(private val activity: SimulationExamActivity) {
    fun invoke() {
        val adapter = SimulationExamActivity.getSkillPracticeAdapter(activity)
        // Clears the sounding state before the current item is redrawn.
        adapter.setSounding(false)
        // The position can exceed the list size, so out-of-range items are not notified.
        if (adapter.data.size > SimulationExamActivity.getCurrentPos(activity)) {
            adapter.notifyItemChanged(SimulationExamActivity.getCurrentPos(activity))
        }
    }
}
