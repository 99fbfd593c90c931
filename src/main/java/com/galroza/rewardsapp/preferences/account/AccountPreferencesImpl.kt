/*
 * Persists account data in a private SharedPreferences file, with string values encrypted through
 * KeyStoreCipher under hashed key names. String getters go through getValue, which hashes the key
 * once, decrypts on first read and caches the plain text. String savers go through saveValue,
 * which updates the cache and writes the ciphertext. Boolean flags skip both steps and use plain
 * key names, and numbers are stored in string form and parsed back on read.
 */
package com.galroza.rewardsapp.preferences.account

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.galroza.rewardsapp.business.keystore.KeyStoreCipher
import com.galroza.rewardsapp.extensions.android.editAndApply
import com.galroza.rewardsapp.extensions.common.toDoubleOrZero
import java.security.MessageDigest
import java.util.Collections

private const val ACCOUNTS_PREFERENCES = "account_preferences"

private const val KEY_SFCC_TOKEN = "sony_token"
private const val KEY_APIGEE_TOKEN = "apigee_token"
private const val KEY_CUSTOMER_ID = "customer_id"
private const val KEY_CUSTOMER_EMAIL = "customer_email"
private const val KEY_CUSTOMER_NO = "customer_no"
private const val KEY_FIRST_NAME = "first_name"
private const val KEY_LAST_NAME = "last_name"
private const val KEY_USER_POINTS = "user_points"
private const val KEY_REFRESH = "refresh"
private const val KEY_REGISTRIA = "registria"
private const val KEY_WEBVIEW_URL = "webview_url"
private const val LINK_MOVIES_ANYWHERE = "link_movies_anywhere"
private const val LINK_STATUS = "link_status"
private const val KEY_LINK_STATUS_CHANGED = "link_status_changed"
private const val KEY_BAZAAR_NICKNAME = "bazaar_nick_name"
private const val KEY_BAZAAR_LOCATION = "bazaar_location"
private const val KEY_BAZAAR_UAS = "bazaar_uas"

private const val KEY_EVENTS_OPENED = "event_opened"

private const val SURVEY_ATEMPTED_USERS = "survey_attempted_users"

private const val DIGEST_ALGORITHM = "SHA-1"

class AccountPreferencesImpl(
    context: Context,
    private val keyStoreCipher: KeyStoreCipher
) : AccountPreferences {

    private val prefs: SharedPreferences = context.getSharedPreferences(ACCOUNTS_PREFERENCES, Context.MODE_PRIVATE)
    /**
     * Plain-text values keyed by hashed key; an entry stays until saveValue overwrites it or
     * clear() drops it.
     */
    private val cachedValues = Collections.synchronizedMap(mutableMapOf<String, String>())
    /**
     * Memo of plain key to hashed key; the hash is deterministic, so entries stay valid across
     * clear() and are never removed.
     */
    private val transformedKeys = Collections.synchronizedMap(mutableMapOf<String, String>())

    override val apigeeToken: String
        get() = getValue(KEY_APIGEE_TOKEN)
    override val bazaarLocation: String
        get() = getValue(KEY_BAZAAR_LOCATION)
    override val bazaarNick: String
        get() = getValue(KEY_BAZAAR_NICKNAME)
    override val bazaarUas: String
        get() = getValue(KEY_BAZAAR_UAS)
    override val customerId: String
        get() = getValue(KEY_CUSTOMER_ID)
    override val customerEmail: String
        get() = getValue(KEY_CUSTOMER_EMAIL)
    override val customerNo: String
        get() = getValue(KEY_CUSTOMER_NO)
    override val eventPageOpen: Boolean
        get() = prefs.getBoolean(KEY_EVENTS_OPENED, false)
    override val firstName: String
        get() = getValue(KEY_FIRST_NAME)
    override val isLinkedToMA: Boolean
        get() = prefs.getBoolean(LINK_STATUS, false)
    override fun isLinkStatusChanged(): Boolean
        = prefs.getBoolean(KEY_LINK_STATUS_CHANGED, false)
    override val lastName: String
        get() = getValue(KEY_LAST_NAME)
    override val points: Double
        get() = getValue(KEY_USER_POINTS).toDoubleOrZero()
    override val JWT: String
        get() = getValue(KEY_SFCC_TOKEN)
    override val refreshToken: String
        get() = getValue(KEY_REFRESH)
    /**
     * toLongOrNull yields null for the empty string returned when nothing is stored, and for text
     * that is not a whole number.
     */
    override val registriaId: Long?
        get() = getValue(KEY_REGISTRIA).toLongOrNull()
    override val surveyAttemptsUsers: String
        get() =  getValue(SURVEY_ATEMPTED_USERS)
    override val webViewHost: String
        get() =  getValue(KEY_WEBVIEW_URL)

    private fun getTransformedKey(key: String): String {
        return transformedKeys.getOrPut(key) { transformKey(key) }
    }

    private fun getValue(key: String): String {
        val transformedKey = getTransformedKey(key)
        // A missing or undecryptable entry yields an empty string, and getOrPut caches that too,
        // so later reads return it without touching the file until saveValue or clear() replaces
        // the cache entry.
        return cachedValues.getOrPut(transformedKey) { tryToDecrypt(transformedKey) }
    }

    // Values are cached in plain form and stored encrypted under the hashed key
    private fun saveValue(key: String, value: String) {
        val transformedKey = getTransformedKey(key)
        // Caching first means a read right after a save returns the new plain value without
        // decrypting the stored copy.
        cachedValues[transformedKey] = value
        prefs.editAndApply {
            putString(transformedKey, keyStoreCipher.encryptStringToBase64(value))
        }
    }

    override fun clear() {
        // Both the cache and the file must be emptied; clearing only the file would leave getters
        // returning old cached values.
        cachedValues.clear()
        prefs.editAndApply {
            clear()
        }
    }

    override fun setStatusChanged() {
        // Resets the change flag to false; linkStatusChanged sets it to true and
        // isLinkStatusChanged reads it.
        prefs.editAndApply {
            putBoolean(KEY_LINK_STATUS_CHANGED, false)
        }
    }

    // Preference keys are stored as Base64-encoded digests of the plain key names
    @SuppressLint("GetInstance")
    private fun transformKey(key: String): String {
        val messageDigest = MessageDigest.getInstance(DIGEST_ALGORITHM)
        messageDigest.update(key.toByteArray())
        val digest = messageDigest.digest()
        // The SHA-1 digest is 20 bytes, which NO_WRAP Base64 encodes as one 28-character string
        // with no newline.
        return Base64.encodeToString(digest, Base64.NO_WRAP)
    }

    /**
     * Returns the empty string when the key is absent (getString gives null) or when reading or
     * decryption throws, so callers never see an exception.
     */
    private fun tryToDecrypt(key: String): String {
        return try {
            prefs.getString(key, null)
                ?.let { keyStoreCipher.decryptBase64String(it) }
                .orEmpty()
        } catch (e: Throwable) {
            ""
        }
    }

    override fun linkStatusChanged() {
        prefs.editAndApply {
            putBoolean(KEY_LINK_STATUS_CHANGED, true)
        }
    }

    override fun saveWebViewHost(host: String) {
        saveValue(KEY_WEBVIEW_URL, host)
    }

    override fun saveApigeeToken(token: String) {
        saveValue(KEY_APIGEE_TOKEN, token)
    }

    override fun saveBazaarLocation(location: String) {
        saveValue(KEY_BAZAAR_LOCATION, location)
    }

    override fun saveBazaarNick(nick: String) {
        saveValue(KEY_BAZAAR_NICKNAME, nick)
    }

    override fun saveBazaarUas(uas: String) {
        saveValue(KEY_BAZAAR_UAS, uas)
    }

    override fun saveCustomerId(id: String) {
        saveValue(KEY_CUSTOMER_ID, id)
    }
    override fun saveCustomerEmail(email: String) {
        saveValue(KEY_CUSTOMER_EMAIL, email)
    }

    override fun saveCustomerNo(no: String) {
        saveValue(KEY_CUSTOMER_NO, no)
    }

    /**
     * The linked flag is stored unencrypted under its plain key name and is not cached, so
     * isLinkedToMA reads the file each time.
     */
    override fun linkStatusTrue() {
        prefs.editAndApply {
            putBoolean(LINK_STATUS, true)
        }
    }

    override fun linkStatusFalse() {
        prefs.editAndApply {
            putBoolean(LINK_STATUS, false)
        }
    }

    override fun saveEventPageOpen() {
        prefs.editAndApply {
            putBoolean(KEY_EVENTS_OPENED, true)
        }
    }

    override fun saveFirstName(firstName: String) {
        saveValue(KEY_FIRST_NAME, firstName)
    }

    override fun saveLastName(lastName: String) {
        saveValue(KEY_LAST_NAME, lastName)
    }

    override fun savePoints(points: Double) {
        saveValue(KEY_USER_POINTS, points.toString())
    }

    override fun saveJWT(token: String) {
        saveValue(KEY_SFCC_TOKEN, token)
    }

    override fun saveRefreshToken(refresh: String) {
        saveValue(KEY_REFRESH, refresh)
    }

    override fun saveRegistriaId(id: Long) {
        saveValue(KEY_REGISTRIA, id.toString())
    }

    override fun saveSurveyAttemptsUsers(surveyAttemptedUsers: String) {
        saveValue(SURVEY_ATEMPTED_USERS, surveyAttemptedUsers)
    }

    /**
     * Checks the file rather than the cache for the hashed points key, so it is true once a points
     * value is stored even if that value cannot be decrypted.
     */
    override fun containsPoints(): Boolean = prefs.contains(getTransformedKey(KEY_USER_POINTS))
}
