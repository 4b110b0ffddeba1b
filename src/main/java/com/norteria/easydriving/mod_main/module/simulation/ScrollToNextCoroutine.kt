/*
 * Advances currentPos after 1.5 seconds and smooth-scrolls the recycler view there. The index
 * grows even past the last item, but a scroll only happens while it stays below the data size:
 * with 10 items, position 9 becomes 10 and no scroll follows.
 */
package com.norteria.easydriving.mod_main.module.simulation

import kotlinx.coroutines.delay

// Moves on to the next question after a short pause
internal suspend fun ScrollToNextCoroutine(activity: SimulationExamActivity) {
    delay(1500L)
    SimulationExamActivity.setCurrentPos(activity, SimulationExamActivity.getCurrentPos(activity) + 1)
    if (SimulationExamActivity.getCurrentPos(activity) < SimulationExamActivity.getSkillPracticeAdapter(activity).data.size) {
        SimulationExamActivity.getBinding(activity).recyclerView.smoothScrollToPosition(SimulationExamActivity.getCurrentPos(activity))
    }
}
