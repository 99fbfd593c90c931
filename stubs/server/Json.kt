/*
 * Readers over Gson objects: a missing or JSON-null key reads as null, 0 or false, and obj or arr
 * adds an empty child, so writes through it reach the parent.
 */
package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Small helpers over Gson's tree, which holds both the data file and the server's state. */
internal val gson = Gson()

internal fun json(vararg pairs: Pair<String, Any?>): JsonObject = gson.toJsonTree(linkedMapOf(*pairs)).asJsonObject

internal fun JsonObject.el(key: String): JsonElement? = get(key)?.takeUnless { it.isJsonNull }
internal fun JsonObject.str(key: String): String? = el(key)?.asString
internal fun JsonObject.num(key: String): Double = el(key)?.asDouble ?: 0.0
internal fun JsonObject.int(key: String): Int = num(key).toInt()
internal fun JsonObject.bool(key: String): Boolean = el(key)?.asBoolean ?: false
internal fun JsonObject.obj(key: String): JsonObject = el(key)?.asJsonObject ?: JsonObject().also { add(key, it) }
internal fun JsonObject.arr(key: String): JsonArray = el(key)?.asJsonArray ?: JsonArray().also { add(key, it) }
internal fun JsonArray.objs(): List<JsonObject> = map { it.asJsonObject }
internal fun JsonArray.strs(): List<String> = map { it.asString }
internal fun Iterable<JsonElement>.toJsonArray(): JsonArray = JsonArray().also { a -> forEach(a::add) }
internal fun JsonObject.copyWithout(vararg keys: String): JsonObject = deepCopy().also { c -> keys.forEach { c.remove(it) } }

/** The date format of the API (ServerUtils.API_DATE_FORMAT), always in UTC. */
internal fun apiDate(date: Date = Date()): String =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)

/** An error answered as the app's ApiErrorModel: {message, code, has_error, api_error_code}. */
class ApiError(val code: Int, override val message: String, val apiErrorCode: String? = null) : RuntimeException(message) {
    fun body(): JsonObject = json("message" to message, "code" to code, "has_error" to true, "api_error_code" to apiErrorCode)
}
