/*
 * Shows one icon explanation. initSuperData copies the "title" and "content" extras, falling back
 * to empty strings, and initView sets the title and loads content into the WebView as an HTML
 * string.
 */
package com.norteria.easydriving.mod_main.module.skill_icon

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewModel
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import com.norteria.easydriving.mod_main.databinding.ActivitySkillIconExplainBinding

/**
 * 图标讲解：标题为图标名称，网页显示讲解内容(content 为 HTML)
 */
@Route(path = "/home/SkillIconExplainActivity")
class SkillIconExplainActivity : BaseViewMvvmActivity<ActivitySkillIconExplainBinding, BaseViewModel>() {

    private var content = ""
    private var titleStr = ""

    override fun getViewBinding(): ActivitySkillIconExplainBinding = ActivitySkillIconExplainBinding.inflate(layoutInflater)

    override fun initSuperData() {
        intent?.extras?.let {
            content = it.getString("content", "")
            titleStr = it.getString("title", "")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(titleStr)
        // The base URL and the history URL are both null, and the data is declared as utf-8
        // text/html.
        mBinding.webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
    }
}
