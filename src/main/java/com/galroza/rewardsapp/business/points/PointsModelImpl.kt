/*
 * Keeps a point total in a BehaviorSubject that starts with the value stored in
 * AccountPreferences, so a new subscriber gets the cached number right away. Each subscription
 * also starts a repository request on the io scheduler. A successful result is saved to
 * preferences first and then pushed to the subject, so later subscribers are seeded with the
 * fresher value.
 */
package com.galroza.rewardsapp.business.points

import com.galroza.rewardsapp.extensions.common.subscribeSuppressError
import com.galroza.rewardsapp.network.repositories.points.PointsRepository
import com.galroza.rewardsapp.preferences.account.AccountPreferences
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class PointsModelImpl(private val pointsRepository: PointsRepository,
                      private val accountPreferences: AccountPreferences) : PointsModel{

    private val pointsSubj = BehaviorSubject.createDefault<Double>(accountPreferences.points)
    /**
     * doOnSubscribe runs once per subscriber, so two observers start two requests, and each result
     * is replayed to every observer.
     */
    private val pointsObservable : Observable<Double> = pointsSubj.doOnSubscribe{_ -> requestPoints()}

    private fun requestPoints() {
        pointsRepository.getPoints().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribeSuppressError { pointsModel ->
                    accountPreferences.savePoints(pointsModel.points)
                    pointsSubj.onNext(pointsModel.points)
                }
    }

    override fun observePoints(): Observable<Double> = pointsObservable
}
