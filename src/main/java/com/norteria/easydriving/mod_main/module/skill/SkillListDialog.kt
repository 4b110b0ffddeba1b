/*
 * A bottom-anchored dialog shows a six-column grid of question items and can offer clearing
 * actions. Callers set skillList, currentSelectPos, the flags and the callbacks before the dialog
 * is created, because onCreate copies the list and position into the adapter once; later list
 * changes go through refreshData. Tapping an item reports its position through onItemClick and
 * closes the dialog. The destroy button opens a confirmation whose positive action calls
 * onClearAllWrongClick and then closes this dialog.
 */
package com.norteria.easydriving.mod_main.module.skill

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import app.model2.QuestionResult as QuestionListBean
import com.torvinor.ui.core.recyclerview.decoration.GridItemDecoration
import com.norteria.easydriving.mod_base.R
import com.norteria.easydriving.mod_base.widgets.dialog.common.CommonDialog
import com.norteria.easydriving.mod_main.databinding.DialogSkillListBinding
import app.ui.dialog.DialogFragmentHelper.showInFragment
import app.util.DensityUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SkillListDialog : DialogFragment() {

    private lateinit var mBinding: DialogSkillListBinding
    var skillList: ArrayList<QuestionListBean>? = null
    /**
     * Copied into the adapter in onCreate and used by initList to scroll the grid so this item is
     * visible.
     */
    var currentSelectPos: Int = 0
    private var mAdapter: SkillListAdapter? = null

    var onItemClick: ((position: Int) -> Unit)? = null
    var onClearClick: (() -> Unit)? = null

    var isHintClear: Boolean = false //是否隐藏清空按钮
    var isShowDestroy: Boolean = false //是否显示销毁按钮
    var isCollectPage: Boolean = false // 收藏页面

    var onClearAllWrongClick: (() -> Unit)? = null //清空所有错题的时候点击


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
        mAdapter = SkillListAdapter().apply {
            setNewData(skillList)
            // The qualified receiver is needed because inside apply a bare currentSelectPos
            // resolves to the adapter's own property.
            currentSelectPos = this@SkillListDialog.currentSelectPos
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DialogSkillListBinding.inflate(LayoutInflater.from(context))
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart, so gravity, animation and a full-width, content-height
        // layout are applied here.
        dialog!!.window?.run {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.DialogBottomAnim)
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initList()

        // each button ignores further clicks for 600 ms after a click
        var isCloseClicked = false
        mBinding.closeIcon.setOnClickListener {
            // MainScope runs on the main dispatcher, so the flag captured from onViewCreated is
            // read and written on one thread; each new view starts with the flag cleared.
            MainScope().launch {
                if (isCloseClicked) return@launch
                dismissAllowingStateLoss()
                isCloseClicked = true
                delay(600L)
                isCloseClicked = false
            }

        }

        var isClearClicked = false
        mBinding.clear.setOnClickListener {
            MainScope().launch {
                if (isClearClicked) return@launch
                onClearClick?.invoke()
                isClearClicked = true
                delay(600L)
                isClearClicked = false
            }
        }

        var isDestroyClicked = false
        mBinding.destroy.setOnClickListener {
            MainScope().launch {
                if (isDestroyClicked) return@launch
                showClearAllWrongDialog()
                isDestroyClicked = true
                delay(600L)
                isDestroyClicked = false
            }
        }

        // When isHintClear is true, the clear button is removed from the layout with GONE.
        if (isHintClear) mBinding.clear.visibility = View.GONE
        else mBinding.clear.visibility = View.VISIBLE


        // The destroy button appears only when isShowDestroy is set, and isCollectPage picks its
        // label.
        if (isShowDestroy) {
            mBinding.destroy.visibility = View.VISIBLE
            if (isCollectPage) mBinding.destroy.text = "清除所有收藏题目"
            else mBinding.destroy.text = "清除所有错题"
        } else
            mBinding.destroy.visibility = View.GONE

    }


    private fun initList() {
        // The position is reported before dismissal, so the callback runs while this dialog is
        // still attached.
        mAdapter?.setOnItemClickListener { _, _, position ->
            onItemClick?.invoke(position)
            dismissAllowingStateLoss()
        }
        mBinding.list.apply {
            adapter = mAdapter
            layoutManager = GridLayoutManager(context, 6)
            // The count check keeps a repeated initList on the same list from stacking a second
            // spacing decoration; its span count of 6 matches the layout manager.
            if (itemDecorationCount == 0)
                addItemDecoration(
                    GridItemDecoration(
                        6,
                        DensityUtils.dpToPx(0f),
                        DensityUtils.dpToPx(12f)
                    )
                )
        }
        mBinding.list.scrollToPosition(currentSelectPos)
    }

    /**
     * Before onCreate mAdapter is null, so only the field is updated, and onCreate later hands it
     * to the new adapter.
     */
    fun refreshData(skillList: ArrayList<QuestionListBean>) {
        this.skillList = skillList
        mAdapter?.setNewData(skillList)
        mAdapter?.notifyDataSetChanged()
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
    }

    /**
     * 点击清空所有错误按钮
     */
    private fun showClearAllWrongDialog() {
        // Inside apply, dismissal needs the SkillListDialog qualifier so that this dialog closes
        // rather than the confirmation.
        CommonDialog()
            .apply {
                setContentText(if (isCollectPage) "确定要将所有收藏题目都清空吗？\n清空后将返回首页" else "确定要将所有错题都清空吗？\n清空后将返回首页")
                setPositiveText("确定删除")
                setOnPositiveClickListener {
                    onClearAllWrongClick?.invoke()
                    this@SkillListDialog.dismissAllowingStateLoss()
                }
            }
            .let { showInFragment(it, this) }
    }

}
