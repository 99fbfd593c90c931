/*
 * Builds the app's networking graph for Dagger. One Retrofit client is built from a base URL,
 * Retrofit turns each API interface into a working implementation, and each repository interface
 * is bound to its concrete class, built from those APIs plus shared auth helpers and preferences.
 * Two helpers sit in the middle: AuthHelper comes from AuthRepository and AccountPreferences, and
 * SFCCAuthHelper comes from LoginModel and AuthHelper. No provider carries a scope annotation, so
 * Dagger calls a provider again each time its type is requested instead of sharing one result.
 */
package com.galroza.rewardsapp.di.modules

import com.galroza.rewardsapp.business.login.LoginModel
import com.galroza.rewardsapp.business.login.LoginModelImpl
import com.galroza.rewardsapp.network.createRetrofit
import com.galroza.rewardsapp.network.api.AuthApi
import com.galroza.rewardsapp.network.api.CartApi
import com.galroza.rewardsapp.network.api.ContactUsApi
import com.galroza.rewardsapp.network.api.ContentApi
import com.galroza.rewardsapp.network.api.DiscRegistrationApi
import com.galroza.rewardsapp.network.api.EarnActivitiesApi
import com.galroza.rewardsapp.network.api.EarnApi
import com.galroza.rewardsapp.network.api.LoginApi
import com.galroza.rewardsapp.network.api.OrdersApi
import com.galroza.rewardsapp.network.api.PcrApi
import com.galroza.rewardsapp.network.api.PointsApi
import com.galroza.rewardsapp.network.api.ProductsApi
import com.galroza.rewardsapp.network.api.ProfileApi
import com.galroza.rewardsapp.network.api.RedeemApi
import com.galroza.rewardsapp.network.api.RegistriaApi
import com.galroza.rewardsapp.network.api.UtilsApi
import com.galroza.rewardsapp.network.api.WishlistApi
import com.galroza.rewardsapp.network.authhelper.AuthHelper
import com.galroza.rewardsapp.network.authhelper.SFCCAuthHelper
import com.galroza.rewardsapp.network.repositories.auth.AuthRepository
import com.galroza.rewardsapp.network.repositories.auth.AuthRepositoryImpl
import com.galroza.rewardsapp.network.repositories.bazaar.BazaarApi
import com.galroza.rewardsapp.network.repositories.bazaar.BazaarRepository
import com.galroza.rewardsapp.network.repositories.bazaar.BazaarRepositoryImpl
import com.galroza.rewardsapp.network.repositories.cart.BasketRepository
import com.galroza.rewardsapp.network.repositories.cart.BasketRepositoryImpl
import com.galroza.rewardsapp.network.repositories.content.ContentRepository
import com.galroza.rewardsapp.network.repositories.content.ContentRepositoryImpl
import com.galroza.rewardsapp.network.repositories.discregistration.RegistrationRepository
import com.galroza.rewardsapp.network.repositories.discregistration.RegistrationRepositoryImpl
import com.galroza.rewardsapp.network.repositories.earn.EarnRepository
import com.galroza.rewardsapp.network.repositories.earn.EarnRepositoryImpl
import com.galroza.rewardsapp.network.repositories.earnactivities.EarnActivitiesRepository
import com.galroza.rewardsapp.network.repositories.earnactivities.EarnActivitiesRepositoryImpl
import com.galroza.rewardsapp.network.repositories.faq.ContactUsRepository
import com.galroza.rewardsapp.network.repositories.faq.ContactUsRepositoryImpl
import com.galroza.rewardsapp.network.repositories.login.LoginRepository
import com.galroza.rewardsapp.network.repositories.login.LoginRepositoryImpl
import com.galroza.rewardsapp.network.repositories.orders.OrdersRepository
import com.galroza.rewardsapp.network.repositories.orders.OrdersRepositoryImpl
import com.galroza.rewardsapp.network.repositories.pcr.PcrRepository
import com.galroza.rewardsapp.network.repositories.pcr.PcrRepositoryImpl
import com.galroza.rewardsapp.network.repositories.points.PointsRepository
import com.galroza.rewardsapp.network.repositories.points.PointsRepositoryImpl
import com.galroza.rewardsapp.network.repositories.productrepository.ProductsRepository
import com.galroza.rewardsapp.network.repositories.productrepository.ProductsRepositoryImpl
import com.galroza.rewardsapp.network.repositories.profile.ProfileRepository
import com.galroza.rewardsapp.network.repositories.profile.ProfileRepositoryImpl
import com.galroza.rewardsapp.network.repositories.redeem.RedeemRepository
import com.galroza.rewardsapp.network.repositories.redeem.RedeemRepositoryImpl
import com.galroza.rewardsapp.network.repositories.registria.RegistriaRepository
import com.galroza.rewardsapp.network.repositories.registria.RegistriaRepositoryImpl
import com.galroza.rewardsapp.network.repositories.utils.UtilsRepository
import com.galroza.rewardsapp.network.repositories.utils.UtilsRepositoryImpl
import com.galroza.rewardsapp.network.repositories.wishlist.WishlistRepository
import com.galroza.rewardsapp.network.repositories.wishlist.WishlistRepositoryImpl
import com.galroza.rewardsapp.preferences.account.AccountPreferences
import com.galroza.rewardsapp.preferences.user.AppPreferences
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * The module has no fields, so it keeps no state between calls. The order of its methods does not
 * matter because Dagger matches every provider parameter by its type.
 */
@Module
class ApiModule {
    /**
     * Every API below is created from this Retrofit, so all of them share the same base URL.
     * Retrofit resolves relative endpoint paths against it, which requires the trailing slash;
     * without it the final segment would be replaced rather than appended. The system property
     * rewards.api.url points it at another server.
     */
    @Provides
    fun provideRetrofit(): Retrofit {

        // The property is read each time this provider runs, so setting it only affects Retrofit
        // instances built later. Because the provider is unscoped, each API provider below
        // triggers its own call to createRetrofit.
        return createRetrofit(System.getProperty("rewards.api.url", "https://api.rewards.example/api/v0/"))
    }

    @Provides
    fun provideRedeemApi(retrofit: Retrofit): RedeemApi {

        // Retrofit.create returns a runtime proxy that implements the interface and throws
        // IllegalArgumentException if the class is not an interface. Every API provider in this
        // module uses this same pattern.
        return retrofit.create(RedeemApi::class.java)
    }

    @Provides
    fun provideContentApi(retrofit: Retrofit): ContentApi {

        return retrofit.create(ContentApi::class.java)
    }

    /**
     * Takes both AuthHelper and SFCCAuthHelper. Asking for this repository therefore also builds
     * SFCCAuthHelper's whole chain: LoginModel, LoginRepository, PointsRepository and
     * EarnActivitiesRepository, each constructed anew.
     */
    @Provides
    fun provideContentRepository(
        contentApi: ContentApi,
        authHelper: AuthHelper,
        sfccAuthHelper: SFCCAuthHelper,
        accountPreferences: AccountPreferences): ContentRepository {

        return ContentRepositoryImpl(
            contentApi,
            authHelper,
            sfccAuthHelper,
            accountPreferences
        )
    }

    @Provides
    fun provideEarnApi(retrofit: Retrofit): EarnApi {

        return retrofit.create(EarnApi::class.java)
    }

    /**
     * Has the same four dependencies in the same order as the content repository, so it also pulls
     * in LoginModel through SFCCAuthHelper.
     */
    @Provides
    fun provideEarnRepository(
        earnApi: EarnApi,
        authHelper: AuthHelper,
        sfccAuthHelper: SFCCAuthHelper,
        accountPreferences: AccountPreferences): EarnRepository {

        return EarnRepositoryImpl(
            earnApi,
            authHelper,
            sfccAuthHelper,
            accountPreferences
        )
    }

    @Provides
    fun provideLoginApi(retrofit: Retrofit): LoginApi {
        return retrofit.create(LoginApi::class.java)
    }

    @Provides
    fun provideAuthApi(retrofit: Retrofit): AuthApi {
        return retrofit.create(AuthApi::class.java)
    }

    @Provides
    fun providePointsApi(retrofit: Retrofit): PointsApi {
        return retrofit.create(PointsApi::class.java)
    }

    @Provides
    fun provideEarnActivityApi(retrofit: Retrofit): EarnActivitiesApi {
        return retrofit.create(EarnActivitiesApi::class.java)
    }

    /**
     * Takes AuthHelper rather than SFCCAuthHelper. LoginModel depends on this repository and
     * SFCCAuthHelper depends on LoginModel, so taking SFCCAuthHelper here would form a cycle that
     * Dagger rejects at compile time.
     */
    @Provides
    fun provideLoginRepository(loginApi: LoginApi, authHelper: AuthHelper): LoginRepository =
        LoginRepositoryImpl(loginApi, authHelper)

    @Provides
    fun provideProductsApi(retrofit: Retrofit): ProductsApi {
        return retrofit.create(ProductsApi::class.java)
    }

    @Provides
    fun provideProfileApi(retrofit: Retrofit): ProfileApi {
        return retrofit.create(ProfileApi::class.java)
    }

    @Provides
    fun provideRegistriaApi(retrofit: Retrofit): RegistriaApi {
        return retrofit.create(RegistriaApi::class.java)
    }

    @Provides
    fun provideDiscRegistrationApi(retrofit: Retrofit): DiscRegistrationApi {
        return retrofit.create(DiscRegistrationApi::class.java)
    }

    @Provides
    fun provideDiscRegistrationRepository(
        diskRegistrationApi: DiscRegistrationApi,
        authHelper: AuthHelper,
        accountPreferences: AccountPreferences
    ): RegistrationRepository {
        // The constructor expects the helper first and the API second, the reverse of this
        // provider's parameters. Dagger matches parameters by type, so only this call has to
        // follow the constructor's order.
        return RegistrationRepositoryImpl(authHelper, diskRegistrationApi, accountPreferences)
    }

    @Provides
    fun provideCartApi(retrofit: Retrofit): CartApi {
        return retrofit.create(CartApi::class.java)
    }

    /**
     * Uses only SFCCAuthHelper and never AuthHelper directly, although SFCCAuthHelper is itself
     * built with an AuthHelper.
     */
    @Provides
    fun provideBasketRepository(
        cartApi: CartApi,
        sfccAuthHelper: SFCCAuthHelper,
        accountPreference: AccountPreferences
    ): BasketRepository {
        return BasketRepositoryImpl(cartApi, sfccAuthHelper, accountPreference)
    }

    @Provides
    fun provideWishlistApi(retrofit: Retrofit): WishlistApi {
        return retrofit.create(WishlistApi::class.java)
    }

    /**
     * Wired the same way as the basket repository: an API, SFCCAuthHelper and the account
     * preferences.
     */
    @Provides
    fun provideWishlistRepository(wishlistApi: WishlistApi, sfccAuthHelper: SFCCAuthHelper, accountPreference: AccountPreferences): WishlistRepository {
        return WishlistRepositoryImpl(wishlistApi, sfccAuthHelper, accountPreference)
    }

    /**
     * BazaarApi is created inline instead of through its own provider, so nothing else in this
     * graph can inject it. Every other repository here receives its API as an injected parameter.
     */
    @Provides
    fun provideBazaarRepository(retrofit: Retrofit, authHelper: AuthHelper, accountPreferences: AccountPreferences): BazaarRepository =
        BazaarRepositoryImpl(retrofit.create(BazaarApi::class.java), authHelper, accountPreferences)

    @Provides
    fun provideRegistriaRepository(registriaApi: RegistriaApi, authHelper: AuthHelper): RegistriaRepository {
        return RegistriaRepositoryImpl(registriaApi, authHelper)
    }

    /**
     * Built from the API alone. AuthHelper depends on this repository, so giving it an AuthHelper
     * would create a dependency cycle.
     */
    @Provides
    fun provideAuthRepository(api: AuthApi): AuthRepository {
        return AuthRepositoryImpl(api)
    }

    @Provides
    fun provideUtilsApi(retrofit: Retrofit): UtilsApi {
        return retrofit.create(UtilsApi::class.java)
    }

    @Provides
    fun providePcrApi(retrofit: Retrofit): PcrApi {
        return retrofit.create(PcrApi::class.java)
    }

    @Provides
    fun provideEarnActivitiesRepository(
        earnActivitiesApi: EarnActivitiesApi,
        accountPreferences: AccountPreferences,
        authHelper: AuthHelper
    ): EarnActivitiesRepository {
        // The constructor takes preferences, then the API, then the helper, which differs from the
        // parameter order above.
        return EarnActivitiesRepositoryImpl(accountPreferences, earnActivitiesApi, authHelper)
    }

    /**
     * Takes AuthHelper, not SFCCAuthHelper, which lets LoginModel depend on it without forming a
     * cycle.
     */
    @Provides
    fun providePointsRepository(points: PointsApi, authHelper: AuthHelper, accountPreferences: AccountPreferences): PointsRepository =
        PointsRepositoryImpl(points, authHelper, accountPreferences)

    @Provides
    fun providePcrRepository(pcrApi: PcrApi, authHelper: AuthHelper, accountPreferences: AccountPreferences): PcrRepository {
        return PcrRepositoryImpl(pcrApi, authHelper, accountPreferences)
    }


    /**
     * None of these five dependencies reaches SFCCAuthHelper, and that is what keeps the
     * SFCCAuthHelper-to-LoginModel edge acyclic.
     */
    @Provides
    fun provideLoginModel(
        loginRepository: LoginRepository,
        accountPreference: AccountPreferences,
        pointsRepository: PointsRepository,
        appPreferences: AppPreferences,
        earnActivitiesRep: EarnActivitiesRepository
    ): LoginModel {
        // LoginModelImpl receives the points and earn-activities repositories before the two
        // preference objects, unlike this provider's parameter list.
        return LoginModelImpl(loginRepository, pointsRepository, earnActivitiesRep, accountPreference, appPreferences)
    }

    /**
     * The chain runs AuthApi, then AuthRepository, then this helper. Most repositories in this
     * module take the result.
     */
    @Provides
    fun provideAuthHelper(repository: AuthRepository, preferences: AccountPreferences): AuthHelper {
        return AuthHelper(repository, preferences)
    }

    @Provides
    fun provideLoginAuthHelper(loginModel: LoginModel, authHelper: AuthHelper): SFCCAuthHelper {
        // Both the LoginModel and the AuthHelper passed in here are built fresh for each request,
        // since neither of their providers is scoped.
        return SFCCAuthHelper(loginModel, authHelper)
    }

    @Provides
    fun provideProductsRepository(products: ProductsApi, authHelper: AuthHelper, accountPreferences: AccountPreferences): ProductsRepository =
        ProductsRepositoryImpl(products, authHelper, accountPreferences)

    /**
     * Parameters arrive helper-first, but the constructor below takes the API first.
     */
    @Provides
    fun provideRedeemRepository(authHelper: AuthHelper, api: RedeemApi): RedeemRepository {
        return RedeemRepositoryImpl(api, authHelper)
    }

    @Provides
    fun provideContactUsApi(retrofit: Retrofit): ContactUsApi {
        return retrofit.create(ContactUsApi::class.java)
    }

    /**
     * Like the Registria and Redeem repositories, this one gets only its API and AuthHelper, with
     * no account preferences.
     */
    @Provides
    fun provideContactUsRepository(contactUsApi: ContactUsApi, authHelper: AuthHelper): ContactUsRepository {
        return ContactUsRepositoryImpl(contactUsApi, authHelper)
    }

    /**
     * Needs PointsApi directly as well as ProfileApi, and needs both auth helpers, so this
     * provider also builds the full LoginModel chain.
     */
    @Provides
    fun provideProfileRepository(
        profileApi: ProfileApi,
        pointsApi: PointsApi,
        authHelper: AuthHelper,
        accPreferences: AccountPreferences,
        sfccAuthHelper: SFCCAuthHelper): ProfileRepository {
        // The constructor places sfccAuthHelper before the preferences, the reverse of the
        // provider's parameter order.
        return ProfileRepositoryImpl(
            profileApi,
            pointsApi,
            authHelper,
            sfccAuthHelper,
            accPreferences)
    }

    @Provides
    fun provideUtilsRepository(
        utilsApi: UtilsApi,
        authHelper: AuthHelper, accountPreferences: AccountPreferences): UtilsRepository {
        // Has the same API, AuthHelper and preferences trio used by the points, pcr, products and
        // orders repositories.
        return UtilsRepositoryImpl(utilsApi, authHelper, accountPreferences)
    }

    @Provides
    fun provideOrdersApi(retrofit: Retrofit): OrdersApi {
        return retrofit.create(OrdersApi::class.java)
    }

    @Provides
    fun provideOrdersRepository(ordersApi: OrdersApi, authHelper: AuthHelper, accountPreferences: AccountPreferences): OrdersRepository {
        // Unlike the content, earn and profile repositories, this one needs no SFCCAuthHelper, so
        // building it does not touch LoginModel.
        return OrdersRepositoryImpl(ordersApi, authHelper, accountPreferences)
    }
}
