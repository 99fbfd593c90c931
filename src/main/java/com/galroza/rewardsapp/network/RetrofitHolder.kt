/*
 * Builds the Retrofit instance used for API calls. createRetrofit sets the base URL, the Gson
 * converter and the RxJava2 call adapter, then plugs in an OkHttpClient from buildOkHttpClient.
 * That client adds TokenInterceptor first, then a body logging interceptor inside runIfDebug's
 * block, then long timeouts. The builder passes through enableTls12 before build().
 */
package com.galroza.rewardsapp.network

import com.galroza.rewardsapp.utils.runIfDebug
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

fun buildOkHttpClient(): OkHttpClient {
    return enableTls12(OkHttpClient.Builder().apply {
        addInterceptor(TokenInterceptor())
        runIfDebug { addInterceptor(createLoggingInterceptor()) }
        // All three timeouts are 300 seconds, so a stalled connect, read or write can take up to
        // five minutes before the call fails.
        connectTimeout(300, TimeUnit.SECONDS)
        readTimeout(300, TimeUnit.SECONDS)
        writeTimeout(300, TimeUnit.SECONDS)
    }).build()
}

private fun createLoggingInterceptor(): HttpLoggingInterceptor {
    return HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT).apply {
        // BODY logs headers and full bodies. Redacting keeps the Authorization and sfcc-token
        // values out of the log output.
        level = HttpLoggingInterceptor.Level.BODY
        redactHeader(HttpHeaders.AUTHORIZATION)
        redactHeader(HttpHeaders.SFCC_TOKEN)
    }
}

/**
 * Each call builds a new OkHttpClient, so separate Retrofit instances do not share connection
 * pools or interceptors.
 */
fun createRetrofit(baseUrl: String): Retrofit {
    return Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(buildOkHttpClient())
        .build()
}

/**
 * Returns the given builder as is, so the settings from buildOkHttpClient pass straight to
 * build().
 */
fun enableTls12(client: OkHttpClient.Builder): OkHttpClient.Builder = client

private fun createTrustManager(): X509TrustManager? {
    val trustManagerFactory =
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    trustManagerFactory.init(null as KeyStore?)
    val trustManagers = trustManagerFactory.trustManagers
    return when {
        trustManagers[0] is X509TrustManager -> trustManagers[0] as X509TrustManager
        else -> null
    }
}
