// Stand-in for the app's backend, which can't be had: one small HTTP/HTTPS server keyed by path that answers
// every address the app calls (ports 80, 443, 6060, 6080 and 6081 on the loopback address), working on an
// in-memory store seeded from one data file (system property backend.seed, default stubs/backend/seed.json
// relative to the working directory). The host names reach it through stubs/hosts (-Djdk.net.hosts.file);
// TLS uses the keystore the build makes with keytool (backend.keystore, default target/backend-tls.p12).
package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

class User(
    var uid: Int = 0, var token: String = "", var openid: String = "", var mobile: String = "",
    var nickname: String = "", var head_img_url: String = "", var money: BigDecimal = BigDecimal.ZERO,
    var inviter: Int = 0, var create_time: String = "", var sign_day: String = "", var sign_days: Int = 0,
    var ads_day: String = "", var ads: Int = 0, var jd: Int = 0, var games: Int = 0, var pdd_bind: Int = 0,
    var aliname: String = "", var aliid: String = "", var rewarded: MutableSet<String> = HashSet(),
    var shielded: MutableSet<Int> = HashSet(), var device: Map<String, String> = HashMap()
)

/** A published task; status 1 审核中, 2 上线中, 3 已完成, 4 已暂停, 5 已下线, 6 发布失败. */
class Task(
    var id: Int = 0, var uid: Int = 0, var first_id: Int = 0, var secend_id: Int = 0, var title: String = "",
    var abstract: String = "", var link: String = "", var install_pkename: String = "", var num: Int = 0,
    var surplus: Int = 0, var unit_price: BigDecimal = BigDecimal.ZERO, var type: Int = 1, var note: String = "",
    var end_time: String = "", var case_img: List<String> = listOf(), var qrcode_img: List<String> = listOf(),
    var status: Int = 2, var time_limit: Int = 1800, var create_time: String = ""
)

/** A user's take of a task; status 1 进行中, 2 审核中, 3 审核通过, 4 审核失败, 5 申诉中, 6 已取消, 7 申诉失败. */
class Rec(
    var id: Int = 0, var uid: Int = 0, var task_id: Int = 0, var status: Int = 1, var img: List<String> = listOf(),
    var deadline: Long = 0, var create_time: String = "", var submit_time: String = "",
    var audit_refuse_reason: String = "", var appeal_reason: String = "", var appeal_refuse_reason: String = ""
)

/** A balance change; rtype < 1000 is income (1 签到, 2 徒弟贡献, 3 任务, 4 新手福利, 5 视频, 7 新人红包, 8 新手任务), 1000+ is spending or refund. */
class Log(
    var id: Int = 0, var uid: Int = 0, var rtype: Int = 0, var title: String = "",
    var money: BigDecimal = BigDecimal.ZERO, var create_time: String = "", var from: Int = 0
)

class Draw(var id: Int = 0, var uid: Int = 0, var money: String = "", var aliname: String = "", var aliid: String = "", var create_time: String = "")

class Req(val path: String, val p: Map<String, String>, val files: Map<String, Pair<String, ByteArray>>) {
    fun s(k: String) = p[k]?.trim() ?: ""
    fun i(k: String) = s(k).toIntOrNull() ?: 0
}

class Fail(message: String) : RuntimeException(message)
/** Success with a message of its own (shown by some callers). */
class Ok(val data: Any?, val message: String)
class Raw(val bytes: ByteArray, val type: String)

object BackendServer {
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val FMT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    private val OPEN = setOf(1, 2, 5)
    private val routes = HashMap<String, Req.() -> Any?>()
    private val sms = HashMap<String, Pair<String, Long>>()
    private lateinit var seed: JsonObject
    private val users = ArrayList<User>()
    private val tasks = ArrayList<Task>()
    private val recs = ArrayList<Rec>()
    private val logs = ArrayList<Log>()
    private val draws = ArrayList<Draw>()
    private var lastId = 100000

    @JvmStatic
    fun main(args: Array<String>) {
        start()
        println("backend stand-in listening on ports 80, 443, 6060, 6080, 6081")
        Thread.currentThread().join()
    }

    /** Loads the seed and starts every port; returns once listening, does nothing if this JVM already runs it. */
    @JvmStatic
    fun start() {
        synchronized(System.getProperties()) { startOnce() }
    }

    private fun startOnce() {
        if (System.getProperty("backend.running") != null) return
        load(File(System.getProperty("backend.seed", "stubs/backend/seed.json")).readText())
        val pass = System.getProperty("backend.keystore.password", "changeit").toCharArray()
        val ks = KeyStore.getInstance("PKCS12")
        File(System.getProperty("backend.keystore", "target/backend-tls.p12")).inputStream().use { ks.load(it, pass) }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(ks, pass) }
        val tls = SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) }
        val pool = Executors.newCachedThreadPool { r -> Thread(r).apply { isDaemon = true } }
        val lo = InetAddress.getLoopbackAddress()
        var error: Throwable? = null
        // started from a daemon thread so the servers' dispatcher threads are daemons too
        Thread {
            try {
                for (port in listOf(80, 6060, 6080, 6081, 443)) {
                    val server = if (port == 443) HttpsServer.create(InetSocketAddress(lo, port), 0)
                        .apply { httpsConfigurator = HttpsConfigurator(tls) } else HttpServer.create(InetSocketAddress(lo, port), 0)
                    server.createContext("/") { handle(it) }
                    server.executor = pool
                    server.start()
                }
            } catch (e: Throwable) {
                error = e
            }
        }.apply { isDaemon = true; start(); join() }
        error?.let { throw it }
        System.setProperty("backend.running", "1")
    }

    private fun load(text: String) {
        seed = gson.fromJson(text, JsonObject::class.java)
        users += gson.fromJson(seed["users"], Array<User>::class.java)
        tasks += gson.fromJson(seed["tasks"], Array<Task>::class.java)
        recs += gson.fromJson(seed["records"], Array<Rec>::class.java)
        logs += gson.fromJson(seed["logs"], Array<Log>::class.java)
    }

    // ---- transport ----

    private fun handle(ex: HttpExchange) {
        val out = try {
            val path = ex.requestURI.rawPath.replace(Regex("/+"), "/")
            val p = HashMap<String, String>()
            val files = HashMap<String, Pair<String, ByteArray>>()
            ex.requestURI.rawQuery?.let { form(it, p) }
            val body = ex.requestBody.readBytes()
            val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
            if (type.startsWith("multipart/")) multipart(body, type.substringAfter("boundary=").trim('"'), p, files)
            else if (body.isNotEmpty()) form(String(body, Charsets.UTF_8), p)
            answer(Req(path, p, files))
        } catch (e: Exception) {
            e.printStackTrace()
            json(mapOf("code" to 1, "message" to "服务器异常: $e"))
        }
        ex.responseHeaders.set("Content-Type", out.type)
        ex.sendResponseHeaders(200, if (out.bytes.isEmpty()) -1 else out.bytes.size.toLong())
        ex.responseBody.use { it.write(out.bytes) }
    }

    private fun form(s: String, into: MutableMap<String, String>) = s.split('&').filter { it.isNotEmpty() }.forEach {
        val kv = it.split('=', limit = 2)
        into[URLDecoder.decode(kv[0], "UTF-8")] = URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
    }

    private fun multipart(body: ByteArray, boundary: String, p: MutableMap<String, String>, files: MutableMap<String, Pair<String, ByteArray>>) {
        for (part in String(body, Charsets.ISO_8859_1).split("--$boundary")) {
            val head = part.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: continue
            val headers = part.substring(0, head)
            val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: continue
            val bytes = part.substring(head + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            val file = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
            if (file != null) files[name] = file to bytes else p[name] = String(bytes, Charsets.UTF_8)
        }
    }

    private fun json(o: Any?) = Raw(gson.toJson(o).toByteArray(), "application/json;charset=utf-8")

    /** Runs the path's handler on the store: BaseResponse envelope, or raw JSON for the /pdd goods calls. */
    private fun answer(req: Req): Raw = synchronized(this) {
        tidy()
        val result = try {
            val route = routes[req.path] ?: routes[req.path.substringBeforeLast('/') + "/*"] ?: fail("接口不存在: ${req.path}")
            route(req).also { tidy() }
        } catch (e: Fail) {
            e
        }
        when {
            result is Raw -> result
            req.path.startsWith("/pdd/") -> json(if (result is Fail) mapOf("error_response" to mapOf("error_msg" to result.message)) else result)
            result is Fail -> json(mapOf("code" to 1, "message" to result.message))
            result is Ok -> json(mapOf("code" to 0, "message" to result.message, "data" to result.data))
            else -> json(mapOf("code" to 0, "message" to "success", "data" to result))
        }
    }

    private fun on(vararg paths: String, f: Req.() -> Any?) = paths.forEach { routes[it] = f }
    private fun fail(message: String): Nothing = throw Fail(message)

    // ---- store helpers ----

    private fun now() = LocalDateTime.now().format(FMT)
    private fun today() = LocalDate.now().toString()
    private fun nextId() = ++lastId
    private fun BigDecimal.s() = setScale(2, RoundingMode.HALF_UP).toPlainString()
    private fun dec(s: String?) = s?.trim()?.toBigDecimalOrNull()
    private fun cfg(key: String): JsonElement = seed[key]
    private fun list(key: String): List<JsonObject> = cfg(key).asJsonArray.map { it.asJsonObject }
    private fun strings(s: String) = try { gson.fromJson(s, Array<String>::class.java)?.toList() ?: listOf() } catch (e: Exception) { listOf() }

    private fun Req.user(): User {
        val token = s("token").ifEmpty { fail("token不能为空") }
        return users.find { it.token == token } ?: fail("登录已失效，请重新登录")
    }

    /** The token's user, or else the one the uid parameter names (the goods and activity calls send uid). */
    private fun Req.who(): User = if (s("token").isNotEmpty()) user() else users.find { it.uid == i("uid") } ?: fail("token不能为空")
    private fun user(uid: Int) = users.find { it.uid == uid }
    private fun task(id: Int) = tasks.find { it.id == id }
    private fun factor(type: Int) = BigDecimal(if (type == 1) "0.8" else if (type == 2) "1.0" else "1.2")
    private fun earned(u: User, day: String = "") =
        logs.filter { it.uid == u.uid && it.rtype < 1000 && it.money.signum() > 0 && it.create_time.startsWith(day) }.sumOf { it.money }

    /** Changes the balance and logs it; task income also pays the inviter their share. */
    private fun credit(u: User, money: BigDecimal, rtype: Int, title: String, from: Int = 0) {
        u.money += money
        logs += Log(nextId(), u.uid, rtype, title, money, now(), from)
        val inviter = user(u.inviter)
        if (rtype == 3 && inviter != null) credit(inviter, money * BigDecimal(cfg("tudi_rate").asString), 2, "徒弟${u.nickname}贡献", u.uid)
    }

    private fun register(openid: String = "", mobile: String = ""): User {
        val u = User(uid = (users.maxOfOrNull { it.uid } ?: 10000) + 1, openid = openid, mobile = mobile, create_time = now())
        u.nickname = if (mobile.isNotEmpty()) "用户" + mobile.takeLast(4) else "微信用户${u.uid}"
        u.head_img_url = cfg("default_head").asString
        users += u
        u.rewarded.add("fuli1")
        credit(u, BigDecimal(cfg("welfare").asJsonObject["1"].asString), 7, "新人红包")
        return u
    }

    private fun login(u: User) = u.apply { token = UUID.randomUUID().toString().replace("-", "") }

    /** Checks and uses up the SMS code sent to [mobile]. */
    private fun Req.smsCode(mobile: String) {
        val sent = sms[mobile]
        if (sent == null || sent.first != s("code") || sent.second < System.currentTimeMillis()) fail("验证码错误或已过期")
        sms.remove(mobile)
    }

    /** Newbie board: each condition met pays its account reward once. */
    private fun noob(u: User): Map<String, Boolean> {
        val n = cfg("noob").asJsonObject
        val drawn = draws.filter { it.uid == u.uid }
        return linkedMapOf(
            "invite" to (u.inviter != 0), "bind_mobile" to u.mobile.isNotEmpty(), "withdrawal" to drawn.isNotEmpty(),
            "task_release" to tasks.any { it.uid == u.uid }, "task_achieve" to recs.any { it.uid == u.uid && it.status == 3 },
            "jd_goods" to (u.jd >= n["jd_goods_num"].asInt), "ifgame" to (u.games > 0),
            "iferan" to (earned(u) >= BigDecimal(n["eran_money"].asString)),
            "iftixian" to (drawn.sumOf { BigDecimal(it.money) } >= BigDecimal(n["tixian_money"].asString))
        )
    }

    /** Welfare claims: 0 去完成, 1 可领取, 2 已领取; keys are the takefuli types. */
    private fun welfare(u: User): Map<Int, Int> {
        val met = mapOf(
            1 to true, 2 to recs.any { it.uid == u.uid && it.status == 3 }, 3 to (u.games > 0),
            4 to users.any { it.inviter == u.uid }, 5 to (earned(u) >= BigDecimal(10)), 6 to (earned(u) >= BigDecimal(100))
        )
        return met.mapValues { (k, v) -> if ("fuli$k" in u.rewarded) 2 else if (v) 1 else 0 }
    }

    /** Time-driven state: expired takes, ended tasks, finished tasks, newbie rewards. */
    private fun tidy() {
        val ms = System.currentTimeMillis()
        recs.filter { it.status == 1 && it.deadline < ms }.forEach(::cancel)
        tasks.filter { it.status in setOf(1, 2, 4) && it.end_time < now() }.forEach(::offline)
        tasks.filter { t -> t.status == 2 && t.surplus == 0 && recs.none { it.task_id == t.id && it.status in OPEN } }.forEach { it.status = 3 }
        val account = cfg("noob").asJsonObject["account"].asJsonObject
        for (u in users) noob(u).forEach { (k, met) ->
            if (met && u.rewarded.add(k)) credit(u, BigDecimal(account["${k}_money"].asString), 8, "新手任务奖励")
        }
    }

    /** Gives a taken copy back; a copy of a task already taken offline is refunded to the publisher instead. */
    private fun release(t: Task) {
        if (t.status == 5) credit(user(t.uid)!!, t.unit_price * factor(t.type), 1002, "任务下线退款:${t.title}") else t.surplus++
    }

    private fun cancel(r: Rec) {
        r.status = 6
        release(task(r.task_id)!!)
    }

    private fun offline(t: Task) {
        val refund = t.unit_price * BigDecimal(t.surplus) * factor(t.type)
        t.surplus = 0
        t.status = 5
        if (refund.signum() > 0) credit(user(t.uid)!!, refund, 1002, "任务下线退款:${t.title}")
    }

    private fun approve(r: Rec) {
        val t = task(r.task_id)!!
        r.status = 3
        credit(user(r.uid)!!, t.unit_price, 3, "完成任务:${t.title}")
    }

    private fun available(u: User, firstId: Int) = tasks.filter { t ->
        t.first_id == firstId && t.status == 2 && t.surplus > 0 && t.uid != u.uid && t.id !in u.shielded &&
            recs.none { it.uid == u.uid && it.task_id == t.id && it.status != 6 }
    }

    private fun going(u: User) = recs.find { it.uid == u.uid && it.status == 1 }
    private fun latest(u: User, taskId: Int) = recs.lastOrNull { it.uid == u.uid && it.task_id == taskId }

    private fun start(u: User, t: Task): Rec {
        going(u)?.let { fail("您有进行中的任务「${task(it.task_id)!!.title}」，请先完成或放弃") }
        if (t.status != 2 || t.surplus <= 0) fail("该任务已抢完或已下线")
        if (t.uid == u.uid) fail("不能领取自己发布的任务")
        if (recs.any { it.uid == u.uid && it.task_id == t.id && it.status != 6 }) fail("您已做过该任务")
        t.surplus--
        return Rec(nextId(), u.uid, t.id, 1, deadline = System.currentTimeMillis() + t.time_limit * 1000L, create_time = now()).also { recs += it }
    }

    private fun taskMap(t: Task): Map<String, Any?> = mapOf(
        "id" to t.id, "uid" to t.uid, "first_id" to t.first_id, "secend_id" to t.secend_id, "title" to t.title,
        "abstract" to t.abstract, "link" to t.link, "install_pkename" to t.install_pkename, "num" to t.num,
        "surplus" to t.surplus, "unit_price" to t.unit_price.s(), "type" to t.type, "note" to t.note,
        "end_time" to t.end_time, "case_img" to t.case_img, "qrcode_img" to t.qrcode_img, "status" to t.status,
        "create_time" to t.create_time, "count_down" to t.time_limit, "img" to listOf<String>()
    )

    /** A task seen through one take of it: status, images and countdown are the take's. */
    private fun recMap(t: Task, r: Rec?): Map<String, Any?> = if (r == null) taskMap(t) + ("status" to 0) else {
        val worker = user(r.uid)!!
        taskMap(t) + mapOf(
            "record_id" to r.id, "status" to r.status, "img" to r.img, "create_time" to r.create_time,
            "submit_time" to r.submit_time, "audit_refuse_reason" to r.audit_refuse_reason,
            "appeal_reason" to r.appeal_reason, "appeal_refuse_reason" to r.appeal_refuse_reason,
            "nickname" to worker.nickname, "head_img_url" to worker.head_img_url,
            "count_down" to if (r.status == 1) maxOf(0L, (r.deadline - System.currentTimeMillis()) / 1000) else t.time_limit
        )
    }

    private fun Req.own(): Pair<User, Task> {
        val u = user()
        val t = task(i("id")) ?: fail("任务不存在")
        if (t.uid != u.uid) fail("无权操作该任务")
        return u to t
    }

    /** A submission of one of the caller's tasks, for review. */
    private fun Req.review(status: Int): Pair<Rec, Task> {
        val u = user()
        val r = recs.find { it.id == i("id") } ?: fail("记录不存在")
        val t = task(r.task_id)!!
        if (t.uid != u.uid) fail("无权审核该任务")
        if (r.status != status) fail("该任务当前状态不能操作")
        return r to t
    }

    private fun earn(u: User) = mapOf("money" to u.money.s(), "totalearned" to earned(u).s(), "todayearned" to earned(u, today()).s())
    private fun logMap(l: Log) = mapOf("id" to l.id, "rtype" to l.rtype, "title" to l.title, "money" to l.money.s(), "create_time" to l.create_time, "disciple_id" to l.from)
    private fun orders() = list("orders")
    private fun price(g: JsonObject) = BigDecimal(g["min_group_price"].asLong).movePointLeft(2)

    private fun page(all: List<JsonObject>, page: Int, size: Int): List<JsonObject> {
        val n = if (size > 0) size else 20
        return all.drop((maxOf(page, 1) - 1) * n).take(n)
    }

    private fun goods(id: String) = list("goods").find { it["goods_sign"].asString == id || it["goods_id"].asString == id }

    init {
        // ---- config and switches ----
        on("/config/getSystemConfig") { mapOf("list" to (cfg("config").asJsonObject[s("type")] ?: fail("配置不存在"))) }
        on("/dog/config/getConfig") { cfg("switches").asJsonObject["config"] }
        on("/user/loginswitch") { cfg("switches").asJsonObject["loginswitch"].asString }
        on("/user/readswitch") { cfg("switches").asJsonObject["readswitch"].asInt }
        on("/user/ipswitch") { user(); cfg("switches").asJsonObject["ipswitch"].asString }
        on("/config/senddevinfo") {
            val u = s("token").takeIf { it.isNotEmpty() }?.let { t -> users.find { it.token == t } }
            u?.device = p - "token"
            if (u == null) "0" else "1"
        }

        // ---- login ----
        on("/user/login") {
            val code = s("code").ifEmpty { fail("code不能为空") }
            // Here the WeChat login code itself becomes the openid. Real WeChat sign-in exchanges
            // a one-time code for an openid that stays the same across logins. In this stub, a
            // later login by the same WeChat account with a fresh code registers a new user, and
            // only a repeated code finds the old one.
            val old = users.find { it.openid == code }
            val u = login(old ?: register(openid = code))
            mapOf("uid" to u.uid, "is_new" to if (old == null) 1 else 0, "token" to u.token)
        }
        on("/user/sendSms") {
            val mobile = s("mobile")
            if (!mobile.matches(Regex("1\\d{10}"))) fail("请输入正确的手机号")
            val sent = sms[mobile]
            if (sent != null && sent.second - 4 * 60_000 > System.currentTimeMillis()) fail("验证码已发送，请稍后再试")
            val code = (100000..999999).random().toString()
            sms[mobile] = code to System.currentTimeMillis() + 5 * 60_000
            // No text message is sent, as an SMS gateway would do. The code is only printed to
            // this server's console and is also returned as the response data, so a client can log
            // in without any phone.
            println("SMS to $mobile: $code")
            Ok(code, "验证码已发送")
        }
        on("/user/smsLogin") {
            val mobile = s("mobile")
            smsCode(mobile)
            login(users.find { it.mobile == mobile } ?: register(mobile = mobile)).token
        }
        on("/user/bindPhone") {
            val u = user()
            val mobile = s("mobile")
            smsCode(mobile)
            if (users.any { it.mobile == mobile && it !== u }) fail("该手机号已被其他账号绑定")
            u.mobile = mobile
            mobile
        }

        // ---- account ----
        on("/account/userInfo") {
            val u = user()
            val level = list("levels").last { earned(u) >= BigDecimal(it["money"].asString) }["name"].asString
            mapOf("level" to level, "userEarn" to earn(u),
                "user_info" to mapOf("uid" to u.uid, "nickname" to u.nickname, "mobile" to u.mobile, "head_img_url" to u.head_img_url))
        }
        on("/account/index") {
            val u = user()
            val broadcast = logs.filter { it.rtype < 1000 && it.money.signum() > 0 }.takeLast(10).reversed().map {
                val name = user(it.uid)?.nickname ?: ""
                mapOf("nickname" to name, "money" to it.money.s(), "content" to "$name ${it.title} 获得${it.money.s()}元")
            }
            mapOf("isSignIn" to if (u.sign_day == today()) 1 else 0, "userEarn" to earn(u),
                "taskList" to list("classfy").map { c -> c.deepCopy().apply { addProperty("task_num", available(u, c["id"].asInt).size) } },
                "bannerList" to cfg("banners"), "broadcastlist" to broadcast)
        }
        on("/account/signIn") {
            val u = user()
            if (u.sign_day == today()) fail("今日已签到")
            u.sign_days = if (u.sign_day == LocalDate.now().minusDays(1).toString()) u.sign_days + 1 else 1
            u.sign_day = today()
            val sign = cfg("sign").asJsonObject
            val rewards = sign["rewards"].asJsonArray
            val money = BigDecimal(rewards[minOf(u.sign_days, rewards.size()) - 1].asString)
            credit(u, money, 1, "签到")
            var extra = ""
            if (u.sign_days % 7 == 0) {
                credit(u, BigDecimal(sign["extra7"].asString), 1, "连续签到7天奖励")
                extra = "连续签到${u.sign_days}天，额外奖励${sign["extra7"].asString}元"
            }
            mapOf("dayNum" to u.sign_days, "content" to "签到成功，获得${money.s()}元", "extraContents" to extra)
        }
        on("/account/noobTask") {
            val u = user()
            val n = cfg("noob").asJsonObject
            val flag = noob(u).mapValues { if (it.value) 1 else 0 }
            if (u.ads_day != today()) u.ads = 0
            mapOf("account" to n["account"], "is_fill_invitecode" to flag["invite"], "is_bind_mobile" to flag["bind_mobile"],
                "is_withdrawal" to flag["withdrawal"], "is_task_release" to flag["task_release"],
                "is_task_achieve" to flag["task_achieve"], "is_jd_goods" to flag["jd_goods"], "ifgame" to flag["ifgame"],
                "iferan" to flag["iferan"], "iftixian" to flag["iftixian"],
                "pangolin_ads_num" to maxOf(0, n["ads_per_day"].asInt - u.ads).toString(),
                "jd_goods_num" to maxOf(0, n["jd_goods_num"].asInt - u.jd).toString(),
                "eran_money" to n["eran_money"].asString, "inviteCode" to u.uid.toString())
        }
        on("/account/inviteRewards") {
            val u = user()
            val inviter = user(s("inviteCode").toIntOrNull() ?: fail("请输入正确的邀请码")) ?: fail("邀请码不存在")
            if (u.inviter != 0) fail("您已填写过邀请码")
            if (inviter === u || inviter.inviter == u.uid) fail("不能填写该邀请码")
            u.inviter = inviter.uid
            inviter.nickname
        }
        on("/account/addNum") {
            val u = user()
            val n = cfg("noob").asJsonObject
            when (i("type")) {
                1 -> {
                    if (u.ads_day != today()) u.apply { ads_day = today(); ads = 0 }
                    if (u.ads >= n["ads_per_day"].asInt) fail("今日视频次数已用完")
                    u.ads++
                    credit(u, BigDecimal(n["account"].asJsonObject["pangolin_ads_money"].asString), 5, "观看视频")
                    (n["ads_per_day"].asInt - u.ads).toString()
                }
                2 -> { u.jd++; u.jd.toString() }
                else -> fail("类型错误")
            }
        }
        on("/account/newfuli") { welfare(user()).map { (k, v) -> listOf("firstred", "firsttask", "firstgame", "firstinvite", "fisrt10", "fisrt100")[k - 1] to v }.toMap() }
        on("/account/takefuli") {
            val u = user()
            val type = i("type")
            when (welfare(u)[type]) {
                null -> fail("类型错误")
                0 -> fail("还未完成该任务")
                2 -> fail("已经领取过了")
            }
            val money = BigDecimal(cfg("welfare").asJsonObject["$type"].asString)
            u.rewarded.add("fuli$type")
            credit(u, money, 4, "新手福利")
            money.s()
        }
        on("/account/incomelog1") {
            val u = user()
            val sign = if (i("rtype") == 0) 1 else -1
            mapOf("list" to logs.filter { it.uid == u.uid && it.money.signum() == sign }.reversed().map(::logMap))
        }
        on("/account/inviteRewardsLog") {
            val u = user()
            val disciples = users.filter { it.inviter == u.uid }.map { d ->
                mapOf("disciple_id" to d.uid, "nickname" to d.nickname, "head_img_url" to d.head_img_url, "create_time" to d.create_time,
                    "money" to logs.filter { it.uid == u.uid && it.from == d.uid }.sumOf { it.money }.s())
            }
            mapOf("code" to u.uid, "codeimg" to cfg("share_img").asString + "?code=${u.uid}", "list" to disciples)
        }
        on("/account/tudilog1") {
            val u = user()
            val d = user(i("disciple_id"))?.takeIf { it.inviter == u.uid } ?: fail("该用户不是您的徒弟")
            mapOf("list" to logs.filter { it.uid == u.uid && it.from == d.uid }.reversed().map { logMap(it) + ("nickname" to d.nickname) })
        }
        on("/account/WithdrawalLog") {
            val u = user()
            mapOf("list" to draws.filter { it.uid == u.uid }.reversed().map { it.let { d -> mapOf("id" to d.id, "money" to d.money,
                "aliname" to d.aliname, "aliid" to d.aliid, "status" to "提现成功", "create_time" to d.create_time) } })
        }
        on("/account/activity") {
            val u = who()
            mapOf("list" to list("activities").map { a ->
                val mine = logs.filter { it.uid == u.uid && it.rtype == a["rptype"].asInt }
                a.deepCopy().apply { addProperty("money", mine.sumOf { it.money }.s()); addProperty("num", mine.size) }
            })
        }
        on("/account/activityList") {
            val u = who()
            logs.filter { it.uid == u.uid && it.rtype == i("rptype") }.reversed().map(::logMap)
        }
        on("/pay/withdrawalPage") {
            val u = user()
            mapOf("money" to u.money.s(), "min" to cfg("withdraw_min").asString, "aliConfig" to mapOf("aliname" to u.aliname, "aliid" to u.aliid))
        }
        on("/pay/withdrawal") {
            val u = user()
            val name = s("aliname").ifEmpty { fail("请输入支付宝认证姓名") }
            val id = s("aliid").ifEmpty { fail("请输入支付宝账号") }
            val money = dec(s("account"))?.takeIf { it.signum() > 0 } ?: fail("请输入正确的金额")
            if (money < BigDecimal(cfg("withdraw_min").asString)) fail("最低提现${cfg("withdraw_min").asString}元")
            if (money > u.money) fail("余额不足")
            u.aliname = name
            u.aliid = id
            // No money moves through Alipay. The balance is debited and the withdrawal is stored
            // at once, and WithdrawalLog later reports every stored withdrawal as 提现成功.
            credit(u, -money, 1000, "提现到支付宝")
            draws += Draw(nextId(), u.uid, money.s(), name, id, now())
            money.s()
        }

        // ---- users, orders ----
        on("/user/checknew") {
            val mine = orders().filter { it["uid"].asInt == user().uid }
            mapOf("status" to if (mine.isEmpty()) 0 else 1, "daily" to mine.count { it["create_time"].asString.startsWith(today()) })
        }
        on("/user/gettoplist") {
            users.sortedByDescending { earned(it) }.take(10).mapIndexed { i, u ->
                mapOf("rank" to i + 1, "uid" to u.uid, "nickname" to u.nickname, "head_img_url" to u.head_img_url, "money" to earned(u).s())
            }
        }
        on("/user/getpddorder") { val u = user(); mapOf("list" to orders().filter { it["platform"].asString == "pdd" && it["uid"].asInt == u.uid }) }
        on("/home/rebate/getjdorder") { val u = user(); mapOf("list" to orders().filter { it["platform"].asString == "jd" && it["uid"].asInt == u.uid }) }
        on("/home/rebate/matchorder") {
            val u = user()
            val o = orders().find { it["order_sn"].asString == s("oid") } ?: fail("未查询到该订单，请稍后再试")
            when (o["uid"].asInt) {
                u.uid -> fail("该订单已绑定")
                0 -> o.addProperty("uid", u.uid)
                else -> fail("该订单已被其他用户绑定")
            }
            orders().filter { it["uid"].asInt == u.uid }
        }
        on("/home/rebate/checkCommission") {
            val urls = s("urls").ifEmpty { fail("请复制正确的购物链接") }
            val g = list("goods").find { urls.contains(it["goods_sign"].asString) || urls.contains(it["goods_id"].asString) }
                ?: return@on mapOf("urls" to urls)
            val price = price(g)
            mapOf("urls" to "http://app.shop.example/goods/${g["goods_sign"].asString}?uid=${user().uid}",
                "list" to mapOf("imgurl" to g["goods_thumbnail_url"], "gname" to g["goods_name"], "price" to price.s(),
                    "yongjin" to (price * BigDecimal(g["promotion_rate"].asInt).movePointLeft(3)).s()))
        }
        on("/home/rebate/randomjd") { user(); mapOf("list" to list("jd_goods").randomOrNull()) }

        // ---- goods (raw JSON, no envelope) ----
        on("/pdd/goodslist") {
            val all = list("goods").filter { g -> g["gtypes"].asJsonArray.any { it.asInt == i("gtype") } }
            mapOf("goods_basic_detail_response" to mapOf("list" to page(all, i("pgid"), i("pgno")), "total" to all.size))
        }
        on("/pdd/ddksearch") {
            val all = list("goods").filter { it["goods_name"].asString.contains(s("keyword")) }
            mapOf("goods_search_response" to mapOf("goods_list" to page(all, i("pageno"), i("pagesize")), "total_count" to all.size))
        }
        on("/pdd/goodsdetail") { mapOf("goods_detail_response" to mapOf("goods_details" to listOfNotNull(goods(s("goodsid"))))) }
        on("/pdd/memberquery") { mapOf("authority_query_response" to mapOf("bind" to (user(i("uid"))?.pdd_bind ?: 0))) }
        on("/pdd/promurlgen") {
            val url = "http://api.rebate.example:6081/pdd/authorize?uid=${i("uid")}"
            mapOf("rp_promotion_url_generate_response" to mapOf("url_list" to listOf(mapOf("mobile_url" to url, "url" to url))))
        }
        // The promotion URL from promurlgen points back at this server. Opening it sets pdd_bind
        // for the uid at once, with no Pinduoduo login or consent step, unlike Pinduoduo's own
        // authorization flow. An unknown uid still gets an HTML page, which says the user does not
        // exist.
        on("/pdd/authorize") {
            val u = user(i("uid"))
            u?.pdd_bind = 1
            Raw("<html><body><h3>${if (u == null) "用户不存在" else "授权成功"}</h3></body></html>".toByteArray(), "text/html;charset=utf-8")
        }
        on("/pdd/urlgenerate") {
            val urls = listOf(goods(s("goodsid")) ?: fail("商品不存在")).map {
                mapOf("mobile_url" to "http://app.shop.example/goods/${it["goods_sign"].asString}?uid=${i("uid")}")
            }
            mapOf("goods_promotion_url_generate_response" to mapOf("goods_promotion_url_list" to urls))
        }

        // ---- task hall and a user's takes ----
        on("/home/index/ongoingTasks") {
            val u = user()
            going(u)?.let { return@on Ok(mapOf("code" to "101", "id" to it.task_id), "您有进行中的任务「${task(it.task_id)!!.title}」，是否放弃？") }
            val t = available(u, i("first_id")).firstOrNull() ?: fail("该类型暂无可做任务")
            mapOf("code" to "0", "id" to t.id)
        }
        on("/home/task/taskReceive") {
            val u = user()
            val t = available(u, i("first_id")).firstOrNull() ?: fail("该类型暂无可做任务")
            start(u, t)
            mapOf("code" to "102", "id" to t.id)
        }
        on("/home/task/taskDetail") {
            val u = user()
            if (s("type") == "1") {
                val r = recs.find { it.id == i("id") } ?: fail("记录不存在")
                val t = task(r.task_id)!!
                if (t.uid != u.uid) fail("无权查看")
                recMap(t, r)
            } else {
                val t = task(i("id")) ?: fail("任务不存在")
                recMap(t, latest(u, t.id))
            }
        }
        on("/home/task/startTask") {
            val u = user()
            val t = task(i("id")) ?: fail("任务不存在")
            ((going(u)?.takeIf { it.task_id == t.id }) ?: start(u, t)).id.toString()
        }
        on("/home/task/giveUpTask", "/home/task/cancelTask") {
            val u = user()
            val r = going(u)?.takeIf { it.task_id == i("id") } ?: fail("没有进行中的任务")
            cancel(r)
            recMap(task(r.task_id)!!, r)
        }
        on("/home/task/shieldTask") {
            val u = user()
            val t = task(i("id")) ?: fail("任务不存在")
            u.shielded.add(t.id)
            going(u)?.takeIf { it.task_id == t.id }?.let(::cancel)
            recMap(t, latest(u, t.id))
        }
        on("/home/task/timeoutTask") {
            val u = user()
            val t = task(i("id")) ?: fail("任务不存在")
            going(u)?.takeIf { it.task_id == t.id }?.let(::cancel)
            recMap(t, latest(u, t.id))
        }
        on("/home/task/complateTask") {
            val u = user()
            val r = going(u)?.takeIf { it.task_id == i("id") } ?: fail("任务已超时或未开始")
            r.img = strings(s("img"))
            r.submit_time = now()
            if (task(r.task_id)!!.type == 1) approve(r) else r.status = 2
            r.status.toString()
        }
        on("/home/task/unlodeImg") {
            user()
            val (name, bytes) = files["img"] ?: fail("请选择图片")
            val dir = File(System.getProperty("backend.uploads", "target/backend-uploads")).apply { mkdirs() }
            val file = "${nextId()}_" + name.substringAfterLast('/').replace(Regex("[^A-Za-z0-9._-]"), "_")
            File(dir, file).writeBytes(bytes)
            "http://app.rebate.example/uploads/$file"
        }
        on("/uploads/*") {
            val file = File(System.getProperty("backend.uploads", "target/backend-uploads"), path.substringAfterLast('/'))
            if (!file.isFile) fail("文件不存在")
            Raw(file.readBytes(), java.net.URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream")
        }
        on("/home/user/queryRewardLog") {
            val u = user()
            recs.filter { it.uid == u.uid && it.status == i("status") }.reversed().map { recMap(task(it.task_id)!!, it) }
        }
        on("/home/user/subTaskAppleReason") {
            val u = user()
            val r = latest(u, i("id"))?.takeIf { it.status == 4 } ?: fail("该任务当前不能申诉")
            r.appeal_reason = s("appeal_reason").ifEmpty { fail("请输入申诉原因") }
            r.status = 5
            null
        }

        // ---- publishing and review ----
        on("/home/task/selFirstClassfy") { mapOf("list" to cfg("classfy")) }
        on("/home/task/selSecendClassfy") { mapOf("list" to cfg("secend_classfy")) }
        on("/home/task/getXwhHotGameList") {
            mapOf("list" to list("games").filter { i("adtype") == -99 || it["adtype"].asInt == i("adtype") })
        }
        on("/home/login/getSearvice") { cfg("service").asJsonObject.deepCopy().apply { addProperty("money", user().money.s()) } }
        on("/home/task/releaseTask") {
            val u = user()
            val c = list("classfy").find { it["id"].asInt == i("first_id") } ?: fail("请选择任务类型")
            val second = list("secend_classfy").find { it["id"].asInt == i("secend_id") } ?: fail("请选择操作配置方式")
            val title = s("title").ifEmpty { fail("请输入标题") }
            if (!second["isApp"].asBoolean && !s("link").startsWith("http")) fail("请输入以http开头的正确链接地址")
            if (c["app"]?.asBoolean == true && s("install_pkename").isEmpty()) fail("请输入包名")
            val price = dec(s("unit_price")) ?: fail("请输入任务单价")
            if (price < BigDecimal(c["price"].asString)) fail("任务单价不能低于最低单价")
            val num = s("num").toBigDecimalOrNull()?.toInt() ?: 0
            if (num < c["num"].asInt) fail("任务数量不能低于最低数量")
            val type = i("type").takeIf { it in 1..3 } ?: fail("请选择审核方式")
            val end = s("end_time")
            if (runCatching { LocalDateTime.parse(end, FMT) }.isFailure || end <= now()) fail("请选择正确的下线时间")
            val cost = price * BigDecimal(num) * factor(type)
            if (cost > u.money) fail("余额不足，需${cost.s()}元")
            val t = Task(nextId(), u.uid, c["id"].asInt, second["id"].asInt, title, s("abstract"), s("link"), s("install_pkename"),
                num, num, price, type, s("note"), end, strings(s("case_img")), strings(s("qrcode_img")), 2, c["time_limit"].asInt, now())
            tasks += t
            credit(u, -cost, 1001, "发布任务:$title")
            t.id.toString()
        }
        on("/home/task/releasesTask") {
            val u = user()
            tasks.filter { it.uid == u.uid && it.status == i("status") }.reversed().map { t ->
                val mine = recs.filter { it.task_id == t.id }
                taskMap(t) + mapOf("finish_num" to mine.count { it.status == 3 }, "audit_num" to mine.count { it.status == 2 || it.status == 5 },
                    "doing_num" to mine.count { it.status == 1 })
            }
        }
        on("/home/task/taskAddNum") {
            val (u, t) = own()
            val n = i("num").takeIf { it > 0 } ?: fail("请输入正确的份数")
            if (t.status !in setOf(2, 3, 4)) fail("该任务不能增加份数")
            val cost = t.unit_price * BigDecimal(n) * factor(t.type)
            if (cost > u.money) fail("余额不足，需${cost.s()}元")
            credit(u, -cost, 1001, "增加任务份数:${t.title}")
            t.num += n
            t.surplus += n
            if (t.status == 3) t.status = 2
            t.num.toString()
        }
        on("/home/task/suspendedTask") {
            val t = own().second
            if (t.status != 2) fail("只有上线中的任务可以暂停")
            t.status = 4
            "4"
        }
        on("/home/task/restoreTask") {
            val t = own().second
            if (t.status != 4) fail("只有已暂停的任务可以继续")
            t.status = 2
            "2"
        }
        on("/home/task/offlineTask") {
            val t = own().second
            if (t.status !in setOf(1, 2, 4)) fail("该任务不能下线")
            offline(t)
            "5"
        }
        on("/home/user/taskAudit") {
            val u = user()
            val statuses = listOf(setOf(2), setOf(5), setOf(3), setOf(4, 7)).getOrNull(i("status")) ?: fail("状态错误")
            mapOf("list" to recs.filter { it.status in statuses && task(it.task_id)!!.uid == u.uid }.reversed()
                .map { recMap(task(it.task_id)!!, it) + mapOf("id" to it.id, "task_id" to it.task_id) })
        }
        on("/home/user/subTaskAudit") {
            val (r, t) = review(2)
            if (i("type") == 1) approve(r) else {
                r.audit_refuse_reason = s("audit_refuse_reason").ifEmpty { fail("请选择审核失败原因") }
                r.status = 4
                release(t)
            }
            r.status.toString()
        }
        on("/home/user/subTaskApple") {
            val (r, t) = review(5)
            if (i("type") == 1) {
                if (t.surplus > 0) t.surplus-- else credit(user(t.uid)!!, -(t.unit_price * factor(t.type)), 1001, "申诉通过补付:${t.title}")
                approve(r)
            } else {
                r.appeal_refuse_reason = s("appeal_refuse_reason").ifEmpty { fail("请选择申诉失败原因") }
                r.status = 7
            }
            r.status.toString()
        }
    }
}
