/*
 * Application entry point that records itself as the process-wide instance and starts the
 * protection library. It then builds the three dependency components, each from the one before,
 * and finally starts the third-party SDKs and the rate-app tracking.
 */
package com.galroza.rewardsapp

import android.app.Application
import com.brisario.mobileprotect.MobileProtect
import com.facebook.FacebookSdk
import com.galroza.rewardsapp.business.sfmc.SFMCProvider
import com.galroza.rewardsapp.di.components.ApiComponent
import com.galroza.rewardsapp.di.components.AppComponent
import com.galroza.rewardsapp.di.components.DaggerAppComponent
import com.galroza.rewardsapp.di.components.ModelsComponent
import com.galroza.rewardsapp.di.modules.ApiModule
import com.galroza.rewardsapp.di.modules.AppModule
import com.galroza.rewardsapp.di.modules.ModelsModule
import com.galroza.rewardsapp.utils.RateAppDialogLifecycleListener
import com.qualaroo.Qualaroo
import hotchemi.android.rate.AppRate
import io.branch.referral.Branch

/**
 * Builds the Dagger components in order (the first Retrofit build injects TokenInterceptor from
 * appComponent) and starts the SDKs that the screens expect to be ready.
 */
class App : Application() {

    /**
     * These lateinit values are set only in onCreate; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var instance: App
        lateinit var appComponent: AppComponent
        lateinit var apiComponent: ApiComponent
        lateinit var modelsComponent: ModelsComponent
    }

    override fun onCreate() {
        super.onCreate()
        // Set first so that code run during the rest of onCreate can reach the application through
        // instance.
        instance = this
        MobileProtect.init(this, R.xml.mobileprotect_config)
        appComponent = DaggerAppComponent.builder().appModule(AppModule(this)).build()
        // apiComponent is made from appComponent and modelsComponent from apiComponent, so these
        // lines must keep this order.
        apiComponent = appComponent.addApiComponent(ApiModule())
        modelsComponent = apiComponent.addModelsComponent(ModelsModule())

        SFMCProvider.init(this)
        Branch.getAutoInstance(this)
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(this)
        Qualaroo.init(this)
        AppRate.with(this).monitor()
        // Registered here so the listener sees every activity created from now on.
        registerActivityLifecycleCallbacks(RateAppDialogLifecycleListener())
    }
}
