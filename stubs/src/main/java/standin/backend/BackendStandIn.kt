/*
 * Stand-in for the app's backend servers (app-gateway, api.service, api.vendor, functions) and for the
 * two YouTube Data API calls of HelpCenterRemoteDataSource, which can't be reached here. One small HTTP
 * server on loopback, doing the work on what it stores in memory; vouchers and the playlist come from the
 * data files beside this class. The app reaches it when the system property dradavia.backend.url
 * (NetworkHelper.BACKEND_URL_PROPERTY) holds its url.
 */
package standin.backend

import com.google.firebase.auth.StandInTokens
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.UUID

class BackendStandIn(port: Int = 0) : AutoCloseable {

    /** One stored event as the app sent it. */
    data class StoredEvent(val time: Instant, val sensor: String, val metric: String, val value1: Float, val value2: Float)

    private class Voucher(val code: String, val expires: Instant, var usedBy: String? = null)

    private val gson = Gson()
    private val devices = mutableMapOf<String, MutableSet<String>>()
    private val events = mutableMapOf<String, MutableList<StoredEvent>>()
    private val trialStarts = mutableMapOf<String, Instant>()
    private val deletedUsers = mutableSetOf<String>()
    private val vouchers: Map<String, Voucher> = gson.fromJson(resource("vouchers.json"), Array<JsonObject>::class.java)
        .associate { it["code"].asString to Voucher(it["code"].asString, Instant.parse(it["expires"].asString)) }
    private val playlists: JsonObject = gson.fromJson(resource("playlist.json"), JsonObject::class.java)

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
        createContext("/") { exchange -> synchronized(this@BackendStandIn) { handle(exchange) } }
        start()
    }

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    /** What the backend holds for a user, as the app sent it. */
    @Synchronized
    fun eventsOf(uid: String): List<StoredEvent> = events[uid].orEmpty().toList()

    @Synchronized
    fun trialStartOf(uid: String): Instant? = trialStarts[uid]

    @Synchronized
    fun isDeleted(uid: String): Boolean = uid in deletedUsers

    override fun close() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.contains("=") }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val (code, answer) = try {
            when {
                path == "/mdm_login" -> mdmLogin(gson.fromJson(body, JsonObject::class.java))
                path.startsWith("/youtube/v3/") -> youtube(path.removePrefix("/youtube/v3/"), query)
                else -> {
                    val uid = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
                        ?.let { StandInTokens.verifyIdToken(it)?.get("uid") as? String }
                    if (uid == null || uid in deletedUsers) 401 to error(401, "unauthenticated")
                    else route(exchange.requestMethod, path, query, body, uid)
                }
            }
        } catch (e: Exception) {
            400 to error(400, e.toString())
        }
        val bytes = (answer?.let { gson.toJson(it) } ?: "").toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) } else exchange.close()
    }

    private fun route(method: String, path: String, query: Map<String, String>, body: String, uid: String): Pair<Int, Any?> =
        when ("$method $path") {
            "POST /devices" -> {
                val id = UUID.randomUUID().toString()
                devices.getOrPut(uid) { mutableSetOf() }.add(id)
                200 to mapOf("device_id" to id)
            }
            "POST /events" -> addEvents(uid, gson.fromJson(body, JsonObject::class.java))
            "GET /events/v2" -> 200 to mapOf("events" to dailyHeartbeats(uid, query))
            "GET /insights/streak" -> 200 to mapOf("streak" to streak(uid, query))
            "GET /user/stats" -> 200 to userStats(uid)
            "GET /trial_status_check" -> 200 to trialStatus(uid)
            "POST /start_subscriber_trial" ->
                if (trialStarts.containsKey(uid)) 409 to error(409, "trial already started")
                else 200.also { trialStarts[uid] = Instant.now() } to null
            "POST /vouchers_redeem" -> redeem(uid, gson.fromJson(body, JsonObject::class.java))
            "POST /delete_user" -> {
                val target = gson.fromJson(body, JsonObject::class.java)["uid"]?.asString
                if (target != uid) 403 to error(403, "uid mismatch")
                else {
                    devices.remove(uid); events.remove(uid); trialStarts.remove(uid)
                    deletedUsers.add(uid)
                    200 to null
                }
            }
            else -> 404 to error(404, "no route $method $path")
        }

    private fun addEvents(uid: String, request: JsonObject): Pair<Int, Any?> {
        val device = request["device_id"]?.asString
        if (device == null || device !in devices[uid].orEmpty()) return 403 to error(403, "unknown device")
        val list = events.getOrPut(uid) { mutableListOf() }
        request["events"].asJsonArray.map { it.asJsonObject }.forEach {
            list.add(
                StoredEvent(
                    OffsetDateTime.parse(it["time"].asString).toInstant(), it["sensor"].asString,
                    it["metric"].asString, it["value_1"].asFloat, it["value_2"].asFloat
                )
            )
        }
        return 200 to null
    }

    /** The user's events of one metric, by the local day they happened on. */
    private fun eventsByDay(uid: String, metric: String?): Map<LocalDate, List<StoredEvent>> =
        events[uid].orEmpty().filter { it.metric == metric }
            .groupBy { it.time.atZone(ZoneId.systemDefault()).toLocalDate() }

    /** Seconds tracked on each day, counting one heartbeat as the interval between heartbeats. */
    private fun trackedByDay(uid: String): Map<LocalDate, Long> =
        eventsByDay(uid, "heartbeat").mapValues { (_, beats) -> beats.size * HEARTBEAT_SECONDS }

    private fun dailyHeartbeats(uid: String, query: Map<String, String>): List<Map<String, Any?>> {
        val from = LocalDateTime.parse(query.getValue("start_date")).toLocalDate()
        val to = LocalDateTime.parse(query.getValue("end_date")).toLocalDate()
        val beats = eventsByDay(uid, query["metric"])
        return beats.keys.filter { !it.isBefore(from) && !it.isAfter(to) }.sorted().map { day ->
            mapOf(
                "time" to day.atStartOfDay().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME),
                "sensor" to beats.getValue(day).first().sensor,
                "metric" to query["metric"],
                "count" to beats.getValue(day).size,
                "time_tracked_s" to beats.getValue(day).size * HEARTBEAT_SECONDS
            )
        }
    }

    /** Days in a row before the given day with at least the threshold of tracked time; the app adds the given day itself. */
    private fun streak(uid: String, query: Map<String, String>): Int {
        val threshold = Duration.ofMinutes(query["tracking_threshold_minutes"]?.toLong() ?: 60).seconds
        val byDay = trackedByDay(uid)
        var day = LocalDateTime.parse(query.getValue("start"), DateTimeFormatter.ISO_DATE_TIME).toLocalDate().minusDays(1)
        var count = 0
        while ((byDay[day] ?: 0) >= threshold) {
            count++
            day = day.minusDays(1)
        }
        return count
    }

    private fun userStats(uid: String): Map<String, Any?> {
        val list = events[uid].orEmpty()
        return mapOf(
            "total_time_tracked_s" to trackedByDay(uid).values.sum().toFloat(),
            "first_heartbeat" to (list.filter { it.metric == "heartbeat" }.minOfOrNull { it.time }?.toString() ?: ""),
            "num_events" to list.size
        )
    }

    private fun trialStatus(uid: String): Map<String, Any> {
        val end = trialStarts[uid]?.plus(Duration.ofDays(TRIAL_DAYS)) ?: return mapOf("trial_active" to false, "trial_delta" to 0L)
        val delta = end.toEpochMilli() - System.currentTimeMillis()
        return mapOf("trial_active" to (delta >= 0), "trial_delta" to delta)
    }

    private fun redeem(uid: String, request: JsonObject): Pair<Int, Any?> {
        if (request["action"]?.asString != "redeem") return 400 to error(400, "unknown action")
        val voucher = vouchers[request["voucher"]?.asString] ?: return 404 to error(404, "voucher not found")
        return when {
            voucher.expires.isBefore(Instant.now()) -> 410 to error(410, "voucher expired")
            voucher.usedBy != null -> 409 to error(409, "voucher already used")
            else -> 200.also { voucher.usedBy = uid } to null
        }
    }

    private fun mdmLogin(request: JsonObject): Pair<Int, Any?> {
        val imei = request["imei"]?.asString.orEmpty()
        val cohort = request["cohort"]?.asString.orEmpty()
        if (imei.isBlank() || cohort.isBlank()) return 400 to error(400, "imei and cohort are required")
        return 200 to mapOf("token" to StandInTokens.customToken("mdm-$cohort-$imei", mapOf("hyfe" to true, "cohort" to cohort)))
    }

    private fun youtube(call: String, query: Map<String, String>): Pair<Int, Any?> {
        // Any non-blank key is accepted here, while the YouTube Data API also checks that the key
        // is valid and refuses an invalid one.
        if (query["key"].isNullOrBlank()) return 403 to error(403, "no api key")
        // Only the items list is returned. Each call answers a single page, with no nextPageToken,
        // pageInfo, kind or etag. An unknown playlistId gives 200 with an empty list, where
        // YouTube answers 404. Videos carry only the default thumbnail, and its url points at this
        // server rather than at YouTube's image host.
        return when (call) {
            "playlistItems" -> 200 to mapOf("items" to (playlists[query["playlistId"]]?.asJsonArray?.toList() ?: emptyList())
                .take(query["maxResults"]?.toInt() ?: 5)
                .map { mapOf("contentDetails" to mapOf("videoId" to it.asJsonObject["id"].asString)) })
            "videos" -> {
                val ids = query["id"].orEmpty().split(",")
                val videos = playlists.entrySet().flatMap { it.value.asJsonArray }.map { it.asJsonObject }
                200 to mapOf("items" to videos.filter { it["id"].asString in ids }.map {
                    mapOf(
                        "id" to it["id"].asString,
                        "snippet" to mapOf(
                            "title" to it["title"].asString, "description" to it["description"].asString,
                            "thumbnails" to mapOf("default" to mapOf("url" to "${url}thumbnails/${it["id"].asString}.png"))
                        ),
                        "contentDetails" to mapOf("duration" to it["duration"].asString)
                    )
                })
            }
            else -> 404 to error(404, "no route $call")
        }
    }

    /**
     * The status goes into code as a string, with a type field beside it. Google APIs send code as
     * a number and add an errors array instead.
     */
    private fun error(code: Int, message: String) = mapOf("error" to mapOf("code" to "$code", "message" to message, "type" to "stand-in"))

    private fun resource(name: String): String =
        BackendStandIn::class.java.getResourceAsStream(name)!!.readBytes().toString(Charsets.UTF_8)

    companion object {
        /** The service writes a heartbeat every three minutes. */
        const val HEARTBEAT_SECONDS = 180L
        const val TRIAL_DAYS = 7L

        /** Starts the stand-in on the given port (default 8080) until the process ends. */
        @JvmStatic
        fun main(args: Array<String>) {
            val backend = BackendStandIn(args.firstOrNull()?.toInt() ?: 8080)
            println("backend stand-in at ${backend.url}")
        }
    }
}
