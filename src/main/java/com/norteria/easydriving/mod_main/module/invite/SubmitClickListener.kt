/*
 * Handles the submit button, debounced through a shared flag. A click while the flag is set is
 * ignored. Otherwise a main-thread coroutine acts on an existing nonzero audit status, or copies
 * the form inputs into the activity, checks them in a fixed order and submits them through the
 * view model. Afterwards the flag stays set for delay milliseconds, so repeat taps in that window
 * do nothing.
 */
package com.norteria.easydriving.mod_main.module.invite

import android.view.View
import com.norteria.easydriving.mod_main.R
import app.route.nav.ArouterNavigator
import core.common.base.utils.toast.ToastExt.Companion.showToastStringDefault
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 延时点击监听器
 * 必填：姓名，身份证号，预计邀请人数，申请说明，联系电话，验证码
 * 照片：营业执照/工作证明/学生证明，身份证正面照片，大门照片
 */
class SubmitClickListener constructor(
    private val isSingleClick: Ref.BooleanRef,
    private val thisClick: View,
    private val delay: Long,
    private val activity: CooperateEditActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        MainScope().launch {
            // The flag comes in by reference, so anyone holding the same Ref shares this debounce
            // state.
            if (!isSingleClick.element) { //如果是第一次，则执行。

                // The check label lets every early exit below skip the rest of the block but still
                // reach the flag handling after it.
                run check@{
                    // A null auditInfo or status 0 falls through to validation. A nonzero status
                    // never submits, and a status other than 1, 2 or 3 just exits.
                    activity.auditInfo?.let {
                        if (it.audit_status != 0) {
                            //审核状态不为0时按状态处理，不提交
                            if (activity.auditInfo?.audit_status == 1) {
                                activity.finish()
                                return@check
                            }
                            if (activity.auditInfo?.audit_status == 2) {
                                ArouterNavigator.open("/home/PersonManagerActivity")
                                return@check
                            }
                            //重新进入编辑状态
                            if (activity.auditInfo?.audit_status == 3) {
                                // Status 3 brings back the edit form and sets the status to 0
                                // locally, so the next click after the delay validates and submits
                                // instead of landing here again.
                                activity.resetAuditState()
                                activity.binding.layoutEdit.visibility = View.VISIBLE
                                activity.binding.layoutAudit.visibility = View.GONE
                                activity.binding.ivSubmit.setImageResource(R.drawable.invite_edit_confirm)
                                activity.auditInfo?.audit_status = 0
                                return@check
                            }
                            return@check
                        }
                    }

                    // Inputs are reread on every click, so edits made since the last attempt are
                    // checked.
                    activity.updateName(activity.binding.etName.text.toString())
                    activity.updateIdCard(activity.binding.etIdCard.text.toString())
                    activity.updateInviteCount(activity.binding.etInviteCount.text.toString())
                    activity.updateApplyReason(activity.binding.etApplyReason.text.toString())
                    activity.updatePhone(activity.binding.etPhone.text.toString())
                    activity.updateVerifyCode(activity.binding.etVerifyCode.text.toString())

                    // Only the first missing field gets a toast. For example, a filled name with
                    // an empty ID number shows the ID prompt and sends nothing.
                    if (activity.name.isEmpty()) {
                        activity.showToastStringDefault("请输入真实姓名")
                        return@check
                    }
                    if (activity.idCard.isEmpty()) {
                        activity.showToastStringDefault("请输入身份证号")
                        return@check
                    }
                    if (activity.inviteCount.isEmpty()) {
                        activity.showToastStringDefault("请输入预计邀请人数")
                        return@check
                    }
                    if (activity.applyReason.isEmpty()) {
                        activity.showToastStringDefault("请输入申请说明")
                        return@check
                    }
                    if (activity.phone.isEmpty()) {
                        activity.showToastStringDefault("请输入联系电话")
                        return@check
                    }
                    if (activity.verifyCode.isEmpty()) {
                        activity.showToastStringDefault("请输入验证码")
                        return@check
                    }
                    // Photo values come from the activity's stored state, which ClearPhotoAction
                    // clears, not from views. For a selectedType outside 1 to 3, a missing proof
                    // photo raises no toast and checking continues.
                    if (activity.businessLicense.isEmpty()) {
                        if (activity.selectedType == 1) {
                            activity.showToastStringDefault("请上传营业执照")
                            return@check
                        }
                        if (activity.selectedType == 2) {
                            activity.showToastStringDefault("请上传工作证明")
                            return@check
                        }
                        if (activity.selectedType == 3) {
                            activity.showToastStringDefault("请上传学生证明")
                            return@check
                        }
                    }
                    if (activity.idCardFront.isEmpty()) {
                        activity.showToastStringDefault("请上传身份证正面照片")
                        return@check
                    }
                    // Types 1 and 2 share the driving-school gate prompt and type 3 asks for the
                    // school gate. Any other type lets an empty gate photo through.
                    if (activity.gatePhoto.isEmpty()) {
                        if (activity.selectedType == 1) {
                            activity.showToastStringDefault("请上传驾校大门照片")
                            return@check
                        }
                        if (activity.selectedType == 2) {
                            activity.showToastStringDefault("请上传驾校大门照片")
                            return@check
                        }
                        if (activity.selectedType == 3) {
                            activity.showToastStringDefault("请上传学校大门照片")
                            return@check
                        }
                    }
                    // Reached only when no check stopped the block. cooperateId goes first, ahead
                    // of the ten form values in this fixed order.
                    activity.viewModel.submit(
                        activity.cooperateId,
                        activity.name, activity.selectedType, activity.idCard, activity.inviteCount,
                        activity.applyReason, activity.phone, activity.verifyCode, activity.businessLicense,
                        activity.idCardFront, activity.gatePhoto)
                }

                // This runs whether the block submitted, navigated or stopped on a toast, so
                // failed validation is locked out too.
                isSingleClick.element = true //是第一次点击
                delay(delay) //设置一个延迟
                isSingleClick.element = false //还原点击
            }
        }
    }
}
