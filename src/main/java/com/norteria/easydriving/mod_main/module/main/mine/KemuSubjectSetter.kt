/*
 * A callback that writes its fixed kemu onto the incoming ExamStatistics and hands that same
 * object to the view model's LiveData.
 */
package com.norteria.easydriving.mod_main.module.main.mine

import app.model.ExamStatistics

/**
 * 科目变更事件回调器，更新科目值
 */
class KemuSubjectSetter(
    private val kemu: Int,
    private val model: MineViewModel
) : (ExamStatistics) -> Unit {

    override fun invoke(statistics: ExamStatistics){
        statistics.kemu = kemu
        // postValue lets this callback run off the main thread.
        model.examStatisticsLiveData.postValue(statistics)
    }

}
