/*
 * Backs the question-practice screens: it reads locally stored answer records for a practice
 * scope, posts right and wrong counts, then loads that scope's full question list and copies each
 * stored answer's right value onto the matching question before posting it. The cached record list
 * is the state these calls share: getSkillRecordList and refreshRecordList write it, and the
 * success handlers of the *All loaders read it when their results arrive. getSkillRecordList
 * assigns the records before it dispatches to a loader, so the overlay sees the fresh records. The
 * remaining methods record single answers, clear records, change collect and wrong-book entries,
 * and fetch paged lists. All of them report back only through the LiveData fields, by postValue.
 */
package com.norteria.easydriving.mod_main.module.base

import androidx.lifecycle.MutableLiveData
import com.norteria.easydriving.mod_base.http.RequestParamBuilder
import app.model2.QuestionResult as QuestionListBean
import app.model2.Question as SkillQuestionBean
import com.hjf.lib_repository.po.SkillRecordPO
import app.service.registry.ServiceRegistry
import app.service.SkillRecordService
import app.model.CollectResult as CollectOperationResultBean
import com.norteria.easydriving.mod_main.http.user.UserRepository
import e.h0.a.user.UserManager
import kotlin.jvm.internal.Ref

open class BaseQuestionViewModel : BaseVipViewModel() {
    /**
     * Built on the first read of repository and reused afterwards.
     */
    private val repositoryLazy = lazy { UserRepository() }
    /**
     * A getter, so the service is looked up in the registry on every access rather than held in a
     * field.
     */
    private val skillRecordService: SkillRecordService get() = ServiceRegistry.getInstance().tertiary


    val repository: UserRepository get() = repositoryLazy.value
    /**
     * Full-scope lists with stored answers applied, from the *All loaders and the type-10
     * placeholder.
     */
    val questionListResult = MutableLiveData<ArrayList<QuestionListBean>>()
    /**
     * Paged lists, posted as returned, with no record overlay.
     */
    val skillQuestionResult = MutableLiveData<ArrayList<SkillQuestionBean>>()
    val rightNumResult = MutableLiveData<Int>()
    val wrongNumResult = MutableLiveData<Int>()
    val clearAllRecordResult = MutableLiveData<Boolean>()
    val collectOptionResult = MutableLiveData<CollectOperationResultBean>()
    val clearAllCollectResult = MutableLiveData<Boolean>()
    val clearAllWrongResult = MutableLiveData<Boolean>()
    val addWrongResult = MutableLiveData<Boolean>()
    val timuStatisticsResult = MutableLiveData<Boolean>()

    /**
     * Null until a record read succeeds. While it is null the *All loaders skip the overlay and
     * post the questions unchanged.
     */
    private var skillRecordList: List<SkillRecordPO>? = null


    fun getSkillRecordList(kemu: Int, citycode: String, skillType: Int, cid: Int) {
        launch("skillRecordList", {
            val driverType = UserManager.instance.getDriverType()
            val records = skillRecordService.getRecords(skillType, cid, kemu, driverType)
            // Assigned before the dispatch below, so whichever loader runs next overlays these
            // records.
            skillRecordList = records
            skillRecordList?.let {
                var rightNum = 0
                var wrongNum = 0
                skillRecordList?.forEach {
                    // Only right == 2 counts as wrong. Every other value, including 0, counts as
                    // right. Example: records with right 2, 1, 2 give wrongNum 2 and rightNum 1.
                    if (it.right == 2) {
                        wrongNum++
                    } else {
                        rightNum++
                    }
                }
                wrongNumResult.postValue(wrongNum)
                rightNumResult.postValue(rightNum)

            }

            // Types 1, 2, 4, 6, 7, 8 and 10 load questions. Any other type posts only the counts
            // above.
            when (skillType) {
                1 -> {
                    getSkillQuestionAll(kemu, citycode)
                }
                2 -> {
                    getSuChengQuestionAll(kemu, citycode, cid)
                }
                4 -> {
                    getCategoryQuestionAll(kemu, citycode, cid)
                }
                10 -> {
                    // Type 10 makes no request. It posts one fixed entry whose right is already 1.
                    val single = ArrayList<QuestionListBean>()
                    single.add(QuestionListBean().apply {
                        questionId = 924900
                        is_xingui = 0
                        right = 1
                    }
                    )
                    questionListResult.postValue(single)
                }
                6 -> {
                    getExamQuestionAll(kemu, citycode)
                }
                7 -> {
                    getDiffQuestionAll(kemu, citycode)
                }
                8 -> {
                    getNewQuestionAll(kemu, citycode)
                }


            }
        }, fail = {
            // 记录读取失败时仍按题型加载题目
            when (skillType) {
                // If getRecords threw, skillRecordList still holds the result of an earlier read,
                // or null, so the overlay uses older records or none.
                1 -> {
                    getSkillQuestionAll(kemu, citycode)
                }
                2 -> {
                    getSuChengQuestionAll(kemu, citycode, cid)
                }
                4 -> {
                    getCategoryQuestionAll(kemu, citycode, cid)
                }
                10 -> {
                    val single = ArrayList<QuestionListBean>()
                    single.add(QuestionListBean().apply {
                        questionId = 924900
                        is_xingui = 0
                        right = 1
                    }
                    )
                    questionListResult.postValue(single)
                }
                6 -> {
                    getExamQuestionAll(kemu, citycode)
                }
                7 -> {
                    getDiffQuestionAll(kemu, citycode)
                }
                8 -> {
                    getNewQuestionAll(kemu, citycode)
                }
            }
        })
    }

    /**
     * The record is built from the current driver type before launching. After matchRecord
     * finishes, only the counts are reloaded. questionListResult is not posted again.
     */
    fun seRecord(questionId: Int, right: Int, skillType: Int, cid: Int, kemu: Int) {
        val driverType = UserManager.instance.getDriverType()
        val skillRecordPO = SkillRecordPO()
        skillRecordPO.questionId = questionId
        skillRecordPO.right = right
        skillRecordPO.kemu = kemu
        skillRecordPO.driverType = driverType
        launch("seRecord", {
            skillRecordService.matchRecord(skillRecordPO, skillType, cid, kemu, driverType)
            // Called inside the same block, so the reload runs only after matchRecord has
            // completed without throwing.
            refreshRecordList(skillType, cid, kemu)

        }, fail = {
            showMsg.postValue(it.message)
        })
    }

    /**
     * Same counting as getSkillRecordList, without loading questions. The empty fail handler
     * leaves the cached list and the posted counts unchanged.
     */
    fun refreshRecordList(skillType: Int, cid: Int, kemu: Int) {
        launch("refreshRecordList", {

            val driverType = UserManager.instance.getDriverType()

            val records = skillRecordService.getRecords(skillType, cid, kemu, driverType)
            skillRecordList = records
            skillRecordList?.let {
                var rightNum = 0
                var wrongNum = 0
                skillRecordList?.forEach {
                    if (it.right == 2) {
                        wrongNum++
                    } else {
                        rightNum++
                    }
                }
                wrongNumResult.postValue(wrongNum)
                rightNumResult.postValue(rightNum)
            }

        }, fail = {
        })
    }

    fun clearAllRecord(skillType: Int, cid: Int, kemu: Int) {
        val driverType = UserManager.instance.getDriverType()
        launch("clearAllRecord", {
            // Takes the same scope keys that getRecords uses. skillRecordList and the counts keep
            // their old values until refreshRecordList or getSkillRecordList runs.
            skillRecordService.updateRecord(skillType, cid, kemu, driverType)
            clearAllRecordResult.postValue(true)

        }, fail = {
            showMsg.postValue(it.message)
        })
    }

    /**
     * 添加收藏
     */
    fun addCollect(pos: Int, questionId: Int, kemu: Int) {
        // pos and questionId are echoed back so the observer can find the row. The flag true marks
        // an add. Errors are neither shown nor handled here.
        launchOnlyResult({ AddCollectCoroutine(questionId, kemu, this@BaseQuestionViewModel)() }, {
            collectOptionResult.postValue(CollectOperationResultBean(pos, questionId, true))
        }, { }, isShowDialog = false, isShowError = false)
    }

    /**
     * 取消收藏
     */
    fun cancelCollect(pos: Int, questionId: Int, kemu: Int) {
        // Same result shape as addCollect, with false marking a removal.
        launchOnlyResult({ CancelCollectAction(questionId, kemu) }, {
            collectOptionResult.postValue(CollectOperationResultBean(pos, questionId, false))
        }, { }, isShowDialog = false, isShowError = false)
    }

    /**
     * 加入错题本
     */
    fun addWrong(questionId: Int, kemu: Int) {
        // Posts only true. On failure nothing is posted, so observers hear nothing.
        launchOnlyResult({ AddWrongCoroutine(questionId, kemu, this@BaseQuestionViewModel)() }, {
            addWrongResult.postValue(true)
        }, { }, isShowDialog = false, isShowError = false)
    }

    fun timuStatistics(true_ids: String, false_ids: String) {//刷题确认，返回对象即可，不用解析对象
        // Both id strings are passed on exactly as given.
        launchOnlyResult({ TimuStatisticsAction(true_ids, false_ids) }, {

            timuStatisticsResult.postValue(true)
        }, { }, isShowDialog = false, isShowError = false)
    }

    /**
     * 清除错题本
     */
    fun clearAllWrong(kemu: Int) {
        // Unlike the add operations, errors are shown here, but the local skill records are not
        // touched.
        launchOnlyResult({ ClearAllWrongCall(kemu, this@BaseQuestionViewModel) }, {
            clearAllWrongResult.postValue(true)
        }, { }, isShowDialog = false, isShowError = true)
    }

    /**
     * 清除收藏
     */
    fun clearAllCollect(kemu: Int) {
        launchOnlyResult({ ClearAllCollectAction(kemu) }, {
            clearAllCollectResult.postValue(true)
        }, { }, isShowDialog = false, isShowError = true)
    }

    fun getNewQuestionList(page: Int, kemu: Int, citycode: String) {
        val driverType = UserManager.instance.getDriverType()
        // The driver type is wrapped in a Ref.IntRef for the call. page is passed through
        // unchanged.
        launchOnlyResult({ NewQuestionListAction(kemu, Ref.IntRef().apply { element = driverType }, citycode, page) }, {
            skillQuestionResult.postValue(it.items)
        }, { }, isShowDialog = false, isShowError = true)
    }

    fun getQuestionList() {
        launchOnlyResult({
            val map = HashMap<String, Any>()
            // A single fixed id, the same one the type-10 placeholder uses.
            map["question_ids"] = "924900"
            repository.skill_car_list(RequestParamBuilder.build(map))
        }, {
            skillQuestionResult.postValue(it.items)
        }, { }, isShowDialog = false, isShowError = true)
    }

    fun getDiffQuestionList(page: Int, kemu: Int, citycode: String) {
        val driverType = UserManager.instance.getDriverType()
        // Same pattern as the other paged loaders: the result items go straight to
        // skillQuestionResult.
        launchOnlyResult({ DiffQuestionListCoroutine(kemu, Ref.IntRef().apply { element = driverType }, citycode, page, this@BaseQuestionViewModel)() }, {
            skillQuestionResult.postValue(it.items)
        }, { }, isShowDialog = false, isShowError = true)
    }

    fun getSuChengQuestionList(page: Int, kemu: Int, citycode: String, cid: Int) {
        val driverType = UserManager.instance.getDriverType()
        launchOnlyResult({ SuChengQuestionListCoroutine(kemu, Ref.IntRef().apply { element = driverType }, citycode, page, cid, this@BaseQuestionViewModel)() }, {
            skillQuestionResult.postValue(it.items)
        }, { }, isShowDialog = false, isShowError = true)
    }

    fun getExamQuestionList(page: Int, kemu: Int, citycode: String) {
        val driverType = UserManager.instance.getDriverType()
        launchOnlyResult({ ExamQuestionListAction(kemu, Ref.IntRef().apply { element = driverType }, citycode, page) }, {
            skillQuestionResult.postValue(it.items)
        }, { }, isShowDialog = false, isShowError = true)
    }

    fun getCategoryQuestionList(page: Int, kemu: Int, citycode: String, cid: Int) {
        val driverType = UserManager.instance.getDriverType()
        launchOnlyResult({ CategoryQuestionListCall(kemu, Ref.IntRef().apply { element = driverType }, citycode, page, cid, this@BaseQuestionViewModel) }, {
            skillQuestionResult.postValue(it.items)
        }, { }, isShowDialog = false, isShowError = true)
    }

    fun getSkillQuestionList(page: Int, kemu: Int, citycode: String) {
        val driverType = UserManager.instance.getDriverType()
        launchOnlyResult({ SkillQuestionListCall(kemu, Ref.IntRef().apply { element = driverType }, citycode, page, this@BaseQuestionViewModel) }, {
            skillQuestionResult.postValue(it.items)
        }, { }, isShowDialog = false, isShowError = true)
    }

    fun getCategoryQuestionAll(kemu: Int, citycode: String, cid: Int) {
        val driverType = UserManager.instance.getDriverType()
        launchOnlyResult({ CategoryQuestionAllCall(kemu, Ref.IntRef().apply { element = driverType }, citycode, cid, this@BaseQuestionViewModel) }, {
            // For each record, every item is scanned, and a matching questionId gets the record's
            // right. Example: a record with questionId 5 and right 2 sets right = 2 on item 5. If
            // two records share an id, the later one wins. Items are changed in place before
            // posting.
            skillRecordList?.forEach { skillRecord ->
                it.items.forEach {
                    if (skillRecord.questionId == it.questionId) {
                        it.right = skillRecord.right
                    }
                }
            }
            questionListResult.postValue(it.items)
        }, { }, isShowDialog = true, isShowError = true)
    }

    fun getSkillQuestionAll(kemu: Int, citycode: String) {
        val driverType = UserManager.instance.getDriverType()
        launchOnlyResult({ SkillQuestionAllCall(kemu, Ref.IntRef().apply { element = driverType }, citycode, this@BaseQuestionViewModel) }, {
            // Same overlay as in getCategoryQuestionAll, using whatever skillRecordList holds when
            // the result arrives.
            skillRecordList?.forEach { skillRecord ->
                it.items.forEach {
                    if (skillRecord.questionId == it.questionId) {
                        it.right = skillRecord.right
                    }

                }
            }
            questionListResult.postValue(it.items)
        }, { }, isShowDialog = true, isShowError = true)
    }

    fun getExamQuestionAll(kemu: Int, citycode: String) {
        val driverType = UserManager.instance.getDriverType()
        launchOnlyResult({ ExamQuestionAllCoroutine(kemu, Ref.IntRef().apply { element = driverType }, citycode, this@BaseQuestionViewModel)() }, {
            // Same overlay. A record whose id is not in the list changes nothing.
            skillRecordList?.forEach { skillRecord ->
                it.items.forEach {
                    if (skillRecord.questionId == it.questionId) {
                        it.right = skillRecord.right
                    }

                }
            }
            questionListResult.postValue(it.items)
        }, { }, isShowDialog = true, isShowError = true)
    }

    fun getSuChengQuestionAll(kemu: Int, citycode: String, cid: Int) {
        val driverType = UserManager.instance.getDriverType()
        launchOnlyResult({ SuChengQuestionAllCoroutine(kemu, Ref.IntRef().apply { element = driverType }, citycode, cid, this@BaseQuestionViewModel)() }, {
            // Same overlay. cid narrows both the request and the records read earlier.
            skillRecordList?.forEach { skillRecord ->
                it.items.forEach {
                    if (skillRecord.questionId == it.questionId) {
                        it.right = skillRecord.right
                    }

                }
            }

            questionListResult.postValue(it.items)
        }, { }, isShowDialog = true, isShowError = true)
    }

    fun getDiffQuestionAll(kemu: Int, citycode: String) {
        val driverType = UserManager.instance.getDriverType()
        launchOnlyResult({ DiffQuestionAllCall(kemu, Ref.IntRef().apply { element = driverType }, citycode, this@BaseQuestionViewModel) }, {
            // Same overlay. Questions with no record keep the right value the server returned.
            skillRecordList?.forEach { skillRecord ->
                it.items.forEach {
                    if (skillRecord.questionId == it.questionId) {
                        it.right = skillRecord.right
                    }

                }
            }
            questionListResult.postValue(it.items)
        }, { }, isShowDialog = true, isShowError = true)
    }

    fun getNewQuestionAll(kemu: Int, citycode: String) {
        val driverType = UserManager.instance.getDriverType()
        launchOnlyResult({ NewQuestionAllAction(kemu, Ref.IntRef().apply { element = driverType }, citycode) }, {
            // Same overlay. skillRecordList is read at delivery time, so a refreshRecordList that
            // finished in between decides what is applied.
            skillRecordList?.forEach { skillRecord ->
                it.items.forEach {
                    if (skillRecord.questionId == it.questionId) {
                        it.right = skillRecord.right
                    }

                }
            }
            questionListResult.postValue(it.items)
        }, { }, isShowDialog = true, isShowError = true)
    }
    
}
