/*
 * Handles clicks on a skill-practice screen: one listener switches the skill type for VIP users or
 * starts practice for everyone else, one refreshes the data, and one, like the suspend helper,
 * scrolls the skill list to the top. Each handler runs in a coroutine launched on MainScope and
 * shares a BooleanRef that blocks repeated clicks. While the flag is true it returns at once;
 * otherwise it does its action, sets the flag, waits the given delay and then clears the flag.
 */
package com.norteria.easydriving.mod_main.module.skill

import com.norteria.easydriving.mod_main.module.base.BaseQuestionActivity
import e.h0.a.user.UserManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 技能练习Activity
 */
class SkillPracticeActivity : BaseQuestionActivity() {

    // 选中切换点击监听器
    private inner class ToggleSelectClickListener(
        private val isSingleClick: Ref.BooleanRef,
        private val thisClick: android.view.View,
        private val delay: Long,
        private val activity: SkillPracticeActivity
    ) : android.view.View.OnClickListener {
        override fun onClick(v: android.view.View) {
            MainScope().launch {
                if (isSingleClick.element)
                    return@launch
                // Only VIP users flip the toggle; any other user is sent into practice instead.
                if (UserManager.isVipActive()) {
                    mBinding.selectToggle.isSelected = !mBinding.selectToggle.isSelected
                    // The selected state maps to skillType 2 and the unselected state to 1, and
                    // the new value is saved at once with kemu, cityCode and cid, so the stored
                    // record follows each flip.
                    if (mBinding.selectToggle.isSelected) {
                        skillType = 2
                        viewModel.saveRecord(
                            kemu = kemu,
                            cityCode = cityCode,
                            skillType = skillType,
                            cid = cid
                        )
                    } else {
                        skillType = 1
                        viewModel.saveRecord(
                            kemu = kemu,
                            cityCode = cityCode,
                            skillType = skillType,
                            cid = cid
                        )
                    }
                } else {
                    // Non-VIP path: switches to practice mode 3, then starts timed practice with
                    // the paper id and examTime when paper info exists, or loads the questions
                    // with loading and callback shown.
                    setPracticeMode(3)
                    if (getPaperInfo() != null) {
                        startTimedPractice(getPaperId(), examTime)
                    } else {
                        viewModel.loadQuestions(shouldShowLoading = true, shouldShowCallback = true)
                    }
                }
                // The flag is set only after the action. With a delay of 500, a click 200 ms later
                // returns early, while one at 600 ms runs again.
                isSingleClick.element = true
                delay(delay)
                isSingleClick.element = false
            }
        }
    }

    // 刷新点击监听器
    private inner class RefreshClickListener(
        private val isSingleClick: Ref.BooleanRef,
        private val thisClick: android.view.View,
        private val delay: Long,
        private val activity: SkillPracticeActivity
    ) : android.view.View.OnClickListener {
        override fun onClick(v: android.view.View) {
            MainScope().launch {
                if (isSingleClick.element)
                    return@launch
                // The reload shows loading and is marked as coming from a refresh.
                refreshData(shouldShowLoading = true, isFromRefresh = true)
                isSingleClick.element = true
                delay(delay)
                isSingleClick.element = false
            }
        }
    }

    // 滚动列表点击监听器
    private inner class ScrollListClickListener(
        private val isSingleClick: Ref.BooleanRef,
        private val thisClick: android.view.View,
        private val delay: Long,
        private val activity: SkillPracticeActivity
    ) : android.view.View.OnClickListener {
        override fun onClick(v: android.view.View) {
            MainScope().launch {
                if (isSingleClick.element)
                    return@launch
                val mRv = mBinding.rvSkillList
                scrollToTop(mRv)
                isSingleClick.element = true
                delay(delay)
                isSingleClick.element = false
            }
        }
    }

    // 滚动列表点击协程函数
    private suspend fun scrollListAltClickCoroutine(isSingleClick: Ref.BooleanRef, thisClick: android.view.View, delay: Long) {
        // This is the same guard and scroll as ScrollListClickListener, but as a suspend function,
        // so the calling coroutine stays suspended for the whole delay before this returns.
        if (isSingleClick.element)
            return
        val mRv = mBinding.rvSkillList
        scrollToTop(mRv)
        isSingleClick.element = true
        delay(delay)
        isSingleClick.element = false
    }
}
