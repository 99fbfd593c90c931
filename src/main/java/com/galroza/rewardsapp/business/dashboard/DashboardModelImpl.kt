/*
 * Builds the dashboard and profile models by loading several repositories in parallel with
 * Single.zip. Every source is first wrapped in a Result, so one failing source does not fail the
 * whole zip. Instead, the UI model receives each piece as either a success or an error. The
 * private request helpers shape the raw repository data before it is wrapped.
 */
package com.galroza.rewardsapp.business.dashboard

import com.galroza.rewardsapp.business.wishlist.WishlistModel
import com.galroza.rewardsapp.network.repositories.earn.EarnRepository
import com.galroza.rewardsapp.network.repositories.orders.OrdersRepository
import com.galroza.rewardsapp.network.repositories.points.PointsRepository
import com.galroza.rewardsapp.network.repositories.profile.ProfileRepository
import com.galroza.rewardsapp.uimodels.OrderUIModel
import com.galroza.rewardsapp.uimodels.WishItemUIModel
import com.galroza.rewardsapp.uimodels.content.DashboardUIModel
import com.galroza.rewardsapp.uimodels.content.ProfileUIModel
import io.reactivex.Single
import io.reactivex.functions.Function4
import io.reactivex.functions.Function6

/**
 * Number of point activity entries the dashboard requests.
 */
private const val POINTS_ACTIVITY_ITEMS_TAKE = 6

class DashboardModelImpl(
    private val profileRepository: ProfileRepository,
    private val earnRepository: EarnRepository,
    private val pointsRepository: PointsRepository,
    private val ordersRepository: OrdersRepository,
    private val wishListModel: WishlistModel
) : DashboardModel {

    private fun requestOrders(): Single<List<OrderUIModel>> {
        // Sorts by date with the newest first, whatever order the repository returned.
        return ordersRepository.getOrders().map { orders ->
            orders.sortedByDescending { order -> order.date }
        }
    }

    private fun requestPoints(): Single<Double> {
        return profileRepository.getPointsBalance().map { pointsEarned -> pointsEarned.points }
    }
    private fun requestWishList(): Single<List<WishItemUIModel>> {
        return wishListModel.getWishlist().map { wishList -> wishList.products }
    }

    /**
     * Maps a value to a success Result and an error to an error Result, so the returned Single
     * never errors and cannot cut the zip short.
     */
    private fun <T> wrapInResult(single: Single<T>): Single<Result<T>> = single.map { Result.success<T>(it) }.onErrorReturn { Result.error(it) }

    override fun getDashboard(): Single<DashboardUIModel> {
        // All six sources start together, and the model is built once each has emitted; because
        // every source is wrapped, a single error only marks that one field.
        return Single.zip(wrapInResult(profileRepository.getProfile()),
            wrapInResult(requestPoints()),
            wrapInResult(pointsRepository.getPointsActivity(
                take = POINTS_ACTIVITY_ITEMS_TAKE
            )),
            wrapInResult(requestOrders()),
            wrapInResult(earnRepository.getAllPassesSeparetly()),
            wrapInResult(requestWishList()),
            Function6 { profile, pointsEarned, pointActivity, orders, allPasses, wishList ->
                DashboardUIModel(profile, pointsEarned, pointActivity, orders, allPasses, wishList)
            }
        )
    }

    override val profile: Single<ProfileUIModel> get() {
        // Follows the same pattern with four sources and no profile request, using combined passes
        // rather than separate ones.
        return Single.zip(
            wrapInResult(requestPoints()),
            wrapInResult(requestOrders()),
            wrapInResult(earnRepository.getCombinedPasses()),
            wrapInResult(requestWishList()),
            Function4 { points, orders, allPasses, wishList ->
                ProfileUIModel(points, orders, allPasses, wishList)
            }
        )
    }
}
