/*
 * Tip dialog for one question. The caller sets the question and its callbacks before showing it.
 * onViewCreated fills the tip text, shows the image area only when skillMedia is non-empty, and
 * always hides the video area. The bottom area, which holds the remaining free count and the
 * reward-video button, appears only for non-members. Within it, the reward button appears only
 * when slot 6 is enabled in the ad list. Each button gets a listener object that receives this
 * dialog.
 */
package com.norteria.easydriving.mod_main.module.skill

import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ad.bean.AdLocalBean
import ad.loader.AdManager
import com.norteria.easydriving.mod_base.ad.AdConfigHelper
import app.model2.AdConfig
import app.model2.Question
import app.util.image.ImageLoader
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.databinding.DialogSkillShowBinding
import e.h0.a.user.UserManager
import kotlin.jvm.internal.Ref

/**
 * 技巧讲解弹框：题目的技巧文字和技巧图片/动图，非会员显示剩余免费次数，
 * 可看激励视频(广告位 6)领取免费次数或开通会员
 */
class SkillShowDialog : DialogFragment() {

    private lateinit var binding: DialogSkillShowBinding

    /**
     * Not saved across recreation. A dialog rebuilt by the system has a null question, so the text
     * is empty and the image area is hidden.
     */
    private var question: Question? = null

    /** 开通会员 */
    var callback: (() -> Unit)? = null

    /** 关闭 */
    var dismissCallback: (() -> Unit)? = null

    private var onPlaySkill: (() -> Unit)? = null

    fun setSkillQuestion(question: Question?) {
        this.question = question
    }

    fun setOnCloseListener(listener: () -> Unit) {
        dismissCallback = listener
    }

    fun setOnOpenVipListener(listener: () -> Unit) {
        callback = listener
    }

    fun setOnPlaySkillListener(listener: () -> Unit) {
        onPlaySkill = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSkillShowBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Centred, full width, with height following content; applied again on every start.
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.question.text = question?.skillTxt
        val skillMedia = question?.skillMedia
        if (skillMedia.isNullOrEmpty()) {
            binding.imageContainer.visibility = View.GONE
        } else {
            binding.imageContainer.visibility = View.VISIBLE
            ImageLoader.loadCenterCrop(binding.image, skillMedia)
        }
        binding.videoContainer.visibility = View.GONE
        // Members see neither the free count nor the unlock buttons, and the count text is cleared
        // so no old value stays.
        if (UserManager.isVipActive()) {
            binding.bottomLayout.visibility = View.GONE
            binding.freeNum.text = ""
        } else {
            binding.bottomLayout.visibility = View.VISIBLE
            // The free count is read from the cached user when the view is built; this is the only
            // line in the dialog that sets it.
            binding.freeNum.text = Html.fromHtml("免费次数还剩<font color='#FF4B3B'>" + UserManager.getUser().skill_free_num + "</font>次")
            // isVipActive is false in this branch, so the slot 6 check is made as for a
            // non-member.
            binding.rewardVideoLayout.visibility =
                if (AdConfigHelper.isShowAd(6, UserManager.isVipActive(), UserManager.config.adList)) View.VISIBLE else View.GONE
        }
        // Runs after the content is filled, and again each time the view is recreated.
        onPlaySkill?.invoke()
        // Each listener gets its own new BooleanRef, the view it is attached to, and this dialog.
        binding.closeIcon.setOnClickListener(CallbackDismissClickListener(Ref.BooleanRef(), binding.closeIcon, 600, this))
        binding.close.setOnClickListener(CallbackAndDismissClickListener(Ref.BooleanRef(), binding.close, 600, this))
        binding.vipOpen.setOnClickListener(CallbackClickListener(Ref.BooleanRef(), binding.vipOpen, 600, this))
        binding.vipOpenIcon.setOnClickListener(DismissClickListener(Ref.BooleanRef(), binding.vipOpenIcon, 600, this))
        binding.clear.setOnClickListener(DismissOnlyClickListener(Ref.BooleanRef(), binding.clear, 600, this))
        binding.rewardVideo.setOnClickListener(RunActionClickListener(Ref.BooleanRef(), binding.rewardVideo, 600, this))
    }

    /**
     * 看激励视频，看完按广告位 6 的 config_value 增加免费次数
     */
    fun runAction() {
        // The config is held in an ObjectRef so that the same holder can be passed to
        // RewardAdCallback together with this dialog.
        val adConfig = Ref.ObjectRef<AdConfig?>()
        adConfig.element = AdConfigHelper.getAdConfig(6, UserManager.config.adList)
        // With no slot 6 config in adList the method returns without showing an ad.
        val config = adConfig.element ?: return
        val localBean = AdLocalBean(config.gromore_code, config.csj_code, config.ks_code, config.ylh_code, config.jh_code)
        // A null sdk_sort becomes an empty list, and the oaid flag is true only when a non-empty
        // oaid is stored.
        AdManager.showFullScreenAd(requireActivity(), RewardAdCallback(adConfig, this), requireActivity().application,
            config.sdk_sort ?: arrayListOf(), localBean, false,
            UserManager.config.oaid.isNotEmpty(), UserManager.config.csjAppId)
    }
}
