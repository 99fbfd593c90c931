package com.galroza.rewardsapp

import android.content.Context
import com.galroza.rewardsapp.business.sfmc.SFMCProvider
import com.galroza.rewardsapp.common.AppPrefs
import com.galroza.rewardsapp.common.dao.NewsDao
import com.galroza.rewardsapp.join.callback.EnrollCallback
import com.galroza.rewardsapp.join.callback.ForgotPasswordCallback
import com.galroza.rewardsapp.join.callback.JoinCallback
import com.galroza.rewardsapp.messages.model.MessageItem
import com.galroza.rewardsapp.news.callback.NewsCallback
import com.galroza.rewardsapp.news.callback.NewsListCallback
import com.galroza.rewardsapp.news.model.NewsItem
import com.galroza.rewardsapp.network.authhelper.AuthHelper
import com.galroza.rewardsapp.network.repositories.content.ContentRepository
import com.galroza.rewardsapp.network.repositories.discregistration.RegistrationRepository
import com.galroza.rewardsapp.network.repositories.profile.ProfileRepository
import com.galroza.rewardsapp.preferences.account.AccountPreferences
import com.galroza.rewardsapp.uimodels.content.CardUIModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The legacy screens' access to data. News, points, member and Facebook linking go through the
 * app's own repositories and account preferences; push registration through Marketing Cloud;
 * enrolment, security questions, password reset, join confirmation and the inbox through the
 * legacy/ calls of the app's API (same base url and access token as every other call).
 */
object ApiClient {

    /** Result of a facade call, delivered on the main thread. */
    interface Result<T> {
        fun onSuccess(value: T)
        fun onError(error: JSONObject)
    }

    interface LegacyApi {
        @POST("legacy/enroll")
        fun enroll(@Body body: RequestBody): Single<ResponseBody>

        @GET("legacy/security_questions")
        fun securityQuestions(): Single<ResponseBody>

        @POST("legacy/forgot_password")
        fun forgotPassword(@Body body: RequestBody): Single<ResponseBody>

        @POST("legacy/join_confirmation")
        fun joinConfirmation(@Body body: RequestBody): Single<ResponseBody>

        @GET("legacy/messages")
        fun messages(@Query("user_id") userId: String): Single<ResponseBody>
    }

    /**
     * If the Marketing Cloud SDK is not ready within 10 seconds, registerPush reports an error
     * instead of waiting.
     */
    private const val REGISTRATION_TIMEOUT_SECONDS = 10L

    @set:Inject
    lateinit var retrofit: Retrofit

    @set:Inject
    lateinit var authHelper: AuthHelper

    @set:Inject
    lateinit var accountPreferences: AccountPreferences

    @set:Inject
    lateinit var contentRepository: ContentRepository

    @set:Inject
    lateinit var profileRep: ProfileRepository

    @set:Inject
    lateinit var registration: RegistrationRepository

    /** This object with the app's models component instances set (the component keeps one of each). */
    private val app: ApiClient get() = also { App.modelsComponent.inject(it) }

    /**
     * Reading app injects the fields first. Each read also creates a new Retrofit proxy.
     */
    private val legacyApi: LegacyApi get() = app.retrofit.create(LegacyApi::class.java)

    @JvmStatic
    fun context(): Context = App.instance

    /**
     * Copies the signed-in member's number, name, email and points into the legacy settings; an
     * empty value is not copied, so it never replaces a stored one.
     */
    @JvmStatic
    fun copyAccount(prefs: AppPrefs) {
        // An exception while reading or storing stops the copy and is only logged. Keys put before
        // it stay written, and later keys keep their old values.
        try {
            val account = app.accountPreferences
            // An empty value is skipped, so an unset account field never erases a stored setting.
            fun put(key: String, value: String) { if (value.isNotEmpty()) prefs.put(key, value) }
            put(AppPrefs.USER_ID, account.customerNo)
            put(AppPrefs.FIRST_NAME, account.firstName)
            put(AppPrefs.LAST_NAME, account.lastName)
            put(AppPrefs.EMAIL, account.customerEmail)
            put(AppPrefs.POINTS, formatPoints(account.points))
        } catch (e: Exception) {
            android.util.Log.w("ApiClient", "no account to copy", e)
        }
    }

    // ---- current app API ----

    /** Loads the content API's news feed and stores it as the legacy news list. */
    @JvmStatic
    fun loadNews(callback: NewsListCallback) {
        // The items are saved before the callback runs, so loadNewsDetails finds this feed when it
        // looks up the id.
        app.contentRepository.getNewsFeed()
            .map { feed -> feed.cards.map { newsItem(it) } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ items ->
                NewsDao.getInstance(context()).saveNews(items)
                callback.onNewsLoaded(items)
            }, { callback.onError(error(it)) })
    }

    /** Loads the news feed again and returns the item with this id, with its details. */
    @JvmStatic
    fun loadNewsDetails(callback: NewsCallback, id: String) {
        // Fetches the whole feed again. An id that is not in it yields {"ErrorMessage": "News item
        // <id> not found"}.
        loadNews(object : NewsListCallback {
            override fun onNewsLoaded(items: List<NewsItem>) {
                val item = NewsDao.getInstance(context()).getNewsById(id)
                if (item == null) {
                    callback.onError(JSONObject().put("ErrorMessage", "News item $id not found"))
                } else {
                    callback.onNewsDetails(item)
                }
            }

            override fun onError(error: JSONObject) = callback.onError(error)
        })
    }

    private fun newsItem(card: CardUIModel): NewsItem {
        val video = !card.youtubeId.isNullOrEmpty()
        return NewsItem().apply {
            // Cards without a campaign id fall back to their name, then their link, so two such
            // cards can share an id.
            id = card.campaignId ?: card.contentName ?: card.link
            title = card.contentName ?: card.eyebrow
            category = card.eyebrow
            description = card.description
            details = card.description
            imageUrl = card.mediaUrl
            // For a card with a YouTube id, the url is that video's watch page and card.link is
            // not used.
            url = if (video) "https://www.youtube.com/watch?v=${card.youtubeId}" else card.link
            learnMoreText = card.label
            newsType = if (video) "Video" else "Plus"
            // Depends only on the link, so a video card without a link is not shareable.
            isShareable = card.link.isNotEmpty()
        }
    }

    /** The member's points balance from the profile repository, stored in the account too. */
    @JvmStatic
    fun loadPoints(result: Result<String>) {
        app.profileRep.getPointsBalance()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The account keeps the raw Double, and the caller gets the truncated text.
                app.accountPreferences.savePoints(it.points)
                result.onSuccess(formatPoints(it.points))
            }, { result.onError(error(it)) })
    }

    /** Links the Facebook account to the member's account. */
    @JvmStatic
    fun linkFacebook(prefs: AppPrefs, facebookId: String, accessToken: String, result: Result<Boolean>) {
        app.profileRep.linkFacebook(prefs.email, prefs.firstName, prefs.lastName, facebookId, accessToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result.onSuccess(true) }, { result.onError(error(it)) })
    }

    /**
     * Looks the code up and registers the disc under its first content's title, format and ALID
     * for the signed-in member; the status is the points earned.
     */
    @JvmStatic
    fun registerDisc(userId: String?, code: String, result: Result<String>) {
        app.registration.lookUpDiscRegistration(code)
            .flatMap { lookUp ->
                val content = lookUp.first().contents.first()
                // first() throws on an empty lookup or contents list. Because this is inside
                // flatMap, that reaches onError as {"ErrorMessage": ...}. The field is already
                // injected, since app was read at the start of this chain.
                registration.registerDisc(code, content.title, content.subchanmel, content.alid)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result.onSuccess("${formatPoints(it.points)} points earned") },
                { result.onError(error(it)) })
    }

    /** The movie titles open for ticket upload, from the content API's movie list. */
    @JvmStatic
    fun loadTicketTitles(result: Result<List<String>>) {
        app.contentRepository.getEarnMovieTickets()
            .map { list -> list.movies.map { it.title } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result.onSuccess(it) }, { result.onError(error(it)) })
    }

    /** Uploads one ticket photo (base64 JPEG) of the movie for the quantity of tickets; the status is the result's description. */
    @JvmStatic
    fun uploadTicket(userId: String?, title: String, quantity: Int, base64Jpeg: String, result: Result<String>) {
        app.registration.registerTicketPhoto(title, quantity, listOf(base64Jpeg))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The status falls back from description to caseId to "". On failure, if both
                // error and description are null, put drops the key and onError gets {}.
                if (it.success) result.onSuccess(it.description ?: it.caseId.orEmpty())
                else result.onError(JSONObject().put("ErrorMessage", it.error ?: it.description))
            }, { result.onError(error(it)) })
    }

    // ---- Marketing Cloud ----

    /**
     * Registers this device under the contact key (the member's number when null); the key is the
     * registration id.
     */
    @JvmStatic
    fun registerPush(contactKey: String?, result: Result<String>) {
        // The key actually registered is what onSuccess reports.
        val key = contactKey ?: AppPrefs.getInstance(context()).userId
        SFMCProvider.sdk
            .timeout(REGISTRATION_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ sdk ->
                val editor = sdk.registrationManager.edit()
                editor.setContactKey(key)
                // Nothing is sent until commit.
                editor.commit()
                result.onSuccess(key)
            }, { result.onError(error(it)) })
    }

    /** Records on the registration whether this member wants pushes. */
    @JvmStatic
    fun setPushEnabled(enabled: Boolean) {
        // There is no timeout and no main-thread switch here. A failure is only logged. The
        // attribute is stored as "true" or "false".
        SFMCProvider.sdk.subscribe({ sdk ->
            val editor = sdk.registrationManager.edit()
            editor.setAttribute("push_enabled", enabled.toString())
            editor.commit()
        }, { android.util.Log.w("ApiClient", "push setting not sent", it) })
    }

    // ---- legacy/ calls ----

    /** GET legacy/security_questions: [{"Id", "Question"}]. */
    @JvmStatic
    fun fetchSecurityQuestions(callback: JoinCallback) {
        call(legacyApi.securityQuestions(), { callback.onResponse(it) }, { callback.onError(it) })
    }

    /** POST legacy/join_confirmation {"email"}: mails the join confirmation. */
    @JvmStatic
    fun sendJoinConfirmation(callback: JoinCallback) {
        val email = AppPrefs.getInstance(context()).userEmail
        call(legacyApi.joinConfirmation(json(mapOf("email" to email))),
            { callback.onResponse(it) }, { callback.onError(it) })
    }

    /** POST legacy/forgot_password {"email"}: mails a password reset. */
    @JvmStatic
    fun forgotPassword(email: String, callback: ForgotPasswordCallback) {
        call(legacyApi.forgotPassword(json(mapOf("email" to email))),
            { callback.onSent() }, { callback.onError(it) })
    }

    /** POST legacy/enroll with the form's fields: the new member. */
    @JvmStatic
    fun enroll(form: Map<String, String>, callback: EnrollCallback) {
        // A body that is not a JSON object throws JSONException inside onSuccess, and call turns
        // that into onError.
        call(legacyApi.enroll(json(form)), { callback.onEnrolled(JSONObject(it)) }, { callback.onError(it) })
    }

    /** GET legacy/messages?user_id=: [{"id", "title", "message", "url", "date", "read"}]. */
    @JvmStatic
    fun loadMessages(userId: String, result: Result<List<MessageItem>>) {
        // A body that is not an array, or an element without "id", fails the whole list through
        // onError. The other fields default to "" or false.
        call(legacyApi.messages(userId), { body ->
            val array = JSONArray(body)
            result.onSuccess((0 until array.length()).map { i ->
                val o = array.getJSONObject(i)
                MessageItem().apply {
                    id = o.getString("id")
                    title = o.optString("title")
                    message = o.optString("message")
                    url = o.optString("url")
                    date = o.optString("date")
                    read = o.optBoolean("read")
                }
            })
        }, { result.onError(it) })
    }

    /**
     * Each map entry becomes a string field. For example, mapOf("email" to x) sends {"email": x}.
     */
    private fun json(fields: Map<String, String>): RequestBody =
        JSONObject(fields).toString().toRequestBody("application/json".toMediaType())

    private fun call(request: Single<ResponseBody>, onSuccess: (String) -> Unit, onError: (JSONObject) -> Unit) {
        // The body is read on the io thread; the callbacks run on the main thread. Only a
        // JSONException thrown by onSuccess is passed to onError; other exceptions are not.
        app.authHelper.request(request).map { it.string() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ body ->
                try {
                    onSuccess(body)
                } catch (e: org.json.JSONException) {
                    onError(error(e))
                }
            }, { onError(error(it)) })
    }

    /** The server's JSON error body, or {"ErrorMessage": reason}. */
    private fun error(e: Throwable): JSONObject {
        // A non-HTTP error has no body. JSONObject("") then throws and the fallback is used, as it
        // is for a non-JSON error body.
        val body = (e as? HttpException)?.response()?.errorBody()?.string()
        return try {
            JSONObject(body ?: "")
        } catch (ignored: org.json.JSONException) {
            // If the throwable has no message, its class name is used, for example
            // "TimeoutException".
            JSONObject().put("ErrorMessage", e.message ?: e.javaClass.simpleName)
        }
    }

    /**
     * Truncates toward zero: 1234.9 gives "1234" and -0.5 gives "0".
     */
    private fun formatPoints(points: Double): String = points.toLong().toString()
}
