/*
 * Declares the middle level of a three-level Dagger graph. AppComponent creates it with an
 * ApiModule. It injects the listed presenters, activities and adapter with ApiModule bindings plus
 * everything the parent exposes, and in turn creates ModelsComponent. Each inject call only fills
 * the @Inject members of an object that already exists; it never constructs that object.
 */
package com.galroza.rewardsapp.di.components

import com.galroza.rewardsapp.di.modules.ApiModule
import com.galroza.rewardsapp.di.modules.ModelsModule
import com.galroza.rewardsapp.ui.bonuspoints.home.BonusPointsPresenter
import com.galroza.rewardsapp.ui.bonuspoints.presubmission.SummaryPresenter
import com.galroza.rewardsapp.ui.bonuspoints.purchasedetails.EnterPurchaseDetailsPresenter
import com.galroza.rewardsapp.ui.bonuspoints.purchasedetails.ItemDetailsAdapter
import com.galroza.rewardsapp.ui.bonuspoints.submissionstatus.SubmissionStatusPresenter
import com.galroza.rewardsapp.ui.logout.LogoutPresenter
import com.galroza.rewardsapp.ui.main.MainActivity
import com.galroza.rewardsapp.ui.passes.list.PassesPresenter
import com.galroza.rewardsapp.ui.passes.reward.PassRewardPresenter
import com.galroza.rewardsapp.ui.pointsactivity.PointsActivityPresenter
import com.galroza.rewardsapp.ui.welcome.WelcomeActivity

import dagger.Subcomponent

@Subcomponent(modules = [(ApiModule::class)])
interface ApiComponent {

    fun inject(bonusPointsPresenter: BonusPointsPresenter)

    fun inject(enterPurchaseDetailsPresenter: EnterPurchaseDetailsPresenter)

    fun inject(itemDetailsAdapter: ItemDetailsAdapter)

    fun inject(logoutPresenter: LogoutPresenter)

    fun inject(mainActivity: MainActivity)

    fun inject(passesPresenter: PassesPresenter)

    fun inject(passRewardPresenter: PassRewardPresenter)

    fun inject(pointsActivityPresenter: PointsActivityPresenter)

    fun inject(summaryPresenter: SummaryPresenter)

    fun inject(submissionStatusPresenter: SubmissionStatusPresenter)

    fun inject(welcomeActivity: WelcomeActivity)

    /**
     * Each call builds a new child ModelsComponent that sees ModelsModule bindings together with
     * those of ApiModule and AppModule. This component must therefore exist before any
     * models-level injection can run.
     */
    fun addModelsComponent(modelsModule: ModelsModule): ModelsComponent

}
