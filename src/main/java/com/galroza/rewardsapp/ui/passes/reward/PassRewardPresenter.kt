/*
 * Fetches a pass's reward by pass id and moves PassRewardView through loading, content and error
 * states. On first attach it sets the background from the pass. It then requests the reward on an
 * IO thread and handles the result on the main thread, either binding it together with the pass or
 * showing an error.
 */
package com.galroza.rewardsapp.ui.passes.reward

import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.mvp.BasePresenter
import com.galroza.rewardsapp.network.repositories.earn.EarnRepository
import com.galroza.rewardsapp.uimodels.passes.PassDetailsUIModel
import com.galroza.rewardsapp.uimodels.passes.PassRewardUIModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class PassRewardPresenter(private val pass: PassDetailsUIModel) : BasePresenter<PassRewardView>() {

    @Inject
    lateinit var earnRepository: EarnRepository

    init {
        // Injection runs in the constructor so earnRepository is set before onFirstViewAttach uses
        // it.
        App.apiComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.bindPassBackground(pass.gradientColor)
        requestPassRewardInfo()
    }

    private fun onPassRewardResponse(reward: PassRewardUIModel) {
        viewState.apply {
            bindPass(pass, reward)
            showContent()
        }
    }

    private fun onPassRewardRequestFailed(t: Throwable) {
        viewState.showError()
    }

    fun onSatisfactionLinkClick(link: String) {
        // Blank links are ignored, so the view is never asked to open an empty link.
        if (link.isNotBlank()) viewState.openExternalLink(link)
    }

    fun requestPassRewardInfo() {
        viewState.showLoading()

        // Each call starts a new request, and disposeOnDestroy keeps the subscription until the
        // presenter is destroyed.
        earnRepository.getPassReward(pass.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        ::onPassRewardResponse,
                        ::onPassRewardRequestFailed
                )
                .disposeOnDestroy()
    }

}
