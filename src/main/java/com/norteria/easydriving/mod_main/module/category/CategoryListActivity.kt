/*
 * Shows the category practice list for one subject. The subject value arrives as the kemu extra,
 * the view model fetches categories for it, and each value emitted by categoryResult replaces the
 * adapter's list. Tapping a category opens SkillPracticeActivity with the same kemu, that
 * category's id as cid, and skillType 4.
 */
package com.norteria.easydriving.mod_main.module.category

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import com.norteria.easydriving.mod_main.databinding.ActivityCategoryListBinding

import app.route.nav.ArouterNavigator

import app.model2.CourseCategory

import java.util.ArrayList

/**
 * <pre>
 *     desc   : 分类练习
 * </pre>
 *
 */

@Route(path = "/home/CategoryListActivity")
class CategoryListActivity :
    BaseViewMvvmActivity<ActivityCategoryListBinding, CategoryListViewModel>() {

    /**
     * Stays 0 when the intent has no extras, and Bundle.getInt also gives 0 when the key is
     * absent; that 0 then goes to getCategoryList and to the practice screen.
     */
    private var kemu = 0
    private var mAdapter: CategoryListAdapter? = null

    override fun getViewBinding(): ActivityCategoryListBinding =
        ActivityCategoryListBinding.inflate(layoutInflater)

    override fun initViews() {
        intent?.extras?.let {
            kemu = it.getInt("kemu")
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        setTitle("分类练习")
        initAdapter()
    }

    override fun initData() {

        viewModel.categoryResult.observe(this) {
            setAdapterData(it)
        }
    }

    override fun registerListeners() {

        viewModel.getCategoryList(kemu)
    }

    private fun initAdapter() {
        mAdapter = CategoryListAdapter()

        mBinding.categoryList.adapter = mAdapter
        mBinding.categoryList.layoutManager = LinearLayoutManager(mBinding.categoryList.context)

        mAdapter?.setOnItemClick {
            val bundle = Bundle()
            bundle.putInt("kemu", kemu)
            bundle.putBoolean("isShowZhiKan", false)
            bundle.putInt("cid", it.id)
            bundle.putInt("skillType", 4)
            ArouterNavigator.navigate("/home/SkillPracticeActivity", bundle)
        }
    }

    fun setAdapterData(item: ArrayList<CourseCategory>) {
        // While initAdapter has not yet run, mAdapter is null, so the list passed in is dropped
        // without being shown.
        mAdapter?.setList(item)
    }
}
