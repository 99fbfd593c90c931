/*
 * Supplies a LoginModel to Dagger from five dependencies: a LoginRepository, AccountPreferences, a
 * PointsRepository, AppPreferences and an EarnActivitiesRepository. Each get() pulls one value
 * from every provider and passes them, in that order, to ApiModule.provideLoginModel. The static
 * provideInstance takes the same route for callers without an instance, and proxyProvideLoginModel
 * starts from values that are already resolved. Every route turns a null LoginModel into a
 * NullPointerException with a fixed message. No built model is kept, so repeated calls on one
 * factory run the module method each time.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.business.login.LoginModel;
import com.galroza.rewardsapp.network.repositories.earnactivities.EarnActivitiesRepository;
import com.galroza.rewardsapp.network.repositories.login.LoginRepository;
import com.galroza.rewardsapp.network.repositories.points.PointsRepository;
import com.galroza.rewardsapp.preferences.account.AccountPreferences;
import com.galroza.rewardsapp.preferences.user.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideLoginModelFactory implements Factory<LoginModel> {
    private final ApiModule module;

    private final Provider<LoginRepository> loginRepositoryProvider;

    private final Provider<AccountPreferences> accountPreferenceProvider;

    private final Provider<PointsRepository> pointsRepositoryProvider;

    private final Provider<AppPreferences> appPreferencesProvider;

    private final Provider<EarnActivitiesRepository> earnActivitiesRepProvider;

    /**
     * Stores the providers without inspecting them, so a null provider surfaces only when get() or
     * provideInstance calls it.
     */
    public ApiModule_ProvideLoginModelFactory(
            ApiModule module,
            Provider<LoginRepository> loginRepositoryProvider,
            Provider<AccountPreferences> accountPreferenceProvider,
            Provider<PointsRepository> pointsRepositoryProvider,
            Provider<AppPreferences> appPreferencesProvider,
            Provider<EarnActivitiesRepository> earnActivitiesRepProvider) {
        this.module = module;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.accountPreferenceProvider = accountPreferenceProvider;
        this.pointsRepositoryProvider = pointsRepositoryProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.earnActivitiesRepProvider = earnActivitiesRepProvider;
    }

    @Override
    public LoginModel get() {
        // Providers are queried left to right: LoginRepository, AccountPreferences,
        // PointsRepository, AppPreferences, EarnActivitiesRepository. If, say, the third one
        // throws, the first two values are dropped, the last two providers are never called and
        // provideLoginModel does not run.
        return Preconditions.checkNotNull(
                module.provideLoginModel(
                        loginRepositoryProvider.get(),
                        accountPreferenceProvider.get(),
                        pointsRepositoryProvider.get(),
                        appPreferencesProvider.get(),
                        earnActivitiesRepProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only wraps the constructor, so it adds no checks and returns a new factory on each call.
     */
    public static ApiModule_ProvideLoginModelFactory create(
            ApiModule module,
            Provider<LoginRepository> loginRepositoryProvider,
            Provider<AccountPreferences> accountPreferenceProvider,
            Provider<PointsRepository> pointsRepositoryProvider,
            Provider<AppPreferences> appPreferencesProvider,
            Provider<EarnActivitiesRepository> earnActivitiesRepProvider) {
        return new ApiModule_ProvideLoginModelFactory(
                module,
                loginRepositoryProvider,
                accountPreferenceProvider,
                pointsRepositoryProvider,
                appPreferencesProvider,
                earnActivitiesRepProvider);
    }

    /** Proxies {@link ApiModule#provideLoginModel(LoginRepository, AccountPreferences, PointsRepository, AppPreferences, EarnActivitiesRepository)}. */
    public static LoginModel proxyProvideLoginModel(
            ApiModule instance,
            LoginRepository loginRepository,
            AccountPreferences accountPreferences,
            PointsRepository pointsRepository,
            AppPreferences appPreferences,
            EarnActivitiesRepository earnActivitiesRepository) {
        // Applies the same null rule as get() to a model built from dependencies the caller
        // supplies.
        return Preconditions.checkNotNull(
                instance.provideLoginModel(
                        loginRepository,
                        accountPreferences,
                        pointsRepository,
                        appPreferences,
                        earnActivitiesRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LoginModel provideInstance(ApiModule module,
            Provider<LoginRepository> loginRepositoryProvider,
            Provider<AccountPreferences> accountPreferenceProvider,
            Provider<PointsRepository> pointsRepositoryProvider,
            Provider<AppPreferences> appPreferencesProvider,
            Provider<EarnActivitiesRepository> earnActivitiesRepProvider) {
        // Resolves every provider once, in parameter order, then reuses the proxy so the null
        // check lives in one place.
        return proxyProvideLoginModel(
                module,
                loginRepositoryProvider.get(),
                accountPreferenceProvider.get(),
                pointsRepositoryProvider.get(),
                appPreferencesProvider.get(),
                earnActivitiesRepProvider.get());
    }
}
