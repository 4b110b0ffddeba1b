package app.model2

import java.io.Serializable

/**
 * Serializable, so any added field must be a serializable type; the lists here are ArrayList of
 * Int or String.
 */
class Question : Serializable {
    var id: Int? = 0
    var chapter_id: Int? = 0 //章节id
    var questionId: Int? = 0 //题目id
    var question: String? = "" //题干
    var questionMp3: String? = "" //题问mp3
    var mediaContent: String? = "" //题干媒体文件
    var optionA: String? = "" //A内容
    var optionB: String? = "" //B内容
    var optionC: String? = "" //C内容
    var optionD: String? = "" //D内容
    var right = 0 //正确答案
    var answer = 16
    var detailExplain: String? = "" //总解析
    var skillTxt: String? = "" //技巧解析
    var skillMedia: String? = "" //技巧媒体文件
    var skillMp3: String? = "" //技巧音频文件
    var optionType = 0 //题目类型
    var is_collect = 0 //是否收藏
    var isSeeAnswer = false //是否查看了答案
    var isShowSkill = false //显示技巧
    var is_xingui: Int? = 0
    var your_answer: Int? = 0 //我答的答案
    var multipleAnswer: ArrayList<Int>? = ArrayList() //题目答案
    /**
     * Starts as null, unlike multipleAnswer, so readers must null-check before highlighting.
     */
    var questionKeywords: ArrayList<String>? = null //题干关键字高亮
    var skillLight: ArrayList<String>? = null //解析关键字高亮
}
