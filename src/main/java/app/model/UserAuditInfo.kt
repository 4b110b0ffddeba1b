/*
 * Carries one user's audit application and its outcome; every field but id must be given to the
 * constructor, and id defaults to 0.
 */
package app.model

import java.io.Serializable

data class UserAuditInfo (
    var role:Int,//角色
    var real_name:String,//真实名称
    var id_card:String,//身份证号
    var expect_invite:Int,
    var apply_desc:String,//申请描述
    var certificate_pic:String,
    var id_front_pic:String,
    var main_pic:String,//主图
    var contact_number:String,
    var audit_status:Int,//审核状态
    var audit_time:Int,//审核时间
    var audit_reason:String,//审核原因
    var id:Int = 0):
    Serializable{
    /**
     * Builds its text from all thirteen properties in declaration order, so a new property must be
     * added here as well.
     */
    override fun toString(): String {
        return "UserAuditInfo(role=$role, real_name=$real_name, id_card=$id_card, expect_invite=$expect_invite, apply_desc=$apply_desc, certificate_pic=$certificate_pic, id_front_pic=$id_front_pic, main_pic=$main_pic, contact_number=$contact_number, audit_status=$audit_status, audit_time=$audit_time, audit_reason=$audit_reason, id=$id)"
    }
}
