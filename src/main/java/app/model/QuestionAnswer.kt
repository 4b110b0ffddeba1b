/*
 * Holds one question, its answer and an optional highlight list that is null until set.
 */
package app.model

import java.io.Serializable

class QuestionAnswer : Serializable{
    var light_font:ArrayList<String>? = null//高亮内容
    var problem_title:String = ""//问题
    var answer_content:String = ""//答案
}
