/*
 * Supplies the application-wide Dagger bindings: the Context passed to the constructor and the
 * preference stores built on it. Every provider is @Singleton, so within a singleton-scoped
 * component each type is built once. KeyStoreCipher is created first whenever account or ids
 * preferences are requested, since both take it as a dependency.
 */
package com.galroza.rewardsapp.di.modules

import android.content.Context

import com.galroza.rewardsapp.business.keystore.KeyStoreCipher
import com.galroza.rewardsapp.preferences.account.AccountPreferences
import com.galroza.rewardsapp.preferences.account.AccountPreferencesImpl
import com.galroza.rewardsapp.preferences.account.IdsPreferences
import com.galroza.rewardsapp.preferences.account.IdsPreferencesImpl
import com.galroza.rewardsapp.preferences.url.ProdUrlPreferences
import com.galroza.rewardsapp.preferences.url.ProdUrlPreferencesImpl
import com.galroza.rewardsapp.preferences.user.AppPreferences
import com.galroza.rewardsapp.preferences.user.AppPreferencesImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule(private val context: Context) {

    @Provides
    @Singleton
    fun provideContext(): Context = context

    @Provides
    @Singleton
    fun provideUserPreferences(): AppPreferences = AppPreferencesImpl(context)

    @Provides
    @Singleton
    fun provideProdUrlPreferences(): ProdUrlPreferences = ProdUrlPreferencesImpl(context)

    @Provides
    @Singleton
    fun provideAccountPreferences(keyStoreCipher: KeyStoreCipher): AccountPreferences
        = AccountPreferencesImpl(context, keyStoreCipher)

    @Provides
    @Singleton
    fun provideIdsPreferences(context: Context, keyStoreCipher: KeyStoreCipher): IdsPreferences
        = IdsPreferencesImpl(context, keyStoreCipher)

    /**
     * The return type is inferred as KeyStoreCipher, so Dagger binds the concrete class rather
     * than an interface.
     */
    @Provides
    @Singleton
    fun provideKeyStoreCipher(context: Context) = KeyStoreCipher(context)
}
