/*
 * initData starts the load. The cityResult observer fills the location label and the hot grid,
 * then flattens the grouped all_city data into cityList and marks each group's first and last
 * city. That one cityList feeds the main adapter, the item decoration, the side-bar jump and the
 * search filter. Every tap (hot city, list item, search result or location row) ends in choose,
 * which saves the city to config and closes the screen.
 */
package com.norteria.easydriving.mod_main.module.city

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.model2.City
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.databinding.ActivityCityChoiceBinding
import e.h0.a.user.UserManager

/**
 * 选择城市：定位城市、热门城市、按拼音首字母分组的全部城市（右侧字母索引）与搜索；选中的城市存入配置后返回
 */
@Route(path = "/home/CityChoiceActivity")
class CityChoiceActivity : BaseViewMvvmActivity<ActivityCityChoiceBinding, CityChoiceViewModel>() {

    private val hotAdapter = HotCityAdapter()
    private val cityAdapter = CityAdapter()
    /**
     * A separate adapter for results, so filtering never touches the full list's adapter.
     */
    private val searchAdapter = CityAdapter()

    /**
     * 全部城市，按分组顺序排列，已标出每组的首尾（CityItemDecoration 据此画分组标题）
     */
    private val cityList = ArrayList<City>()

    /**
     * 服务器返回的定位城市
     */
    private var locationCity: City? = null

    override fun getViewBinding(): ActivityCityChoiceBinding = ActivityCityChoiceBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("选择城市")
        mBinding.rvHotList.layoutManager = GridLayoutManager(this, 4)
        mBinding.rvHotList.adapter = hotAdapter
        mBinding.rvCityList.layoutManager = LinearLayoutManager(this)
        mBinding.rvCityList.adapter = cityAdapter
        // The decoration holds this same cityList instance, which is why the observer clears and
        // refills it instead of assigning a new list.
        mBinding.rvCityList.addItemDecoration(CityItemDecoration(cityList))
        mBinding.rvSearchList.layoutManager = LinearLayoutManager(this)
        mBinding.rvSearchList.adapter = searchAdapter
    }

    override fun initData() {
        viewModel.getCityList()
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.cityResult.observe(this) { result ->
            locationCity = result.now_city
            mBinding.tvCityName.text = result.now_city?.abname
            hotAdapter.setList(result.hot_city)
            // Cleared first so a reload from tvReset replaces the cities instead of appending
            // them.
            cityList.clear()
            result.all_city?.forEach { group ->
                val list = group.list.orEmpty()
                // E.g. a group [X, Y, Z] marks X first, Z last and Y neither; a one-city group
                // marks its city both first and last.
                list.forEachIndexed { index, city ->
                    city.isFirstInGroup = index == 0
                    city.isLastInGroup = index == list.size - 1
                    cityList.add(city)
                }
            }
            cityAdapter.setList(cityList)
        }
    }

    override fun initListener() {
        hotAdapter.setOnItemClickListener { _, _, position -> choose(hotAdapter.getItem(position)) }
        cityAdapter.setOnItemClickListener { _, _, position -> choose(cityAdapter.getItem(position)) }
        searchAdapter.setOnItemClickListener { _, _, position -> choose(searchAdapter.getItem(position)) }
        // Tapping the location row does nothing until the server has sent now_city.
        mBinding.llCity.setOnClickListener { locationCity?.let { choose(it) } }
        mBinding.tvReset.setOnClickListener { viewModel.getCityList() }
        mBinding.citySideBar.setOnLetterChangedListener { letter ->
            // 跳到该字母的第一个城市；没有该字母的城市时不动
            val index = cityList.indexOfFirst { it.pinyin_initial == letter }
            if (index >= 0) {
                (mBinding.rvCityList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
            }
        }
        // Runs on every edit. The keyword is trimmed, so text of only spaces counts as empty and
        // brings back the normal view.
        mBinding.etSearch.doAfterTextChanged { search(it.toString().trim()) }
        // Clearing the text fires doAfterTextChanged, which runs search with an empty keyword.
        mBinding.ivClearSearch.setOnClickListener { mBinding.etSearch.setText("") }
    }

    /**
     * 按城市名、简称或拼音首字母搜索；关键字为空时回到城市列表
     */
    private fun search(keyword: String) {
        val searching = keyword.isNotEmpty()
        // Name and short name match by case-sensitive substring. The initial must equal the whole
        // keyword, ignoring case, so "b" finds every city with initial B, while "bj" can match
        // only through name or abname.
        val result = if (searching) cityList.filter {
            it.name.contains(keyword) || it.abname.contains(keyword) || it.pinyin_initial.equals(keyword, true)
        } else emptyList()
        searchAdapter.setList(result)
        mBinding.ivClearSearch.visibility = if (searching) View.VISIBLE else View.GONE
        // While searching, exactly one of the result list and the empty view shows; when not
        // searching, neither shows.
        mBinding.rvSearchList.visibility = if (searching && result.isNotEmpty()) View.VISIBLE else View.GONE
        mBinding.emptySearch.root.visibility = if (searching && result.isEmpty()) View.VISIBLE else View.GONE
        // While searching, the location row, hot grid, full list and side bar are all hidden.
        val listVisibility = if (searching) View.GONE else View.VISIBLE
        mBinding.llCity.visibility = listVisibility
        mBinding.rvHotList.visibility = listVisibility
        mBinding.rvCityList.visibility = listVisibility
        mBinding.citySideBar.visibility = listVisibility
    }

    /**
     * 保存所选城市并返回，首页据此显示
     */
    private fun choose(city: City) {
        // Saved before finish, so the config already holds the choice when the previous screen
        // resumes.
        UserManager.config.setCityInfo(city)
        finish()
    }

    private class HotCityAdapter : BaseQuickAdapter<City, BaseViewHolder>(R.layout.item_hot_city) {
        override fun convert(holder: BaseViewHolder, item: City) {
            (holder.itemView as TextView).text = item.abname
        }
    }

    private class CityAdapter : BaseQuickAdapter<City, BaseViewHolder>(R.layout.item_city_list) {
        override fun convert(holder: BaseViewHolder, item: City) {
            holder.setText(R.id.tv_name, item.name)
        }
    }
}
