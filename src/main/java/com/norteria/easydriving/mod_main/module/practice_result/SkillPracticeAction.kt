/*
 * A no-argument function that opens the skill practice route, passing the activity's kemu and cid
 * with skillType fixed at 2.
 */
package com.norteria.easydriving.mod_main.module.practice_result

import android.os.Bundle
import app.route.nav.ArouterNavigator

class SkillPracticeAction(
    private val activity: PracticeResultActivity
) : () -> Unit {
    override fun invoke() {
        val bundle = Bundle()
        bundle.putInt("kemu", activity.kemu)
        bundle.putInt("skillType", 2)
        bundle.putInt("cid", activity.cid)
        ArouterNavigator.navigate("/home/SkillPracticeActivity", bundle)
    }
}
