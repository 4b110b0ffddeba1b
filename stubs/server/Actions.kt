// Part of the stand-in for the app's API server (see ApiServer.kt): one handler per action.
// A handler returns the envelope's `data` or throws ApiError; it runs while holding the server's lock.
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Base64
import kotlin.random.Random

internal val ACTIONS: Map<String, ApiServer.(ApiRequest) -> Any> = mapOf(
    // start
    "V1.Statistics.InitStart" to ApiServer::received,
    "V1.Login.CreateAccount" to ApiServer::createAccount,
    "V1.Statistics.AbConfig" to ApiServer::abConfig,
    "V1.Ad.Index" to ApiServer::adIndex,
    "V1.Statistics.InitFinish" to ApiServer::received,
    // main screen and tabs
    "V1.Home.CityData" to ApiServer::cityData,
    // what the home tab's subject pages show
    "V1.Skill.QuestionAll" to ApiServer::skillQuestionAll,
    "V1.VideoSkill.Index" to ApiServer::videoSkillIndex,
    "V1.VideoLive.Index" to ApiServer::videoLiveIndex,
    "V1.VideoExplain.Index" to ApiServer::videoExplainIndex,
    "V1.Speeded.Category" to ApiServer::speededCategory,
    "V1.Payway.VipPrice" to ApiServer::vipPrice,
    // VIP orders
    "V1.Payway.PayConfig" to ApiServer::payConfig,
    "V1.Payway.Alipay" to ApiServer::alipay,
    "V1.Payway.Wxpay" to ApiServer::wxpay,
    "V1.Payway.Orderstatus" to ApiServer::orderStatus,
    "V1.User.Profile" to ApiServer::profile,
    "V1.Update.Index" to ApiServer::updateInfo,
    "V1.SystemNotice.Index" to ApiServer::systemNotice,
    "V1.Home.VipExpirationReminder" to ApiServer::vipExpirationReminder,
    "V1.Home.ServiceConfig" to ApiServer::serviceConfig,
    "V1.AdPop.Index" to ApiServer::adPopIndex,
    "V1.Statistics.Homeclick" to ApiServer::received,
    "V1.Statistics.AbPageIndex" to ApiServer::abPageIndex,
    "V1.Statistics.TikuStatistics" to ApiServer::received,
    "V1.Statistics.DauStatistics" to ApiServer::received,
    "V1.User.UserRecord" to ApiServer::userRecord,
    "V1.User.WxshareUrl" to ApiServer::wxShareUrl,
    "V1.VideoCourse.Index" to ApiServer::videoCourse,
    // traffic-sign icons (图标速记)
    "V1.TrafficSign.FirstGroup" to ApiServer::trafficSignFirstGroup,
    "V1.TrafficSign.SecondGroup" to ApiServer::trafficSignSecondGroup,
    "V1.TrafficSign.IconList" to ApiServer::trafficSignIconList,
    // what the mine-tab counters count
    "V1.QuestionCollect.AddCollect" to ApiServer::addCollect,
    "V1.QuestionCollect.DelCollect" to ApiServer::delCollect,
    "V1.QuestionCollect.ClearCollect" to ApiServer::clearCollect,
    "V1.QuestionWrong.AddWrong" to ApiServer::addWrong,
    "V1.QuestionWrong.DelWrong" to ApiServer::delWrong,
    "V1.QuestionWrong.ClearWrong" to ApiServer::clearWrong,
    "V1.Simulated.SaveExam" to ApiServer::saveExam,
    // mock exams
    "V1.Simulated.ExamRules" to ApiServer::examRules,
    "V1.Simulated.SimulatedExam" to ApiServer::simulatedExam,
    "V1.Simulated.ExamRecords" to ApiServer::examRecords,
    // practice (question banks per skillType, wrong book, favourites)
    "V1.Skill.QuestionList" to ApiServer::skillQuestionList,
    "V1.Speeded.SpeededAll" to ApiServer::speededAll,
    "V1.Speeded.SpeededList" to ApiServer::speededList,
    "V1.Classification.Category" to ApiServer::classificationCategory,
    "V1.Classification.QuestionAll" to ApiServer::classificationAll,
    "V1.Classification.QuestionList" to ApiServer::classificationList,
    "V1.Strengthen.ConfidentialAll" to ApiServer::confidentialAll,
    "V1.Strengthen.ConfidentialList" to ApiServer::confidentialList,
    "V1.Strengthen.DifficultiesAll" to ApiServer::difficultiesAll,
    "V1.Strengthen.DifficultiesList" to ApiServer::difficultiesList,
    "V1.Strengthen.RegulationsAll" to ApiServer::regulationsAll,
    "V1.Strengthen.RegulationsList" to ApiServer::regulationsList,
    "V1.QuestionWrong.WrongAll" to ApiServer::wrongAll,
    "V1.QuestionWrong.WrongList" to ApiServer::wrongList,
    "V1.QuestionCollect.CollectAll" to ApiServer::collectAll,
    "V1.QuestionCollect.CollectList" to ApiServer::collectList,
    "V1.Simulated.QuestionList" to ApiServer::questionsById,
    // accounts
    "V1.SmsSend.Login" to ApiServer::sendSms,
    "V1.SmsSend.Bind" to ApiServer::sendSms,
    "V1.Login.LoginCode" to ApiServer::loginCode,
    "V1.Login.MobileLogin" to ApiServer::mobileLogin,
    "V1.Login.WxLogin" to ApiServer::wxLogin,
    "V1.User.BindMobile" to ApiServer::bindMobile,
    "V1.User.OneBindMobile" to ApiServer::oneBindMobile,
    "V1.User.UnbindMobile" to ApiServer::unbindMobile,
    "V1.User.BindWechat" to ApiServer::bindWechat,
    "V1.User.UnbindWechat" to ApiServer::unbindWechat,
    "V1.User.EditNickname" to ApiServer::editNickname,
    "V1.User.Cancellation" to ApiServer::cancellation,
    "V1.User.ExportUserInfo" to ApiServer::exportUserInfo,
    // other
    "V1.Feedback.AddFeedback" to ApiServer::addFeedback,
    // feedback records, customer service, messages
    "V1.Feedback.Index" to ApiServer::feedbackIndex,
    "V1.Faq.Index" to ApiServer::faqIndex,
    "V1.CustomerService.Chat" to ApiServer::customerServiceChat,
    "V1.Notice.NoticeList" to ApiServer::noticeList,
    "V1.Notice.Detail" to ApiServer::noticeDetail,
    "V1.Notice.Delete" to ApiServer::noticeDelete,
    // invite friends, withdrawal
    "V1.InviterFaq.Index" to ApiServer::inviterFaq,
    "V1.Inviter.GetDetailedRules" to ApiServer::inviterRules,
    "V1.Inviter.GetInviterInfo" to ApiServer::inviterInfo,
    "V1.Inviter.GetInviterPanel" to ApiServer::inviterPanel,
    "V1.User.WxInivtationUrl" to ApiServer::wxShareUrl,
    "V1.Inviter.GetbalanceDetail" to ApiServer::balanceDetail,
    "V1.UserWithdrawal.GetWithdrawalPanel" to ApiServer::withdrawalPanel,
    "V1.UserWithdrawal.AddWithdrawal" to ApiServer::addWithdrawal,
    "V1.UserWithdrawal.PlaceTransfer" to ApiServer::placeTransfer,
    // refunds (不过包退)
    "V1.Refund.RefundSubmit" to ApiServer::refundSubmit,
    "V1.Refund.RefundDetail" to ApiServer::refundDetail,
    "V1.Refund.RefundCancel" to ApiServer::refundCancel,
    "V1.Refund.RefundList" to ApiServer::refundList,
    // live rooms (直播, Live.kt)
    "V1.VideoLive.View" to ApiServer::videoLiveView,
    "V1.VideoLive.GetRc" to ApiServer::videoLiveGetRc,
    "V1.VideoLive.SaveSpeak" to ApiServer::videoLiveSaveSpeak,
    "V1.VideoLive.SaveGiveLikes" to ApiServer::videoLiveSaveGiveLikes,
    "V1.VideoLive.RandUser" to ApiServer::videoLiveRandUser,
    "V1.VideoLive.ResetOnlineNum" to ApiServer::videoLiveResetOnlineNum,
    // question-bank download (题库下载, Pages.kt)
    "V1.QuestionCollect.GetQuestionDocument" to ApiServer::questionDocument,
    // school cooperation (校企合作): the application and the students of an accepted inviter
    "V1.SmsSend.Inviter" to ApiServer::sendSms,
    "V1.Upload.Upload" to ApiServer::upload,
    "V1.Inviter.AddInviterInfo" to ApiServer::addInviterInfo,
    "V1.Inviter.BindInviterMobile" to ApiServer::bindInviterMobile,
)

/** `data` of the actions whose answer the app declares as `Any`. */
private val OK: Map<String, Any> = emptyMap()

private fun nowSeconds() = System.currentTimeMillis() / 1000

/** `BaseListBean`: one page holding all [items]. */
private fun listBean(items: JsonArray): Map<String, Any> =
    linkedMapOf("items" to items, "total" to items.size(), "page" to 1, "perpage" to items.size())

/** `BaseAdList`: the configured object plus the paging fields. */
private fun adList(config: JsonObject): JsonObject = config.deepCopyObject().apply {
    val n = getAsJsonArray("items").size()
    addProperty("total", n)
    addProperty("page", 1)
    addProperty("perpage", n)
}

// ---------------------------------------------------------------- statistics

/** InitStart, InitFinish, Homeclick, TikuStatistics, DauStatistics: the call is recorded (`calls`). */
internal fun ApiServer.received(request: ApiRequest): Any = OK

// ---------------------------------------------------------------- start

internal fun ApiServer.newAccount(deviceId: String): Account {
    val defaults = data.obj("new_account")
    val userId = nextUserId++
    val account = Account(userId, md5("token-$userId-${System.nanoTime()}-${Random.nextLong()}"), deviceId)
    account.nickname = defaults.str("nickname_prefix") + account.uid
    account.avatar = defaults.str("avatar")
    account.skillFreeNum = defaults.int("skill_free_num")
    accountsById[account.userId] = account
    data.getAsJsonArray("notices").forEach { addNotice(account, it.asJsonObject) }
    return account
}

/** A device gets one anonymous account; asking again (e.g. after log out) gives the same one back. */
internal fun ApiServer.createAccount(request: ApiRequest): Any {
    val device = deviceId(request)
    if (device.isEmpty()) throw ApiError(400, "缺少设备标识unique_id")
    val known = accountOfDevice(device)?.takeIf { !it.destroyed }
    val account = known ?: newAccount(device).also { deviceAccounts[device] = it.userId }
    return account.toUserPO()
}

internal fun ApiServer.abConfig(request: ApiRequest): Any = listBean(data.getAsJsonArray("ab_config"))

internal fun ApiServer.adIndex(request: ApiRequest): Any = adList(data.obj("ad"))

// ---------------------------------------------------------------- main screen and tabs

/** All cities grouped by pinyin initial, the hot ones, and the device's city (else the default). */
internal fun ApiServer.cityData(request: ApiRequest): Any {
    val cities = cities()
    val byCode = cities.associateBy { it.str("citycode") }
    val groups = cities.groupBy { it.str("pinyin_initial") }.toSortedMap()
        .map { (initial, list) -> linkedMapOf("name" to initial, "list" to list) }
    val hot = data.getAsJsonArray("hot_cities").mapNotNull { byCode[it.asString] }
    val now = byCode[chosenCity(deviceId(request)).orEmpty()] ?: byCode.getValue(data.str("default_city"))
    return linkedMapOf("all_city" to groups, "hot_city" to hot, "now_city" to now)
}

/** `kemu` / `car_type` of a call match an entry's when the call leaves them out or they are equal. */
private fun matches(entry: JsonObject, request: ApiRequest, vararg keys: String): Boolean =
    keys.all { request[it].isEmpty() || entry.str(it) == request[it] }

/** The questions of skill practice (技巧练题) for the `kemu` and `car_type`: ids only, none answered. */
internal fun ApiServer.skillQuestionAll(request: ApiRequest): Any {
    val items = JsonArray()
    data.getAsJsonArray("questions").map { it.asJsonObject }.filter { matches(it, request, "kemu", "car_type") }
        .forEach { question ->
            items.add(JsonObject().apply {
                addProperty("id", question.int("id"))
                addProperty("questionId", question.int("id"))
                addProperty("right", 0)
                addProperty("is_xingui", question.int("is_xingui"))
            })
        }
    return listBean(items)
}

/** The skill videos (技巧小视频) of the `kemu`. */
internal fun ApiServer.videoSkillIndex(request: ApiRequest): Any = listBean(filtered("skill_videos", request, "kemu"))

/** The live rooms; the home page shows the first one's `online_num`. */
internal fun ApiServer.videoLiveIndex(request: ApiRequest): Any = listBean(data.getAsJsonArray("live_rooms"))

/** The exam-item videos (科二/科三视频讲解) of the `kemu`, one page (`page`, `perpage`). */
internal fun ApiServer.videoExplainIndex(request: ApiRequest): Any {
    val all = filtered("explain_videos", request, "kemu")
    val perpage = request["perpage"].toIntOrNull() ?: all.size()
    val page = request["page"].toIntOrNull() ?: 1
    val items = JsonArray()
    all.drop((page - 1) * perpage).take(perpage).forEach { items.add(it) }
    return linkedMapOf("items" to items, "total" to all.size(), "page" to page, "perpage" to perpage)
}

/** The speed-course (速成) categories of the `kemu` and `car_type`. */
internal fun ApiServer.speededCategory(request: ApiRequest): Any = listBean(filtered("speeded_categories", request, "kemu", "car_type"))

/** The VIP products and their prices (no purchase happens here). */
internal fun ApiServer.vipPrice(request: ApiRequest): Any = data.obj("vip_price")

/** The pay channels the VIP pages offer (ShowSwitch: `type` alipay / wechat, `show`). */
internal fun ApiServer.payConfig(request: ApiRequest): Any = listBean(data.getAsJsonArray("pay_config"))

/** Creates an unpaid order for the user and the product of the price list with the body's `paytype`. */
private fun ApiServer.newOrder(request: ApiRequest, channel: String): Order {
    val account = user(request)
    val paytype = request["paytype"].toIntOrNull() ?: throw ApiError(400, "缺少参数paytype")
    val product = data.obj("vip_price").entrySet().map { it.value }.filter { it.isJsonObject }.map { it.asJsonObject }
        .find { it.int("paytype") == paytype } ?: throw ApiError(400, "会员套餐不存在")
    val order = Order("VIP" + nowSeconds() + (orderList.size + 1), account.userId, paytype, request["vip_source"], product.str("money"), channel)
    orderList.add(order)
    return order
}

/** AlipayBean: the order string the Alipay SDK is handed, and the order's `goods_id`. */
internal fun ApiServer.alipay(request: ApiRequest): Any {
    val order = newOrder(request, "alipay")
    val paystring = "app_id=${data.obj("pay").str("alipay_app_id")}&out_trade_no=${order.goodsId}&total_amount=${order.money}"
    return linkedMapOf("paystring" to paystring, "goods_id" to order.goodsId)
}

/** WechatPayWrapper: the WeChat PayReq fields (`pay_array`) and the order's `goods_id`. */
internal fun ApiServer.wxpay(request: ApiRequest): Any {
    val order = newOrder(request, "wechat")
    val pay = data.obj("pay")
    val timestamp = nowSeconds().toString()
    val nonce = md5(order.goodsId).take(16)
    val payArray = linkedMapOf(
        "appid" to pay.str("wechat_app_id"), "partnerid" to pay.str("wechat_partner_id"), "prepayid" to "wx" + order.goodsId,
        "timestamp" to timestamp, "noncestr" to nonce, "package" to "Sign=WXPay",
        "sign" to md5(order.goodsId + timestamp + nonce).uppercase(),
    )
    return linkedMapOf("pay_array" to payArray, "goods_id" to order.goodsId)
}

/** OrderStatusBean of the user's order `goods_id`: `status` 1 only for a paid order, which none is. */
internal fun ApiServer.orderStatus(request: ApiRequest): Any {
    val account = user(request)
    val order = orderList.find { it.goodsId == request["goods_id"] && it.userId == account.userId }
        ?: throw ApiError(400, "订单不存在")
    return if (order.paid) linkedMapOf("status" to 1, "msg" to "支付成功") else linkedMapOf("status" to 0, "msg" to "订单未支付")
}

private fun ApiServer.filtered(key: String, request: ApiRequest, vararg keys: String): JsonArray {
    val items = JsonArray()
    data.getAsJsonArray(key).map { it.asJsonObject }.filter { matches(it, request, *keys) }.forEach { items.add(it) }
    return items
}

internal fun ApiServer.profile(request: ApiRequest): Any = mapOf("user" to user(request).toProfileUser())

/** An update when the caller's `versioncode` is below the configured one; else `type` 0 (none). */
internal fun ApiServer.updateInfo(request: ApiRequest): Any {
    val update = data.obj("update")
    val current = request["versioncode"].toIntOrNull() ?: 0
    if (current >= update.int("versioncode")) {
        return linkedMapOf("type" to 0, "url" to "", "remark" to "", "name" to "")
    }
    val type = if (current < update.int("force_below_versioncode")) 2 else 1
    return linkedMapOf("type" to type, "url" to update.str("url"), "remark" to update.str("remark"), "name" to update.str("name"))
}

internal fun ApiServer.systemNotice(request: ApiRequest): Any = data.obj("system_notice")

/** `is_remind` 1 when a timed VIP ends within `days_before` days or ended less than `days_after` days ago. */
internal fun ApiServer.vipExpirationReminder(request: ApiRequest): Any {
    val account = userOrNull(request)
    val rule = data.obj("vip_expiration_reminder")
    val now = nowSeconds()
    val remind = account != null && account.userType != 0 && account.userType != 2 && account.vipExpiresTime > 0 &&
        now >= account.vipExpiresTime - rule.int("days_before") * 86400L &&
        now <= account.vipExpiresTime + rule.int("days_after") * 86400L
    return mapOf("is_remind" to if (remind) 1 else 0)
}

internal fun ApiServer.serviceConfig(request: ApiRequest): Any = data.obj("service_config")

internal fun ApiServer.adPopIndex(request: ApiRequest): Any = adList(data.obj("ad_pop"))

internal fun ApiServer.abPageIndex(request: ApiRequest): Any = listBean(data.getAsJsonArray("ab_pages"))

/** Mine-tab counters (ExamStatistics), for the body's `kemu` / `car_type` when given. */
internal fun ApiServer.userRecord(request: ApiRequest): Any {
    val account = user(request)
    val kemu = request["kemu"]
    val carType = request["car_type"]
    fun matches(k: String, c: String) = (kemu.isEmpty() || k == kemu) && (carType.isEmpty() || c == carType)
    return linkedMapOf(
        "collect_num" to account.collects.count { matches(it.kemu, it.carType) },
        "error_num" to account.wrongs.count { matches(it.kemu, it.carType) },
        "exam_num" to account.exams.count { matches(it["kemu"].orEmpty(), it["car_type"].orEmpty()) },
        "kemu" to (kemu.toIntOrNull() ?: 0),
    )
}

/** The 精华课 catalogue (SectionList): its intro page and chapters, each with its lessons. */
internal fun ApiServer.videoCourse(request: ApiRequest): Any = data.obj("video_course")

internal fun ApiServer.wxShareUrl(request: ApiRequest): Any {
    val base = data.str("share_url")
    return userOrNull(request)?.let { "$base?uid=${it.uid}" } ?: base
}

// ---------------------------------------------------------------- traffic-sign icons

private fun ApiServer.signGroups(): List<JsonObject> = data.getAsJsonArray("traffic_sign_groups").map { it.asJsonObject }

/** The icons of group [id] and of its sub-groups. */
private fun ApiServer.signsOf(id: Int): List<JsonObject> {
    val ids = setOf(id) + signGroups().filter { it.int("parent") == id }.map { it.int("id") }
    return data.getAsJsonArray("traffic_signs").map { it.asJsonObject }.filter { it.int("cid") in ids }
}

/** ThumbnailGroup: the group with its icon count, its number of sub-groups and up to 4 of its icons. */
private fun ApiServer.signGroup(group: JsonObject): JsonObject {
    val id = group.int("id")
    val signs = signsOf(id)
    return JsonObject().apply {
        addProperty("id", id)
        addProperty("title", group.str("title"))
        addProperty("count", signs.size)
        addProperty("second_num", signGroups().count { it.int("parent") == id })
        add("thumb", JsonArray().apply { signs.take(4).forEach { add(it.str("image_url")) } })
    }
}

private fun ApiServer.signGroupsUnder(parent: Int): Any {
    val items = JsonArray()
    signGroups().filter { it.int("parent") == parent }.forEach { items.add(signGroup(it)) }
    return listBean(items)
}

/** The top-level icon groups. */
internal fun ApiServer.trafficSignFirstGroup(request: ApiRequest): Any = signGroupsUnder(0)

/** The sub-groups of group `cid`. */
internal fun ApiServer.trafficSignSecondGroup(request: ApiRequest): Any {
    val cid = request["cid"].toIntOrNull() ?: throw ApiError(400, "缺少参数cid")
    return signGroupsUnder(cid)
}

/** The icons (Article: id, title, content, image_url) of group `cid`, one page of `traffic_sign_perpage`. */
internal fun ApiServer.trafficSignIconList(request: ApiRequest): Any {
    val cid = request["cid"].toIntOrNull() ?: throw ApiError(400, "缺少参数cid")
    val all = data.getAsJsonArray("traffic_signs").map { it.asJsonObject }.filter { it.int("cid") == cid }
    val perpage = data.int("traffic_sign_perpage")
    val page = request["page"].toIntOrNull() ?: 1
    val items = JsonArray()
    all.drop((page - 1) * perpage).take(perpage).forEach { sign ->
        items.add(JsonObject().apply {
            addProperty("id", sign.int("id"))
            addProperty("title", sign.str("title"))
            addProperty("content", sign.str("content"))
            addProperty("image_url", sign.str("image_url"))
        })
    }
    return linkedMapOf("items" to items, "total" to all.size, "page" to page, "perpage" to perpage)
}

// ---------------------------------------------------------------- counters

private fun mark(request: ApiRequest): QuestionMark {
    if (request["questionId"].isEmpty()) throw ApiError(400, "缺少参数questionId")
    return QuestionMark(request["questionId"], request["kemu"], request["car_type"])
}

private fun MutableSet<QuestionMark>.clearFor(request: ApiRequest) =
    removeAll { it.kemu == request["kemu"] && it.carType == request["car_type"] }

internal fun ApiServer.addCollect(request: ApiRequest): Any = OK.also { user(request).collects.add(mark(request)) }
internal fun ApiServer.delCollect(request: ApiRequest): Any = OK.also { user(request).collects.remove(mark(request)) }
internal fun ApiServer.clearCollect(request: ApiRequest): Any = OK.also { user(request).collects.clearFor(request) }
internal fun ApiServer.addWrong(request: ApiRequest): Any = OK.also { user(request).wrongs.add(mark(request)) }
internal fun ApiServer.delWrong(request: ApiRequest): Any = OK.also { user(request).wrongs.remove(mark(request)) }
internal fun ApiServer.clearWrong(request: ApiRequest): Any = OK.also { user(request).wrongs.clearFor(request) }

internal fun ApiServer.saveExam(request: ApiRequest): Any {
    val keys = listOf("car_type", "kemu", "type", "exam_time", "score", "accuracy")
    user(request).exams.add(keys.associateWith { request[it] } + ("create_time" to nowSeconds().toString()))
    return OK
}

// ---------------------------------------------------------------- mock exams

/** The exam rules (ExamRules) of the `kemu`, from data `exam.rules`. */
private fun ApiServer.rules(request: ApiRequest): JsonObject =
    data.obj("exam").getAsJsonArray("rules").map { it.asJsonObject }.find { it.str("kemu") == request["kemu"] }
        ?: throw ApiError(400, "该科目暂无模拟考试")

internal fun ApiServer.examRules(request: ApiRequest): Any = rules(request)

/** The exam paper: the first `num_questions` questions of data `exam.questions` for the `kemu` and
 *  `car_type`, unanswered, each marked collected when the user collected it. */
internal fun ApiServer.simulatedExam(request: ApiRequest): Any {
    val count = rules(request).int("num_questions")
    val collects = userOrNull(request)?.collects.orEmpty()
    val items = JsonArray()
    data.obj("exam").getAsJsonArray("questions").map { it.asJsonObject }.filter { matches(it, request, "kemu", "car_type") }
        .take(count).forEach { question ->
            items.add(question.deepCopyObject().apply {
                addProperty("questionId", question.int("id"))
                addProperty("is_collect", if (collects.any { it.questionId == question.str("id") }) 1 else 0)
            })
        }
    return listBean(items)
}

/** ExamReport of the user's saved exams (SaveExam) for the `car_type` and `kemu`, newest first; an
 *  exam passes with at least the rules' `pass` score. */
internal fun ApiServer.examRecords(request: ApiRequest): Any {
    val pass = rules(request).int("pass")
    val exams = user(request).exams.filter { it["kemu"] == request["kemu"] && it["car_type"] == request["car_type"] }.reversed()
    fun Map<String, String>.number(key: String) = this[key]?.toLongOrNull() ?: 0L
    fun average(key: String) = if (exams.isEmpty()) 0 else (exams.sumOf { it.number(key) } / exams.size).toInt()
    val items = exams.map { exam ->
        linkedMapOf("create_time" to exam.number("create_time"), "exam_time" to exam.number("exam_time"),
            "score" to exam.number("score"), "type" to exam.number("type"))
    }
    return linkedMapOf(
        "average_accuracy" to average("accuracy"),
        "average_score" to average("score"),
        "pass_rate" to if (exams.isEmpty()) 0 else exams.count { it.number("score") >= pass } * 100 / exams.size,
        "total_num" to exams.size,
        "items" to items,
    )
}

// ---------------------------------------------------------------- practice

/** The bank's questions of the call's `kemu` and `car_type`. */
private fun ApiServer.bank(request: ApiRequest): List<JsonObject> =
    data.getAsJsonArray("questions").map { it.asJsonObject }.filter { matches(it, request, "kemu", "car_type") }

/** A set's "all" answer: every question's id, none answered (the app keeps the answers). */
private fun resultList(questions: List<JsonObject>): Any {
    val items = JsonArray()
    questions.forEach { question ->
        items.add(JsonObject().apply {
            addProperty("id", question.int("id"))
            addProperty("questionId", question.int("id"))
            addProperty("right", 0)
            addProperty("is_xingui", question.int("is_xingui"))
        })
    }
    return listBean(items)
}

/** A question as the app shows it; `is_collect` 1 when the user has collected it. */
private fun ApiServer.questionOf(question: JsonObject, request: ApiRequest): JsonObject {
    val id = question.int("id").toString()
    val collected = userOrNull(request)?.collects?.any { it.questionId == id } == true
    return JsonObject().apply {
        addProperty("id", question.int("id"))
        addProperty("questionId", question.int("id"))
        for (key in listOf("question", "optionA", "optionB", "optionC", "optionD", "detailExplain", "skillTxt")) {
            addProperty(key, question.str(key))
        }
        for (key in listOf("questionMp3", "mediaContent", "skillMedia", "skillMp3")) addProperty(key, question.str(key))
        addProperty("optionType", question.int("optionType"))
        addProperty("answer", question.int("answer"))
        addProperty("right", 0)
        addProperty("is_xingui", question.int("is_xingui"))
        addProperty("is_collect", if (collected) 1 else 0)
        add("questionKeywords", question.get("questionKeywords") ?: JsonArray())
        add("skillLight", question.get("skillLight") ?: JsonArray())
    }
}

/** One page (`page` from 1, `perpage`) of a set's questions. */
private fun ApiServer.questionPage(questions: List<JsonObject>, request: ApiRequest): Any {
    val perpage = request["perpage"].toIntOrNull() ?: 30
    val page = request["page"].toIntOrNull() ?: 1
    val items = JsonArray()
    questions.drop((page - 1) * perpage).take(perpage).forEach { items.add(questionOf(it, request)) }
    return linkedMapOf("items" to items, "total" to questions.size, "page" to page, "perpage" to perpage)
}

/** 速成: the questions of category `cid`, or of every speed-course category for `cid` 0. */
private fun ApiServer.speeded(request: ApiRequest): List<JsonObject> {
    val cid = request["cid"].toIntOrNull() ?: 0
    return bank(request).filter { if (cid == 0) it.int("speeded_cid") != 0 else it.int("speeded_cid") == cid }
}

private fun ApiServer.classified(request: ApiRequest): List<JsonObject> =
    bank(request).filter { it.int("classification_cid") == (request["cid"].toIntOrNull() ?: 0) }

private fun ApiServer.flagged(request: ApiRequest, key: String): List<JsonObject> = bank(request).filter { it.int(key) == 1 }

/** The bank's questions the user marked (wrong or collected) for the call's `kemu` / `car_type`, in marking order. */
private fun ApiServer.marked(request: ApiRequest, marks: Set<QuestionMark>): List<JsonObject> {
    val questions = data.getAsJsonArray("questions").map { it.asJsonObject }
    return marks.filter { (request["kemu"].isEmpty() || it.kemu == request["kemu"]) && (request["car_type"].isEmpty() || it.carType == request["car_type"]) }
        .mapNotNull { mark -> questions.find { it.int("id").toString() == mark.questionId } }
}

internal fun ApiServer.skillQuestionList(request: ApiRequest): Any = questionPage(bank(request), request)
internal fun ApiServer.speededAll(request: ApiRequest): Any = resultList(speeded(request))
internal fun ApiServer.speededList(request: ApiRequest): Any = questionPage(speeded(request), request)
internal fun ApiServer.classificationAll(request: ApiRequest): Any = resultList(classified(request))
internal fun ApiServer.classificationList(request: ApiRequest): Any = questionPage(classified(request), request)
internal fun ApiServer.confidentialAll(request: ApiRequest): Any = resultList(flagged(request, "confidential"))
internal fun ApiServer.confidentialList(request: ApiRequest): Any = questionPage(flagged(request, "confidential"), request)
internal fun ApiServer.difficultiesAll(request: ApiRequest): Any = resultList(flagged(request, "difficult"))
internal fun ApiServer.difficultiesList(request: ApiRequest): Any = questionPage(flagged(request, "difficult"), request)
internal fun ApiServer.regulationsAll(request: ApiRequest): Any = resultList(flagged(request, "is_xingui"))
internal fun ApiServer.regulationsList(request: ApiRequest): Any = questionPage(flagged(request, "is_xingui"), request)
internal fun ApiServer.wrongAll(request: ApiRequest): Any = resultList(marked(request, user(request).wrongs))
internal fun ApiServer.wrongList(request: ApiRequest): Any = questionPage(marked(request, user(request).wrongs), request)
internal fun ApiServer.collectAll(request: ApiRequest): Any = resultList(marked(request, user(request).collects))
internal fun ApiServer.collectList(request: ApiRequest): Any = questionPage(marked(request, user(request).collects), request)

/** 分类练习: the categories of the `kemu`, each with its sub-categories (`list`). */
internal fun ApiServer.classificationCategory(request: ApiRequest): Any = listBean(filtered("classification_categories", request, "kemu"))

/** The questions of `question_ids` (comma separated), e.g. the practice settings' preview question. */
internal fun ApiServer.questionsById(request: ApiRequest): Any {
    val ids = request["question_ids"].split(",").map { it.trim() }
    val items = JsonArray()
    data.getAsJsonArray("questions").map { it.asJsonObject }.filter { it.int("id").toString() in ids }
        .forEach { items.add(questionOf(it, request)) }
    return listBean(items)
}

// ---------------------------------------------------------------- accounts

/** The number inside RandomEncoder.encodeWithNonce: Base64(number + 6 random digits). */
internal fun decodeMobile(encoded: String): String {
    val plain = try {
        String(Base64.getMimeDecoder().decode(encoded), Charsets.UTF_8)
    } catch (e: IllegalArgumentException) {
        ""
    }
    val mobile = plain.dropLast(6)
    if (plain.length < 6 || !Regex("1\\d{10}").matches(mobile)) throw ApiError(400, "手机号格式不正确")
    return mobile
}

/** SmsSend.Login, SmsSend.Bind and SmsSend.Inviter: a new code for the number replaces the one sent before. */
internal fun ApiServer.sendSms(request: ApiRequest): Any {
    val mobile = decodeMobile(request["mobile"])
    val code = (1..data.int("sms_code_length")).joinToString("") { Random.nextInt(10).toString() }
    smsCodes[mobile] = code
    smsLog.add(Sms(mobile, code, request.action))
    return OK
}

/** Accepts only the code last sent to [mobile], once. */
internal fun ApiServer.checkSmsCode(mobile: String, code: String) {
    val sent = smsCodes[mobile] ?: throw ApiError(400, "请先获取验证码")
    if (code != sent) throw ApiError(400, "验证码错误")
    smsCodes.remove(mobile)
}

private fun ApiServer.accountWithMobile(mobile: String) = liveAccounts().find { it.mobile == mobile }

/** The account of [mobile], or a new one for it. */
private fun ApiServer.loginMobile(mobile: String, request: ApiRequest): Account =
    accountWithMobile(mobile) ?: newAccount(deviceId(request)).also { it.mobile = mobile }

/** Carrier one-click token -> number, from data `one_click_tokens` (the real check is the carrier's). */
private fun ApiServer.oneClickMobile(request: ApiRequest): String {
    val token = request["accessToken"]
    if (token.isEmpty()) throw ApiError(400, "缺少参数accessToken")
    return data.obj("one_click_tokens").str(token).ifEmpty { throw ApiError(400, "一键登录认证失败，请使用验证码登录") }
}

internal fun ApiServer.loginCode(request: ApiRequest): Any {
    val mobile = decodeMobile(request["mobile"])
    checkSmsCode(mobile, request["smscode"])
    return loginMobile(mobile, request).toUserPO()
}

internal fun ApiServer.mobileLogin(request: ApiRequest): Any = loginMobile(oneClickMobile(request), request).toUserPO()

internal fun ApiServer.wxLogin(request: ApiRequest): Any {
    val openid = request["openid"]
    if (openid.isEmpty()) throw ApiError(400, "缺少参数openid")
    val account = liveAccounts().find { it.wxOpenid == openid } ?: newAccount(deviceId(request)).also {
        it.wxOpenid = openid
        it.wxNickname = request["nickname"]
        if (request["nickname"].isNotEmpty()) it.nickname = request["nickname"]
        if (request["avatar"].isNotEmpty()) it.avatar = request["avatar"]
    }
    return account.toUserPO()
}

private fun ApiServer.bind(account: Account, mobile: String) {
    if (account.mobile.isNotEmpty()) throw ApiError(400, "当前账号已绑定手机号")
    if (accountWithMobile(mobile) != null) throw ApiError(400, "该手机号已绑定其他账号")
    account.mobile = mobile
}

internal fun ApiServer.bindMobile(request: ApiRequest): Any {
    val account = user(request)
    val mobile = decodeMobile(request["mobile"])
    checkSmsCode(mobile, request["smscode"])
    bind(account, mobile)
    return OK
}

internal fun ApiServer.oneBindMobile(request: ApiRequest): Any = OK.also { bind(user(request), oneClickMobile(request)) }

/** Unbinding is confirmed by a code sent to the account's own number. */
private fun ApiServer.checkOwnCode(account: Account, request: ApiRequest) {
    if (account.mobile.isEmpty()) throw ApiError(400, "当前账号未绑定手机号")
    checkSmsCode(account.mobile, request["smscode"])
}

internal fun ApiServer.unbindMobile(request: ApiRequest): Any {
    val account = user(request)
    checkOwnCode(account, request)
    account.mobile = ""
    return OK
}

internal fun ApiServer.bindWechat(request: ApiRequest): Any {
    val account = user(request)
    val openid = request["openid"]
    if (openid.isEmpty()) throw ApiError(400, "缺少参数openid")
    if (liveAccounts().any { it.wxOpenid == openid && it !== account }) throw ApiError(400, "该微信已绑定其他账号")
    account.wxOpenid = openid
    account.wxNickname = request["nickname"]
    if (account.avatar.isEmpty()) account.avatar = request["avatar"]
    return OK
}

internal fun ApiServer.unbindWechat(request: ApiRequest): Any {
    val account = user(request)
    if (account.wxOpenid.isEmpty()) throw ApiError(400, "当前账号未绑定微信")
    checkOwnCode(account, request)
    account.wxOpenid = ""
    account.wxNickname = ""
    return OK
}

internal fun ApiServer.editNickname(request: ApiRequest): Any {
    val account = user(request)
    val nickname = request["nickname"].trim()
    val max = data.int("nickname_max_length")
    if (nickname.isEmpty()) throw ApiError(400, "昵称不能为空")
    if (nickname.length > max) throw ApiError(400, "昵称不能超过${max}个字")
    account.nickname = nickname
    return OK
}

/** Destroys the account: its token stops working, its number and WeChat are free again, and its
 *  device gets a new account from the next CreateAccount. */
internal fun ApiServer.cancellation(request: ApiRequest): Any {
    val account = user(request)
    account.destroyed = true
    deviceAccounts.values.removeAll { it == account.userId }
    return OK
}

internal fun ApiServer.exportUserInfo(request: ApiRequest): Any {
    val account = user(request)
    val email = request["email"].trim()
    if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) throw ApiError(400, "邮箱格式不正确")
    exportLog.add(Export(account.userId, email))
    return OK
}

// ---------------------------------------------------------------- other

internal fun ApiServer.addFeedback(request: ApiRequest): Any {
    if (request["content"].isBlank() && request.files.isEmpty()) throw ApiError(400, "反馈内容不能为空")
    feedbackLog.add(Feedback(userOrNull(request)?.userId, request.params, request.files))
    return OK
}

/** The user's feedback, newest first, one page (`page`, `perpage`); uploaded images are named by their part. */
internal fun ApiServer.feedbackIndex(request: ApiRequest): Any {
    val account = user(request)
    val mine = feedbackLog.filter { it.userId == account.userId }.reversed()
    val perpage = request["perpage"].toIntOrNull() ?: 30
    val page = request["page"].toIntOrNull() ?: 1
    val items = mine.drop((page - 1) * perpage).take(perpage).map { feedback ->
        linkedMapOf(
            "handle_status" to 0,
            "imgs" to feedback.files.map { "$baseUrl/upload/feedback/${it.fileName}" },
            "kind" to (feedback.params["kind"]?.toIntOrNull() ?: 0),
            "update_time" to feedback.time,
            "phone" to feedback.params["phone"].orEmpty(),
            "content" to feedback.params["content"].orEmpty(),
            "handle_content" to "",
        )
    }
    return linkedMapOf("items" to items, "total" to mine.size, "page" to page, "perpage" to perpage)
}

// ---------------------------------------------------------------- customer service

/** The help centre: FAQ categories, questions and the service contacts (the questions' `keywords` stay here). */
internal fun ApiServer.faqIndex(request: ApiRequest): Any {
    val faq = data.obj("faq").deepCopyObject()
    faq.getAsJsonArray("items").forEach { it.asJsonObject.remove("keywords") }
    return faq
}

/** The answer of the FAQ question whose keywords the question mentions most; else the default answer. */
internal fun ApiServer.customerServiceChat(request: ApiRequest): Any {
    val question = request["question"]
    if (question.isBlank()) throw ApiError(400, "问题不能为空")
    val best = data.obj("faq").getAsJsonArray("items").map { it.asJsonObject }
        .map { item -> item to item.getAsJsonArray("keywords").count { question.contains(it.asString) } }
        .filter { it.second > 0 }.maxByOrNull { it.second }?.first
    val answer = best?.str("answer_content")?.replace(Regex("<[^>]+>"), "") ?: data.str("chat_default_answer")
    return mapOf("answer" to answer)
}

// ---------------------------------------------------------------- messages

/** Gives [account] a new unread message from [notice]'s `title`, `content`, `type`, `msg_type`. */
internal fun ApiServer.addNotice(account: Account, notice: JsonObject) {
    account.notices.add(0, linkedMapOf(
        "id" to nextNoticeId++, "title" to notice.str("title"), "content" to notice.str("content"),
        "send_time" to nowSeconds(), "type" to notice.str("type"), "is_see" to 0, "status" to 1,
        "msg_type" to notice.int("msg_type"), "book_id" to 0, "content_type" to 0, "url" to "", "btn_txt" to "",
    ))
    account.noread = account.notices.count { it["is_see"] == 0 }
}

private fun ApiServer.notice(account: Account, request: ApiRequest): MutableMap<String, Any> =
    account.notices.find { it["id"].toString() == request["id"] } ?: throw ApiError(400, "消息不存在")

/** The user's messages, newest first, one page (`page`, 20 a page). */
internal fun ApiServer.noticeList(request: ApiRequest): Any {
    val notices = user(request).notices
    val page = request["page"].toIntOrNull() ?: 1
    return linkedMapOf("items" to notices.drop((page - 1) * 20).take(20), "total" to notices.size, "page" to page, "perpage" to 20)
}

/** One message; reading it marks it seen. */
internal fun ApiServer.noticeDetail(request: ApiRequest): Any {
    val account = user(request)
    val notice = notice(account, request)
    notice["is_see"] = 1
    account.noread = account.notices.count { it["is_see"] == 0 }
    return notice
}

internal fun ApiServer.noticeDelete(request: ApiRequest): Any {
    val account = user(request)
    account.notices.remove(notice(account, request))
    account.noread = account.notices.count { it["is_see"] == 0 }
    return OK
}

// ---------------------------------------------------------------- invite friends, withdrawal

/** The questions and answers of the invite page (`cid` 1) or the cooperation page (`cid` 2). */
internal fun ApiServer.inviterFaq(request: ApiRequest): Any =
    listBean(data.obj("inviter_faq").getAsJsonArray(request["cid"].ifEmpty { "1" }) ?: JsonArray())

internal fun ApiServer.inviterRules(request: ApiRequest): Any =
    mapOf("content" to data.obj("inviter_rules").str(request["inviter_role"].ifEmpty { "1" }))

/** The cooperation application; one never made has `audit_status` 0. */
internal fun ApiServer.inviterInfo(request: ApiRequest): Any {
    inviterApplication(user(request))?.let { return it }
    return linkedMapOf(
        "id" to 0, "role" to 0, "real_name" to "", "id_card" to "", "expect_invite" to 0, "apply_desc" to "",
        "certificate_pic" to "", "id_front_pic" to "", "main_pic" to "", "contact_number" to "",
        "audit_status" to 0, "audit_time" to 0, "audit_reason" to "",
    )
}

private fun yuan(amount: java.math.BigDecimal): String = amount.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString()

/** The inviter's panel: how many students, the reward, what can be withdrawn, and the students. */
internal fun ApiServer.inviterPanel(request: ApiRequest): Any {
    val account = user(request)
    val panel = linkedMapOf(
        "id" to account.userId, "level" to 1, "members" to account.students.size,
        "role" to request["inviter_role"].ifEmpty { "1" }.toInt(),
        "reward_amount" to yuan(account.rewardAmount), "extractable_amount" to yuan(account.extractableAmount),
        "rate" to data.obj("withdrawal").str("fee_rate"), "real_name" to account.nickname,
    )
    return linkedMapOf("panel" to panel, "student_list" to account.students)
}

/** The balance changes, newest first, one page (`page`, 20 a page). */
internal fun ApiServer.balanceDetail(request: ApiRequest): Any {
    val changes = user(request).balanceChanges.reversed()
    val page = request["page"].toIntOrNull() ?: 1
    return linkedMapOf("items" to changes.drop((page - 1) * 20).take(20), "total" to changes.size, "page" to page, "perpage" to 20)
}

/** What can be withdrawn, the fee rate, and the withdrawals newest first. */
internal fun ApiServer.withdrawalPanel(request: ApiRequest): Any {
    val account = user(request)
    val last = account.withdrawals.lastOrNull()
    val panel = linkedMapOf(
        "audit_status" to (last?.get("audit_status") ?: 0), "extractable_amount" to yuan(account.extractableAmount),
        "fee_rate" to data.obj("withdrawal").str("fee_rate"), "request_no" to (last?.get("request_no") ?: ""),
        "create_time" to (last?.get("create_time") ?: ""),
    )
    return linkedMapOf("is_lock" to 0, "msg" to "", "panel" to panel, "withdrawal_list" to account.withdrawals.reversed())
}

/** Applies to withdraw `apply_amount` yuan to WeChat: it leaves the balance and waits for review (`audit_status` 1). */
internal fun ApiServer.addWithdrawal(request: ApiRequest): Any {
    val account = user(request)
    val amount = request["apply_amount"].toBigDecimalOrNull()
    if (amount == null || amount.signum() <= 0) throw ApiError(400, "请输入提现金额")
    if (amount > account.extractableAmount) throw ApiError(400, "可提现金额不足")
    if (account.wxOpenid.isEmpty()) throw ApiError(400, "请先绑定微信")
    account.extractableAmount -= amount
    val time = nowSeconds()
    account.withdrawals.add(linkedMapOf(
        "amount" to yuan(amount), "transfer_status" to 0, "create_time" to time, "audit_status" to 1,
        "request_no" to "W${account.uid}-${account.withdrawals.size + 1}",
    ))
    account.balanceChanges.add(mapOf("change_type" to 2, "remark" to "提现", "created_at" to time.toString(), "amount" to "-" + yuan(amount)))
    return OK
}

/** Pays out an approved withdrawal (`requestNo`): the transfer starts (`transfer_status` 1). */
internal fun ApiServer.placeTransfer(request: ApiRequest): Any {
    val account = user(request)
    val withdrawal = account.withdrawals.find { it["request_no"] == request["requestNo"] } ?: throw ApiError(400, "提现记录不存在")
    if (withdrawal["audit_status"] != 2 || withdrawal["transfer_status"] != 0) throw ApiError(400, "该提现暂不能发起转账")
    withdrawal["transfer_status"] = 1
    return linkedMapOf("request_no" to withdrawal["request_no"]!!, "transfer_status" to 1, "package_info" to "pkg-" + withdrawal["request_no"])
}

// ---------------------------------------------------------------- refunds (不过包退)

private val REFUND_IMAGES = listOf("fail_img", "person_img", "order_img")

/** Where an uploaded screenshot of [refund] is served from. */
private fun ApiServer.refundImage(refund: Refund, field: String): String =
    refund.files.find { it.field == field }?.let { "${data.str("upload_url")}/refund/${refund.id}/$field/${it.fileName}" } ?: ""

/** A permanent member's request with name, ID card, mobile and the three screenshots; one pending at a time. */
internal fun ApiServer.refundSubmit(request: ApiRequest): Any {
    val account = user(request)
    if (account.userType != 2) throw ApiError(400, "仅永久会员可申请不过包退")
    val files = REFUND_IMAGES.map { field -> request.files.find { it.field == field && it.bytes.isNotEmpty() } }
    if (request["realname"].isBlank() || request["idcard"].isBlank() || request["mobile"].isBlank() || files.any { it == null }) {
        throw ApiError(400, "请完善资料")
    }
    if (refundLog.any { it.userId == account.userId && it.status == 0 }) throw ApiError(400, "您已有退款申请正在审核中")
    refundLog.add(Refund(refundLog.size + 1, account.userId, nowSeconds(),
        request["realname"].trim(), request["idcard"].trim(), request["mobile"].trim(), files.filterNotNull()))
    return OK
}

/** InfoHolder: the user's pending request (IdentityVerify), or `info` null when there is none. */
internal fun ApiServer.refundDetail(request: ApiRequest): Any {
    val account = user(request)
    val refund = refundLog.find { it.userId == account.userId && it.status == 0 }
    val info = refund?.let {
        linkedMapOf("id" to it.id, "user_id" to it.userId, "realname" to it.realname, "idcard" to it.idcard, "mobile" to it.mobile,
            "fail_img" to refundImage(it, "fail_img"), "person_img" to refundImage(it, "person_img"), "order_img" to refundImage(it, "order_img"))
    }
    return mapOf("info" to info)
}

/** Withdraws the user's pending request `id`. */
internal fun ApiServer.refundCancel(request: ApiRequest): Any {
    val account = user(request)
    val refund = refundLog.find { it.id.toString() == request["id"] && it.userId == account.userId && it.status == 0 }
        ?: throw ApiError(400, "退款申请不存在")
    refund.status = 1
    return OK
}

/** The user's requests, newest first, one page (`page`, `perpage`) of RealNameAuthInfo. */
internal fun ApiServer.refundList(request: ApiRequest): Any {
    val account = user(request)
    val all = refundLog.filter { it.userId == account.userId }.reversed()
    val perpage = request["perpage"].toIntOrNull() ?: all.size
    val page = request["page"].toIntOrNull() ?: 1
    val items = all.drop((page - 1) * perpage).take(perpage).map {
        linkedMapOf("create_time" to it.createTime, "realname" to it.realname, "idcard" to it.idcard, "mobile" to it.mobile,
            "fail_img" to refundImage(it, "fail_img"), "person_img" to refundImage(it, "person_img"),
            "order_img" to refundImage(it, "order_img"), "status" to it.status, "remark" to it.remark)
    }
    return linkedMapOf("items" to items, "total" to all.size, "page" to page, "perpage" to perpage)
}
