/*
 * Bottom sheet for practice settings. onViewCreated attaches one listener object per option view,
 * each given this dialog, and then calls refreshSkills so the selected states match the stored
 * config. refreshSkills reads the theme, the font size and two switches from UserManager.config
 * and marks the theme pair and font button whose numbers match. The page registers one change
 * handler through setOnConfirm or setOnSettingChangeListener.
 */
package com.norteria.easydriving.mod_main.module.skill_setting

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.databinding.DialogSkillSettingBinding
import e.h0.a.user.UserManager
import kotlin.jvm.internal.Ref

/**
 * 做题设置弹框：皮肤(标准、护眼、夜间)、字号(1..4)、答对自动跳转下一题、答对提示音，
 * 选择即存入设置，并回调给练题页刷新
 */
class SkillSettingDialog : DialogFragment() {

    private lateinit var binding: DialogSkillSettingBinding

    /** 设置改变后回调 */
    var callback: (() -> Unit)? = null
    var listener: (() -> Unit)? = null

    /**
     * Both fields end up holding the same function, so reading either one gives the registered
     * handler; a second call replaces both.
     */
    fun setOnConfirm(onConfirm: () -> Unit) {
        callback = onConfirm
        listener = onConfirm
    }

    /**
     * Same as setOnConfirm.
     */
    fun setOnSettingChangeListener(onChange: () -> Unit) = setOnConfirm(onChange)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSkillSettingBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Anchored to the bottom at full width, applied again each time the dialog starts.
        dialog?.window?.run {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each view gets its own new BooleanRef, so no two listeners share that flag.
        binding.titleDownIcon.setOnClickListener(SkillSettingDialogClickListener1(Ref.BooleanRef(), binding.titleDownIcon, 600, this))
        binding.autoSkipIcon.setOnClickListener(SkillSettingDialogClickListener2(Ref.BooleanRef(), binding.autoSkipIcon, 600, this))
        binding.standardLayout.setOnClickListener(SkillSettingDialogClickListener3(Ref.BooleanRef(), binding.standardLayout, 600, this))
        binding.eyeCareLayout.setOnClickListener(SkillSettingDialogClickListener4(Ref.BooleanRef(), binding.eyeCareLayout, 600, this))
        binding.nightLayout.setOnClickListener(SkillSettingDialogClickListener5(Ref.BooleanRef(), binding.nightLayout, 600, this))
        binding.textSize1.setOnClickListener(SkillSettingDialogClickListener7(Ref.BooleanRef(), binding.textSize1, 600, this))
        binding.textSize2.setOnClickListener(SkillMode2ClickListener(Ref.BooleanRef(), binding.textSize2, 600, this))
        binding.textSize3.setOnClickListener(SkillMode3ClickListener(Ref.BooleanRef(), binding.textSize3, 600, this))
        binding.textSize4.setOnClickListener(SkillSettingDialogClickListener6(Ref.BooleanRef(), binding.textSize4, 600, this))
        binding.playIcon.setOnClickListener(SkillToggleClickListener(Ref.BooleanRef(), binding.playIcon, 600, this))
        // Runs after the listeners are attached, on every view creation, so a recreated dialog
        // shows the values stored now.
        refreshSkills()
    }

    /**
     * 按设置刷新皮肤、字号、开关的选中状态
     */
    fun refreshSkills() {
        val theme = UserManager.config.themeMode()
        // Theme values 1, 2 and 3 select standard, eye-care and night; any other value leaves all
        // three unselected.
        binding.standardIcon.isSelected = theme == 1
        binding.standardText.isSelected = theme == 1
        binding.eyeCareIcon.isSelected = theme == 2
        binding.eyeCareText.isSelected = theme == 2
        binding.nightIcon.isSelected = theme == 3
        binding.nightText.isSelected = theme == 3
        val fontSize = UserManager.config.fontSize()
        // Font sizes 1 to 4 select the matching button; a value outside that range selects none,
        // for example 0 or 5.
        binding.textSize1.isSelected = fontSize == 1
        binding.textSize2.isSelected = fontSize == 2
        binding.textSize3.isSelected = fontSize == 3
        binding.textSize4.isSelected = fontSize == 4
        binding.autoSkipIcon.isSelected = UserManager.config.isSkillEnabled()
        binding.playIcon.isSelected = UserManager.config.isSkillToggle()
    }

    /**
     * Same as refreshSkills.
     */
    fun refreshViews() = refreshSkills()
}
