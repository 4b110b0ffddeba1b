/*
 * The customer service centre. A single commonQuestion request returns the FAQ categories, every
 * question and the customer service configuration. The questions are kept in allItems and filtered
 * locally by showItems, using the selected category and the search text. showItems runs on a
 * category tap, on every search edit and when the data arrives. The phone and WeChat values come
 * from the config entries and are passed into their dialogs when tapped.
 */
package com.norteria.easydriving.mod_main.module.kefu

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.FaqItem
import app.route.nav.ArouterNavigator
import app.ui.dialog.DialogFragmentHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import com.norteria.easydriving.mod_main.databinding.ActivityKeFuBinding

/**
 * 客服中心：常见问题（按分类、可搜索）、客服电话、客服微信、意见反馈
 */
@Route(path = "/home/KeFuActivity")
class KeFuActivity : BaseViewMvvmActivity<ActivityKeFuBinding, KeFuViewModel>() {

    /**
     * A horizontal tab list whose selectedPosition is written here before each redraw.
     */
    private val titleAdapter = KeFuTitleAdapter()
    private val qaAdapter = KeFuQaAdapter()
    /**
     * The full question list is kept so that filtering never triggers a new request; a null items
     * field becomes an empty list.
     */
    private var allItems: List<FaqItem> = emptyList()
    /**
     * Empty until the config arrives, so a tap before then opens the dialog with an empty value.
     */
    private var phone = ""
    private var wxCode = ""

    override fun getViewBinding(): ActivityKeFuBinding = ActivityKeFuBinding.inflate(layoutInflater)

    override fun initSuperData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("客服中心")
        mBinding.rvTitle.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvTitle.adapter = titleAdapter
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        mBinding.rvList.adapter = qaAdapter
    }

    override fun initData() {
        viewModel.commonQuestion()
    }

    override fun initListener() {
        titleAdapter.setOnItemClickListener { _, _, position ->
            titleAdapter.selectedPosition = position
            // selectedPosition is updated before notifyDataSetChanged so that convert redraws the
            // highlight on every tab, and then the questions are filtered for the new category.
            titleAdapter.notifyDataSetChanged()
            showItems()
        }
        qaAdapter.setOnItemClickListener { _, _, position ->
            val item = qaAdapter.getItem(position)
            // Passes the question title and its HTML answer to the detail page as strings.
            val bundle = Bundle()
            bundle.putString("title", item.problem_title)
            bundle.putString("content", item.answer_content)
            ArouterNavigator.navigate("/home/KeFuQaDetailActivity", bundle)
        }
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                showItems()
            }
        })
        mBinding.tvFeedback.setOnClickListener {
            // Opens the feedback page with no parameters.
            ArouterNavigator.navigate("/home/FeedbackActivity")
        }
        mBinding.tvPhone.setOnClickListener {
            DialogFragmentHelper.showInActivity(KeFuPhoneDialog.newInstance(phone), this)
        }
        mBinding.tvWxCode.setOnClickListener {
            DialogFragmentHelper.showInActivity(KeFuWxDialog.newInstance(wxCode), this)
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.commonQaResult.observe(this) {
            titleAdapter.setList(it.faqCateAll)
            // Replaced, not merged, on each response.
            allItems = it.items.orEmpty()
            // Only the keys "phone" and "wechat" are read; other keys are ignored, and for a
            // repeated key the last entry wins.
            it.customer_service?.forEach { config ->
                when (config.config_key) {
                    "phone" -> phone = config.config_value
                    "wechat" -> wxCode = config.config_value
                }
            }
            // Filters with whatever category and search text are current when the data lands.
            showItems()
        }
    }

    /**
     * 当前分类（“全部”的 id 为 0）里标题含搜索词的问题
     */
    private fun showItems() {
        // If the category list is empty or the position is out of range, cid falls back to 0,
        // which matches every question. For example, with tabs [全部 id 0, 科一 id 3], selecting
        // position 1 and searching "灯" keeps only cid 3 items whose titles contain "灯".
        val cid = titleAdapter.data.getOrNull(titleAdapter.selectedPosition)?.id ?: 0
        val keyword = mBinding.etSearch.text.toString().trim()
        // The keyword is a plain substring match on the title only; answers are not searched.
        qaAdapter.setList(allItems.filter {
            (cid == 0 || it.cid == cid) && (keyword.isEmpty() || it.problem_title.contains(keyword))
        })
    }
}
