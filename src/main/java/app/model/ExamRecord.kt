/*
 * One exam's record: a Long create_time plus integer exam_time, score and type.
 */
package app.model

import java.io.Serializable

class ExamRecord : Serializable {
    var create_time: Long = 0
    var exam_time = 0
    var score = 0
    var type = 0
}
