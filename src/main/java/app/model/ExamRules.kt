/*
 * Exam rule defaults: 100 questions at 1 point each give full_mark 100, with pass at 90 and
 * of_time 45.
 */
package app.model

import java.io.Serializable

class ExamRules : Serializable {
    var num_questions = 100
    var fraction = 1
    var of_time = 45
    var pass = 90
    var full_mark = 100
    var question_rules = "规矩交警局出题规则"
    var scoring_rules = "计分规则：模拟考试下不能修改答案，错1题扣1分，合格标准为90分"
}
