/*
 * Reports a caught throwable to Crashlytics, tagged with the account's customer number, id and
 * email. It also logs the caller's message and, for Retrofit HTTP errors, the request URL, status
 * code, masked request headers and error body. logException sets the user identity first, so the
 * logs and the recorded exception belong to that user.
 */
package com.galroza.rewardsapp.business.logging

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.galroza.rewardsapp.preferences.account.AccountPreferences
import okhttp3.Headers
import retrofit2.HttpException

class CrashlyticsLogger(private val accountPreferences: AccountPreferences) : Logger {

    private fun redactedHeaders(headers: Headers): String {
        // Names are lowercased before the lookup, so "Cookie" and "COOKIE" are both masked; all
        // other header values are logged unchanged.
        val sensitive = setOf("authorization", "proxy-authorization", "cookie", "set-cookie")
        return headers.joinToString(separator = "") { (name, value) ->
            "$name: ${if (name.lowercase() in sensitive) "██" else value}\n"
        }
    }

    private fun logAdditionalInformationIfHttpRelated(throwable: Throwable) {
        if (throwable is HttpException) {
            FirebaseCrashlytics.getInstance().log("Http exception url: ${throwable.response()?.raw()?.request?.url}")
            FirebaseCrashlytics.getInstance().log("Http exception code: ${throwable.code()}")
            // A missing response falls back to empty Headers, so no header lines are logged.
            FirebaseCrashlytics.getInstance().log("Http exception headers: ${redactedHeaders(throwable.response()?.raw()?.request?.headers ?: Headers.headersOf())}")
            FirebaseCrashlytics.getInstance().log("Http exception body: ${throwable.response()?.errorBody()?.string() ?: ""}")
        }
    }

    override fun logException(throwable: Throwable, customMessage: String) {
        FirebaseCrashlytics.getInstance().setUserId("No = ${accountPreferences.customerNo}, Id = ${accountPreferences.customerId}")
        FirebaseCrashlytics.getInstance().setCustomKey("Customer_Email", accountPreferences.customerEmail)
        FirebaseCrashlytics.getInstance().log(customMessage)
        FirebaseCrashlytics.getInstance().log("Exception default message: ${throwable.message ?: ""}")
        logAdditionalInformationIfHttpRelated(throwable)
        // This runs last so that the log lines above are attached to this non-fatal report.
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }
}
