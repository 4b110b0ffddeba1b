/*
 * Whenever the list's scroll state changes, tells the staggered grid layout manager held in the
 * ref to recompute span assignments on its next layout.
 */
package com.norteria.easydriving.mod_main.module.skill_video

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import kotlin.jvm.internal.Ref

class InitListUiScrollListener(
    private val layoutManagerRef: Ref.ObjectRef<StaggeredGridLayoutManager>
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // The ref is read on each call, so the manager it holds at that moment is the one used.
        layoutManagerRef.element.invalidateSpanAssignments()
    }
}
