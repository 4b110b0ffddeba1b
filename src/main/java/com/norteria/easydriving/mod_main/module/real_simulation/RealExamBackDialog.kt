/*
 * Shows a centered confirmation dialog for the simulated exam, configured by the caller through
 * type and two optional callbacks before it is shown. onViewCreated wires the close, cancel and
 * confirm buttons and picks the message and button labels from type. Each button dismisses the
 * dialog, and onCancelClick or reExamClick are invoked first where they apply.
 */
package com.norteria.easydriving.mod_main.module.real_simulation

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.fragment.app.DialogFragment
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.databinding.DialogRealExamBackBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RealExamBackDialog : DialogFragment() {
    private lateinit var mBinding: DialogRealExamBackBinding

    /**
     * Read once in onViewCreated to choose the texts, so it must be set before the view is
     * created; the confirm click reads it again at click time.
     */
    var type = 0// 1交卷 2返回 3考试不及格
    var onCancelClick: (() -> Unit)? = null
    var reExamClick: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DialogRealExamBackBinding.inflate(LayoutInflater.from(context))
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // By onStart the dialog window exists, so its width can stretch to the screen while its
        // height follows the content.
        dialog!!.window?.run {
            setGravity(Gravity.CENTER)
            setLayout(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each listener ignores further clicks for 600 ms after handling one
        var closeClicking = false
        mBinding.ivClose.setOnClickListener {
            MainScope().launch {
                if (closeClicking) return@launch
                dismissAllowingStateLoss()
                closeClicking = true
                delay(600L)
                closeClicking = false
            }
        }

        var confirmClicking = false
        mBinding.tvConfirm.setOnClickListener {
            MainScope().launch {
                if (confirmClicking) return@launch
                dismissAllowingStateLoss()
                confirmClicking = true
                delay(600L)
                confirmClicking = false
            }
        }

        var cancelClicking = false
        mBinding.tvCancel.setOnClickListener {
            MainScope().launch {
                if (cancelClicking) return@launch
                // The callback runs before dismissal, so the caller reacts while the dialog is
                // still attached.
                onCancelClick?.invoke()
                dismissAllowingStateLoss()
                cancelClicking = true
                delay(600L)
                cancelClicking = false
            }
        }

        var reExamClicking = false
        mBinding.tvConfirm.setOnClickListener {
            MainScope().launch {
                if (reExamClicking) return@launch
                // Only the failed-exam case (type 3) turns the confirm button into a re-exam
                // action; for types 1 and 2 it just dismisses the dialog.
                if (type == 3) {
                    reExamClick?.invoke()
                }
                dismissAllowingStateLoss()
                reExamClicking = true
                delay(600L)
                reExamClicking = false
            }
        }

        // Any type other than 1, 2 or 3 leaves the texts from the layout unchanged.
        when (type) {
            1 -> {
                mBinding.tvContent.text = "确定提交吗？"
                mBinding.tvCancel.text = "确定交卷"
                mBinding.tvConfirm.text = "继续答题"
            }
            2 -> {
                mBinding.tvContent.text = "若您离开考试，则视为自动交卷，请确认是否离开？"
                mBinding.tvCancel.text = "确认离开"
                mBinding.tvConfirm.text = "继续答题"
            }
            3 -> {
                mBinding.tvTitle.text = "考试不及格"
                mBinding.tvContent.text = "错题次数达到上限，本次考试不及格。"
                mBinding.tvCancel.text = "确认离开"
                mBinding.tvConfirm.text = "重新考试"
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
