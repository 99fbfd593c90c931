/*
 * Supplies a DashboardModel from four repositories and a WishlistModel, passing earn, points,
 * profile, orders and wishlist, in that order, to ModelsModule.provideDashboardModel. get() goes
 * to provideInstance, which resolves all five providers, and then to proxyProvideDashboardModel,
 * which calls the module and rejects a null result. The module and providers are final fields
 * fixed by the constructor. Nothing built is cached, so each get() repeats every provider call.
 * Unlike the other inputs, the WishlistModel is a model rather than a repository, and it arrives
 * through its own provider.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.business.dashboard.DashboardModel;
import com.galroza.rewardsapp.business.wishlist.WishlistModel;
import com.galroza.rewardsapp.network.repositories.earn.EarnRepository;
import com.galroza.rewardsapp.network.repositories.orders.OrdersRepository;
import com.galroza.rewardsapp.network.repositories.points.PointsRepository;
import com.galroza.rewardsapp.network.repositories.profile.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelsModule_ProvideDashboardModelFactory implements Factory<DashboardModel> {
  private final ModelsModule module;

  private final Provider<EarnRepository> earnRepositoryProvider;

  private final Provider<PointsRepository> pointsRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<WishlistModel> wishlistModelProvider;

  /**
   * The five providers must be given in the order earn, points, profile, orders, wishlist. Every
   * parameter has a different type, so a swapped pair fails to compile rather than wiring the
   * wrong dependency.
   */
  public ModelsModule_ProvideDashboardModelFactory(
      ModelsModule module,
      Provider<EarnRepository> earnRepositoryProvider,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<WishlistModel> wishlistModelProvider) {
    this.module = module;
    this.earnRepositoryProvider = earnRepositoryProvider;
    this.pointsRepositoryProvider = pointsRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.wishlistModelProvider = wishlistModelProvider;
  }

  @Override
  public DashboardModel get() {
    return provideInstance(module, earnRepositoryProvider, pointsRepositoryProvider, profileRepositoryProvider, ordersRepositoryProvider, wishlistModelProvider);
  }

  public static ModelsModule_ProvideDashboardModelFactory create(
      ModelsModule module,
      Provider<EarnRepository> earnRepositoryProvider,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<WishlistModel> wishlistModelProvider) {
    return new ModelsModule_ProvideDashboardModelFactory(module, earnRepositoryProvider, pointsRepositoryProvider, profileRepositoryProvider, ordersRepositoryProvider, wishlistModelProvider);
  }

  public static DashboardModel provideInstance(
      ModelsModule module,
      Provider<EarnRepository> earnRepositoryProvider,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<WishlistModel> wishlistModelProvider) {
    // Left-to-right evaluation resolves earn, then points, then profile, then orders, then
    // wishlist. If, for example, the orders provider throws, the wishlist provider is never asked
    // and the module is not called.
    return proxyProvideDashboardModel(module, earnRepositoryProvider.get(), pointsRepositoryProvider.get(), profileRepositoryProvider.get(), ordersRepositoryProvider.get(), wishlistModelProvider.get());
  }

  public static DashboardModel proxyProvideDashboardModel(
      ModelsModule instance,
      EarnRepository earnRepository,
      PointsRepository pointsRepository,
      ProfileRepository profileRepository,
      OrdersRepository ordersRepository,
      WishlistModel wishlistModel) {
    // A null DashboardModel from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDashboardModel(earnRepository, pointsRepository, profileRepository, ordersRepository, wishlistModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
