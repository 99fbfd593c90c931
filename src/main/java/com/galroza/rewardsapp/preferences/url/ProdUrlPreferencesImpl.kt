package com.galroza.rewardsapp.preferences.url

import android.content.Context
import com.galroza.rewardsapp.extensions.android.editAndApply
import java.net.URI

class ProdUrlPreferencesImpl(context: Context) : ProdUrlPreferences {

    companion object {
        private const val PROD_URL_PREFS: String = "url_prefs"
        private const val PROD_URL_KEY: String = "prod_url"
    }

    private val prefs = context.getSharedPreferences(PROD_URL_PREFS, Context.MODE_PRIVATE)

    /**
     * Defaults to true, so production is used until setProdUrlEnabled(false) is saved.
     */
    override val isProductionUrlEnabled: Boolean
        get() = prefs.getBoolean(PROD_URL_KEY, true)

    /**
     * Returns the same address whatever isProductionUrlEnabled holds; the host is the one of
     * rewards.api.url when that system property is set.
     */
    override val properUrl: String
        get() = System.getProperty("rewards.api.url")?.let { URI(it).resolve("/app/v0/").toString() } ?: "https://api.loyalty.example/app/v0/"

    override fun setProdUrlEnabled(enabled: Boolean) {
        prefs.editAndApply { putBoolean(PROD_URL_KEY, enabled) }
    }

}
