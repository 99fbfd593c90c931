package stubs.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class RewardsServerTest {
    private val server = RewardsServer()
    private val client = OkHttpClient.Builder().followRedirects(false).build()
    private lateinit var base: String
    private var accessToken = ""
    private var jwt = ""
    private val member get() = server.members[0]

    @Before
    fun setUp() {
        base = server.start()
    }

    @After
    fun tearDown() = server.shutdown()

    private fun call(method: String, path: String, body: String? = null, vararg headers: Pair<String, String>): Response {
        val request = Request.Builder().url(if (path.startsWith("/")) base.toHttpUrl().resolve(path)!! else (base + path).toHttpUrl())
            .header("Authorization", "Bearer $accessToken").header("sfcc-token", jwt)
            .method(method, (body ?: "".takeUnless { method == "GET" || method == "DELETE" })?.toRequestBody("application/json".toMediaType()))
        headers.forEach { (name, value) -> request.header(name, value) }
        return client.newCall(request.build()).execute()
    }

    private fun Response.json(): JsonObject = JsonParser.parseString(body!!.string()).asJsonObject

    /** What the app does: client-credentials token, the sign-in page, then auth/jwt with the dwsid cookie. */
    private fun signIn(): String {
        accessToken = call("POST", "/oauth/client_credential/accesstoken?grant_type=client_credentials", "",
            "Authorization" to "Basic ${server.clientToken}").json().get("access_token").asString
        val form = FormBody.Builder().add("email", member.email).add("password", member.password).build()
        val redirect = client.newCall(Request.Builder().url(server.loginUrl).post(form).build()).execute()
        assertEquals(302, redirect.code)
        val location = redirect.header("Location")!!.toHttpUrl()
        assertEquals("login", location.queryParameter("source"))
        val dwsid = Regex("dwsid=.+?==").find(redirect.header("Set-Cookie")!!)!!.value
        jwt = call("GET", "auth/jwt", null, "Cookie" to dwsid).header("X-SR-Authorization")!!
        return location.queryParameter("token")!!
    }

    @Test
    fun authRules() {
        val forbidden = call("GET", "points/balance?customer_id=${member.customerNo}")
        assertEquals(403, forbidden.code)
        assertFalse(forbidden.body!!.string().contains("SFCC"))

        val refresh = signIn()
        assertEquals(200, call("GET", "customer/wish_list").code)
        server.expireJwts()
        assertEquals(401, call("GET", "customer/wish_list").code)

        val renewed = call("GET", "auth/session-jwt", null, "x-sr-email" to member.email, "x-sr-uid-token" to refresh)
        assertTrue(Regex("dwsid=.+?==").containsMatchIn(renewed.header("X-SR-Set-Cookie")!!))
        jwt = renewed.header("X-SR-Authorization")!!
        assertTrue(renewed.json().get("token").asString.isNotEmpty())
        assertEquals(200, call("GET", "customer/wish_list").code)

        val reused = call("GET", "auth/session-jwt", null, "x-sr-email" to member.email, "x-sr-uid-token" to refresh)
        assertEquals(403, reused.code)
        assertTrue(reused.body!!.string().contains("SFCC"))
    }

    @Test
    fun redeemingTakesPointsAndRemovingGivesThemBack() {
        signIn()
        val balance = { call("GET", "points/balance?customer_id=${member.customerNo}").json().get("points").asDouble }
        val before = balance()
        val basketId = call("POST", "customer/${member.customerId}/basket").json().get("basket_id").asString
        val basket = call("POST", "customer/${member.customerId}/basket/$basketId", """{"product_id":"E102","quantity":1}""").json()
        assertEquals(before - 12000, balance(), 0.0)

        val overLimit = call("POST", "customer/${member.customerId}/basket/$basketId", """{"product_id":"E103","quantity":2}""")
        assertEquals(400, overLimit.code)
        assertEquals("PURCHASE_LIMIT_EXCEEDED", overLimit.json().get("api_error_code").asString)

        val itemId = basket.getAsJsonArray("product_items")[0].asJsonObject.get("item_id").asString
        assertEquals("", call("DELETE", "customer/${member.customerId}/basket/$basketId/$itemId").body!!.string())
        assertEquals(before, balance(), 0.0)
    }

    @Test
    fun discCodeIsRegisteredOnce() {
        signIn()
        assertEquals(404, call("GET", "disc_registration/lookup/NO-SUCH-CODE").code)
        val register = { code: String -> call("POST", "disc_registration/movies/register?customer_id=${member.customerNo}", """{"uv_code":"$code","quantity":1}""") }
        assertEquals(75.0, register("OCEANDEEP0000001").json().get("points").asDouble, 0.0)
        assertEquals(409, register("OCEANDEEP0000001").code)
        listOf("OCEANDEEP0000002", "COMEDYCLASSIC001", "SPACESAGA0000002").forEach { assertEquals(200, register(it).code) }
        assertEquals(400, register("OCEANDEEP0000003").code) // the member's fifth registration reached the limit of 5
    }
}
