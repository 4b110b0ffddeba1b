/*
 * Shows the subject's shortcut-practice categories as a two-column grid and opens the practice
 * screen for the chosen category or for the whole set. The subject number kemu is read from the
 * intent extras and has to be set before initView and initData use it. Data flows from initData to
 * the view model, whose categoryListResult is observed here and fills the adapter. The adapter is
 * built in initCategoryList, so a result that arrives before it exists is dropped by the safe
 * call.
 */
package com.norteria.easydriving.mod_main.module.sucheng

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.torvinor.ui.core.recyclerview.decoration.GridItemDecoration
import e.h0.a.user.UserManager
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import app.route.nav.ArouterNavigator
import app.util.DensityUtils
import com.norteria.easydriving.mod_main.databinding.ActivitySuChengCategoryBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/home/SuChengCategoryActivity")
class SuChengCategoryActivity : BaseViewMvvmActivity<ActivitySuChengCategoryBinding, SuChengCategoryViewModel>() {

    /**
     * Defaults to 1 when there are no extras or the "kemu" key is missing; it is also sent with
     * every navigation.
     */
    var kemu = 1

    /**
     * Stays null until initCategoryList runs, which is why every use goes through a safe call.
     */
    private var categoryAdapter : SuChengCategoryAdapter? = null


    override fun getViewBinding(): ActivitySuChengCategoryBinding =
        ActivitySuChengCategoryBinding.inflate(layoutInflater)

    /**
     * 从 intent 中读取科目
     */
    override fun initSuperData() {
        intent?.extras?.let {
            kemu = it.getInt("kemu",1)
        }

    }

    override fun initListener() {
        val tvQuanliang = mBinding.tvQuanliang
        // 点击后 600 毫秒内的重复点击不处理
        var isSingleClick = false
        tvQuanliang.setOnClickListener {
            MainScope().launch {
                if (isSingleClick) return@launch

                val bundle = Bundle()
                bundle.putInt("kemu", kemu)
                bundle.putInt("skillType",2)
                // A cid of 0 opens the whole set, whereas a grid item passes its own id.
                bundle.putInt("cid", 0)
                ArouterNavigator.navigate("/home/SkillPracticeActivity", bundle)

                isSingleClick = true
                delay(600L)
                isSingleClick = false
            }
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()

        // Observed with the activity as lifecycle owner; setList replaces the adapter's whole list
        // with each new result.
        viewModel.categoryListResult.observe(this){
            categoryAdapter?.setList(it)


        }

    }

    /**
     * 请求速成分类列表
     */
    override fun initData() {
        viewModel.suchengCategory(kemu)
    }

    /**
     * 根据车型设置标题并初始化分类列表
     */
    override fun initView(savedInstanceState: Bundle?) {

        // Subject 5 always gets the 700-question title. For other subjects, a car type outside 1
        // to 4 leaves the title unchanged.
        if (kemu == 5){
            setTitle("速成700题")
        }else {
            when(UserManager.getConfig().carType){
                1 -> {
                    setTitle("速成500题")
                }
                2 -> {
                    setTitle("速成700题")
                }
                3 -> {
                    setTitle("速成700题")
                }
                4 -> {
                    setTitle("速成200题")
                }
            }
        }

        initCategoryList()
    }

    private fun initCategoryList() {
        categoryAdapter = SuChengCategoryAdapter()
        categoryAdapter?.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = categoryAdapter?.getItem(position)
                val bundle = Bundle()
                bundle.putInt("kemu", kemu)
                bundle.putInt("skillType",2)
                // Tapping a category sends the same kemu and skillType as the full-set button,
                // with the item's id as cid.
                bundle.putInt("cid", item!!.id)
                ArouterNavigator.navigate("/home/SkillPracticeActivity", bundle)


            }
        })

        with(mBinding){
            rvList.adapter = categoryAdapter
            // The span count of 2 matches the first argument of the decoration below, so the
            // spacing lines up with the columns.
            val layoutManager = GridLayoutManager(this@SuChengCategoryActivity, 2)
            rvList.layoutManager = layoutManager
            // Adds the 15 dp spacing only once, so calling this method again on the same
            // RecyclerView does not stack decorations and double the gaps.
            if (rvList.itemDecorationCount == 0) {
                rvList.addItemDecoration(
                    GridItemDecoration(
                        2,
                        DensityUtils.dpToPx(15f),
                        DensityUtils.dpToPx(15f)
                    )
                )
            }
        }


    }


}
