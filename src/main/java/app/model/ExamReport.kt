/*
 * Exam statistics summary with a nullable ExamRecord list; its numeric fields default to zero.
 */
package app.model

import java.io.Serializable

class ExamReport : Serializable {
    var average_accuracy = 0
    var average_score = 0
    var items: List<ExamRecord>?= null
    var pass_rate= 0
    var total_num = 0
}
