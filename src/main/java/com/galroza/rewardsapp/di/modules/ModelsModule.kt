/*
 * Binds each business-model interface to its implementation, passing constructors the
 * repositories, AccountPreferences, Context and other models that Dagger resolves by type. None of
 * the providers carries a scope, so every injection point gets a fresh instance.
 * AccountPreferences and Context are the @Singleton bindings from AppModule. Some models are
 * composed from other models here: RedeemModel and DashboardModel each trigger their own call to
 * provideWishlistModel, and RedeemModel also triggers one to provideBasketModel.
 */
package com.galroza.rewardsapp.di.modules

import android.content.Context

import com.galroza.rewardsapp.business.basket.BasketModel
import com.galroza.rewardsapp.business.basket.BasketModelImpl
import com.galroza.rewardsapp.business.branch.BranchTracker
import com.galroza.rewardsapp.business.branch.BranchTrackerImpl
import com.galroza.rewardsapp.business.contactus.ContactUsModel
import com.galroza.rewardsapp.business.contactus.ContactUsModelImpl
import com.galroza.rewardsapp.business.content.ContentModel
import com.galroza.rewardsapp.business.content.ContentModelImpl
import com.galroza.rewardsapp.business.dashboard.DashboardModel
import com.galroza.rewardsapp.business.dashboard.DashboardModelImpl
import com.galroza.rewardsapp.business.dealssteals.DealsAndStealsModel
import com.galroza.rewardsapp.business.dealssteals.DealsAndStealsModelImpl
import com.galroza.rewardsapp.business.devicefiles.ResourcesModel
import com.galroza.rewardsapp.business.devicefiles.ResourcesModelImpl
import com.galroza.rewardsapp.business.discregistration.RegistrationModel
import com.galroza.rewardsapp.business.discregistration.RegistrationModelImpl
import com.galroza.rewardsapp.business.logging.CrashlyticsLogger
import com.galroza.rewardsapp.business.logging.Logger
import com.galroza.rewardsapp.business.passes.PassesModel
import com.galroza.rewardsapp.business.passes.PassesModelImpl
import com.galroza.rewardsapp.business.pcr.PcrModel
import com.galroza.rewardsapp.business.pcr.PcrModelImpl
import com.galroza.rewardsapp.business.points.PointsModel
import com.galroza.rewardsapp.business.points.PointsModelImpl
import com.galroza.rewardsapp.business.product.ProductsModel
import com.galroza.rewardsapp.business.product.ProductsModelImpl
import com.galroza.rewardsapp.business.redeem.RedeemModel
import com.galroza.rewardsapp.business.redeem.RedeemModelImpl
import com.galroza.rewardsapp.business.registria.RegistriaModel
import com.galroza.rewardsapp.business.registria.RegistriaModelImpl
import com.galroza.rewardsapp.business.sfmc.SFMCModel
import com.galroza.rewardsapp.business.sfmc.SFMCModelImpl
import com.galroza.rewardsapp.business.wishlist.WishlistModel
import com.galroza.rewardsapp.business.wishlist.WishlistModelImpl
import com.galroza.rewardsapp.network.repositories.cart.BasketRepository
import com.galroza.rewardsapp.network.repositories.content.ContentRepository
import com.galroza.rewardsapp.network.repositories.discregistration.RegistrationRepository
import com.galroza.rewardsapp.network.repositories.earn.EarnRepository
import com.galroza.rewardsapp.network.repositories.faq.ContactUsRepository
import com.galroza.rewardsapp.network.repositories.orders.OrdersRepository
import com.galroza.rewardsapp.network.repositories.pcr.PcrRepository
import com.galroza.rewardsapp.network.repositories.points.PointsRepository
import com.galroza.rewardsapp.network.repositories.productrepository.ProductsRepository
import com.galroza.rewardsapp.network.repositories.profile.ProfileRepository
import com.galroza.rewardsapp.network.repositories.redeem.RedeemRepository
import com.galroza.rewardsapp.network.repositories.registria.RegistriaRepository
import com.galroza.rewardsapp.network.repositories.wishlist.WishlistRepository
import com.galroza.rewardsapp.preferences.account.AccountPreferences

import dagger.Module
import dagger.Provides

/**
 * Neither the class nor its methods have a scope annotation, so Dagger calls the provider again
 * for each request and state held inside a model is not shared between the classes that inject it.
 */
@Module
class ModelsModule {

    @Provides
    fun providePassesModel(profileRepository: ProfileRepository): PassesModel =
        PassesModelImpl(profileRepository)

    @Provides
    fun providePcrModel(pcrRepository: PcrRepository): PcrModel =
        PcrModelImpl(pcrRepository)

    @Provides
    fun providePointsModel(pointsRepository: PointsRepository, accountPreferences: AccountPreferences): PointsModel =
        PointsModelImpl(pointsRepository, accountPreferences)

    @Provides
    fun provideProductsModel(productsRepository: ProductsRepository): ProductsModel =
        ProductsModelImpl(productsRepository)

    /**
     * WishlistModel and BasketModel are resolved through provideWishlistModel and
     * provideBasketModel below. Because those are unscoped, the redeem model's instances are
     * separate from the ones injected elsewhere, such as the DashboardModel's WishlistModel.
     */
    @Provides
    fun provideRedeemModel(wishlistModel: WishlistModel, basketModel: BasketModel): RedeemModel =
        RedeemModelImpl(wishlistModel, basketModel)

    /**
     * Dagger matches parameters by type, so their order here does not matter, but the constructor
     * call reorders them: BranchTrackerImpl takes the points repository second and the preferences
     * third.
     */
    @Provides
    fun provideBranchTracker(
        profileRepository: ProfileRepository,
        accountPreferences: AccountPreferences,
        pointsRepository: PointsRepository
    ): BranchTracker =
        BranchTrackerImpl(profileRepository, pointsRepository, accountPreferences)

    @Provides
    fun provideRegistriaModel(
        registriaRepository: RegistriaRepository,
        accountPreferences: AccountPreferences
    ): RegistriaModel =
        RegistriaModelImpl(registriaRepository, accountPreferences)

    /**
     * SFMCModelImpl is constructed with no arguments, so this provider takes no parameters.
     */
    @Provides
    fun provideSFMCModel(): SFMCModel = SFMCModelImpl()

    @Provides
    fun provideBasketModel(basketRepository: BasketRepository): BasketModel =
        BasketModelImpl(basketRepository)

    @Provides
    fun provideWishlistModel(wishlistRepository: WishlistRepository): WishlistModel =
        WishlistModelImpl(wishlistRepository)

    /**
     * The arguments are passed in DashboardModelImpl's order, with profile before earn, not in the
     * order of this parameter list, which Dagger fills by type alone. The WishlistModel here is a
     * new instance from provideWishlistModel.
     */
    @Provides
    fun provideDashboardModel(
        earnRepository: EarnRepository,
        pointsRepository: PointsRepository,
        profileRepository: ProfileRepository,
        ordersRepository: OrdersRepository,
        wishlistModel: WishlistModel
    ): DashboardModel =
        DashboardModelImpl(profileRepository, earnRepository,
            pointsRepository, ordersRepository, wishlistModel)

    @Provides
    fun provideDealsStealsModel(
        redeemRepository: RedeemRepository,
        contentRepository: ContentRepository
    ): DealsAndStealsModel =
        DealsAndStealsModelImpl(redeemRepository, contentRepository)

    @Provides
    fun provideContactUsModel(
        contactUsRepository: ContactUsRepository,
        accountPreference: AccountPreferences
    ): ContactUsModel =
        ContactUsModelImpl(contactUsRepository, accountPreference)

    /**
     * The method is named for device files but binds ResourcesModel. The injected Context is the
     * one given to AppModule's constructor.
     */
    @Provides
    fun provideDeviceFilesModel(context: Context): ResourcesModel =
        ResourcesModelImpl(context)

    /**
     * Logger is bound to CrashlyticsLogger, which receives AccountPreferences. Because this
     * provider is unscoped, each class injecting Logger gets its own logger object.
     */
    @Provides
    fun provideLogger(accountPreferences: AccountPreferences): Logger = CrashlyticsLogger(accountPreferences)

    @Provides
    fun provideDiscRegistrationModel(registrationRepository: RegistrationRepository): RegistrationModel =
        RegistrationModelImpl(registrationRepository)

    /**
     * ContentModelImpl is built from both the content and earn repositories, in that order.
     */
    @Provides
    fun provideContentModel(contentRepository: ContentRepository,
                            earnRepository: EarnRepository
    ): ContentModel =
            ContentModelImpl(contentRepository, earnRepository)

}
