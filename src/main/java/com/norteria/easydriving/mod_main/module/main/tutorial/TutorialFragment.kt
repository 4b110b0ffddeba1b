package com.norteria.easydriving.mod_main.module.main.tutorial

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.model.SectionList as VideoCourseBean
import com.norteria.easydriving.mod_base.base.mvvm.BaseMvvmFragment
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.ViewPagerFragmentHelper
import com.norteria.easydriving.mod_main.databinding.FragmentTutorialBinding

/**
 * 教程(3小时精华课)：从服务器取课程(V1.VideoCourse.Index)，目录页(TutorialCatalogueFragment)列出章节；
 * 加载失败显示网络错误，点击或下拉重新加载
 */
class TutorialFragment : BaseMvvmFragment<FragmentTutorialBinding, TutorialViewModel>() {

    override fun getLayout() = R.layout.fragment_tutorial

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentTutorialBinding.inflate(inflater, container, false)

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.videoCourseResult.observe(this) { showCourse(it) }
        viewModel.videoCourseErrorResult.observe(this) {
            mBinding.listRefresh.finishRefresh()
            mBinding.networkError.visibility = View.VISIBLE
        }
    }

    override fun initListener() {
        mBinding.listRefresh.setOnRefreshListener { viewModel.getVideoCourse() }
        mBinding.networkError.setOnRetryClick { viewModel.getVideoCourse() }
    }

    override fun lazyLoadData() {
        viewModel.getVideoCourse()
    }

    private fun showCourse(course: VideoCourseBean) {
        mBinding.listRefresh.finishRefresh()
        mBinding.networkError.visibility = View.GONE
        val catalogue = TutorialCatalogueFragment.newInstance(course)
        ViewPagerFragmentHelper(fragment = this, viewPager2 = mBinding.viewPager, fragmentList = arrayListOf<Fragment>(catalogue))
            .initTab()
    }
}
