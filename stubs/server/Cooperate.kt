// Part of the stand-in for the app's API server (see ApiServer.kt): school cooperation (校企合作),
// the application form and the students an accepted inviter binds. Handlers are listed in ACTIONS.
package stubs.server

private fun now() = (System.currentTimeMillis() / 1000).toInt()

/** V1.Upload.Upload: keeps the part `file` under the user's uploads and answers the address it is served from. */
internal fun ApiServer.upload(request: ApiRequest): Any {
    val account = user(request)
    val file = request.files.find { it.field == "file" && it.bytes.isNotEmpty() } ?: throw ApiError(400, "请选择要上传的文件")
    val url = "${data.str("upload_url")}/${request["folder"].ifEmpty { "common" }}/${account.uid}/${account.uploads.size + 1}/${file.fileName}"
    account.uploads[url] = file
    return url
}

/**
 * The user's application after the review: one under review (1) whose ID card is listed in data
 * `inviter_passed_id_cards` has passed (2). Null when the user never applied.
 */
internal fun ApiServer.inviterApplication(account: Account): MutableMap<String, Any>? {
    val info = account.inviterInfo ?: return null
    if (info["audit_status"] == 1 && data.getAsJsonArray("inviter_passed_id_cards").any { it.asString == info["id_card"] }) {
        info["audit_status"] = 2
        info["audit_time"] = now()
    }
    return info
}

/**
 * V1.Inviter.AddInviterInfo: the application (role 1 驾校负责人, 2 教练, 3 高校人员) with the contact
 * number confirmed by the code V1.SmsSend.Inviter sent to it, and three pictures, each an uploaded
 * address or a `<name>_file` part. It waits for review (`audit_status` 1); only a refused one may be sent again.
 */
internal fun ApiServer.addInviterInfo(request: ApiRequest): Any {
    val account = user(request)
    val pictures = listOf("certificate_pic", "id_front_pic", "main_pic").associateWith { field ->
        request[field].takeIf { account.uploads.containsKey(it) }
            ?: request.files.find { it.field == "${field}_file" && it.bytes.isNotEmpty() }?.let { file ->
                "${data.str("upload_url")}/inviter/${account.uid}/${account.uploads.size + 1}/${file.fileName}".also { account.uploads[it] = file }
            } ?: ""
    }
    val role = request["role"].toIntOrNull() ?: 0
    if (role !in 1..3 || listOf("real_name", "id_card", "expect_invite", "apply_desc").any { request[it].isBlank() } || "" in pictures.values) {
        throw ApiError(400, "请完善资料")
    }
    val mobile = decodeMobile(request["contact_number"])
    checkSmsCode(mobile, request["smscode"])
    val old = inviterApplication(account)
    if (old != null && old["audit_status"] != 3) throw ApiError(400, "您已提交过申请")
    account.inviterInfo = (linkedMapOf<String, Any>(
        "id" to account.userId, "role" to role, "real_name" to request["real_name"].trim(), "id_card" to request["id_card"].trim(),
        "expect_invite" to (request["expect_invite"].toIntOrNull() ?: 0), "apply_desc" to request["apply_desc"].trim(),
        "contact_number" to mobile, "audit_status" to 1, "audit_time" to 0, "audit_reason" to "",
    ) + pictures).toMutableMap()
    return emptyMap<String, Any>()
}

/**
 * V1.Inviter.BindInviterMobile: an inviter whose application passed binds the user of `mobile`,
 * confirmed by the code sent to that number; a user is bound to one inviter only.
 */
internal fun ApiServer.bindInviterMobile(request: ApiRequest): Any {
    val account = user(request)
    if (inviterApplication(account)?.get("audit_status") != 2) throw ApiError(400, "您的合作申请尚未通过审核")
    val mobile = decodeMobile(request["mobile"])
    checkSmsCode(mobile, request["smscode"])
    val student = liveAccounts().find { it.mobile == mobile } ?: throw ApiError(400, "该手机号尚未注册简易驾考")
    if (student === account || liveAccounts().any { inviter -> inviter.students.any { it["uid"] == student.uid } }) {
        throw ApiError(400, "该学员已被绑定")
    }
    account.students.add(linkedMapOf(
        "uid" to student.uid, "bind_time" to now(), "user_type" to student.userType, "vip_open_time" to 0,
        "nickname" to student.nickname, "avatar" to student.avatar, "kemu" to 1,
    ))
    return emptyMap<String, Any>()
}
