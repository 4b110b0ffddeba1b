/*
 * The withdrawal screen for the referrer role passed in the extras. getWithdrawData returns a
 * panel with the withdrawable amount, the fee rate, a lock flag and the list of withdrawal
 * records. The fee rate is kept in feeRate and used by showFee whenever the amount text changes or
 * a new panel arrives. WeChat binding first gets the user's profile through ThirdPartyLoginManager
 * and then calls bindWx; on success the label is rebuilt from UserManager.user. Each record's
 * withdraw action calls withDrawNow with that record's request_no.
 */
package com.norteria.easydriving.mod_main.module.invite

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.share.config.LoginListener
import app.share.config.LoginPlatform
import app.share.config.ThirdPartyLoginManager
import app.share.config.ThirdPartyUserInfo
import app.util.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import com.norteria.easydriving.mod_base.ext.click
import com.norteria.easydriving.mod_main.databinding.ActivityWithdrawBinding
import e.h0.a.user.UserManager
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 提现：可提现金额、手续费和实际到账、绑定微信、申请提现到微信，以及提现记录（审核通过后去提现）
 */
@Route(path = "/home/WithdrawActivity")
class WithdrawActivity : BaseViewMvvmActivity<ActivityWithdrawBinding, WithdrawViewModel>() {

    /**
     * Defaults to 1 when the "inviteRole" extra is missing.
     */
    private var inviteRole = 1
    /**
     * Stored as a fraction, not a percentage. It stays zero until a panel gives a parseable
     * fee_rate, so the fee shows 0.00 before that.
     */
    private var feeRate = BigDecimal.ZERO
    private val mAdapter = WithdrawListAdapter()

    override fun getViewBinding(): ActivityWithdrawBinding = ActivityWithdrawBinding.inflate(layoutInflater)

    override fun initSuperData() {
        // A missing intent, missing extras or a missing key all give role 1.
        inviteRole = intent?.extras?.getInt("inviteRole", 1) ?: 1
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.commonTitle.titleText.text = "提现"
        mBinding.commonTitle.backLayout.setOnClickListener { finish() }
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        mBinding.rvList.adapter = mAdapter
        // Shows the binding state from the locally stored user before any request completes.
        showWxBind()
    }

    override fun initData() {
        viewModel.getWithdrawData(inviteRole)
    }

    override fun initListener() {
        // Pull-to-refresh reloads the whole panel, including the record list and the fee rate.
        mBinding.smartRefreshLayout.setOnRefreshListener { viewModel.getWithdrawData(inviteRole) }
        mBinding.etWithdrawAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, so the fee and the amount received track the input character
                // by character.
                showFee()
            }
        })
        mBinding.tvWxBind.click {
            // Tapping does nothing if the user already has a wx_openid, so an existing binding is
            // never replaced.
            if (UserManager.user.wx_openid.isNotEmpty()) return@click
            ThirdPartyLoginManager(this).fetchUserInfo(LoginPlatform.Wechat, object : LoginListener {
                override fun onSuccess(entity: ThirdPartyUserInfo?) {
                    if (entity != null) {
                        // Passes the WeChat nickname, avatar URL and user id to the server; a null
                        // profile is ignored.
                        viewModel.bindWx(entity.userName, entity.iconUrl, entity.userId)
                    }
                }

                override fun onError() {
                }

                override fun onCancel() {
                }
            })
        }
        mBinding.tvWxWithdraw.click {
            val amount = mBinding.etWithdrawAmount.text.toString().trim()
            // Only checks that the trimmed text parses as a number. The string is then sent
            // exactly as typed, for example "12.5".
            if (amount.toBigDecimalOrNull() == null) {
                ToastUtil.showToast("请输入提现金额")
                return@click
            }
            viewModel.withdrawApply(inviteRole, amount)
        }
        // Copies the displayed withdrawable amount into the input. That triggers afterTextChanged
        // and therefore showFee.
        mBinding.tvWithdraw.click {
            // 全部提现
            mBinding.etWithdrawAmount.setText(mBinding.tvWithdrawAmount.text)
        }
        // The adapter reports the tapped record, and only its request_no is sent.
        mAdapter.onWithdrawClick = {
            viewModel.withDrawNow(inviteRole, it.request_no)
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.withdrawPanelResult.observe(this) {
            // Stops the pull indicator only when a pull started this load.
            if (mBinding.smartRefreshLayout.isRefreshing) mBinding.smartRefreshLayout.finishRefresh()
            val panel = it.panel
            mBinding.tvWithdrawAmount.text = panel?.extractable_amount ?: "0"
            // Text such as "0.006" becomes 0.006; a null or unparseable rate becomes zero.
            feeRate = panel?.fee_rate?.toBigDecimalOrNull() ?: BigDecimal.ZERO
            // While is_lock is 1 the server's message replaces the fee note. Otherwise the rate is
            // shown as a percentage: 0.006 × 100 = 0.600, stripTrailingZeros gives 0.6, so the
            // note reads "提现手续费0.6%".
            mBinding.tvWithdrawFeeNotify.text = if (it.is_lock == 1) it.msg else "提现手续费${feeRate.multiply(BigDecimal(100)).stripTrailingZeros().toPlainString()}%"
            // The withdraw button is disabled while is_lock is 1 and re-enabled on the next panel
            // where it is not.
            mBinding.tvWxWithdraw.isEnabled = it.is_lock != 1
            // Recomputed because the rate may have changed after the user had already typed an
            // amount.
            showFee()
            mAdapter.setList(it.withdrawal_list)
            mBinding.emptyView.root.visibility = if (mAdapter.data.isEmpty()) View.VISIBLE else View.GONE
        }
        // Only the label is refreshed here, which assumes the bind success has already updated
        // UserManager.user.
        viewModel.bindWxSuccessResult.observe(this) { showWxBind() }
        viewModel.withdrawNowResult.observe(this) {
            ToastUtil.showToast("提现已提交，请在微信中确认收款")
        }
    }

    /**
     * 手续费 = 提现金额 × 费率（保留两位），实际到账 = 提现金额 − 手续费
     */
    private fun showFee() {
        // Empty or unparseable input counts as zero, so both fields show "0.00".
        val amount = mBinding.etWithdrawAmount.text.toString().trim().toBigDecimalOrNull() ?: BigDecimal.ZERO
        // The fee is rounded HALF_UP to two places. For example, 12.34 × 0.006 = 0.07404 gives
        // 0.07, and 100 × 0.006 gives 0.60.
        val fee = amount.multiply(feeRate).setScale(2, RoundingMode.HALF_UP)
        mBinding.tvWithdrawFee.text = fee.toPlainString()
        // The amount received is the amount minus the rounded fee, scaled to two places: 12.34 −
        // 0.07 = 12.27.
        mBinding.tvWithdrawActual.text = amount.subtract(fee).setScale(2, RoundingMode.HALF_UP).toPlainString()
    }

    private fun showWxBind() {
        val user = UserManager.user
        // An empty wx_openid means not bound; otherwise the stored WeChat nickname is shown.
        mBinding.tvWxBind.text = if (user.wx_openid.isEmpty()) "绑定微信" else "已绑定微信：${user.wx_nickname}"
    }
}
