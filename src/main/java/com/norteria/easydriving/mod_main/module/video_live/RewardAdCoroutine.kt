/*
 * Waits a configured number of seconds, then shows a reward-video dialog whose body text is
 * colored as a whole, with one phrase highlighted. The dialog is created once, kept in the
 * activity's rewardDialog field and reconfigured on each call; cancelling it finishes the
 * activity.
 */
package com.norteria.easydriving.mod_main.module.video_live

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.norteria.easydriving.mod_main.module.dialog.RewardVideoDialog
import app.model2.AdConfig
import app.ui.dialog.DialogFragmentHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun VideoLiveActivity.rewardAdCoroutine(adBean: Ref.ObjectRef<AdConfig>, vipResource: Int) {
    // config_value holds the wait in seconds
    delay(adBean.element.config_value.toInt() * 1000L)

    // Reusing the stored dialog keeps a later call from creating a second instance.
    if (rewardDialog == null) {
        rewardDialog = RewardVideoDialog()
    }

    rewardDialog?.setRewardType(vipResource)
    rewardDialog?.setTitleText("免费观看视频")

    val spannableString =
        (SpannableString("尊敬的用户您好，内容整理不易，请看一个广告支持一下，广告看完就能继续免费观看技巧讲解。并且观看广告时还需进行以下3步操作："))
    spannableString.setSpan(
        ForegroundColorSpan(-5610442),
        0,
        61,
        33
    )
    val highlightStart =
        "尊敬的用户您好，内容整理不易，请看一个广告支持一下，广告看完就能继续免费观看技巧讲解。并且观看广告时还需进行以下3步操作："
            .indexOf("免费观看技巧讲解")
    // indexOf returns -1 when the phrase is absent; otherwise the span covers exactly its 8
    // characters.
    if (highlightStart != -1) {
        spannableString.setSpan(ForegroundColorSpan(-113122), highlightStart, highlightStart + 8, 33)
    }

    rewardDialog?.setOnCancelCallback(object : () -> Unit {
        override fun invoke() {
            finish()
        }
    })
    rewardDialog?.setContentText(spannableString)
    DialogFragmentHelper.showInActivity(rewardDialog, this)
}
