/*
 * Drives LoginModelImpl through real repositories and Retrofit against a mock server to check how
 * tokens and cookies are renewed. setUp installs the fake key store before creating the encrypted
 * account preferences, then saves a host, email, refresh token and old session cookie.
 * MockWebServer answers in the order responses were enqueued, whatever the path, so each queue is
 * the exact call sequence a test expects. A 401 renews the session with the refresh token, a 403
 * carrying an error message logs the user out, and a plain 403 fetches a new apigeeToken and
 * retries.
 */
package com.galroza.rewardsapp.business.login

import android.content.Context
import com.galroza.rewardsapp.business.keystore.FakeAndroidKeyStore
import com.galroza.rewardsapp.business.keystore.KeyStoreCipher
import com.galroza.rewardsapp.network.api.AuthApi
import com.galroza.rewardsapp.network.api.EarnActivitiesApi
import com.galroza.rewardsapp.network.api.LoginApi
import com.galroza.rewardsapp.network.api.PointsApi
import com.galroza.rewardsapp.network.authhelper.AuthHelper
import com.galroza.rewardsapp.network.repositories.auth.AuthRepositoryImpl
import com.galroza.rewardsapp.network.repositories.earnactivities.EarnActivitiesRepositoryImpl
import com.galroza.rewardsapp.network.repositories.login.LoginRepositoryImpl
import com.galroza.rewardsapp.network.repositories.points.PointsRepositoryImpl
import com.galroza.rewardsapp.preferences.account.AccountPreferencesImpl
import com.galroza.rewardsapp.preferences.user.AppPreferencesImpl
import com.galroza.rewardsapp.utils.cookiehandler.AppCookieManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class LoginModelImplTest {

    private val host = "https://login.rewards.example"
    /**
     * trimMargin strips the indent and the bar but keeps the line break inside the JSON, which the
     * parser treats as whitespace.
     */
    private val user = """{"auth_type":"rewards","customer_id":"c-1","email":"ann@example.com",
        |"first_name":"Ann","last_name":"Lee","login":"ann","customer_no":"0042","token":"refresh-2"}""".trimMargin()

    private val server = MockWebServer()
    private lateinit var prefs: AccountPreferencesImpl
    private lateinit var authHelper: AuthHelper
    private lateinit var loginModel: LoginModelImpl

    @Before
    fun setUp() {
        // Must come before KeyStoreCipher, which needs the AndroidKeyStore provider.
        FakeAndroidKeyStore.install()
        val context: Context = RuntimeEnvironment.getApplication()
        prefs = AccountPreferencesImpl(context, KeyStoreCipher(context))
        // Every API shares one base under /api/v0/ on the mock server, so the request paths below
        // are checked relative to it.
        val retrofit = Retrofit.Builder()
            .baseUrl(server.url("/api/v0/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        authHelper = AuthHelper(AuthRepositoryImpl(retrofit.create(AuthApi::class.java)), prefs)
        loginModel = LoginModelImpl(
            LoginRepositoryImpl(retrofit.create(LoginApi::class.java), authHelper),
            PointsRepositoryImpl(retrofit.create(PointsApi::class.java), authHelper, prefs),
            EarnActivitiesRepositoryImpl(prefs, retrofit.create(EarnActivitiesApi::class.java), authHelper),
            prefs,
            AppPreferencesImpl(context)
        )
        prefs.saveWebViewHost(host)
        prefs.saveCustomerEmail("ann@example.com")
        prefs.saveRefreshToken("refresh-1")
        // Stored under the web view host, not the mock server's address; the first request still
        // carries it, as the first test checks.
        AppCookieManager.setCookies(host, listOf("dwsid=old=="))
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun expiredCookiesAreRenewedWithTheRefreshToken() {
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setBody(user)
            .setHeader("X-SR-Authorization", "jwt-2")
            .setHeader("X-SR-Set-Cookie", "site=1; dwsid=new==; path=/"))

        loginModel.isCookiesValid().blockingAwait()

        // The first call sends the old cookie and gets the 401 that starts the renewal.
        assertEquals("dwsid=old==", server.takeRequest().getHeader("Cookie"))
        val refresh = server.takeRequest()
        assertEquals("/api/v0/auth/session-jwt", refresh.path)
        assertEquals("ann@example.com", refresh.getHeader("x-sr-email"))
        assertEquals("refresh-1", refresh.getHeader("x-sr-uid-token"))
        assertEquals("jwt-2", prefs.JWT)
        assertEquals("refresh-2", prefs.refreshToken)
        // The new session cookie comes from the X-SR-Set-Cookie response header.
        assertTrue(AppCookieManager.getCookies(host).orEmpty().contains("dwsid=new=="))
    }

    @Test
    fun rejectedRefreshTokenLogsTheUserOut() {
        server.enqueue(MockResponse().setResponseCode(403).setBody("""{"message":"SFCC refresh token expired"}"""))

        // test() collects the error instead of throwing it, and single() fails unless exactly one
        // error arrived.
        val error = loginModel.invalidateTokens().test().errors().single()

        assertTrue(error is RefreshTokenExpiredException)
        assertFalse(loginModel.isLoggedIn)
        // One request: this 403 is not retried and no new token is fetched.
        assertEquals(1, server.requestCount)
    }

    @Test
    fun apigeeForbiddenFetchesANewTokenAndRetries() {
        server.enqueue(MockResponse().setResponseCode(403).setBody("Forbidden"))
        server.enqueue(MockResponse().setBody("""{"access_token":"apigee-2"}"""))
        server.enqueue(MockResponse().setBody(user).setHeader("X-SR-Authorization", "jwt-3"))

        loginModel.isCookiesValid().blockingAwait()

        // Skips the first call, which got the plain 403.
        server.takeRequest()
        val token = server.takeRequest()
        // The token endpoint lies outside the /api/v0/ base and is called with Basic credentials.
        assertTrue(token.path!!.startsWith("/oauth/client_credential/accesstoken"))
        assertTrue(token.getHeader("Authorization")!!.startsWith("Basic "))
        // The retried call goes to auth/jwt and takes its JWT from the third response.
        assertEquals("/api/v0/auth/jwt", server.takeRequest().path)
        assertEquals("apigee-2", prefs.apigeeToken)
        assertEquals("jwt-3", prefs.JWT)
    }
}
