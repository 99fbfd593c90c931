package com.galroza.rewardsapp.business.login

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galroza.rewardsapp.business.analytics.Tracker
import com.galroza.rewardsapp.business.analytics.events.UserLoggedInEvent
import com.galroza.rewardsapp.network.models.ApiUserLoggedInResponse
import com.galroza.rewardsapp.network.repositories.earnactivities.EarnActivitiesRepository
import com.galroza.rewardsapp.network.repositories.login.LoginRepository
import com.galroza.rewardsapp.network.repositories.points.PointsRepository
import com.galroza.rewardsapp.preferences.account.AccountPreferences
import com.galroza.rewardsapp.preferences.user.AppPreferences
import com.galroza.rewardsapp.utils.cookiehandler.AppCookieManager
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.regex.Pattern
import retrofit2.Response
import retrofit2.adapter.rxjava2.Result

/**
 * Consists of logic responsible for managing the login, cookies and tokens.
 * Most of the methods work with response or its content
 * (cookies and tokens are part of query/response headers).
 */
class LoginModelImpl(
    private val loginRepository: LoginRepository,
    private val pointsRepository: PointsRepository,
    private val earnActivitiesRepository: EarnActivitiesRepository,
    private val accountPreferences: AccountPreferences,
    private val appPreferences: AppPreferences
) : LoginModel {

    /**
     * Holds the survey users only across clearUserData; it is filled from and written back to
     * preferences there.
     */
    var surveyUsersCompletedList = ArrayList<String>()

    /**
     * Checks the cookies for expiration by checking response code.
     *
     * @param result of the query with cookies in header, which was request
     * @throws DWCookiesExpiredException if HTTP 401 Unauthorized
     */
    private fun checkCookiesError(result: Result<*>, cookies: DWCookies) {
        // Only 401 counts as expired cookies; other codes pass through unchanged.
        if (result.response()?.code() == 401 /* Unauthorized */) {
            throw DWCookiesExpiredException(cookies.dwSid)
        }
    }

    /**
     * Checks the refresh token for expiration by checking response code
     *
     * @param response of the query with refresh-token in query params, which was a request
     * @throws RefreshTokenExpiredException if HTTP 403 Forbidden
     */
    fun checkRefreshTokenError(response: Response<*>?) {
        // A 403 means the refresh token is no longer accepted.
        if (response?.code() == 403 /* Forbidden */) {
            // Stored account data and cookies are removed before throwing, so the user is left
            // logged out.
            accountPreferences.clear()
            AppCookieManager.removeCookiesAndSync()
            throw RefreshTokenExpiredException(accountPreferences.refreshToken)
        }
    }

    /**
     * Extracts the JWs from response and saves them in preferences
     *
     * @param response with JWs in header
     */
    private fun saveJWT(response: Response<*>?) {
        // Nothing is saved when the header is absent, so the previous JWT stays in place.
        response?.headers()?.get("X-SR-Authorization")?.let {
            accountPreferences.saveJWT(it)
        }
    }

    /**
     * Extracts the cookies from the response header
     *
     * @param result of the query with cookies in header, which was request
     */
    @Throws(NoDWCookiesException::class)
    private fun extractDWCookies(result: Result<*>): DWCookies {
        val cookies = result.response()?.headers()?.get("X-SR-Set-Cookie")
        return extractDWCookies(cookies)
    }

    /**
     * Extracts the refresh token from response and saves it in Shared Preferences
     *
     * @param response with refresh token in body
     */
    private fun saveRefreshToken(response: Response<ApiUserLoggedInResponse>?) {
        // A response without a token keeps the previously stored refresh token.
        response?.body()?.token?.let {
            accountPreferences.saveRefreshToken(it)
        }
    }

    /**
     * Extracts the session cookie from string
     *
     * @param cookies with session id
     * @throws NoDWCookiesException if dwsid is missing in cookies
     */
    @Throws(NoDWCookiesException::class)
    private fun extractDWCookies(cookies: String?): DWCookies {
        if (cookies != null) {
            // The match is lazy up to the first "==", so only the session part is kept, e.g. "a=1;
            // dwsid=abc==; b=2" yields "dwsid=abc==".
            val matcher = Pattern.compile("dwsid=.+?==").matcher(cookies)
            if (matcher.find()) {
                return DWCookies(matcher.group(0))
            }
        }
        // Reached both when the header or cookie string is null and when no dwsid is present in
        // it.
        throw NoDWCookiesException()
    }

    private fun saveCustomerInfo(response: Response<ApiUserLoggedInResponse>) {
        val user = response.body()
        // With an empty body no customer fields are saved.
        if (user != null) {
            accountPreferences.saveCustomerId(user.customerId)
            accountPreferences.saveCustomerEmail(user.email)
            accountPreferences.saveCustomerNo(user.customerNo)
            accountPreferences.saveFirstName(user.firstName)
            accountPreferences.saveLastName(user.lastName)
        }
    }

    private fun syncDWCookies(cookies: DWCookies) {
        val cookieHandler = AppCookieManager
        // The dwsid cookie is stored for the WebView host and synced so pages opened afterwards
        // use the new session.
        cookieHandler.setCookies(host, listOf(cookies.dwSid))
        cookieHandler.sync()
    }

    private fun getCookies(): Single<DWCookies> {
        return Single.fromCallable {
            // Runs on subscription, so each subscriber reads the current cookie store and fails
            // with NoDWCookiesException if there is no session.
            extractDWCookies(AppCookieManager.getCookies(host))
        }
    }

    private fun getJwtByCookies(): Single<Result<ApiUserLoggedInResponse>> {
        return getCookies().flatMap {
            loginRepository.getJwtByCookies(it.dwSid)
        }
    }

    private fun trackUserLoggedInEvent(response: Response<ApiUserLoggedInResponse>) {
        // The app-download event is sent even when the body is null; only the points-based event
        // needs the user.
        earnActivitiesRepository.recordDownloadMobileAppEvent()
        response.body()?.let { user ->
            pointsRepository.getPoints()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { points ->
                        Tracker.trackCommonEvents(
                            UserLoggedInEvent(
                                user.customerId,
                                user.customerNo,
                                user.email,
                                points.points
                            )
                        )
                    },
                    {
                        /* Errors while loading points are ignored */
                    }
                )
        }
    }

    override fun isCookiesValid(): Completable {
        return getJwtByCookies()
            .doOnSuccess {
                // The cookie is read again from the cookie store here so the expiry exception
                // carries the session id that was actually sent.
                checkCookiesError(it, getCookies().blockingGet())
                saveJWT(it.response())
            }
            .onErrorResumeNext {
                // Only an expired-cookie error is recovered, by fetching new tokens with the
                // stored refresh token; any other error still fails the Completable.
                onCookiesValidationError(it)
            }
            .ignoreElement()
    }

    override fun invalidateTokens(): Single<Result<ApiUserLoggedInResponse>> {
        // Deferred so the email and refresh token are read at subscription time, after any save
        // that happened since this Single was built.
        return Single.defer {
            val email = accountPreferences.customerEmail
            val refreshToken = accountPreferences.refreshToken

            loginRepository.getJwtByAccessToken(email, refreshToken).doOnSuccess {
                checkRefreshTokenError(it.response())
                saveFreshTokens(it)
            }
        }
    }

    override val isLoggedIn: Boolean get() {
        // The email is the login marker; clearing preferences makes this false.
        return accountPreferences.customerEmail.isNotBlank()
    }

    override fun login(email: String, refresh: String): Single<ApiUserLoggedInResponse> {
        return getJwtByCookies()
            .map {
                // A Result without a response is a network failure; it is turned into an error so
                // no partial user data is saved.
                it.response() ?: throw IllegalArgumentException("User model is null.")
            }
            .doOnSuccess { response ->
                accountPreferences.saveRefreshToken(refresh)
                saveCustomerInfo(response)
                saveJWT(response)
                // Tracking runs its own subscription and never delays or fails the login.
                trackUserLoggedInEvent(response)
            }
            .map { it.body() }
    }

    override fun logout(): Completable {
        // Cookies are validated, and refreshed if needed, before logout so the server call uses a
        // live session.
        return isCookiesValid()
            .andThen(getCookies().flatMapCompletable { loginRepository.logout(it.dwSid) })
            .doOnComplete { clearUserData() }.doOnError { clearUserData() }
    }

    /**
     * Read on every access so a changed WebView host is picked up.
     */
    private val host: String
        get() = accountPreferences.webViewHost

    /**
     * Invalidates the tokens when the cookies have expired, otherwise passes the error on
     */
    fun onCookiesValidationError(it: Throwable): Single<Result<ApiUserLoggedInResponse>> = when (it) {
        is DWCookiesExpiredException -> invalidateTokens()
        else -> Single.error(it)
    }

    /**
     * Saves the refresh token, JWT and cookies from the response
     */
    fun saveFreshTokens(result: Result<ApiUserLoggedInResponse>) {
        saveRefreshToken(result.response())
        saveJWT(result.response())
        // Cookies are synced last, so a response without a dwsid still saves the refresh token and
        // JWT before NoDWCookiesException is thrown.
        syncDWCookies(extractDWCookies(result))
    }

    /**
     * Clears the user data on logout, keeping the list of survey users
     */
    private fun clearUserData() {
        // The survey list is read before the preferences are wiped and written back afterwards, so
        // it is the only account value that outlives a logout; swapping these steps would store an
        // empty list.
        getSurveyUsersFromPrefrence()
        accountPreferences.clear()
        appPreferences.clear()
        AppCookieManager.removeCookiesAndSync()
        saveSurveyUsersToPrefrence()
    }

    private fun saveSurveyUsersToPrefrence() {
        accountPreferences.saveSurveyAttemptsUsers(Gson().toJson(surveyUsersCompletedList))
    }

    private fun getSurveyUsersFromPrefrence() {
        val gson = Gson()
        val json = accountPreferences.surveyAttemptsUsers
        val type = object : TypeToken<ArrayList<String>>() {}.type
        // With nothing stored the current list is kept.
        if (json.isNotEmpty()) {
            surveyUsersCompletedList = gson.fromJson(json, type)
        }
    }
}
