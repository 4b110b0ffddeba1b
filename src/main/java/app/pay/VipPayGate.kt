/*
 * Decides for a product type whether the user may pay, must upgrade, or already owns it, using
 * UserManager membership checks. Exactly one of the three callbacks runs per call. Permanent
 * membership is checked first and closes the page for every product type. Branches that close the
 * page also toast and post a sticky AlreadyOwnedEvent; branches that go to the renew page only
 * toast; the continue branch is silent.
 */
package app.pay

import android.widget.Toast
import app.util.ToastUtil
import e.h0.a.d.event.EventBusUtils
import app.bus.AlreadyOwnedEvent
import e.h0.a.user.UserManager

/**
 * 会员支付权限校验工具类
 *
 *根据会员类型和产品类型判断用户是否可以购买特定产品
 */
object VipPayGate {

    /**
     * 校验用户是否可以支付指定产品
     *
     * @param productType 产品类型
     * @param onContinuePay 权限通过，继续调起支付回调
     * @param onCloseCurrentPage 已有对应权益，关闭当前支付页面回调
     * @param onToRenewPage 只需升级成永久会员时，跳转到续费/升级页面回调
     */
    fun checkPayPermission(
        productType: Int,
        onContinuePay: () -> Unit,
        onCloseCurrentPage: () -> Unit,
        onToRenewPage: () -> Unit
    ) {
        // 情况1：用户已是永久会员，所有产品都不能购买
        if (UserManager.isPremium()) {
            ToastUtil.showToast("您已开通永久会员，无需再次开通", Toast.LENGTH_LONG)
            // Posted as sticky so that a page registering after this call still learns that the
            // product is already owned.
            EventBusUtils.postSticky(AlreadyOwnedEvent())
            onCloseCurrentPage()
            return
        }

        when (productType) {
            // isTypeThreeVip is checked before isTypeOneVip, so a user who passes both is sent to
            // close the page, not to renew.
            20, 6, 7 -> {
                if (UserManager.isTypeThreeVip()) {
                    // 已是高级会员，无需再次开通
                    ToastUtil.showToast("您已开通高级会员，无需再次开通", Toast.LENGTH_LONG)
                    EventBusUtils.postSticky(AlreadyOwnedEvent())
                    onCloseCurrentPage()
                } else if (UserManager.isTypeOneVip()) {
                    // 是体验会员，需要升级到永久会员
                    ToastUtil.showToast("您已开通体验会员，只需要升级成永久会员即可", Toast.LENGTH_LONG)
                    onToRenewPage()
                } else {
                    // 其他情况，可以正常支付
                    onContinuePay()
                }
            }

            // 精华课
            23 -> {
                // Course entitlement is checked first, so a user who is both isCourseVip and
                // isTypeOneVip has the page closed rather than being sent to renew.
                if (UserManager.isCourseVip() || UserManager.isPremium()) {
                    // 已有精华课权益或永久会员，无需再次购买
                    ToastUtil.showToast("您已有精华课权益，无需再次购买", Toast.LENGTH_LONG)
                    EventBusUtils.postSticky(AlreadyOwnedEvent())
                    onCloseCurrentPage()
                } else if (UserManager.isTypeOneVip()) {
                    // 是体验会员，需要升级到永久会员
                    ToastUtil.showToast("您已开通体验会员，只需要升级成永久会员即可", Toast.LENGTH_LONG)
                    onToRenewPage()
                } else if (UserManager.isTypeThreeVip()) {
                    // 是高级会员，需要升级到永久会员
                    ToastUtil.showToast("您已开通高级会员，只需要升级成永久会员即可", Toast.LENGTH_LONG)
                    // Here a type-three member is sent to renew, whereas for types 8 to 11 the
                    // same user already owns the product.
                    onToRenewPage()
                } else {
                    // 其他情况，可以正常支付
                    onContinuePay()
                }
            }

            // 科二课程
            8, 9 -> {
                // A type-three member counts as owning this course, so no upgrade prompt follows
                // for them.
                if (UserManager.isKe2Vip() || UserManager.isTypeThreeVip()) {
                    // 已有科二权益或高级会员，无需再次购买
                    ToastUtil.showToast("您已有科二课程权益，无需再次购买", Toast.LENGTH_LONG)
                    EventBusUtils.postSticky(AlreadyOwnedEvent())
                    onCloseCurrentPage()
                } else if (UserManager.isTypeOneVip()) {
                    // 是体验会员，需要升级到永久会员
                    ToastUtil.showToast("您已开通体验会员，只需要升级成永久会员即可", Toast.LENGTH_LONG)
                    onToRenewPage()
                } else {
                    // 其他情况，可以正常支付
                    onContinuePay()
                }
            }

            // 科三课程
            10, 11 -> {
                // Same decision order as types 8 and 9, using the isKe3Vip entitlement instead.
                if (UserManager.isKe3Vip() || UserManager.isTypeThreeVip()) {
                    // 已有科三权益或高级会员，无需再次购买
                    ToastUtil.showToast("您已有科三课程权益，无需再次购买", Toast.LENGTH_LONG)
                    EventBusUtils.postSticky(AlreadyOwnedEvent())
                    onCloseCurrentPage()
                } else if (UserManager.isTypeOneVip()) {
                    // 是体验会员，需要升级到永久会员
                    ToastUtil.showToast("您已开通体验会员，只需要升级成永久会员即可", Toast.LENGTH_LONG)
                    onToRenewPage()
                } else {
                    // 其他情况，可以正常支付
                    onContinuePay()
                }
            }

            // 默认：判断是否已开通会员
            else -> {
                // Every other product type, including unknown values, only checks isVipActive and
                // never sends the user to renew.
                if (UserManager.isVipActive()) {
                    // 已开通会员，无需再次开通
                    ToastUtil.showToast("您已开通会员，无需再次开通", Toast.LENGTH_LONG)
                    EventBusUtils.postSticky(AlreadyOwnedEvent())
                    onCloseCurrentPage()
                } else {
                    // 未开通会员，可以正常支付
                    onContinuePay()
                }
            }
        }
    }
}
