package stubs.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.io.File
import java.net.InetAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.SecureRandom
import java.util.Base64

/**
 * Working stand-in for the rewards REST API (network/api) and a plain sign-in page, on this
 * machine's loopback, with its own state loaded from data.json.
 *
 * `start()` answers the base URL the app's Retrofit takes (`http://127.0.0.1:<port>/api/v0/`);
 * paths starting with `/` (token endpoint, events) are served from the host root.
 */
class RewardsServer(private val dataFile: File = findDataFile(), private val port: Int = 0) {
    /**
     * MockWebServer extends JUnit's ExternalResource, which is only on the test class path, so the
     * main code reaches its four methods by reflection; at run time JUnit must be on the class path.
     */
    private val server: Any = Class.forName("okhttp3.mockwebserver.MockWebServer").getConstructor().newInstance()
    private fun call(name: String, vararg args: Any): Any? =
        server.javaClass.methods.first { it.name == name && it.parameterCount == args.size && (args.isEmpty() || it.parameterTypes[0].isInstance(args[0])) }
            .invoke(server, *args)
    private val random = SecureRandom()
    lateinit var state: State
        private set
    lateinit var host: String
        private set

    /** A grant held by the server: an access token, JWT, dwsid session or refresh token. */
    private class Grant(val member: JsonObject?, var expires: Long)

    private val accessTokens = HashMap<String, Grant>()
    private val jwts = HashMap<String, Grant>()
    private val sessions = HashMap<String, Grant>()
    private val refreshTokens = HashMap<String, Grant>()

    /** What the security SDK's telemetry sync has posted. */
    val sdkEvents = mutableListOf<JsonObject>()

    fun start(): String {
        call("setDispatcher", object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = synchronized(this@RewardsServer) { handle(request) }
        })
        call("start", InetAddress.getByName("127.0.0.1"), port)
        host = "http://127.0.0.1:${call("getPort")}"
        state = State(JsonParser.parseString(dataFile.readText().replace("{host}", host)).asJsonObject)
        return "$host/api/v0/"
    }

    fun shutdown() {
        call("shutdown")
    }

    /** The sign-in page's address, the LOGIN entry of the `urls` answer. */
    val loginUrl: String get() = "$host/web/login"

    /** Base64 of "id:secret" of the client that data.json knows, as AuthHelper sends it after "Basic ". */
    val clientToken: String
        get() = state.data.obj("client").let { Base64.getEncoder().encodeToString("${it.str("id")}:${it.str("secret")}".toByteArray()) }

    data class Member(val email: String, val password: String, val customerId: String, val customerNo: String)

    /** The members data.json knows; the first has points, a basket history and a rejected receipt. */
    val members: List<Member>
        get() = state.members.map { Member(it.str("email")!!, it.str("password")!!, it.str("customer_id")!!, it.str("customer_no")!!) }

    data class SignIn(val dwsidCookie: String, val refreshToken: String)

    /** What the sign-in page does for a member it knows: a dwsid session and a refresh token. */
    @Synchronized
    fun signIn(email: String, password: String): SignIn? {
        val m = state.memberByEmail(email)?.takeIf { it.str("password") == password } ?: return null
        return SignIn(newSession(m), newGrant(refreshTokens, m, "refresh_token", 24))
    }

    /** Test hooks: make every grant of a kind stale, as time would. */
    @Synchronized fun expireAccessTokens() = accessTokens.values.forEach { it.expires = 0 }
    @Synchronized fun expireJwts() = jwts.values.forEach { it.expires = 0 }
    @Synchronized fun expireSessions() = sessions.values.forEach { it.expires = 0 }
    @Synchronized fun expireRefreshTokens() = refreshTokens.values.forEach { it.expires = 0 }

    private fun token(bytes: Int) = ByteArray(bytes).also(random::nextBytes).let { Base64.getUrlEncoder().encodeToString(it) }

    private fun newGrant(map: HashMap<String, Grant>, m: JsonObject?, kind: String, bytes: Int, value: String = token(bytes)): String {
        map[value] = Grant(m, System.currentTimeMillis() + 1000L * state.data.obj("ttl_seconds").num(kind).toLong())
        return value
    }

    /** A dwsid cookie; 16 random bytes give the trailing "==" the app's cookie pattern needs. */
    private fun newSession(m: JsonObject) = newGrant(sessions, m, "session", 16, "dwsid=" + token(16))

    private fun valid(map: HashMap<String, Grant>, key: String?): Grant? =
        key?.let { map[it] }?.takeIf { it.expires > System.currentTimeMillis() }

    private fun dwsid(cookies: String?): String? = cookies?.let { Regex("dwsid=.+?==").find(it)?.value }

    // ---- dispatch

    private class Req(r: RecordedRequest) {
        val method: String = r.method!!
        val url: HttpUrl = r.requestUrl!!
        val segs: List<String> = url.pathSegments.let { if (it.take(2) == listOf("api", "v0")) it.drop(2) else it }.filter { it.isNotEmpty() }
        val headers = r.headers
        val text: String = r.body.readUtf8()
        val body: JsonObject by lazy { if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject }
        fun q(name: String): String? = url.queryParameter(name)
        fun form(name: String): String? = text.split('&').map { it.split('=', limit = 2) }
            .firstOrNull { URLDecoder.decode(it[0], "UTF-8") == name }?.getOrNull(1)?.let { URLDecoder.decode(it, "UTF-8") }
    }

    private enum class Auth { OPEN, API, SESSION }

    /** One endpoint: method, path with `*` for a variable segment, the auth it needs, and its handler. */
    private class Route(val method: String, pattern: String, val auth: Auth, val handle: (Req, List<String>, JsonObject?) -> Any?) {
        val parts = pattern.split('/')
        fun match(r: Req): List<String>? =
            if (r.method != method || r.segs.size != parts.size || parts.indices.any { parts[it] != "*" && parts[it] != r.segs[it] }) null
            else parts.indices.filter { parts[it] == "*" }.map { r.segs[it] }
    }

    private fun handle(request: RecordedRequest): MockResponse {
        val r = Req(request)
        return try {
            val route = routes.firstOrNull { it.match(r) != null } ?: throw ApiError(404, "No endpoint ${r.method} ${r.url.encodedPath}")
            var member: JsonObject? = null
            if (route.auth != Auth.OPEN) {
                val bearer = r.headers["Authorization"]?.removePrefix("Bearer ")
                if (valid(accessTokens, bearer) == null) throw ApiError(403, "Access token invalid or expired", "INVALID_ACCESS_TOKEN")
            }
            if (route.auth == Auth.SESSION) {
                member = valid(jwts, r.headers["sfcc-token"])?.member ?: throw ApiError(401, "SFCC session token expired", "SFCC_JWT_EXPIRED")
            }
            when (val result = route.handle(r, route.match(r)!!, member)) {
                is MockResponse -> result
                is String -> MockResponse().setBody(result)
                else -> jsonResponse(200, gson.toJsonTree(result ?: JsonObject()))
            }
        } catch (e: ApiError) {
            jsonResponse(e.code, e.body())
        }
    }

    private fun jsonResponse(code: Int, body: Any) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body.toString())

    /** The member a session call acts for: the JWT's, which must match a customer id given in the path. */
    private fun own(member: JsonObject?, customerId: String?): JsonObject {
        if (customerId != null && member!!.str("customer_id") != customerId && member.str("customer_no") != customerId)
            throw ApiError(403, "SFCC customer mismatch", "SFCC_CUSTOMER_MISMATCH")
        return member!!
    }

    private fun loggedIn(m: JsonObject, refresh: String?) = json("auth_type" to m.str("auth_type"), "customer_id" to m.str("customer_id"),
        "email" to m.str("email"), "first_name" to m.str("first_name"), "last_name" to m.str("last_name"), "login" to m.str("login"),
        "customer_no" to m.str("customer_no"), "token" to refresh)

    private val routes: List<Route> by lazy { routeTable() }

    private fun routeTable(): List<Route> = mutableListOf<Route>().apply {
        fun open(method: String, p: String, h: (Req, List<String>, JsonObject?) -> Any?) = add(Route(method, p, Auth.OPEN, h))
        fun api(method: String, p: String, h: (Req, List<String>, JsonObject?) -> Any?) = add(Route(method, p, Auth.API, h))
        fun session(method: String, p: String, h: (Req, List<String>, JsonObject?) -> Any?) = add(Route(method, p, Auth.SESSION, h))
        val s = state
        val content = state.data.obj("content")
        fun Req.member(key: String) = s.member(q(key))

        // Auth: client credentials, then sessions of the sign-in service
        open("POST", "oauth/client_credential/accesstoken") { r, _, _ ->
            if (r.headers["Authorization"] != "Basic $clientToken" || r.q("grant_type") != "client_credentials")
                return@open jsonResponse(401, json("error" to "invalid_client"))
            json("access_token" to newGrant(accessTokens, null, "access_token", 24), "token_type" to "Bearer",
                "expires_in" to state.data.obj("ttl_seconds").int("access_token"))
        }
        api("GET", "auth/jwt") { r, _, _ ->
            val grant = valid(sessions, dwsid(r.headers["Cookie"])) ?: throw ApiError(401, "SFCC session cookies expired", "SFCC_SESSION_EXPIRED")
            MockResponse().setHeader("X-SR-Authorization", newGrant(jwts, grant.member, "jwt", 32))
                .setHeader("Content-Type", "application/json").setBody(loggedIn(grant.member!!, null).toString())
        }
        api("GET", "auth/session-jwt") { r, _, _ ->
            val old = r.headers["x-sr-uid-token"]
            val grant = valid(refreshTokens, old)?.takeIf { it.member!!.str("email").equals(r.headers["x-sr-email"], true) }
                ?: throw ApiError(403, "SFCC refresh token expired", "SFCC_REFRESH_TOKEN_EXPIRED")
            refreshTokens.remove(old)
            val m = grant.member!!
            MockResponse().setHeader("X-SR-Authorization", newGrant(jwts, m, "jwt", 32))
                .setHeader("X-SR-Set-Cookie", newSession(m) + "; Path=/; HttpOnly")
                .setHeader("Content-Type", "application/json")
                .setBody(loggedIn(m, newGrant(refreshTokens, m, "refresh_token", 24)).toString())
        }
        api("GET", "auth/logout") { r, _, _ ->
            val grant = sessions.remove(dwsid(r.headers["Cookie"])) ?: throw ApiError(401, "SFCC session not found", "SFCC_SESSION_EXPIRED")
            listOf(jwts, refreshTokens, sessions).forEach { map -> map.values.removeIf { it.member === grant.member } }
            json("success" to true)
        }

        // Points and activity
        api("GET", "points/balance") { r, _, _ -> json("points" to r.member("customer_id").num("points")) }
        api("GET", "points/activity") { r, _, _ ->
            s.activity(r.member("customer_id"), r.q("type"), r.q("date_before"), r.q("date_after"), r.q("take")?.toInt(), r.q("order"))
        }
        api("GET", "points/event_types") { _, _, _ -> json("items" to s.data.arr("event_types")) }
        api("POST", "earn_events") { r, _, _ -> s.earnEvent(r.member("customer_no"), r.body) }
        api("GET", "orders") { r, _, _ -> s.orders(r.member("customer_no"), r.q("take")?.toInt()) }

        // Profile and linked accounts
        session("GET", "account/profile/preview") { r, _, m -> s.profile(own(m, r.q("customer_id"))) }
        session("GET", "account/profile/info") { _, _, m -> json("login" to m!!.str("login"), "email" to m.str("email"), "ps_id" to m.str("ps_id")) }
        api("PATCH", "account/profile/points_goal") { r, _, _ ->
            val goal = r.body.num("points_goal").toLong()
            if (goal < 0) throw ApiError(400, "The points goal can't be negative", "INVALID_GOAL")
            r.member("customer_no").addProperty("points_goal", goal); ""
        }
        session("PATCH", "account/profile/link_date") { r, _, m -> own(m, r.q("customer_no")).addProperty("ps_linked_date", apiDate()); "" }
        session("PATCH", "account/profile/link_fb") { r, _, m ->
            own(m, r.q("customer_no")).add("facebook", r.body.copyWithout("access_token")); ""
        }
        session("PATCH", "account/profile/unlink_fb") { r, _, m ->
            val me = own(m, r.q("customer_no"))
            if (me.el("facebook")?.asJsonObject?.str("id") != r.body.str("id")) throw ApiError(409, "This Facebook account is not linked", "NOT_LINKED")
            me.remove("facebook"); ""
        }
        session("PATCH", "account/profile/link_twitter") { r, _, m ->
            own(m, r.q("customer_no")).add("twitter", r.body.copyWithout("oauth_token").also { it.addProperty("oauth_token", "") }); ""
        }
        session("PATCH", "account/profile/unlink_twitter") { r, _, m ->
            val me = own(m, r.q("customer_no"))
            if (me.el("twitter")?.asJsonObject?.str("user_id") != r.body.str("user_id")) throw ApiError(409, "This Twitter account is not linked", "NOT_LINKED")
            me.remove("twitter"); ""
        }
        api("POST", "account/profile/optin") { r, _, _ -> s.optIn(r.member("customer_id"), r.body.str("pass_name") ?: "") }
        session("GET", "content/v0/linked_account") { r, _, m -> s.linkedAccountBanners(own(m, r.q("customer_no"))) }
        session("PATCH", "account/profile/set_persona") { r, _, m ->
            val me = own(m, r.q("customer_no"))
            me.addProperty("persona", r.body.str("persona")); me.obj("user_interest").addProperty("c_sony-rewards-persona", r.body.str("persona")); ""
        }
        session("GET", "disc_registration/ma/auth_code") { r, _, m ->
            json("auth_code" to "MA-${token(9)}".also { own(m, r.q("customer_no")).addProperty("ma_auth_code", it) })
        }
        session("DELETE", "disc_registration/ma/unlink") { r, _, m ->
            val me = own(m, r.q("customer_no"))
            if (!me.bool("ma_linked")) throw ApiError(409, "Movies Anywhere is not linked", "NOT_LINKED")
            me.addProperty("ma_linked", false); me.addProperty("ma_last_change", apiDate())
            json("result" to "success")
        }
        session("GET", "disc_registration/ma/link_status") { r, _, m ->
            own(m, r.q("customer_no")).let { json("active" to it.bool("ma_linked"), "lastChange" to it.str("ma_last_change")) }
        }
        api("GET", "userinterest/*") { _, (no), _ -> s.userInterest(s.member(no)) }
        api("PATCH", "userinterest/*") { r, (no), _ ->
            val m = s.member(no)
            r.body.str("c_userInterests")?.let { m.obj("user_interest").addProperty("c_userInterests", it) }
            s.userInterest(m)
        }

        // Basket and wishlist (session calls)
        session("POST", "customer/*/basket") { _, (cid), m -> s.createBasket(own(m, cid)) }
        session("GET", "customer/*/basket") { _, (cid), m -> s.basket(own(m, cid)) }
        session("POST", "customer/*/basket/*") { r, (cid, id), m -> s.addToBasket(own(m, cid), id, r.body) }
        session("DELETE", "customer/*/basket/*/*") { _, (cid, id, item), m -> s.removeFromBasket(own(m, cid), id, item) }
        session("GET", "customer/wish_list") { _, _, m -> s.wishlist(m!!) }
        session("POST", "customer/*/wish_list") { _, (cid), m -> s.createWishlist(own(m, cid)) }
        session("POST", "customer/*/wish_list/*") { r, (cid, id), m -> s.addToWishlist(own(m, cid), id, r.body) }
        session("DELETE", "customer/*/wish_list/*/*") { _, (cid, id, item), m -> s.removeFromWishlist(own(m, cid), id, item) }

        // Catalog and events
        api("GET", "products/catalog/colors/*") { _, (cat), _ -> s.colors(cat) }
        api("GET", "products/catalog/*/subcategories") { _, (cat), _ -> s.data.obj("subcategories").arr(cat) }
        api("GET", "products/catalog/*") { r, (cat), _ ->
            fun f(name: String) = r.q(name)?.takeIf { it.isNotEmpty() } // a filter sent empty is no filter
            s.catalog(cat, r.q("page")?.toInt() ?: 0, r.q("page_size")?.toInt() ?: 50, f("sale")?.toBoolean(), f("points_from")?.toLong(),
                f("points_to")?.toLong(), r.q("order_by"), f("subcategory"), f("color"), f("search"))
        }
        api("GET", "products/limit/quantity") { r, _, _ ->
            json("product_purchase_limit" to s.purchaseLimit(r.q("category") ?: "", r.q("price")?.toDouble() ?: 0.0))
        }
        api("GET", "products/*") { r, (id), _ -> s.productDetails(id, r.q("category")) }
        api("GET", "content/products/hero") { _, _, _ -> s.data.obj("products_hero") }
        api("GET", "redeem/deals/top") { r, _, _ ->
            val id = s.data.obj("deals").str(r.q("period") ?: "") ?: throw ApiError(400, "Unknown period", "INVALID_PERIOD")
            s.preview(s.product(id)!!)
        }
        api("GET", "redeem/deals/reverse_auction") { _, _, _ ->
            json("items" to s.data.obj("deals").arr("reverse_auction").strs().mapNotNull(s::product).map(s::preview))
        }
        api("GET", "galroza/v0/events") { r, _, _ -> events(r) }
        api("GET", "galroza/v0/events/*") { _, (id), _ ->
            val e = s.data.arr("events").objs().firstOrNull { it.str("event_id") == id } ?: throw ApiError(404, "Event not found")
            json("code_name" to "success", "data" to e.obj("detail"), "timezone" to e.str("event_timezone"))
        }
        api("GET", "galroza/v0/content/events/hero") { _, _, _ -> s.data.obj("events_hero") }
        api("GET", "sonyrewards/v0/GetTickets") { r, _, _ ->
            val e = s.data.arr("events").objs().firstOrNull { it.str("event_id") == r.q("event_id") } ?: throw ApiError(404, "Event not found")
            val seats = e.arr("tickets").objs().filter { t -> r.q("ticket_type").let { it.isNullOrEmpty() || it == t.str("ticket_type") } }
            val pp = r.q("pp")?.toInt() ?: 50
            val prices = seats.map { it.num("published_price") }
            json("code_name" to "success", "data" to seats.drop(((r.q("pg")?.toInt() ?: 1) - 1) * pp).take(pp),
                "meta" to json("ticketsSum" to seats.sumOf { it.int("ticket_available") }, "minPrice" to prices.minOrNull()?.toString(),
                    "maxPrice" to prices.maxOrNull()?.toString(), "uniqueSections" to seats.map { it.str("section") }.distinct()))
        }

        // Product reviews and ratings (the reviews service)
        api("GET", "bazaar/reviews") { r, _, _ -> s.reviews(r.q("product_id") ?: "", r.q("limit")?.toInt() ?: 10, r.q("offset")?.toInt() ?: 0) }
        api("GET", "bazaar/rating") { r, _, _ -> s.ratings(r.q("product_id") ?: "") }
        api("POST", "bazaar/reviews") { r, _, _ -> s.submitReview(r.body) }
        api("GET", "bazaar/uas") { r, _, _ -> s.uas(r.q("token") ?: "") }

        // Passes
        session("GET", "earn/passes/combined") { r, _, m -> s.passList(own(m, r.q("customer_id")), "available", "in_progress") }
        session("GET", "earn/passes/available") { r, _, m -> s.passList(own(m, r.q("customer_id")), "available") }
        session("GET", "earn/passes/in_progress") { r, _, m -> s.passList(own(m, r.q("customer_id")), "in_progress") }
        session("GET", "earn/passes/completed") { r, _, m -> s.passList(own(m, r.q("customer_id")), "completed") }
        session("GET", "earn/passes/info/*") { r, (id), m -> s.passView(own(m, r.q("customer_id")), id.toInt(), true) }
        api("GET", "earn/passes/*/reward") { r, (id), _ -> s.passReward(r.member("customer_id"), id.toInt()) }
        api("GET", "earn/passes/*/steps") { _, (id), _ -> s.passSteps(id.toInt()) }

        // Disc registration, tickets, purchase credit receipts
        api("GET", "disc_registration/lookup/*") { _, (code), _ -> s.lookUpDisc(code) }
        api("GET", "disc_registration/movies") { _, _, _ -> json("discs" to s.data.obj("discs").arr("movies")) }
        api("POST", "disc_registration/movies/register") { r, _, _ -> s.registerDisc(r.member("customer_id"), r.body) }
        api("POST", "ticket_upload") { r, _, _ -> s.uploadTickets(s.member(r.body.str("customer_id")), r.body) }
        api("GET", "pcr/multipliers") { r, _, _ ->
            r.member("customer_id").obj("pcr").let { json("success" to true, "card_type" to it.str("card_type"), "multiplier" to it.num("multiplier")) }
        }
        api("GET", "pcr/retailers") { r, _, _ ->
            r.member("customer_id"); json("success" to true, "retailers" to s.data.obj("pcr").arr("retailers").objs().map { it.str("name") }, "error" to false)
        }
        api("GET", "pcr/products") { r, _, _ ->
            val first = r.q("firstCharacter") ?: ""
            json("success" to true, "model_no" to s.data.obj("pcr").arr("models").strs().filter { it.startsWith(first, true) }, "error" to false)
        }
        api("POST", "pcr/summary") { r, _, _ ->
            s.pcrSummary(r.member("customer_id"), r.body.num("purchase_total"), r.body.str("retailer"), r.body.str("card_holder"),
                r.body.arr("product_list").objs().map { (it.str("model") ?: "") to it.num("amount") })
        }
        api("POST", "pcr") { r, _, _ -> s.submitReceipt(s.member(r.body.str("customer_no") ?: r.body.str("customer_id")), r.body) }
        api("POST", "pcr/resubmit") { r, _, _ -> s.resubmitReceipt(r.body, full = false) }
        api("POST", "pcr/resubmission") { r, _, _ -> s.resubmitReceipt(r.body, full = true) }
        api("GET", "pcr/list") { r, _, _ ->
            json("items" to r.member("customer_id").arr("pcr_cases").objs().sortedByDescending { it.str("submission_date") })
        }

        // Product registration
        api("GET", "product_registration/products/sku_search_suggest") { r, _, _ -> s.skuSuggestions(r.q("search_sku_string") ?: "") }
        api("GET", "product_registration/users/*/products") { _, (id), _ -> s.registeredProducts(id.toLong()) }
        api("POST", "product_registration/users/*/products") { r, (id), _ -> s.registerProduct(id.toLong(), r.body) }
        api("POST", "product_registration/users") { r, _, _ -> s.registerRegistriaUser(r.body.str("email")) }
        api("GET", "product_registration/users/*") { _, (email), _ -> s.registriaUser(email) }

        // Content and settings
        api("GET", "content/v0/earn") { _, _, _ -> content.obj("earn") }
        api("GET", "content/v0/redeem") { _, _, _ -> content.obj("redeem") }
        api("GET", "content/v0/redeem/deals") { r, _, _ ->
            content.obj("redeem_deals").el(r.q("category") ?: "") ?: throw ApiError(400, "Unknown deals category", "INVALID_CATEGORY")
        }
        api("GET", "content/v0/explore") { _, _, _ -> content.obj("explore") }
        session("GET", "content/v0/personal") { _, _, _ -> content.obj("personal") }
        session("GET", "content/v0/personal/hero") { _, _, _ -> content.obj("personal").obj("hero") }
        session("GET", "login/popup") { _, _, _ -> content.obj("popup") }
        session("GET", "homepage/content/deals") { _, _, _ -> content.obj("homepage_deals") }
        api("GET", "content/ticket_upload/movie_list") { _, _, _ -> content.obj("movie_list") }
        api("GET", "content/faq") { _, _, _ -> content.obj("faq") }
        api("GET", "urls") { _, _, _ -> s.data.arr("web_pages").strs().associateWith { "$host/web/$it" } + ("min_version" to s.data.str("min_version")) }
        api("GET", "kill_switch_config/getkeylist") { _, _, _ -> content.obj("kill_switches") }
        api("GET", "tool_tips_config/gettooltips") { _, _, _ -> content.obj("tooltips") }

        // The embedded security SDK's telemetry: events are kept as they arrive
        open("POST", "ingest/v1/sdk_events_reports") { r, _, _ ->
            if (r.headers["Authorization"].isNullOrBlank()) return@open jsonResponse(401, json("error" to "no token"))
            r.body.arr("events").forEach { sdkEvents.add(it.asJsonObject) }; ""
        }

        // The legacy screens' calls: enrolment, security questions, password reset, join confirmation, inbox
        fun legacyError(code: Int, message: String) = jsonResponse(code, json("ErrorMessage" to message))
        api("GET", "legacy/security_questions") { _, _, _ -> s.data.arr("security_questions") }
        api("POST", "legacy/enroll") { r, _, _ ->
            val email = r.body.str("email")
            when {
                email.isNullOrBlank() || r.body.str("first_name").isNullOrBlank() -> legacyError(400, "Email and first name are required.")
                s.memberByEmail(email) != null -> legacyError(409, "This email is already enrolled.")
                else -> s.enroll(r.body).let { json("user_id" to it.str("customer_no"), "email" to email,
                    "first_name" to it.str("first_name"), "last_name" to it.str("last_name")) }
            }
        }
        api("POST", "legacy/forgot_password") { r, _, _ ->
            if (s.memberByEmail(r.body.str("email")) == null) legacyError(404, "No member has this email.") else json("sent" to true)
        }
        api("POST", "legacy/join_confirmation") { r, _, _ ->
            if (s.memberByEmail(r.body.str("email")) == null) legacyError(404, "No member has this email.") else json("sent" to true)
        }
        api("GET", "legacy/messages") { r, _, _ -> s.member(r.q("user_id")).arr("messages") }

        // Web pages: the sign-in stand-in, the cart checkout, Movies Anywhere linking, others as plain pages
        open("GET", "web/login") { _, _, _ -> loginPage(null) }
        open("POST", "web/login") { r, _, _ ->
            val signIn = signIn(r.form("email") ?: "", r.form("password") ?: "") ?: return@open loginPage("Email or password is wrong.").setResponseCode(401)
            val email = URLEncoder.encode(r.form("email"), "UTF-8")
            MockResponse().setResponseCode(302).addHeader("Set-Cookie", "${signIn.dwsidCookie}; Path=/")
                .addHeader("Location", "$host/web/Mobile-WebToApp?source=login&email=$email&token=${URLEncoder.encode(signIn.refreshToken, "UTF-8")}")
        }
        open("GET", "web/cart") { r, _, _ ->
            val m = valid(sessions, dwsid(r.headers["Cookie"]))?.member ?: return@open MockResponse().setResponseCode(302).addHeader("Location", loginUrl)
            val lines = s.basket(m).arr("product_items").objs().joinToString("") { "<li>${s.itemName(it.str("product_id")!!)} x ${it.int("quantity")}</li>" }
            page("Cart", "<ul>$lines</ul><form method=\"post\" action=\"/web/cart\"><button type=\"submit\">Place order</button></form>")
        }
        open("POST", "web/cart") { r, _, _ ->
            val m = valid(sessions, dwsid(r.headers["Cookie"]))?.member ?: return@open MockResponse().setResponseCode(302).addHeader("Location", loginUrl)
            val order = s.checkout(m)
            page("Cart", if (order == null) "<p>Your basket is empty.</p>" else "<p>Order ${order.str("order_number")} placed.</p>")
        }
        open("GET", "web/ma_link") { r, _, _ ->
            val m = s.members.firstOrNull { r.q("authCode") != null && it.str("ma_auth_code") == r.q("authCode") }
                ?: return@open page("Movies Anywhere", "<p>This link has expired.</p>").setResponseCode(400)
            m.remove("ma_auth_code"); m.addProperty("ma_linked", true); m.addProperty("ma_last_change", apiDate())
            page("Movies Anywhere", "<p>Your Movies Anywhere account is linked.</p>")
        }
        open("GET", "web/*") { _, (name), _ -> page(name, "<p>$name</p>") }
        open("GET", "media/*") { _, _, _ ->
            MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(Base64.getDecoder().decode(PNG)))
        }
    }

    private fun events(r: Req): JsonObject {
        val from = r.q("from_date")?.take(10)?.takeIf { it.isNotEmpty() }
        val to = r.q("to_date")?.take(10)?.takeIf { it.isNotEmpty() }
        var list = state.data.arr("events").objs().filter { e ->
            (r.q("q").isNullOrEmpty() || e.str("name")!!.contains(r.q("q")!!, true)) &&
                (r.q("parent_category_id").isNullOrEmpty() || e.int("parent_category_id").toString() == r.q("parent_category_id")) &&
                (r.q("child_category_id").isNullOrEmpty() || e.int("child_category_id").toString() == r.q("child_category_id")) &&
                (from == null || e.str("event_date")!!.take(10) >= from) && (to == null || e.str("event_date")!!.take(10) <= to) &&
                (r.q("city_name").isNullOrEmpty() || e.arr("venue").objs().any { it.str("city").equals(r.q("city_name"), true) })
        }.sortedWith(when (r.q("sort_col")) {
            "name", "event_name" -> compareBy<JsonObject> { it.str("name") }
            "price" -> compareBy<JsonObject> { it.obj("price_range").num("min") }
            else -> compareBy<JsonObject> { it.str("event_date") }
        })
        if (r.q("sort_dir") == "desc") list = list.reversed()
        val pp = r.q("pp")?.toInt() ?: 20
        return json("data" to list.drop(((r.q("pg")?.toInt() ?: 1) - 1) * pp).take(pp).map { it.copyWithout("detail", "tickets") },
            "code_name" to "success", "meta" to json("total" to list.size), "ticket_type" to "event")
    }

    private fun page(title: String, body: String) = MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
        .setBody("<!DOCTYPE html><html><head><title>$title</title><meta name=\"viewport\" content=\"width=device-width\"></head><body><h1>$title</h1>$body</body></html>")

    /** The form WebViewLoginHandler expects: it ends in a redirect to Mobile-WebToApp?source=login&email&token. */
    private fun loginPage(error: String?) = page("Sign in", (error?.let { "<p class=\"error\">$it</p>" } ?: "") +
        "<form method=\"post\" action=\"/web/login\"><label>Email <input type=\"email\" name=\"email\" required></label>" +
        "<label>Password <input type=\"password\" name=\"password\" required></label><button type=\"submit\">Sign in</button></form>")

    companion object {
        /** Runs the server until the process ends: `[port]`, 0 or none for a free one. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = RewardsServer(port = args.firstOrNull()?.toInt() ?: 0)
            println("Rewards API: ${server.start()}")
            println("Sign-in page: ${server.loginUrl}")
            server.members.forEach { println("Member: ${it.email} / ${it.password} (customer_no ${it.customerNo})") }
            Thread.currentThread().join()
        }

        private const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="

        /** data.json: the `rewards.server.data` property, else stubs/server/data.json in this folder or a parent. */
        fun findDataFile(): File {
            System.getProperty("rewards.server.data")?.let { return File(it) }
            var dir: File? = File("").absoluteFile
            while (dir != null) {
                File(dir, "stubs/server/data.json").takeIf { it.isFile }?.let { return it }
                dir = dir.parentFile
            }
            throw IllegalStateException("stubs/server/data.json not found; set -Drewards.server.data")
        }
    }
}
