/*
 * Initializes the Marketing Cloud SDK from string resources and publishes the ready SDK instance
 * through a single-value subject, so anything subscribed to sdk waits until initialization reports
 * a usable status. init builds the config with debug logging, the notification icon, a
 * pending-intent factory and the default channel, and hands onMarketCloudInitialized to the SDK as
 * its callback. Tapping a notification opens SplashActivity with the message URL as intent data,
 * using a random request code and PendingIntent flags chosen by API level.
 */
package com.galroza.rewardsapp.business.sfmc

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import com.salesforce.marketingcloud.InitializationStatus
import com.salesforce.marketingcloud.MCLogListener
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.notifications.NotificationMessage
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.ui.splash.SplashActivity
import com.galroza.rewardsapp.utils.runIfDebug

import io.reactivex.Single
import io.reactivex.subjects.SingleSubject

import java.util.Random

object SFMCProvider {
    /**
     * A SingleSubject emits at most once and replays that value to later subscribers; if
     * initialization never succeeds, sdk neither emits nor errors.
     */
    private val sdkSubj = SingleSubject.create<MarketingCloudSdk>()
    val sdk: Single<MarketingCloudSdk> = sdkSubj.hide()

    /**
     * Nothing reaches sdk until this has run and the SDK has called back.
     */
    fun init(context: Context) {
        this.initMarketingCloud(context, this::onMarketCloudInitialized)
    }

    private fun initMarketingCloud(context: Context, initListener: (InitializationStatus) -> Unit) {
        // Logging is configured before MarketingCloudSdk.init, so it also covers output from
        // initialization itself.
        setupMarketingCloudDebug()

        val sfmcConfig = MarketingCloudConfig.builder()
            .setApplicationId(context.getString(R.string.sfmc_app_id))
            .setAccessToken(context.getString(R.string.sfmc_access_token))
            .setSenderId(context.getString(R.string.sfmc_sender_id))
            .setMid(context.getString(R.string.sfmc_mid))
            .setMarketingCloudServerUrl(context.getString(R.string.sfmc_server_url))
            .setNotificationCustomizationOptions(createNotificationsCustomizationOptions())
            .setInboxEnabled(true)
            .setAnalyticsEnabled(true)
            .build(context)

        MarketingCloudSdk.init(context, sfmcConfig, initListener)
    }

    internal fun onMarketCloudInitialized(status: InitializationStatus) {
        // A status that is not usable leaves the subject pending.
        if (status.isUsable) {
            // If getInstance returns null, nothing is emitted even though the status was usable.
            MarketingCloudSdk.getInstance()?.let {
                sdkSubj.onSuccess(it)
            }
        }
    }

    private fun setupMarketingCloudDebug() {
        // Debug mode
        runIfDebug {
            MarketingCloudSdk.setLogLevel(MCLogListener.VERBOSE)
            MarketingCloudSdk.setLogListener(MCLogListener.AndroidLogListener())
        }
    }

    private fun createNotificationsCustomizationOptions(): NotificationCustomizationOptions {
        // The second lambda builds the tap intent for each notification, and the third supplies
        // the channel id by creating the default channel.
        return NotificationCustomizationOptions.create(R.drawable.ic_logo_small,
            { context, notificationMessage ->
                createPendingIntent(context, notificationMessage)
            },
            { context, _ -> NotificationManager.createDefaultNotificationChannel(context) })
    }

    private fun createPendingIntent(context: Context, notificationMessage: NotificationMessage): PendingIntent {
        // A message without a URL gives an empty Uri, so the tap still opens SplashActivity with
        // empty data.
        val deepLink = Uri.parse(notificationMessage.url() ?: "")
        val pushIntent = Intent(context, SplashActivity::class.java)
        pushIntent.data = deepLink

        // You can adjust the arguments passed to the PendingIntent if a different behavior is desired.
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                android.util.Log.d("Notification: ", "UPSIDE_DOWN_CAKE")
                PendingIntent.getActivity(context, godBlessRng.nextInt(), pushIntent, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_ALLOW_UNSAFE_IMPLICIT_INTENT)
            }
            // From S onward, a PendingIntent must declare mutability, so this branch passes
            // FLAG_MUTABLE.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                android.util.Log.d("Notification: ", "S")
                PendingIntent.getActivity(context, godBlessRng.nextInt(), pushIntent, PendingIntent.FLAG_MUTABLE)
            }
            // FLAG_IMMUTABLE exists from M, so M through R get an immutable intent that is updated
            // in place.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                android.util.Log.d("Notification: ", "M")
                PendingIntent.getActivity(context, godBlessRng.nextInt(), pushIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            }
            else -> {
                android.util.Log.d("Notification: ", "ELSE")
                PendingIntent.getActivity(context, godBlessRng.nextInt(), pushIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            }
        }
    }

    /**
     * This is initialized when the object is created, before any notification callback can call
     * createPendingIntent.
     */
    private val godBlessRng = Random()
}
