/*
 * Shows a list of icon categories and sends a tapped item either to a deeper level of this same
 * screen or to the icon list screen. Intent extras read in initSuperData decide whether initData
 * asks the view model for the top-level list or for the children of one category id. Either result
 * reaches the adapter through the observed LiveData.
 */
package com.norteria.easydriving.mod_main.module.skill_icon

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import app.route.nav.ArouterNavigator
import com.norteria.easydriving.mod_main.databinding.ActivitySkillFirstIconBinding

@Route(path = "/home/SkillFirstIconActivity")
class SkillFirstIconActivity : BaseViewMvvmActivity<ActivitySkillFirstIconBinding, SkillFirstIconViewModel>() {
    private lateinit var mAdapter: SkillFirstIconAdapter
    /**
     * Defaults to true when no extra is passed, so a plain launch shows the top level; nested
     * launches set it to false.
     */
    private var isFirst = true
    /**
     * Category id for getSkillFirstSecondList, used only when isFirst is false.
     */
    private var cid = 0
    private var titleStr = ""

    override fun getViewBinding(): ActivitySkillFirstIconBinding {
        return ActivitySkillFirstIconBinding.inflate(layoutInflater)
    }

    override fun initSuperData() {
        intent?.extras?.let {
            isFirst = it.getBoolean("isFirst", true)
            cid = it.getInt("cid", 0)
            titleStr = it.getString("title", "")
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.skillIconFirstResult.observe(this, Observer {
            // mAdapter is lateinit and is only assigned in initList, so the view must be set up
            // before any result arrives or this throws.
            mAdapter.setList(it)
        })
    }

    override fun initData() {
        if (isFirst) {
            setTitle("图标速记")
            viewModel.getSkillFirstIconList()
        } else {
            setTitle(titleStr)
            viewModel.getSkillFirstSecondList(cid)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initList()
    }

    override fun initListener() {
    }

    private fun initList() {
        mAdapter = SkillFirstIconAdapter()
        mBinding.rvList.adapter = mAdapter
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        mAdapter.setOnItemClick {
            // Top-level categories with sub-categories open another level of this screen,
            // everything else opens the icon list.
            if (isFirst) {
                if (it.second_num == 0) {
                    val bundle = Bundle()
                    bundle.putInt("cid", it.id)
                    // The count is appended in brackets, so title Signs with count 12 becomes
                    // Signs(12), which the next screen shows as its heading.
                    bundle.putString("title", "${it.title}(${it.count})")
                    ArouterNavigator.navigate("/home/SkillIconListActivity", bundle)
                } else {
                    val bundle = Bundle()
                    bundle.putInt("cid", it.id)
                    bundle.putString("title", "${it.title}(${it.count})")
                    // The nested screen gets isFirst false, so its items always open the icon list
                    // and navigation stops at two levels.
                    bundle.putBoolean("isFirst", false)
                    ArouterNavigator.navigate("/home/SkillFirstIconActivity", bundle)
                }
            } else {
                val bundle = Bundle()
                bundle.putInt("cid", it.id)
                bundle.putString("title", "${it.title}(${it.count})")
                ArouterNavigator.navigate("/home/SkillIconListActivity", bundle)
            }
        }
    }
}
