/*
 * Thin layer over BaseQuestionViewModel for the practice page. Each LiveData getter exposes one of
 * the base class's mutable result streams as read-only, and each loader forwards its arguments
 * unchanged to one base request. The loadByType methods differ only in which base list request
 * they call. loadByType2 and loadByType4 also pass cid, and loadByType10 takes no arguments.
 */
package com.norteria.easydriving.mod_main.module.skill

import androidx.lifecycle.LiveData
import app.model.CollectResult
import app.model2.Question
import app.model2.QuestionResult
import com.norteria.easydriving.mod_base.http.RequestParamBuilder
import com.norteria.easydriving.mod_main.module.base.BaseQuestionViewModel

/**
 * 练题页的 ViewModel：按 skillType 加载题目、记录答题、收藏、错题，
 * 请求与结果都在 BaseQuestionViewModel 中
 */
class SkillPracticeViewModel : BaseQuestionViewModel() {

    fun collectLiveData(): LiveData<CollectResult> = collectOptionResult

    fun recordResetLiveData(): LiveData<Boolean> = clearAllRecordResult

    fun questionListLiveData(): LiveData<ArrayList<QuestionResult>> = questionListResult

    fun answerListLiveData(): LiveData<ArrayList<Question>> = skillQuestionResult

    fun rightCountLiveData(): LiveData<Int> = rightNumResult

    fun wrongCountLiveData(): LiveData<Int> = wrongNumResult

    fun wrongBookLiveData(): LiveData<Boolean> = addWrongResult

    /**
     * 读取本地答题记录后加载全部题目
     */
    fun loadInitData(kemu: Int, cityCode: String, skillType: Int, cid: Int) = getSkillRecordList(kemu, cityCode, skillType, cid)

    /**
     * 保存一道题的答题记录
     */
    fun checkAnswer(questionId: Int, right: Int, skillType: Int, cid: Int, kemu: Int) = seRecord(questionId, right, skillType, cid, kemu)

    /**
     * 清空本练习的答题记录
     */
    fun loadQuestions(skillType: Int, cid: Int, kemu: Int) = clearAllRecord(skillType, cid, kemu)

    fun loadByType1(page: Int, kemu: Int, cityCode: String) = getSkillQuestionList(page, kemu, cityCode)

    fun loadByType2(page: Int, kemu: Int, cityCode: String, cid: Int) = getSuChengQuestionList(page, kemu, cityCode, cid)

    fun loadByType4(page: Int, kemu: Int, cityCode: String, cid: Int) = getCategoryQuestionList(page, kemu, cityCode, cid)

    fun loadByType6(page: Int, kemu: Int, cityCode: String) = getExamQuestionList(page, kemu, cityCode)

    fun loadByType7(page: Int, kemu: Int, cityCode: String) = getDiffQuestionList(page, kemu, cityCode)

    fun loadByType8(page: Int, kemu: Int, cityCode: String) = getNewQuestionList(page, kemu, cityCode)

    fun loadByType10() = getQuestionList()

    /**
     * 进入练题页的点击统计(V1.Statistics.Homeclick)
     */
    fun setExamType(type: Int) {
        // A one-way request. The success and failure handlers are both empty, and isShowDialog and
        // isShowError are false, so the page gets no result back either way.
        launchOnlyResult({
            val map = HashMap<String, Any>()
            map["type"] = type
            repository.cancelOrder(RequestParamBuilder.build(map))
        }, { }, { }, isShowDialog = false, isShowError = false)
    }
}
