package com.norteria.easydriving.mod_main.module.setting

import com.norteria.easydriving.mod_base.base.mvvm.BaseViewModel

/**
 * 隐私设置：开关只存本地，没有自己的请求
 */
class YinSiSettingViewModel : BaseViewModel()
