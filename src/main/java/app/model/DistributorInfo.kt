package app.model

import java.io.Serializable

/**
 * 分销信息
 */
class DistributorInfo : Serializable {
    var id: Long = 0//会员ID
    var level: Int = 0//等级
    var members: Int = 0//下级人数
    var role: Int = 1//分销状态
    /**
     * This is the only nullable field, so readers must handle null.
     */
    var reward_amount: String? = ""//提成金额
    var extractable_amount: String = ""//提现金额
    var rate: String = ""//提现比率
    var real_name: String = ""//联系人
}
