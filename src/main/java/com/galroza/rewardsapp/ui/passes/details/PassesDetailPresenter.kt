/*
 * Drives the pass details screen. On first attach it shows the pass's base info, then either shows
 * an opt-in prompt or loads the full details through the provider. Tapping a step sends its link
 * one of three ways: the configured prod host loads nested completion steps from the repository,
 * known app domains open an internal screen, and any other host opens externally.
 * externalStepsState records that the nested-steps flow was entered, and back, retry and refresh
 * all branch on it. passDetails is lateinit and is set only by a details response or a refresh, so
 * step clicks and back from nested steps need one of those first.
 */
package com.galroza.rewardsapp.ui.passes.details

import android.net.Uri
import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.AppConsts
import com.galroza.rewardsapp.business.analytics.Tracker
import com.galroza.rewardsapp.business.analytics.states.PageState
import com.galroza.rewardsapp.business.passes.PassesModel
import com.galroza.rewardsapp.extensions.common.subscribeSuppressError
import com.galroza.rewardsapp.mvp.BasePresenter
import com.galroza.rewardsapp.network.repositories.earn.EarnRepository
import com.galroza.rewardsapp.preferences.url.ProdUrlPreferences
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.passes.details.providers.PassDetailsProvider
import com.galroza.rewardsapp.uimodels.content.CardUIModel
import com.galroza.rewardsapp.uimodels.passes.PassDetailsUIModel
import com.galroza.rewardsapp.uimodels.passes.PassUIModel
import com.galroza.rewardsapp.utils.resourceIdToString
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class PassesDetailPresenter(
  val pass: PassUIModel,
  private val passDetailsProvider: PassDetailsProvider
) : BasePresenter<PassDetailsView>() {

  @Inject
  lateinit var passesModel: PassesModel
  @Inject
  lateinit var urlPreferences: ProdUrlPreferences
  @Inject
  lateinit var earnRepository: EarnRepository

  /**
   * Cached nested steps. Once they are loaded, later clicks on a prod-host step show them again
   * without a new request, even if that step's link differs.
   */
  private var externalSteps: List<CardUIModel>? = null
  /**
   * Null means the main step list is showing. Any value means the nested-steps flow was entered,
   * including while it is loading or after an error.
   */
  private var externalStepsState: ExternalStepsState? = null
  /**
   * Kept in its own field so that back can cancel a nested-steps request that is still running.
   */
  private var externalStepsDisposable: Disposable? = null
  /**
   * The step link whose nested steps were last requested; retry asks for it again.
   */
  private var externalStepsLink = ""
  private lateinit var passDetails: PassDetailsUIModel

  init {
    // Injection runs here, before onFirstViewAttach reads passesModel, urlPreferences or
    // earnRepository.
    App.modelsComponent.inject(this)
  }

  /**
   * The base info is bound before the opt-in check, so the header is filled in even while the
   * opt-in prompt is showing.
   */
  override fun onFirstViewAttach() {
    super.onFirstViewAttach()
    viewState.bindPassBaseInfo(pass)
    showTermsButtonIfNeed()
    showOptInIfNeed()
    Tracker.trackCommonState(
      PageState(
        Tracker.previousStateName,
        SonyScreen.EARN.nameResId.resourceIdToString(),
        SonyScreen.PASS_DETAILS.nameResId.resourceIdToString(),
        pass.title
      )
    )
  }

  private fun showTermsButtonIfNeed() {
    if (!pass.completed) viewState.setShowTerms()
  }

  private fun bindPassRewardsButton(pass: PassUIModel) {
    if (pass.completed) viewState.setShowPassRewardButton(passDetails)
  }

  /**
   * Example: optInRequired is true and isPassOptIn(name) is false, so the result is true. Once the
   * model reports the pass as opted in, the flags no longer matter.
   */
  private fun doesPassRequireOptIn(): Boolean =
    (pass.optInRequired || pass.psIdRequired || pass.senLinkRequired) && !passesModel.isPassOptIn(pass.name)

  private fun requestPassDetails() {
    viewState.showLoading()
    passDetailsProvider.getPassDetails()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(this::onPassResponse, this::onPassResponseError)
      .disposeOnDestroy()
  }

  private fun requestExternalCompletionSteps(link: String) {
    viewState.showLoading()
    externalStepsState = ExternalStepsState.LOADING
    externalStepsLink = link
    externalStepsDisposable = earnRepository.getPassCompletionSteps(link)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(this::onExternalCompletionStepsResponse, this::onExternalCompletionStepsError)
  }

  private fun onExternalCompletionStepsError(t: Throwable) {
    externalStepsState = ExternalStepsState.ERROR
    viewState.showError()
  }

  private fun onExternalCompletionStepsResponse(steps: List<CardUIModel>) {
    externalStepsState = ExternalStepsState.CONTENT
    externalSteps = steps
    viewState.setExternalPassSteps(pass, steps)
    viewState.showContent()
  }

  private fun onPassResponseError(t: Throwable) {
    viewState.showError()
  }

  /**
   * The parameter shadows the pass field, so the rewards button follows the completed flag of the
   * freshly loaded details.
   */
  private fun onPassResponse(pass: PassDetailsUIModel) {
    passDetails = pass
    showPassSteps(pass)
    bindPassRewardsButton(pass)
  }

  private fun onPassRefresh(pass: PassDetailsUIModel) {
    passDetails = pass
    // While the nested list screen is active, a refresh keeps the stored details but leaves the
    // visible nested list untouched.
    if (externalStepsState == null) {
      viewState.bindPassSteps(pass)
      viewState.bindPassBaseInfo(pass)
      bindPassRewardsButton(pass)
    }
  }

  private fun showPassSteps(details: PassDetailsUIModel) {
    viewState.bindPassSteps(details)
    viewState.showContent()
  }

  private fun showOptInIfNeed() {
    if (doesPassRequireOptIn()) {
      viewState.showContent()
      viewState.showOptIn(pass)
    } else {
      requestPassDetails()
    }
  }

  fun onOptIn() {
    // Only optInRequired is cleared, and the details load at once without checking the opt-in rule
    // again.
    pass.optInRequired = false
    requestPassDetails()
  }

  fun onPassStepClick(position: Int) {
    // Throws if the details have not loaded yet or if position is out of range for challenges.
    val step = passDetails.challenges[position]
    if (step.isCompleted) return

    val link = step.linkToCta
    if (!link.isNullOrBlank()) {
      val sonyDomain = Uri.parse(urlPreferences.properUrl).host
      val linkDomain = extractPassStepLinkDomain(link)
      // The exact prod host is checked first, then the AppConsts domain list. Any other host, or
      // an empty result, opens externally.
      when (linkDomain) {
        sonyDomain -> requestExternalSteps(link)
        in AppConsts.SONY_DOMAINS -> handleDeepLink(link)
        else -> handleExternalLink(link)
      }
    }
  }

  fun onExternalStepClick(position: Int) {
    // Does nothing while no steps are cached. An out-of-range position throws.
    externalSteps
      ?.get(position)
      ?.let(viewState::openExternalSteps)
  }

  /**
   * Returns true when the nested flow handled back, after binding the main steps again. Either
   * way, the state is cleared and any nested request is cancelled.
   */
  fun onBackPressed(): Boolean {
    var result = false
    if (externalStepsState != null) {
      result = true
      viewState.bindPassSteps(passDetails, true)
    }

    externalStepsDisposable?.dispose()
    externalStepsState = null
    return result
  }

  fun onRetryButtonClick() {
    // Retry repeats the nested request for the last link if the nested flow was entered, and
    // otherwise reloads the details.
    if (externalStepsState != null) {
      requestExternalCompletionSteps(externalStepsLink)
    } else {
      requestPassDetails()
    }
  }

  // Links without a host fall back to their first path segment
  private fun extractPassStepLinkDomain(link: String?) = Uri.parse(link)
    .let { it.host ?: it.pathSegments.firstOrNull() ?: "" }

  private fun handleDeepLink(link: String) {
    viewState.showPassInternalSteps(link)
  }

  private fun handleExternalLink(link: String?) {
    link
      ?.takeIf(String::isNotBlank)
      ?.let { viewState.openExternalLink(it) }
  }

  private fun requestExternalSteps(link: String) {
    // The first visit fetches the steps. Later visits mark the state CONTENT and show the cached
    // list again with the flag set to true.
    if (externalSteps == null && link.isNotBlank()) {
      requestExternalCompletionSteps(link)
    } else {
      externalStepsState = ExternalStepsState.CONTENT
      externalSteps?.let { viewState.setExternalPassSteps(pass, it, true) }
    }
  }

  fun refreshPass() {
    // Skipped while opt-in is still pending. Errors are suppressed, so a failed refresh leaves the
    // screen as it was.
    if (doesPassRequireOptIn().not()) {
      earnRepository.getPassFullInfo(pass.id)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeSuppressError(this::onPassRefresh)
    }
  }

  /**
   * The shown code only tests the state for null, so these three values are recorded but never
   * compared with each other.
   */
  private enum class ExternalStepsState { LOADING, ERROR, CONTENT }
}
