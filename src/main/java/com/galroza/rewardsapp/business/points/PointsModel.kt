/*
 * Declares an RxJava Observable stream of point totals as Double values.
 */
package com.galroza.rewardsapp.business.points

import io.reactivex.Observable

interface PointsModel {
    fun observePoints(): Observable<Double>
}
