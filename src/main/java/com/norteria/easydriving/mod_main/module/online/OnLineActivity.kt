/*
 * Runs a chat screen with a customer service line: tapping send puts the typed question into the
 * list as a type 1 item, clears the input and hands the text to OnLineViewModel.customChat.
 * Answers come back through the chatResult LiveData, where the observer adds each one as a type 0
 * item and scrolls to it. The adapter is built in initView, and both the click handler and the
 * observer write to it, so they must not fire before initList has run.
 */
package com.norteria.easydriving.mod_main.module.online

import android.os.Bundle
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import com.norteria.easydriving.mod_main.databinding.ActivityOnLineBinding
import app.model.OnLineItemBean
import app.util.ToastUtil
import com.blankj.utilcode.util.KeyboardUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/home/OnLineActivity")
class OnLineActivity  : BaseViewMvvmActivity<ActivityOnLineBinding,OnLineViewModel>() {

    private lateinit var mAdapter: OnlineItemAdapter

    override fun getViewBinding(): ActivityOnLineBinding {
        return ActivityOnLineBinding.inflate(layoutInflater)
    }
    override fun initSuperData() {

    }

    override fun initData() {
        /*键盘弹出时平移界面*/
        window.attributes.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
    }

    override fun initListener() {
        /*防止重复点击*/
        var isSingleClick = false
        mBinding.tvSend.setOnClickListener {
            MainScope().launch {
                if (isSingleClick) return@launch
                var content = mBinding.etContent.text.toString()
                // Only a zero-length string is refused; text made only of spaces is still sent.
                if (content.isEmpty()) {
                    ToastUtil.showToast("内容不能为空")
                } else {
                    /*添加提问并发送*/
                    mAdapter.addData(
                        OnLineItemBean(
                            time = System.currentTimeMillis(),
                            content = content,
                            type = 1
                        )
                    )
                    viewModel.customChat(content)

                    mBinding.etContent.setText("")
                    KeyboardUtils.hideSoftInput(mBinding.etContent)
                }
                // Set in both branches, so the empty-input toast also blocks taps for 600 ms.
                isSingleClick = true
                delay(600)
                isSingleClick = false
            }
        }
    }


    /*结果监听*/
    override fun initResponseListener() {
        /*获取返回的数据*/
        viewModel.chatResult.observe(this) {
            //回答作为item添加到列表里面
            val answerItem = OnLineItemBean(
                time = System.currentTimeMillis(),
                content = it,
                0
            )

            mAdapter.addData(answerItem)
            // addData has just added an item, so size - 1 is the new answer's index and is never
            // negative.
            mBinding.rvList.smoothScrollToPosition(mAdapter.data.size - 1)
        }
    }
    /*初始化界面*/
    override fun initView(savedInstanceState: Bundle?) {

        setTitle("在线客服")
        //适配器
        initList()
    }

    /*初始化列表*/
    private fun initList(){
        mAdapter = OnlineItemAdapter()
        mBinding.rvList.apply {
            adapter = mAdapter
            this.layoutManager = LinearLayoutManager(this.context)
        }
    }
}
