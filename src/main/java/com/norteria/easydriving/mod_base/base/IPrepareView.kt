/*
 * Every step except initEventBus has an empty default, so an implementer must supply initEventBus
 * even when useEventBus keeps its false default.
 */
package com.norteria.easydriving.mod_base.base

import android.os.Bundle

/**
 * 页面创建时依次调用的初始化步骤，子类按需重写
 */
interface IPrepareView {

    /**
     * 是否注册 EventBus，默认不注册
     */
    fun useEventBus(): Boolean = false

    fun initEventBus()

    fun initViews() {}

    /**
     * 子类自己的数据准备，在 initView 之前
     */
    fun initSuperData() {}

    fun initView(savedInstanceState: Bundle?) {}

    fun restoreState(savedInstanceState: Bundle?) {}

    fun initData() {}

    fun initResponseListener() {}

    fun registerListeners() {}

    fun initListener() {}
}
