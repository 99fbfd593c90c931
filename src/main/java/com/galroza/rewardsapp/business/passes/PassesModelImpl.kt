/*
 * Opts into passes through the profile repository and keeps an in-memory set of the pass names
 * whose opt-in succeeded.
 */
package com.galroza.rewardsapp.business.passes

import com.galroza.rewardsapp.network.repositories.profile.ProfileRepository
import io.reactivex.Completable

class PassesModelImpl(private val profileRepository: ProfileRepository) : PassesModel {

    /**
     * Filled only on success and never cleared, so it reflects what this instance has done, not
     * server state.
     */
    private val optInPasses = mutableSetOf<String>()

    override fun optInPass(passName: String): Completable = profileRepository.optIn(passName)
        .doOnSuccess { optInPasses.add(passName) }
        .ignoreElement()

    override fun isPassOptIn(passName: String) = optInPasses.contains(passName)

    /**
     * The opt-in starts only after the link-date update succeeds; if that update fails, the opt-in
     * is skipped.
     */
    override fun optInAndSetLinkDate(passName: String): Completable = profileRepository.updateSenLinkDate()
        .flatMapCompletable { optInPass(passName) }
}
