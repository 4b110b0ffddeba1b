package app.model

import java.io.Serializable

//定义状态管理类
class ExpandableContent(
    var title: String,
    var content: String,  // 可能较长的文字内容
    var isNeedShowMore: Boolean =false // 初始状态收起
) : Serializable
