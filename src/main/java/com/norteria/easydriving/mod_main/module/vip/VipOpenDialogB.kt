package com.norteria.easydriving.mod_main.module.vip

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VipOpenDialogB  {


    /**
     * 单选 同意
     */
    private inner class ToggleAllClickListener(
        private val isSingleClick: Ref.BooleanRef,
        private val clickedView: View,
        private val delayMillis: Long
    ): View.OnClickListener {
        override fun onClick(v: View?) {
            MainScope().launch {
                // MainScope runs on the main thread, and nothing suspends between this check and
                // setting the flag, so only one queued click can pass it until the flag is cleared
                // again.
                if(isSingleClick.element){ return@launch }
                mBinding.agreementBIcon.let {
                    // Toggle this icon first; the other two agreement icons copy its new state, so
                    // all three always match.
                    it.isSelected = !it.isSelected
                }
                mBinding.agreementIcon.apply {
                    isSelected = mBinding.agreementBIcon.isSelected
                }
                mBinding.agreementUpdateIcon.apply {
                    isSelected = mBinding.agreementBIcon.isSelected
                }
                isSingleClick.element = true
                // Clicks within delayMillis are dropped. The flag is a shared Ref, so listeners
                // given the same Ref block each other too.
                delay(delayMillis)
                isSingleClick.element = false
            }
        }

    }
    /**
     * 单选 支付宝支付
     */
    private inner class SelectOptionOneClickListener(
        private val isSingleClick: Ref.BooleanRef,
        private val clickedView: View,
        private val delayMillis: Long
    ): View.OnClickListener {
        override fun onClick(v: View?) {
            MainScope().launch {
                if(isSingleClick.element){ return@launch }
                // Clearing one layout and selecting the other keeps exactly one payment option
                // selected in this pair.
                mBinding.wxPayBLayout.isSelected = false
                mBinding.zfbPayBLayout.isSelected = true
                isSingleClick.element = true
                delay(delayMillis)
                isSingleClick.element = false
            }
        }

    }

    /**
     * 单选 支付宝支付
     */
    private inner class SelectOptionTwoClickListener(
        private val isSingleClick: Ref.BooleanRef,
        private val clickedView: View,
        private val delayMillis: Long
    ): View.OnClickListener {
        override fun onClick(v: View?) {
            MainScope().launch {
                if(isSingleClick.element){ return@launch }
                // Same single-choice rule, applied to the second payment pair.
                mBinding.wxPayLayout.isSelected = false
                mBinding.zfbPayLayout.isSelected = true
                isSingleClick.element = true
                delay(delayMillis)
                isSingleClick.element = false
            }
        }

    }

    /**
     * 单选 支付宝支付
     */
    private inner class SelectOptionThreeClickListener(
        private val isSingleClick: Ref.BooleanRef,
        private val clickedView: View,
        private val delayMillis: Long
    ): View.OnClickListener {
        override fun onClick(v: View?) {
            MainScope().launch {
                if(isSingleClick.element){ return@launch }
                // Same single-choice rule, applied to the update payment pair.
                mBinding.wxPayUpdateLayout.isSelected = false
                mBinding.zfbPayUpdateLayout.isSelected = true
                isSingleClick.element = true
                delay(delayMillis)
                isSingleClick.element = false
            }
        }

    }
    /**
     * click viewmodel checkUserVipState
     */
    private  inner class ViewModelActionClickListener(
        private val isSingleClick: Ref.BooleanRef,
        private val clickedView: View,
        private val delayMillis: Long
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            MainScope().launch {
                if(isSingleClick.element) return@launch
                // If viewModel is null nothing is called, but the click still starts the blocking
                // window.
                viewModel?.checkUserVipState()
                isSingleClick.element = true
                kotlinx.coroutines.delay(delayMillis)
                isSingleClick.element = false
            }
        }
    }

    /**
     * click viewmodel checkUserVipState
     */
    private inner class SecondViewModelActionClickListener(
        private val isSingleClick: Ref.BooleanRef,
        private val clickedView: View,
        private val delayMillis: Long
    ): View.OnClickListener {

        override fun onClick(v: View?) {
            MainScope().launch {
                if(isSingleClick.element){ return@launch }
                viewModel?.checkUserVipState()
                isSingleClick.element = true
                delay(delayMillis)
                isSingleClick.element = false
            }
        }
    }

}
