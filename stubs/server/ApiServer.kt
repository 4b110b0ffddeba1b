/*
 * Stand-in for the app's API server, which can't be had. It answers the app's calls on localhost
 * from in-memory state plus the configuration in stubs/server/data.json, so tests and the app's
 * start command can run without the real server.
 *
 * Protocol (as the app speaks it): every call is `POST /?s=V1.<Module>.<Action>` with a JSON body
 * (a few are multipart/form-data); every answer is HTTP 200 with the envelope
 * `{"ret":200,"msg":"","data":...}`; an error has another `ret` (400 bad request, 401 no valid
 * token, 404 unknown action) and `msg` says why. The user is the one whose `token` is in the body
 * (the `Authorization` header is accepted too). Phone numbers arrive as
 * Base64(number + 6 random digits) (app/util/RandomEncoder). A `sign` must equal
 * MD5(timestamp + sign_secret); V1.Login.CreateAccount must carry one.
 *
 * Actions served (handlers in Actions.kt):
 *   start      V1.Statistics.InitStart, V1.Login.CreateAccount, V1.Statistics.AbConfig,
 *              V1.Ad.Index, V1.Statistics.InitFinish
 *   main/tabs  V1.Home.CityData, V1.User.Profile, V1.Update.Index, V1.SystemNotice.Index,
 *              V1.Home.VipExpirationReminder, V1.Home.ServiceConfig, V1.AdPop.Index,
 *              V1.Statistics.Homeclick, V1.Statistics.AbPageIndex, V1.Statistics.TikuStatistics,
 *              V1.Statistics.DauStatistics, V1.User.UserRecord (mine-tab counters),
 *              V1.User.WxshareUrl, V1.VideoCourse.Index (course tab catalogue)
 *   counters   V1.QuestionCollect.AddCollect / DelCollect / ClearCollect,
 *              V1.QuestionWrong.AddWrong / DelWrong / ClearWrong, V1.Simulated.SaveExam
 *   mock exams V1.Simulated.ExamRules, V1.Simulated.SimulatedExam (the paper from data `exam`),
 *              V1.Simulated.ExamRecords (the saved exams' report)
 *   accounts   V1.SmsSend.Login, V1.SmsSend.Bind, V1.Login.LoginCode, V1.Login.MobileLogin,
 *              V1.Login.WxLogin, V1.User.BindMobile, V1.User.OneBindMobile, V1.User.UnbindMobile,
 *              V1.User.BindWechat, V1.User.UnbindWechat, V1.User.EditNickname,
 *              V1.User.Cancellation, V1.User.ExportUserInfo
 *   other      V1.Feedback.AddFeedback (JSON or multipart)
 *   home pages V1.Skill.QuestionAll, V1.VideoSkill.Index, V1.VideoLive.Index, V1.VideoExplain.Index,
 *              V1.Speeded.Category, V1.Payway.VipPrice (price list only; nothing is ever paid)
 *   VIP orders V1.Payway.PayConfig, V1.Payway.Alipay / Wxpay (create an order for a product of the
 *              price list), V1.Payway.Orderstatus (always unpaid: no payment ever reaches this server)
 *   live       V1.VideoLive.View / GetRc / SaveSpeak / SaveGiveLikes (once per user) / RandUser /
 *              ResetOnlineNum (Live.kt: the rooms of data `live_rooms`, the chat of `live_chat` plus the
 *              lines kept), report through V1.Feedback.AddFeedback, share link V1.User.WxshareUrl
 *   refunds    V1.Refund.RefundSubmit (multipart, a permanent member's request with three screenshots),
 *              V1.Refund.RefundDetail (the pending request), V1.Refund.RefundCancel, V1.Refund.RefundList
 *   practice   V1.Skill.QuestionList, V1.Speeded.SpeededAll / SpeededList, V1.Classification.Category /
 *              QuestionAll / QuestionList, V1.Strengthen.ConfidentialAll / ConfidentialList /
 *              DifficultiesAll / DifficultiesList / RegulationsAll / RegulationsList (the sets of the
 *              question bank in data.json: speeded_cid, classification_cid, confidential, difficult,
 *              is_xingui), V1.QuestionWrong.WrongAll / WrongList and V1.QuestionCollect.CollectAll /
 *              CollectList (the user's marks), V1.Simulated.QuestionList (by question_ids)
 *   download   V1.QuestionCollect.GetQuestionDocument (the address of GET /documents/<car_type>-<kemu>.pdf,
 *              a PDF made from the question bank; Pages.kt)
 *   cooperate  V1.SmsSend.Inviter, V1.Upload.Upload (keeps the file under the account), V1.Inviter.AddInviterInfo
 *              (the application, under review; data `inviter_passed_id_cards` marks one passed),
 *              V1.Inviter.GetInviterInfo, V1.Inviter.BindInviterMobile, V1.Inviter.GetInviterPanel (Cooperate.kt)
 *
 * Use:  val server = ApiServer(); val baseUrl = server.start()  // "http://127.0.0.1:<port>"
 *       ... server.lastSmsCode("13800138000"), server.accounts, server.calls, server.refunds ...; server.stop()
 * data.json is found by: the constructor argument, else the system property `stubs.server.data`,
 * else the first `stubs/server/data.json` met walking up from this class's compiled location
 * (e.g. app/target/test-classes) and then from the working directory. `server.data` is the parsed
 * file and is read on every call, so a test may change it (e.g. the update versioncode).
 */
package stubs.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

/** A failed call: answered as the envelope `{"ret":ret,"msg":msg,"data":null}`. */
class ApiError(val ret: Int, override val message: String) : Exception(message)

/** A file part of a multipart body. */
class UploadedFile(val field: String, val fileName: String, val contentType: String, val bytes: ByteArray)

/** One call as the server received it; params are the body's top-level values as strings. */
class ApiRequest(
    val action: String,
    val params: Map<String, String>,
    val files: List<UploadedFile>,
    val authorization: String?,
) {
    operator fun get(key: String): String = params[key] ?: ""
}

/** A call received, with the `ret` it was answered with. */
class ReceivedCall(val action: String, val params: Map<String, String>, val files: List<UploadedFile>, val ret: Int)

class Sms(val mobile: String, val code: String, val action: String)
class Export(val userId: Long, val email: String)
class Feedback(val userId: Long?, val params: Map<String, String>, val files: List<UploadedFile>) {
    val time = System.currentTimeMillis() / 1000
}

/** A VIP order created by V1.Payway.Alipay / Wxpay; `paid` stays false (nothing is ever paid). */
class Order(val goodsId: String, val userId: Long, val paytype: Int, val vipSource: String, val money: String, val channel: String) {
    val paid = false
}

/**
 * A refund request (不过包退) with its screenshots (`fail_img`, `person_img`, `order_img`);
 * `status` 0 待处理, 1 已取消 (withdrawn by the user), 2 已退款, 3 审核未通过.
 */
class Refund(
    val id: Int, val userId: Long, val createTime: Long,
    val realname: String, val idcard: String, val mobile: String, val files: List<UploadedFile>,
) {
    var status = 0
    var remark = ""
}

class ApiServer(dataFile: File = findDataFile()) {
    /** The configuration (data.json), read by the handlers on every call. */
    val data: JsonObject = JsonParser.parseString(dataFile.readText()).asJsonObject

    // ---- state (guarded by `this`) ----
    internal val accountsById = LinkedHashMap<Long, Account>()
    internal val deviceAccounts = HashMap<String, Long>()      // device id -> its anonymous account
    internal val smsCodes = HashMap<String, String>()          // mobile -> last code sent
    internal val smsLog = mutableListOf<Sms>()
    internal val exportLog = mutableListOf<Export>()
    internal val feedbackLog = mutableListOf<Feedback>()
    internal val orderList = mutableListOf<Order>()
    internal val refundLog = mutableListOf<Refund>()
    internal val liveChat = mutableListOf<LiveLine>()          // the live rooms' kept chat lines (Live.kt)
    internal val liveLikes = HashSet<Pair<Int, Long>>()        // (live_id, user id) of each like given
    internal val deviceCities = HashMap<String, String>()      // device id -> last citycode seen
    internal var nextUserId = 10001L
    internal var nextNoticeId = 1
    private val callLog = mutableListOf<ReceivedCall>()
    private val answering = java.util.concurrent.atomic.AtomicInteger()

    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private var http: HttpServer? = null

    // ---- life cycle ----

    /** Starts listening on 127.0.0.1 (port 0 = any free port); returns the base URL. */
    fun start(port: Int = 0): String {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/") { exchange ->
            answering.incrementAndGet()
            try { exchange.use { answer(it) } } finally { answering.decrementAndGet() }
        }
        server.createContext("/documents/") { exchange -> exchange.use { serveDocument(it) } }
        server.start()
        http = server
        return baseUrl
    }

    fun stop() {
        http?.stop(0)
        http = null
    }

    val baseUrl: String get() = "http://127.0.0.1:${http!!.address.port}"

    // ---- what a test can read ----

    val accounts: List<Account> @Synchronized get() = accountsById.values.toList()
    val destroyedAccounts: List<Account> @Synchronized get() = accountsById.values.filter { it.destroyed }
    val calls: List<ReceivedCall> @Synchronized get() = callLog.toList()
    /** True while a request is being answered. */
    val busy: Boolean get() = answering.get() > 0
    val smsSent: List<Sms> @Synchronized get() = smsLog.toList()
    val exports: List<Export> @Synchronized get() = exportLog.toList()
    val feedbacks: List<Feedback> @Synchronized get() = feedbackLog.toList()
    val orders: List<Order> @Synchronized get() = orderList.toList()
    val refunds: List<Refund> @Synchronized get() = refundLog.toList()
    val liveLines: List<LiveLine> @Synchronized get() = liveChat.toList()

    @Synchronized fun calls(action: String): List<ReceivedCall> = callLog.filter { it.action == action }
    @Synchronized fun lastSmsCode(mobile: String): String? = smsCodes[mobile]
    @Synchronized fun account(userId: Long): Account? = accountsById[userId]
    @Synchronized fun accountByToken(token: String): Account? = liveAccounts().find { it.token == token }
    @Synchronized fun accountOfDevice(deviceId: String): Account? = deviceAccounts[deviceId]?.let { accountsById[it] }
    @Synchronized fun chosenCity(deviceId: String): String? = deviceCities[deviceId]

    internal fun liveAccounts() = accountsById.values.filter { !it.destroyed }

    // ---- HTTP ----

    private fun answer(exchange: HttpExchange) {
        val action = queryValue(exchange.requestURI.rawQuery, "s")
        var ret = 200
        var msg = ""
        var data: Any? = null
        var request = ApiRequest(action, emptyMap(), emptyList(), null)
        try {
            request = readRequest(exchange, action)
            data = synchronized(this) { handle(request) }
        } catch (e: ApiError) {
            ret = e.ret
            msg = e.message
        } catch (e: Exception) {
            ret = 500
            msg = "服务器内部错误：$e"
        }
        synchronized(this) { callLog.add(ReceivedCall(action, request.params, request.files, ret)) }
        val envelope = JsonObject()
        envelope.addProperty("ret", ret)
        envelope.addProperty("msg", msg)
        envelope.add("data", gson.toJsonTree(data))
        val bytes = gson.toJson(envelope).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun handle(request: ApiRequest): Any {
        val handler = ACTIONS[request.action] ?: throw ApiError(404, "非法请求：接口服务${request.action}不存在")
        checkSign(request, required = request.action == "V1.Login.CreateAccount")
        rememberCity(request)
        return handler(this, request)
    }

    private fun readRequest(exchange: HttpExchange, action: String): ApiRequest {
        val contentType = exchange.requestHeaders.getFirst("Content-Type") ?: ""
        val body = exchange.requestBody.readBytes()
        val params = LinkedHashMap<String, String>()
        val files = mutableListOf<UploadedFile>()
        if (contentType.startsWith("multipart/form-data")) {
            val boundary = contentType.substringAfter("boundary=").substringBefore(";").trim('"', ' ')
            readMultipart(body, boundary, params, files)
        } else if (body.isNotEmpty()) {
            val json = try {
                JsonParser.parseString(String(body, Charsets.UTF_8))
            } catch (e: Exception) {
                throw ApiError(400, "请求体不是合法的JSON")
            }
            if (!json.isJsonObject) throw ApiError(400, "请求体应为JSON对象")
            for ((key, value) in json.asJsonObject.entrySet()) {
                if (!value.isJsonNull) params[key] = if (value.isJsonPrimitive) value.asString else value.toString()
            }
        }
        return ApiRequest(action, params, files, exchange.requestHeaders.getFirst("Authorization"))
    }

    /** Splits a multipart/form-data body: text parts go to [params], file parts to [files]. */
    private fun readMultipart(
        body: ByteArray, boundary: String,
        params: MutableMap<String, String>, files: MutableList<UploadedFile>,
    ) {
        // ISO-8859-1 maps each byte to one char and back, so file bytes survive the string split.
        val text = String(body, Charsets.ISO_8859_1)
        for (rawPart in text.split("--$boundary").drop(1)) {
            if (rawPart.startsWith("--")) break
            val part = rawPart.removePrefix("\r\n")
            val headerEnd = part.indexOf("\r\n\r\n")
            if (headerEnd < 0) continue
            val headers = part.substring(0, headerEnd)
            val content = part.substring(headerEnd + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            val name = Regex(";\\s*name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: continue
            val fileName = Regex(";\\s*filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
            if (fileName == null) {
                params[name] = String(content, Charsets.UTF_8)
            } else {
                val type = Regex("(?i)content-type:\\s*(\\S+)").find(headers)?.groupValues?.get(1) ?: ""
                files.add(UploadedFile(name, fileName, type, content))
            }
        }
    }

    private fun queryValue(rawQuery: String?, key: String): String =
        rawQuery.orEmpty().split("&").map { it.split("=", limit = 2) }
            .firstOrNull { it[0] == key }?.getOrNull(1)?.let { URLDecoder.decode(it, "UTF-8") } ?: ""

    // ---- checks shared by all actions ----

    private fun checkSign(request: ApiRequest, required: Boolean) {
        val sign = request["sign"]
        if (sign.isEmpty()) {
            if (required) throw ApiError(400, "缺少签名参数sign")
            return
        }
        if (!sign.equals(md5(request["timestamp"] + data.str("sign_secret")), ignoreCase = true)) {
            throw ApiError(400, "签名错误")
        }
    }

    /** The app keeps the chosen city locally and sends its `citycode`; remember it per device. */
    private fun rememberCity(request: ApiRequest) {
        val code = request["citycode"]
        val device = deviceId(request)
        if (device.isNotEmpty() && cities().any { it.str("citycode") == code }) deviceCities[device] = code
    }

    // ---- helpers for the handlers ----

    /** The device a call comes from: `unique_id` (common params), else `android_id`. */
    internal fun deviceId(request: ApiRequest): String = request["unique_id"].ifEmpty { request["android_id"] }

    /** The signed-in account of the call, or 401. */
    internal fun user(request: ApiRequest): Account = userOrNull(request) ?: throw ApiError(401, "登录已失效，请重新登录")

    internal fun userOrNull(request: ApiRequest): Account? {
        val token = request["token"].ifEmpty { request.authorization.orEmpty() }
        return if (token.isEmpty()) null else liveAccounts().find { it.token == token }
    }

    internal fun cities(): List<JsonObject> = data.getAsJsonArray("cities").map { it.asJsonObject }
}

internal fun md5(text: String): String =
    java.security.MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }

internal fun JsonObject.str(key: String): String = get(key)?.takeIf { !it.isJsonNull }?.asString ?: ""
internal fun JsonObject.int(key: String): Int = get(key)?.takeIf { !it.isJsonNull }?.asInt ?: 0
internal fun JsonObject.obj(key: String): JsonObject = getAsJsonObject(key)
internal fun JsonElement.deepCopyObject(): JsonObject = deepCopy().asJsonObject

/** The first `stubs/server/data.json` (or the `stubs.server.data` property's file). */
fun findDataFile(): File {
    System.getProperty("stubs.server.data")?.let { return File(it) }
    val classDir = runCatching { File(ApiServer::class.java.protectionDomain.codeSource.location.toURI()) }.getOrNull()
    for (start in listOfNotNull(classDir, File(System.getProperty("user.dir")))) {
        var dir: File? = start.absoluteFile
        while (dir != null) {
            val candidate = File(dir, "stubs/server/data.json")
            if (candidate.isFile) return candidate
            dir = dir.parentFile
        }
    }
    throw IllegalStateException("stubs/server/data.json not found (set -Dstubs.server.data=<path>)")
}

/** Runs the server alone: `ApiServerKt [port]`; prints the base URL and serves until killed. */
fun main(args: Array<String>) {
    val url = ApiServer().start(args.firstOrNull()?.toInt() ?: 0)
    println(url)
    Thread.currentThread().join()
}
