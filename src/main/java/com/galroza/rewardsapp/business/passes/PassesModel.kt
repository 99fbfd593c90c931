/*
 * Contract for opting into named passes and checking opt-in status synchronously.
 */
package com.galroza.rewardsapp.business.passes

import io.reactivex.Completable

interface PassesModel {
    fun optInPass(passName: String): Completable
    fun isPassOptIn(passName: String): Boolean
    fun optInAndSetLinkDate(passName: String): Completable
}
