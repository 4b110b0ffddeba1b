package app.model

import java.io.Serializable

class ExamStatistics : Serializable {
    /**
     * The 0 defaults make every counter an Int that starts at zero.
     */
    var collect_num = 0//收藏数
    var error_num = 0//总共的错误数
    var exam_num = 0//总共的考题数
    var kemu = 0//科目值
}
