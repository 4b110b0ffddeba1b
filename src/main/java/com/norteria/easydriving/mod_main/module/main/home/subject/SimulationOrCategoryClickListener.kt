/*
 * Debounced click handler for a home entry: a tap opens either the category list or the simulation
 * screen, and the shared flag then blocks further taps for delayMillis.
 */
package com.norteria.easydriving.mod_main.module.main.home.subject

import android.os.Bundle
import android.view.View
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import app.route.nav.ArouterNavigator

class SimulationOrCategoryClickListener(
    val isSingleClick: Ref.BooleanRef,
    val clickView: View,
    val delayMillis: Long,
    val fragment: SubjectOneFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        MainScope().launch {
            // With delayMillis 500, a tap 200 ms after a navigation finds the flag still true and
            // does nothing, while a tap at 600 ms navigates again.
            if (!isSingleClick.element) {
                // isShowB chooses the route, and both routes pass fragmentType as "kemu"; a null
                // fragmentType throws before navigation.
                if (fragment.isShowB) {
                        fragment.viewModel.onEntryClick(10)
                        val bundle = Bundle()
                        bundle.putInt("kemu", fragment.fragmentType!!)
                        ArouterNavigator.navigate("/home/CategoryListActivity", bundle)

                } else {
                    fragment.viewModel.onEntryClick(9)
                    val bundle = Bundle()
                    bundle.putInt("kemu", fragment.fragmentType!!)
                    ArouterNavigator.navigate("/home/SimulationActivity", bundle)
                }
                isSingleClick.element = true
                delay(delayMillis)
                isSingleClick.element = false
            }
        }
    }
}
